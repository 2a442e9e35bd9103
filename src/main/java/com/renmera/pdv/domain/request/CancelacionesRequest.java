/*
 * Groups several CancelacionRequest objects under one account id, built by Jackson from the JSON
 * keys cuentaId and cancelaciones.
 */
package com.renmera.pdv.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class CancelacionesRequest implements Serializable {

    /**
     * Each CancelacionRequest also carries its own cuentaID, and this class does not compare them
     * with this one.
     */
    Integer cuentaID;

    private ArrayList<CancelacionRequest> cancelaciones;

    @JsonCreator
    public CancelacionesRequest(@JsonProperty("cuentaId") Integer cuentaID,
                                @JsonProperty("cancelaciones") ArrayList<CancelacionRequest> cancelaciones) {
        this.cuentaID = cuentaID;
        this.cancelaciones = cancelaciones;
    }

    public Integer getCuentaID() {
        return cuentaID;
    }

    /**
     * Returns the stored list itself, so changes made through it change this request. It is null
     * when the JSON had no cancelaciones key.
     */
    public ArrayList<CancelacionRequest> getCancelaciones() {
        return cancelaciones;
    }

    public void setCuentaID(Integer cuentaID) {
        this.cuentaID = cuentaID;
    }

    public void setCancelaciones(ArrayList<CancelacionRequest> cancelaciones) {
        this.cancelaciones = cancelaciones;
    }
}
