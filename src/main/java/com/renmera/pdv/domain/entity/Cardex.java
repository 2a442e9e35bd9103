/*
 * JPA entity for rows of the PdvCdx table. Each row holds an owning account key, a PLU key, the
 * can, uni, sub and iva amounts, long and short names, several single-value status columns, and
 * calculated subtotal, IVA, discount and IEPS figures. Every persisted column is exposed through a
 * plain getter and setter with no validation, so values are stored exactly as set. The plu object
 * is not a column: it is filled only through setPlu. toPluTicket is the only method that derives
 * anything, turning the row into a PLUTicket.
 */
package com.renmera.pdv.domain.entity;

import com.renmera.pdv.domain.entity.vistas.PLUVista;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import jdk.nashorn.internal.ir.annotations.Immutable;

@Entity
@Table(name = "PdvCdx")
@Immutable
public class Cardex {

    /**
     * The database identity column assigns the key, so id stays null on a new instance until the
     * row is inserted.
     */
    @Id
    @Column(name = "PdvCdx_Cve")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    @Column(name = "PdvCdx_Ptr")
    private Integer cuentaPerteneciente;
    @Column(name = "PdvCdx_Hor")
    private String hora;
    /**
     * columnDefinition affects only generated schema. On the Java side the datetime column is held
     * as a String, so its text format comes from the JPA provider and driver, not from this class.
     */
    @Column(name = "PdvCdx_Fec", columnDefinition = "datetime")
    private String fecha;
    @Column(name = "PdvCdx_Pos")
    private String pos;
    @Column(name = "PdvCdx_Cta")
    private String cuentaId;
    @Column(name = "PdvCdx_Not")
    private Integer not;
    @Column(name = "PdvCdx_StaEnv")
    private String staEnv;
    /**
     * can is declared with scale 4 while uni and sub use scale 2, so a quantity such as 1.2500
     * keeps four decimals and prices keep two.
     */
    @Column(name = "PdvCdx_Can", columnDefinition = "decimal", precision = 18, scale = 4)
    private BigDecimal can;
    @Column(name = "PdvCdx_Uni", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal uni;
    @Column(name = "PdvCdx_Sub", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal sub;
    @Column(name = "PdvCdx_Vod")
    private String vod;
    @Column(name = "PdvCdx_GteCanc")
    private String canceladoGerente;
    @Column(name = "PdvCdx_HorCanc")
    private String horaCancelado;
    @Column(name = "PdvCdx_Plu")
    private String pluId;
    /**
     * Marked transient, so plu is neither read from nor written to PdvCdx. It is null after
     * loading until a caller sets it. pluId is the persisted reference.
     */
    @Transient
    private PLUVista plu;
    /**
     * iva is declared with scale 4, like can, not scale 2 like the price columns.
     */
    @Column(name = "PdvCdx_Iva", columnDefinition = "decimal", precision = 18, scale = 4)
    private BigDecimal iva;
    @Column(name = "PdvCdx_Abr")
    private String abr;
    @Column(name = "PdvCdx_Ord")
    private String ord;
    @Column(name = "PdvCdx_Loc")
    private String loc;
    @Column(name = "PdvCdx_Mca")
    private String mca;
    @Column(name = "PdvCdx_Reo")
    private String reo;
    @Column(name = "PdvCdx_NomL")
    private String nombreLargo;
    @Column(name = "PdvCdx_NomC")
    private String nombreCorto;
    @Column(name = "PdvCdx_VodImp")
    private String vodImp;
    @Column(name = "PdvCdx_StaAbi")
    private String statusAbierto;
    @Column(name = "PdvCdx_Fwd")
    private String fwd;
    @Column(name = "PdvCdx_Sku")
    private String sku;
    @Column(name = "PdvCdx_NumVen")
    private String numVendedor;
    @Column(name = "PdvCdx_Bono")
    private String bono;
    @Column(name = "PdvCdx_StaCort")
    private String staCort;
    @Column(name = "PdvCdx_TabIva")
    private String tabIva;
    /**
     * subCalc, ivaCalc, dscCalc and ieps declare no precision or scale, so generated schema uses
     * the provider defaults rather than the explicit decimal settings above.
     */
    @Column(name = "PdvCdx_SubCalc")
    private BigDecimal subCalc;
    @Column(name = "PdvCdx_IvaCalc")
    private BigDecimal ivaCalc;
    @Column(name = "PdvCdx_DscCalc")
    private BigDecimal dscCalc;
    @Column(name = "PdvCdx_IepsCalc")
    private BigDecimal ieps;
    
    /**
     * Builds the ticket from nombreLargo, nombreCorto, uni, iva, can and sub, with isMod set to
     * "1" only when nombreLargo begins with three spaces. For example, a name of three spaces
     * followed by "Extra" yields "1", while "Taco" yields an empty string. A null nombreLargo,
     * uni, iva, can or sub throws NullPointerException. The amounts are narrowed from BigDecimal:
     * can becomes a float, which keeps about seven significant digits, and the others become
     * doubles.
     */
    public PLUTicket toPluTicket() {
    	String isMod= "";
    	if (nombreLargo.startsWith("   ")) {
    		isMod= "1";
    	}
    	return new PLUTicket(nombreLargo, nombreCorto, uni.doubleValue(), iva.doubleValue(), isMod, can.floatValue(), sub.doubleValue());
	}
    
    public Integer getId() {
    	return this.id;
    }
    
    public Integer getCuentaPerteneciente() {
    	return this.cuentaPerteneciente;
    }
    
    public String getHora() {
    	return this.hora;
    }
    
    public String getFecha() {
    	return this.fecha;
    }
    
    public String getPos() {
    	return this.pos;
    }
    
    public String getCuentaId() {
    	return this.cuentaId ;
    }
    
    /**
     * not is a boxed Integer and may be null when the column is null.
     */
    public Integer getNot() {
    	return this.not;
    }
    
    public String getStaEnv() {
    	return this.staEnv;
    }
    
    public BigDecimal getCan() {
    	return this.can;
    }
    
    public BigDecimal getUni() {
    	return this.uni;
    }
    
    public BigDecimal getSub() {
    	return this.sub;
    }
    
    public String getVod() {
    	return this.vod;
    }
    
    public String getCanceladoGerente() {
    	return this.canceladoGerente;
    }
    
    public String getHoraCancelado() {
    	return this.horaCancelado;
    }
    
    public String getPluId() {
    	return this.pluId;
    }
    
    /**
     * Returns null unless setPlu was called after the row was loaded or built.
     */
    public PLUVista getPlu() {
    	return this.plu;
    }
    
    public BigDecimal getIva() {
    	return this.iva;
    }
    
    public String getAbr() {
    	return this.abr;
    }
    
    public String getOrd() {
    	return this.ord;
    }
    
    public String getLoc() {
    	return this.loc;
    }
    
    public String getMca() {
    	return this.mca;
    }
    
    public String getReo() {
    	return this.reo;
    }
    
    public String getNombreLargo() {
    	return this.nombreLargo;
    }
    
    public String getNombreCorto() {
    	return this.nombreCorto;
    }
    
    public String getVodImp() {
    	return this.vodImp;
    }
    
    public String getStatusAbierto() {
    	return this.statusAbierto;
    }
    
    public String getFwd() {
    	return this.fwd;
    }
    
    public String getSku() {
    	return this.sku;
    }
    
    public String getNumVendedor() {
    	return this.numVendedor;
    }
    
    public String getBono() {
    	return this.bono;
    }
    
    public String getStaCort() {
    	return this.staCort;
    }
    
    public String getTabIva() {
    	return this.tabIva;
    }
    
    public BigDecimal getSubCalc() {
    	return this.subCalc;
    }
    
    public BigDecimal getIvaCalc() {
    	return this.ivaCalc;
    }
    
    public BigDecimal getDscCalc() {
    	return this.dscCalc;
    }
    
    public BigDecimal getIeps() {
    	return this.ieps;
    }
    
    
    public void setId(Integer id) {
    	this.id=id;
    }
    
    public void setCuentaPerteneciente(Integer cuentaPerteneciente) {
    	this.cuentaPerteneciente=cuentaPerteneciente;
    }
    
    public void setHora(String hora) {
    	this.hora=hora;
    }
    
    public void setFecha(String fecha) {
    	this.fecha=fecha;
    }
    
    public void setPos(String pos) {
    	this.pos=pos;
    }
    
    public void setCuentaId(String cuentaId) {
    	this.cuentaId=cuentaId;
    }
    
    public void setNot(Integer not) {
    	this.not=not;
    }
    
    public void setStaEnv(String staEnv) {
    	this.staEnv=staEnv;
    }
    
    /**
     * A null can, uni, sub or iva stored through these setters later breaks toPluTicket.
     */
    public void setCan(BigDecimal can) {
    	this.can=can;
    }
    
    public void setUni(BigDecimal uni) {
    	this.uni=uni;
    }
    
    public void setSub(BigDecimal sub) {
    	this.sub=sub;
    }
    
    public void setVod(String vod) {
    	this.vod=vod;
    }
    
    public void setCanceladoGerente(String canceladoGerente) {
    	this.canceladoGerente=canceladoGerente;
    }
    
    public void setHoraCancelado(String horaCancelado) {
    	this.horaCancelado=horaCancelado;
    }
    
    public void setPluId(String pluId) {
    	this.pluId=pluId;
    }
    
    /**
     * This is the only way plu gets a value, and that value is never saved with the row.
     */
    public void setPlu(PLUVista plu) {
    	this.plu=plu;
    }
    
    public void setIva(BigDecimal iva) {
    	this.iva=iva;
    }
    
    public void setAbr(String abr) {
    	this.abr=abr;
    }
    
    public void setOrd(String ord) {
    	this.ord=ord;
    }
    
    public void setLoc(String loc) {
    	this.loc=loc;
    }
    
    public void setMca(String mca) {
    	this.mca=mca;
    }
    
    public void setReo(String reo) {
    	this.reo=reo;
    }
    
    /**
     * A leading run of three spaces here changes the isMod flag that toPluTicket produces.
     */
    public void setNombreLargo(String nombreLargo) {
    	this.nombreLargo=nombreLargo;
    }
    
    public void setNombreCorto(String nombreCorto) {
    	this.nombreCorto=nombreCorto;
    }
    
    public void setVodImp(String vodImp) {
    	this.vodImp= vodImp;
    }
    
    public void setStatusAbierto(String statusAbierto) {
    	this.statusAbierto= statusAbierto;
    }
    
    public void setFwd(String fwd) {
    	this.fwd=fwd;
    }
    
    public void setSku(String sku) {
    	this.sku=sku;
    }
    
    public void setNumVendedor(String numVendedor) {
    	this.numVendedor=numVendedor;
    }
    
    public void setBono(String bono) {
    	this.bono=bono;
    }
    
    public void setStaCort(String staCort) {
    	this.staCort=staCort;
    }
    
    public void setTabIva(String tabIva) {
    	this.tabIva=tabIva;
    }
    
    /**
     * These calculated values are stored as given; nothing in this class recomputes them from can,
     * uni, sub or iva.
     */
    public void setSubCalc(BigDecimal subCalc) {
    	this.subCalc=subCalc;
    }
    
    public void setIvaCalc(BigDecimal ivaCalc) {
    	this.ivaCalc=ivaCalc;
    }
    
    public void setDscCalc(BigDecimal dscCalc) {
    	this.dscCalc=dscCalc;
    }
    
    public void setIeps(BigDecimal ieps) {
    	this.ieps=ieps;
    }
}
