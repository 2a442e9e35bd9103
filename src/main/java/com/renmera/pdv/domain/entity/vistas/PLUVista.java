/*
 * Maps each row of the vwPlu view to a PLU record keyed by aCve. The record holds long and short
 * names, nine double price columns, tablaIva, tablaSig and several code columns. On load only the
 * two names are trimmed; the stored key keeps its padding while getId() and isCategory() both read
 * it trimmed. The category rule therefore counts only real characters. Every other member simply
 * copies values in and out.
 */
package com.renmera.pdv.domain.entity.vistas;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PostLoad;
import javax.persistence.Table;

import jdk.nashorn.internal.ir.annotations.Immutable;

/**
 * Entity mapped to vwPlu. Unlike the other views, getId() returns the id trimmed as well, so the
 * stored key, which the field keeps as the identifier, may differ from getId() by trailing spaces.
 */
@Entity
@Table(name= "vwPlu")
@Immutable
public class PLUVista {

    @Id
    @Column(name ="aCve")
    private String id;
    
    @Column(name ="aNomL")
    private String nombreLargo;
    
    @Column(name ="aNomC")
    private String nombreCorto;
    
    /**
     * Nine separate price columns, precio1 through precio9. They are doubles, so a NULL column
     * cannot be told apart from zero by the time it reaches callers, and nothing here picks one
     * price over another.
     */
    @Column(name ="aPre1")
    private double precio1;
    
    @Column(name ="aPre2")
    private double precio2;
    
    @Column(name ="aPre3")
    private double precio3;
    
    @Column(name ="aPre4")
    private double precio4;
    
    @Column(name ="aPre5")
    private double precio5;
    
    @Column(name ="aPre6")
    private double precio6;
    
    @Column(name ="aPre7")
    private double precio7;
    
    @Column(name ="aPre8")
    private double precio8;
    
    @Column(name ="aPre9")
    private double precio9;
    
    /**
     * tablaIva and tablaSig are raw strings mapped to aTabIva and aTab, neither trimmed on load.
     */
    @Column(name ="aTabIva")
    private String tablaIva;
    
    @Column(name ="aTab")
    private String tablaSig;
    
    @Column(name ="aVec")
    private String vec;
    
    @Column(name ="aMod")
    private String mod;
    
    @Column(name ="aCan")
    private String can;
    
    /**
     * txt is not trimmed by repair(), unlike the two names, so it reaches callers with whatever
     * padding the view holds.
     */
    @Column(name ="aTxtPlu")
    private String txt;
    
    /**
     * A primitive int copied as loaded; no method here reads it.
     */
    @Column(name ="aInv")
    private int inv;
    
    // Recorta los espacios en blanco de los campos de texto al cargar
    
    @PostLoad
    protected void repair() {
        // The id is not trimmed here: the identifier of a loaded entity must not change. getId()
        // and isCategory() trim it instead.
        if (this.nombreLargo != null) {this.nombreLargo = nombreLargo.trim(); }
        if (this.nombreCorto != null) {this.nombreCorto = nombreCorto.trim(); }
    }
    
    /**
     * Devuelve si la clave de la entidad PLU es una categoria (clave de menos de 5 caracteres)
     */
    public boolean isCategory() {
        // Trims before measuring, so padding never counts toward the length. For example, "123  "
        // trims to "123", whose length 3 is below 5, so it is a category; "12345" has length 5 and
        // is not.
        return (this.id.trim().length() < 5);
    }
    
    public String getId() {
        // A null id is passed through as null rather than trimmed; "PZ01   " is returned as
        // "PZ01".
        return id == null ? null : id.trim();
    }

    public String getNombreLargo() {
        return nombreLargo;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public double getPrecio1() {
        return precio1;
    }

    public double getPrecio2() {
        return precio2;
    }

    public double getPrecio3() {
        return precio3;
    }

    public double getPrecio4() {
        return precio4;
    }

    public double getPrecio5() {
        return precio5;
    }

    public double getPrecio6() {
        return precio6;
    }

    public double getPrecio7() {
        return precio7;
    }

    public double getPrecio8() {
        return precio8;
    }

    public double getPrecio9() {
        return precio9;
    }

    public String getTablaIva() {
        return tablaIva;
    }

    public String getTablaSig() {
        return tablaSig;
    }

    public String getVec() {
        return vec;
    }

    public String getMod() {
        return mod;
    }

    public String getCan() {
        return can;
    }

    public String getTxt() {
        return txt;
    }

    public int getInv() {
        return inv;
    }

    /**
     * Stores the value as given, with no trimming; getId() still trims it on the way out.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNombreLargo(String nombreLargo) {
        this.nombreLargo = nombreLargo;
    }

    public void setNombreCorto(String nombreCorto) {
        this.nombreCorto = nombreCorto;
    }

    public void setPrecio1(double precio1) {
        this.precio1 = precio1;
    }

    public void setPrecio2(double precio2) {
        this.precio2 = precio2;
    }

    public void setPrecio3(double precio3) {
        this.precio3 = precio3;
    }

    public void setPrecio4(double precio4) {
        this.precio4 = precio4;
    }

    public void setPrecio5(double precio5) {
        this.precio5 = precio5;
    }

    public void setPrecio6(double precio6) {
        this.precio6 = precio6;
    }

    public void setPrecio7(double precio7) {
        this.precio7 = precio7;
    }

    public void setPrecio8(double precio8) {
        this.precio8 = precio8;
    }

    public void setPrecio9(double precio9) {
        this.precio9 = precio9;
    }

    public void setTablaIva(String tablaIva) {
        this.tablaIva = tablaIva;
    }

    public void setTablaSig(String tablaSig) {
        this.tablaSig = tablaSig;
    }

    public void setVec(String vec) {
        this.vec = vec;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public void setCan(String can) {
        this.can = can;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setInv(int inv) {
        this.inv = inv;
    }
}
