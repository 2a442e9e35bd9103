/*
 * Maps each row of the vwEmp view to one employee record keyed by aCve, with names, autorizacion,
 * password, email, status, turno and several code columns. After Hibernate fills the fields from a
 * row, repair() trims the two names, the email and the password, so callers get them without
 * padding. Every other column comes back exactly as stored. The setters only assign values and do
 * no trimming, so a value set by hand keeps any spaces it was given.
 */
package com.renmera.pdv.domain.entity.vistas;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PostLoad;
import javax.persistence.Table;

import jdk.nashorn.internal.ir.annotations.Immutable;

@Entity
@Table(name="vwEmp")
@Immutable
public class EmpleadoVista {

    /**
     * The key is not trimmed on load, so lookups by id must match the stored value exactly,
     * padding included.
     */
    @Id
    @Column(name ="aCve")
    private String id;
    
    @Column(name ="aNomL")    
    private String nombreLargo;
    
    @Column(name ="aNomC")
    private String nombreCorto;
    
    @Column(name ="aAut")
    private String autorizacion;
    
    @Column(name ="aPsw")
    private String  contrasena;
    
    @Column(name ="aEmail")
    private String correo;
    
    /**
     * status and turno are primitive ints, so they always hold a number. max_ctas, by contrast, is
     * an Integer and can stay null when its column is NULL.
     */
    @Column(name ="aSta")
    private int status;
    
    @Column(name ="aTur")
    private int turno;
    
    @Column(name ="aVec")
    private String vec;

    @Column(name ="aVecEmpPos")
    private String vec_emp_pos;

    /**
     * Integer rather than int, so a NULL aMaxCta reaches callers as null, and unboxing it into an
     * int without a check would throw.
     */
    @Column(name ="aMaxCta")
    private Integer max_ctas;

    @Column(name ="aDeviceId")
    private String deviceId;
    
    // Recorta los espacios en blanco de los campos de texto al cargar
    
    @PostLoad
    protected void repair() {
        // Runs after the row is loaded and before the entity reaches callers. Each null check
        // leaves a NULL column as null instead of calling trim on it. For example, a stored "  Ana
        // " becomes "Ana". autorizacion, vec, vec_emp_pos and deviceId are left untouched.
        if (this.nombreLargo != null) {this.nombreLargo = nombreLargo.trim(); }
        if (this.nombreCorto != null) {this.nombreCorto = nombreCorto.trim(); }
        if (this.correo != null) {this.correo = correo.trim(); }
        if (this.contrasena != null) {this.contrasena = contrasena.trim(); }
    }
    
    public String getId() {
        return id;
    }

    public String getNombreLargo() {
        return nombreLargo;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public String getAutorizacion() {
        return autorizacion;
    }

    public String getContrasena() {
        return contrasena;
    }

    public String getCorreo() {
        return correo;
    }

    public int getStatus() {
        return status;
    }

    public int getTurno() {
        return turno;
    }

    public String getVec() {
        return vec;
    }

    public String getVec_emp_pos() {
        return vec_emp_pos;
    }

    public Integer getMax_ctas() {
        return max_ctas;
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

    public void setAutorizacion(String autorizacion) {
        this.autorizacion = autorizacion;
    }

    public void setContrasena(String contrasena) {
        this.contrasena = contrasena;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTurno(int turno) {
        this.turno = turno;
    }

    public void setVec(String vec) {
        this.vec = vec;
    }

    public void setVec_emp_pos(String vec_emp_pos) {
        this.vec_emp_pos = vec_emp_pos;
    }

    public void setMax_ctas(Integer max_ctas) {
        this.max_ctas = max_ctas;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
}
