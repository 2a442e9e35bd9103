/*
 * Read-only JPA mapping of PdvIeps that keys a BigDecimal percentage by a string code. @Immutable
 * means Hibernate ignores changes made through the setters on loaded instances.
 */
package com.renmera.pdv.domain.entity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Immutable
@Table(name = "PdvIeps")
public class Ieps {

    @Id
    @Column(name = "PdvIeps_Cve")
    private String id;
    /**
     * No precision or scale is declared, so the value keeps whatever scale the database returns.
     */
    @Column(name = "PdvIeps_Porc")
    private BigDecimal porcentaje;

    public String getId() {
        return id;
    }

    public BigDecimal getPorcentaje() {
        return porcentaje;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPorcentaje(BigDecimal porcentaje) {
        this.porcentaje = porcentaje;
    }
}
