/*
 * JPA entity for rows of the PdvCdxTab table, holding an account key, a PLU number, a whole-number
 * quantity, a long name, vod and not. The generated key maps to PdvCdxTab_Con, while the
 * PdvCdxTab_Cve column is held as cveCuenta. Getters and setters read and write the fields
 * directly.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import jdk.nashorn.internal.ir.annotations.Immutable;

@Entity
@Table(name = "PdvCdxTab")
@Immutable
public class CardexTab {

    /**
     * The identity column fills id on insert, so it is null on a new instance.
     */
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	@Column(name="PdvCdxTab_Con")
	private Integer id;
	@Column(name="PdvCdxTab_Cve")
	private Integer cveCuenta;
	@Column(name="PdvCdxTab_Plu")
	private String numeroPlu;
	/**
	 * cantidad is a primitive int, so it holds only whole quantities, defaults to 0 on a new
	 * instance and cannot hold null. This differs from the decimal can in Cardex.
	 */
	@Column(name="PdvCdxTab_Can")
	private int cantidad;
	@Column(name="PdvCdxTab_NomL")
	private String nomL;
	@Column(name="PdvCdxTab_Vod")
	private String vod;
	/**
	 * not is also a primitive int, defaulting to 0, while the matching field in Cardex is a
	 * nullable Integer.
	 */
	@Column(name="PdvCdxTab_Not")
	private int not;
	
	
	public Integer getId() {
		return id;
	}
	
	public Integer getCveCuenta() {
		return cveCuenta;
	}
	
	public String getNumeroPlu() {
		return numeroPlu;
	}
	
	public int getCantidad() {
		return cantidad;
	}
	
	public String getNomL() {
		return nomL;
	}
	
	public String getVod() {
		return vod;
	}
	
	public int getNot() {
		return not;
	}
	
	
	
	public void setId(Integer id) {
		this.id=id;
	}
	
	public void setCveCuenta(Integer cveCuenta) {
		this.cveCuenta = cveCuenta;
	}
	
	public void setNumeroPlu(String numeroPlu) {
		this.numeroPlu = numeroPlu;
	}
	
	public void setCantidad(int cantidad) {
		this.cantidad=cantidad;
	}
	
	public void setNomL(String nomL) {
		this.nomL=nomL;
	}
	
	public void setVod(String vod) {
		this.vod=vod;
	}
	
	public void setNot(int not) {
		this.not=not;
	}
}
