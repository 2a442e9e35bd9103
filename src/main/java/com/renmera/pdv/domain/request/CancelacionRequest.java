/*
 * Carries one cancellation as received in JSON. Jackson builds it through the annotated
 * constructor, which maps the keys cuentaId, cardexId, employee, motivoCan and position onto the
 * fields; the getters and setters expose them afterwards.
 */
package com.renmera.pdv.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CancelacionRequest implements Serializable{
    /**
     * The fields have package access, so other classes in this package can read and write them
     * without going through the accessors.
     */
    Integer cuentaID;
    int cardexID;
    String emplCan;
    String motivoCan;
    int posicion;

    /**
     * The JSON keys differ from the field names here. cuentaID is boxed and may be null, while
     * cardexID and posicion are ints and can never hold null.
     */
    @JsonCreator
    public CancelacionRequest(@JsonProperty("cuentaId") Integer cuentaID, @JsonProperty("cardexId") int cardexID,
                              @JsonProperty("employee") String emplCan, @JsonProperty("motivoCan") String motivoCan,
                              @JsonProperty("position") int posicion) {
        this.cuentaID = cuentaID;
        this.cardexID = cardexID;
        this.emplCan = emplCan;
        this.motivoCan = motivoCan;
        this.posicion = posicion;
    }

    public Integer getCuentaID() {
        return cuentaID;
    }

    public int getCardexID() {
        return cardexID;
    }

    public String getEmplCan() {
        return emplCan;
    }

    public String getMotivoCan() {
        return motivoCan;
    }

    public int getPosicion() {
        return posicion;
    }

    public void setCuentaID(Integer cuentaID) {
        this.cuentaID = cuentaID;
    }

    public void setCardexID(int cardexID) {
        this.cardexID = cardexID;
    }

    public void setEmplCan(String emplCan) {
        this.emplCan = emplCan;
    }

    public void setMotivoCan(String motivoCan) {
        this.motivoCan = motivoCan;
    }

    public void setPosicion(int posicion) {
        this.posicion = posicion;
    }
}
