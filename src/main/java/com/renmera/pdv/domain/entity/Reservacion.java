/*
 * Entity for table PdvRes whose three columns are all mapped as Strings, including the primary
 * key.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PdvRes")
public class Reservacion {

    /**
     * The key is a String with no generator, so the caller must supply a value, and two rows count
     * as the same entity only when their key texts match exactly.
     */
    @Id
    @Column(name = "PdvRes_Cve")
    private String idRes;

    @Column(name = "PdvRes_Num")
    private String numRes;

    /**
     * Kept as raw text; nothing here parses or validates it as a time.
     */
    @Column(name = "PdvRes_Hor")
    private String horaRes;

    public String getIdRes() {
        return idRes;
    }

    public String getNumRes() {
        return numRes;
    }

    public String getHoraRes() {
        return horaRes;
    }

    public void setIdRes(String idRes) {
        this.idRes = idRes;
    }

    public void setNumRes(String numRes) {
        this.numRes = numRes;
    }

    public void setHoraRes(String horaRes) {
        this.horaRes = horaRes;
    }
}
