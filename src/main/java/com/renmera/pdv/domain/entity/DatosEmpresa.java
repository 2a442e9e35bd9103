/*
 * JPA maps the PdvEmpresa row onto these fields by column name. The class exposes only getters, so
 * code that uses it reads the company's name, address parts and rfc and never writes them.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Datos de la empresa (PdvEmpresa) que encabezan el ticket.
 */
@Entity
@Table(name = "PdvEmpresa")
public class DatosEmpresa {

    /**
     * The key has no getter and is used only by JPA to identify the row.
     */
    @Id
    @Column(name = "PdvEmpresa_Cve")
    private String id;

    @Column(name = "PdvEmpresa_Nom")
    private String nombre;

    @Column(name = "PdvEmpresa_Dom")
    private String domicilio;

    @Column(name = "PdvEmpresa_Col")
    private String colonia;

    @Column(name = "PdvEmpresa_Cd")
    private String ciudad;

    @Column(name = "PdvEmpresa_Rfc")
    private String rfc;

    public String getNombre() {
        return nombre;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public String getColonia() {
        return colonia;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getRfc() {
        return rfc;
    }
}
