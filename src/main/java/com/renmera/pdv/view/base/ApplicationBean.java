package com.renmera.pdv.view.base;

/**
 * Base de los beans de la aplicación; util.Common la extiende.
 */
public class ApplicationBean {

}
