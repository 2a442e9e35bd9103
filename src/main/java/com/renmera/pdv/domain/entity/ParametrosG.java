/*
 * Read-only entity for table PdvPrm. Because of @Immutable, Hibernate loads rows but never writes
 * changes made to a loaded instance back to the database.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name = "PdvPrm")
@Immutable
public class ParametrosG {

    @Id
    @Column(name = "PdvPrm_Cve")
    private Integer id;

    /**
     * Primitive double: if the column is NULL, Hibernate cannot set the field and loading the row
     * fails.
     */
    @Column(name = "PdvPrm_Tca")
    private double tipoCambio;

    @Column(name = "PdvPrm_VecPdv")
    private String vecPdv;

    @Column(name = "PdvPrm_Version")
    private String softversion;

    public Integer getId() {
        return id;
    }

    public double getTipoCambio() {
        return tipoCambio;
    }

    public String getVecPdv() {
        return vecPdv;
    }

    public String getSoftversion() {
        return softversion;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTipoCambio(double tipoCambio) {
        this.tipoCambio = tipoCambio;
    }

    public void setVecPdv(String vecPdv) {
        this.vecPdv = vecPdv;
    }

    public void setSoftversion(String softversion) {
        this.softversion = softversion;
    }
}
