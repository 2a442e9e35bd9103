/*
 * Second read-only mapping of table PdvTpo that covers the same columns as Tipo. It differs in
 * holding the key as a String and in the field names for the table and image columns. @Immutable
 * stops updates made through the setters from being written.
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
public class TipoVenta {

    /**
     * The key column is read as a String here, so lookups through this entity pass text, not a
     * number.
     */
    @Id
    @Column(name = "PdvTpo_Cve")
    private String id;

    @Column(name = "PdvTpo_Des")
    private String descripcion;

    /**
     * Same column as Tipo.tabla; boxed, so a NULL value loads as null.
     */
    @Column(name = "PdvTpo_Tab")
    private Integer tab;

    /**
     * Same column as Tipo.imagen, under a shorter name.
     */
    @Column(name = "PdvTpo_Img")
    private String img;

    @Column(name = "PdvTpo_Let")
    private Integer let;

    @Column(name = "PdvTpo_Imp")
    private String imp;

    @Column(name = "PdvTpo_Nva")
    private String nva;

    public String getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Integer getTab() {
        return tab;
    }

    public String getImg() {
        return img;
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

    /**
     * Has no effect on the database row, since changes to this immutable entity are not flushed.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setTab(Integer tab) {
        this.tab = tab;
    }

    public void setImg(String img) {
        this.img = img;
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
