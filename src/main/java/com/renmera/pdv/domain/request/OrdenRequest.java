/*
 * Holds an order as Jackson deserializes it: an account id, the pos and empOrd strings, and the
 * list of PluRequest items read from the key PLUs. Jackson builds each of those items through
 * PluRequest's own annotated constructor.
 */
package com.renmera.pdv.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class OrdenRequest implements Serializable {

    private Integer cuentaId;

    private String pos;

    private String empOrd;

    /**
     * The getter and setter hand out and take this list object itself, not a copy.
     */
    private ArrayList<PluRequest> PLUs;

    /**
     * cuentaId is boxed, so a missing key leaves it null instead of 0.
     */
    @JsonCreator
    public OrdenRequest(@JsonProperty("cuentaId") Integer cuentaId,
                        @JsonProperty("pos") String pos,
                        @JsonProperty("empOrd") String empOrd,
                        @JsonProperty("PLUs") ArrayList<PluRequest> PLUs) {
        this.cuentaId = cuentaId;
        this.pos = pos;
        this.empOrd = empOrd;
        this.PLUs = PLUs;
    }

    public Integer getCuentaId() {
        return cuentaId;
    }

    public String getPos() {
        return pos;
    }

    public String getEmpOrd() {
        return empOrd;
    }

    public ArrayList<PluRequest> getPLUs() {
        return PLUs;
    }

    public void setCuentaId(Integer cuentaId) {
        this.cuentaId = cuentaId;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setEmpOrd(String empOrd) {
        this.empOrd = empOrd;
    }

    public void setPLUs(ArrayList<PluRequest> PLUs) {
        this.PLUs = PLUs;
    }
}
