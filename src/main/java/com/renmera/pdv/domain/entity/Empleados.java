/*
 * Maps PdvEmp rows through JPA with a String key PdvEmp_Cve that the caller assigns. Every column,
 * MaxEfe and MaxCta included, is held as a String, so any numeric reading of them happens outside
 * this class. A device id is also stored directly in this table, separate from the PdvEmpDevice
 * rows mapped by EmpleadoDevice, and nothing here keeps the two in step.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PdvEmp")
public class Empleados {

    /**
     * The key is not generated, so setId must be called before a new employee is persisted.
     */
    @Id
    @Column(name = "PdvEmp_Cve")
    private String id;
    @Column(name = "PdvEmp_NomL")
    private String nombreLargo;
    @Column(name = "PdvEmp_NomC")
    private String nombreCorto;
    @Column(name = "PdvEmp_Sta")
    private String sta;
    @Column(name = "PdvEmp_Aut")
    private String autorizacion;
    @Column(name = "PdvEmp_Vec")
    private String vector;
    @Column(name = "PdvEmp_Psw")
    private String psw;
    @Column(name = "PdvEmp_UltCta")
    private String ultimaCuenta;
    @Column(name = "PdvEmp_Turno")
    private String turno;
    @Column(name = "PdvEmp_Email")
    private String email;
    /**
     * MaxEfe and, below, MaxCta come back as strings. Callers that compare against them must parse
     * them first, and a non-numeric value only fails at that point.
     */
    @Column(name = "PdvEmp_MaxEfe")
    private String efectivoMaximo;
    @Column(name = "PdvEmp_EfeCaj")
    private String cajeroEfectivo;
    /**
     * VecEmpPos is a separate column from PdvEmp_Vec, and the two are mapped and set
     * independently.
     */
    @Column(name = "PdvEmp_VecEmpPos")
    private String vectorPos;
    @Column(name = "PdvEmp_MaxCta")
    private String cuentasMaximas;

    /**
     * Changing this value does not touch any PdvEmpDevice row, and changing such a row does not
     * touch this column.
     */
    @Column(name = "PdvEmp_DeviceId")
    private String deviceId;

    public String getId() {
        return id;
    }

    public String getNombreLargo() {
        return nombreLargo;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public String getSta() {
        return sta;
    }

    public String getAutorizacion() {
        return autorizacion;
    }

    public String getVector() {
        return vector;
    }

    public String getPsw() {
        return psw;
    }

    public String getUltimaCuenta() {
        return ultimaCuenta;
    }

    public String getTurno() {
        return turno;
    }

    public String getEmail() {
        return email;
    }

    public String getEfectivoMaximo() {
        return efectivoMaximo;
    }

    public String getCajeroEfectivo() {
        return cajeroEfectivo;
    }

    public String getVectorPos() {
        return vectorPos;
    }

    public String getCuentasMaximas() {
        return cuentasMaximas;
    }

    public String getDeviceId() {
        return deviceId;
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

    public void setSta(String sta) {
        this.sta = sta;
    }

    public void setAutorizacion(String autorizacion) {
        this.autorizacion = autorizacion;
    }

    public void setVector(String vector) {
        this.vector = vector;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setUltimaCuenta(String ultimaCuenta) {
        this.ultimaCuenta = ultimaCuenta;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEfectivoMaximo(String efectivoMaximo) {
        this.efectivoMaximo = efectivoMaximo;
    }

    public void setCajeroEfectivo(String cajeroEfectivo) {
        this.cajeroEfectivo = cajeroEfectivo;
    }

    public void setVectorPos(String vectorPos) {
        this.vectorPos = vectorPos;
    }

    public void setCuentasMaximas(String cuentasMaximas) {
        this.cuentasMaximas = cuentasMaximas;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
