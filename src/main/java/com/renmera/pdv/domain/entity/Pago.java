/*
 * JPA entity mapping one row of table PdvPag, with one Java field per column and plain getters and
 * setters. The primary key is assigned by the database on insert; every other value comes from the
 * caller through the setters. Date and time are kept in separate String fields, and amounts are
 * boxed Doubles, so any of them may be null and is then written as SQL NULL.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PdvPag")
public class Pago {

    /**
     * With IDENTITY generation, the field stays null on a new instance until Hibernate runs the
     * insert, which happens as soon as the entity is persisted rather than at flush.
     */
    @Id
    @Column(name = "PdvPag_Con")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    @Column(name = "PdvPag_Ptr")
    private Integer ptr;

    @Column(name = "PdvPag_Hor")
    private String hora;

    /**
     * The columnDefinition only affects schema generation; at runtime the value is still bound as
     * a String, so the text must be in a form the database can convert to datetime.
     */
    @Column(name = "PdvPag_Fec", columnDefinition = "datetime")
    private String fecha;

    @Column(name = "PdvPag_Pos")
    private String pos;

    @Column(name = "PdvPag_Cta")
    private String cuenta;

    /**
     * A separate column from nota: this one holds a count, while nota holds a single note number.
     */
    @Column(name = "PdvPag_Not")
    private Integer numeroNotas;

    @Column(name = "PdvPag_StaEnv")
    private String staEnv;

    @Column(name = "PdvPag_Abr")
    private String abrio;

    @Column(name = "PdvPag_Ord")
    private String ordeno;

    @Column(name = "PdvPag_Loc")
    private String loc;

    @Column(name = "PdvPag_Plu")
    private String plu;

    @Column(name = "PdvPag_NomL")
    private String nombreLargo;

    @Column(name = "PdvPag_NomC")
    private String nombreCorto;

    /**
     * Boxed Double: null reaches the database as NULL, and callers that unbox the getter result
     * must check for null first.
     */
    @Column(name = "PdvPag_Imp")
    private Double importe;

    @Column(name = "PdvPag_Pro")
    private Double pro;

    /**
     * Stored as given; this entity does not read it from the global parameters or convert importe
     * with it.
     */
    @Column(name = "PdvPag_Tca")
    private Double tca;

    @Column(name = "PdvPag_Nota")
    private Integer nota;

    @Column(name = "PdvPag_Ext")
    private String ext;

    public Integer getId() {
        return id;
    }

    public Integer getPtr() {
        return ptr;
    }

    public String getHora() {
        return hora;
    }

    public String getFecha() {
        return fecha;
    }

    public String getPos() {
        return pos;
    }

    public String getCuenta() {
        return cuenta;
    }

    public Integer getNumeroNotas() {
        return numeroNotas;
    }

    public String getStaEnv() {
        return staEnv;
    }

    public String getAbrio() {
        return abrio;
    }

    public String getOrdeno() {
        return ordeno;
    }

    public String getLoc() {
        return loc;
    }

    public String getPlu() {
        return plu;
    }

    public String getNombreLargo() {
        return nombreLargo;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public Double getImporte() {
        return importe;
    }

    public Double getPro() {
        return pro;
    }

    public Double getTca() {
        return tca;
    }

    public Integer getNota() {
        return nota;
    }

    public String getExt() {
        return ext;
    }

    /**
     * Setting a non-null id on a new instance makes JPA treat it as already stored, so persist
     * rejects it and merge looks for an existing row with that key.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setPtr(Integer ptr) {
        this.ptr = ptr;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public void setNumeroNotas(Integer numeroNotas) {
        this.numeroNotas = numeroNotas;
    }

    public void setStaEnv(String staEnv) {
        this.staEnv = staEnv;
    }

    public void setAbrio(String abrio) {
        this.abrio = abrio;
    }

    public void setOrdeno(String ordeno) {
        this.ordeno = ordeno;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public void setNombreLargo(String nombreLargo) {
        this.nombreLargo = nombreLargo;
    }

    public void setNombreCorto(String nombreCorto) {
        this.nombreCorto = nombreCorto;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }

    public void setPro(Double pro) {
        this.pro = pro;
    }

    public void setTca(Double tca) {
        this.tca = tca;
    }

    public void setNota(Integer nota) {
        this.nota = nota;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
