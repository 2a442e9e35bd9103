/*
 * Describes one item of an order as Jackson reads it from JSON: an id, long and short names,
 * tabIva, vec, mod, quantity, todaysPrice and nota. All of them pass through the annotated
 * constructor and are then reachable through plain getters and setters. PluRequest is the element
 * type of OrdenRequest's PLUs list.
 */
package com.renmera.pdv.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PluRequest implements Serializable {

    private String id;

    private String nombreLargo;

    private String nombreCorto;

    /**
     * tabIva and nota are ints, so unlike the String fields they can never be null.
     */
    private int tabIva;

    private String vec;

    private String mod;

    /**
     * Kept as text. Nothing in this class parses it, so the string from the JSON is passed on
     * unchanged.
     */
    private String quantity;

    private double todaysPrice;

    private int nota;

    /**
     * Several JSON keys differ from the field names: nombre_largo and nombre_corto use
     * underscores, and tablaIva feeds tabIva. The remaining keys match their fields. Renaming a
     * key here changes the JSON that clients must send.
     */
    @JsonCreator
    public PluRequest(@JsonProperty("id") String id,
                      @JsonProperty("nombre_largo") String nombreLargo,
                      @JsonProperty("nombre_corto") String nombreCorto,
                      @JsonProperty("tablaIva") int tabIva,
                      @JsonProperty("vec") String vec,
                      @JsonProperty("mod") String mod,
                      @JsonProperty("quantity") String quantity,
                      @JsonProperty("todaysPrice") double todaysPrice,
                      @JsonProperty("nota") int nota) {
        this.id = id;
        this.nombreLargo = nombreLargo;
        this.nombreCorto = nombreCorto;
        this.tabIva = tabIva;
        this.vec = vec;
        this.mod = mod;
        this.quantity = quantity;
        this.todaysPrice = todaysPrice;
        this.nota = nota;
    }

    public String getId() {
        return id;
    }

    public String getNombreLargo() {
        return nombreLargo;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public int getTabIva() {
        return tabIva;
    }

    public String getVec() {
        return vec;
    }

    public String getMod() {
        return mod;
    }

    public String getQuantity() {
        return quantity;
    }

    public double getTodaysPrice() {
        return todaysPrice;
    }

    public int getNota() {
        return nota;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNombreLargo(String nombreLargo) {
        this.nombreLargo = nombreLargo;
    }

    public void setNombreCorto(String nombreCorto) {
        this.nombreCorto = nombreCorto;
    }

    public void setTabIva(int tabIva) {
        this.tabIva = tabIva;
    }

    public void setVec(String vec) {
        this.vec = vec;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTodaysPrice(double todaysPrice) {
        this.todaysPrice = todaysPrice;
    }

    public void setNota(int nota) {
        this.nota = nota;
    }
}
