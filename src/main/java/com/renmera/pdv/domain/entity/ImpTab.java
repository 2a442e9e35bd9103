/*
 * Maps PdvImpTab rows with a composite key of ptr and status, declared through ImpTabID. The pair,
 * not ptr alone, identifies a row, so the same ptr can appear once for each status.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@Table(name = "PdvImpTab")
@IdClass(ImpTabID.class)
public class ImpTab {

    @Id
    @Column(name = "PdvImpTab_Ptr")
    private Integer ptr;
    @Column(name = "PdvImpTab_Pos")
    private String pos;
    @Column(name = "PdvImpTab_Emp")
    private String empleadoImpr;
    /**
     * Because status is part of the key, a different status means a different row. Changing it on
     * a loaded entity is not a way to update that row's status.
     */
    @Id
    @Column(name = "PdvImpTab_Sta")
    private String status;
    @Column(name = "PdvImpTab_Not")
    private String nota;

    public Integer getPtr() {
        return ptr;
    }

    public String getPos() {
        return pos;
    }

    public String getEmpleadoImpr() {
        return empleadoImpr;
    }

    public String getStatus() {
        return status;
    }

    public String getNota() {
        return nota;
    }

    public void setPtr(Integer ptr) {
        this.ptr = ptr;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setEmpleadoImpr(String empleadoImpr) {
        this.empleadoImpr = empleadoImpr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }
}
