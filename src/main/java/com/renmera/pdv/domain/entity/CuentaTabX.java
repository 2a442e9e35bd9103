/*
 * Maps PdvCtaTabX rows through JPA, keyed by PdvCtaTabX_PtrTab alone. Each row holds an account
 * pointer and two Integer counters.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PdvCtaTabX")
public class CuentaTabX {
    /**
     * The key is assigned by the caller, and each ptrTab value identifies at most one entity.
     */
    @Id
    @Column(name = "PdvCtaTabX_PtrTab")
    private Integer ptrTab;
    /**
     * All fields are Integer wrappers, so unset counters come back as null, not 0.
     */
    @Column(name = "PdvCtaTabX_PtrCta")
    private Integer ptrCuenta;
    @Column(name = "PdvCtaTabX_NumImp")
    private Integer numeroImpresiones;
    @Column(name = "PdvCtaTabX_NumEnv")
    private Integer numeroEnvios;

    public Integer getPtrTab() {
        return ptrTab;
    }

    public Integer getPtrCuenta() {
        return ptrCuenta;
    }

    public Integer getNumeroImpresiones() {
        return numeroImpresiones;
    }

    public Integer getNumeroEnvios() {
        return numeroEnvios;
    }

    public void setPtrTab(Integer ptrTab) {
        this.ptrTab = ptrTab;
    }

    public void setPtrCuenta(Integer ptrCuenta) {
        this.ptrCuenta = ptrCuenta;
    }

    public void setNumeroImpresiones(Integer numeroImpresiones) {
        this.numeroImpresiones = numeroImpresiones;
    }

    public void setNumeroEnvios(Integer numeroEnvios) {
        this.numeroEnvios = numeroEnvios;
    }
}
