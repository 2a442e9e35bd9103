/*
 * Read-only entity over table PdvTpo, with an Integer key, a description and several attribute
 * columns. @Immutable means changes made through the setters on a loaded instance are never
 * flushed. TipoVenta maps the same table and columns but holds the key as a String.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name = "PdvTpo")
@Immutable
public class Tipo {

    /**
     * Assigned, not generated; lookups by id must pass an Integer.
     */
    @Id
    @Column(name = "PdvTpo_Cve")
    private Integer id;

    @Column(name = "PdvTpo_Des")
    private String descripcion;

    /**
     * Boxed Integer, so a NULL column loads as null rather than failing.
     */
    @Column(name = "PdvTpo_Tab")
    private Integer tabla;

    @Column(name = "PdvTpo_Img")
    private String imagen;

    /**
     * Boxed Integer; callers that unbox it must check for null.
     */
    @Column(name = "PdvTpo_Let")
    private Integer let;

    @Column(name = "PdvTpo_Imp")
    private String imp;

    @Column(name = "PdvTpo_Nva")
    private String nva;

    public Integer getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Integer getTabla() {
        return tabla;
    }

    public String getImagen() {
        return imagen;
    }

    public Integer getLet() {
        return let;
    }

    public String getImp() {
        return imp;
    }

    public String getNva() {
        return nva;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setTabla(Integer tabla) {
        this.tabla = tabla;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public void setLet(Integer let) {
        this.let = let;
    }

    public void setImp(String imp) {
        this.imp = imp;
    }

    public void setNva(String nva) {
        this.nva = nva;
    }
}
