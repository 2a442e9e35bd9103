package com.renmera.pdv.domain.base;

/**
 * Datos de auditoría que una entidad Auditable lee o reemplaza.
 */
public class Audit {

}
