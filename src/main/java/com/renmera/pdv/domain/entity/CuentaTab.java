/*
 * Maps rows of PdvCtaTab through JPA. The integer key is not generated and the remaining columns
 * are plain values. personas, notas and tipo are primitive ints, so they cannot hold null and a
 * new instance writes 0 for them unless they are set.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PdvCtaTab")
public class CuentaTab {

    @Id
    @Column(name = "PdvCtaTab_Cve")
    private Integer id;
    @Column(name = "PdvCtaTab_Cta")
    private String cuenta;
    @Column(name = "PdvCtaTab_Emp")
    private String empleadoOrd;
    /**
     * personas, notas and tipo are primitives: left unset they are saved as 0, and they cannot
     * carry a null column value.
     */
    @Column(name = "PdvCtaTab_Per")
    private int personas;
    @Column(name = "PdvCtaTab_Not")
    private int notas;
    @Column(name = "PdvCtaTab_Pos")
    private String pos;
    @Column(name = "PdvCtaTab_Tip")
    private int tipo;
    @Column(name = "PdvCtaTab_Sta")
    private String estado;
    @Column(name = "PdvCtaTab_Cli")
    private String tabCliente;
    /**
     * vta is an Integer wrapper, unlike the other counts, so it can be null.
     */
    @Column(name = "PdvCtaTab_Vta")
    private Integer vta;

    public Integer getId() {
        return id;
    }

    public String getCuenta() {
        return cuenta;
    }

    public String getEmpleadoOrd() {
        return empleadoOrd;
    }

    public int getPersonas() {
        return personas;
    }

    public int getNotas() {
        return notas;
    }

    public String getPos() {
        return pos;
    }

    public int getTipo() {
        return tipo;
    }

    public String getEstado() {
        return estado;
    }

    public String getTabCliente() {
        return tabCliente;
    }

    public Integer getVta() {
        return vta;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public void setEmpleadoOrd(String empleadoOrd) {
        this.empleadoOrd = empleadoOrd;
    }

    public void setPersonas(int personas) {
        this.personas = personas;
    }

    public void setNotas(int notas) {
        this.notas = notas;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setTabCliente(String tabCliente) {
        this.tabCliente = tabCliente;
    }

    public void setVta(Integer vta) {
        this.vta = vta;
    }
}
