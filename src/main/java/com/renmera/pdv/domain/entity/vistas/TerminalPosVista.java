/*
 * Maps each row of the read-only vwPos view to one terminal keyed by aCve. A terminal holds its
 * description and estado, an initial tablero with that tablero's description, a loc with its
 * description, a commerce name, tabPag, a url, an ip and a tipo. The class has no post-load step,
 * so unlike most of the other views every text column reaches callers untrimmed. Nothing checks or
 * parses any value; the getters return the columns as loaded, and the setters only touch the
 * in-memory copy.
 */
package com.renmera.pdv.domain.entity.vistas;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name= "vwPos")
@Immutable
public class TerminalPosVista {
    
    @Id
    @Column(name ="aCve")
    private String id;
    
    @Column(name ="aDes")
    private String descripcion;
    
    /**
     * estado and loc are primitive ints, so they always hold a number, while tipo below is an
     * Integer and can be null.
     */
    @Column(name ="aSta")
    private int estado;
    
    /**
     * tableroInicial holds only the tablero key as a string; descripcionTableroInicial comes
     * alongside it from the same view row, so no second lookup is needed here to show it.
     */
    @Column(name ="aTabIni")
    private String tableroInicial;
    
    @Column(name ="aDesTab")
    private String descripcionTableroInicial;
    
    @Column(name ="aVec")
    private String vec;
    
    @Column(name ="aLoc")
    private int loc;
    
    @Column(name ="aDesLoc")
    private String descripcionLoc;
    
    @Column(name ="aNomCom")
    private String nombreComercio;
    
    @Column(name ="aTabPag")
    private String tabPag;
    
    /**
     * url and ip are plain strings, not parsed or validated here; any use as an address is left to
     * callers.
     */
    @Column(name ="aUrl")
    private String url;
    
    @Column(name ="aIp")
    private String ip;
    
    /**
     * An Integer, so a NULL aTpo stays null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    @Column(name ="aTpo")
    private Integer tipo;  
    
    public String getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public int getEstado() {
        return estado;
    }

    public String getTableroInicial() {
        return tableroInicial;
    }

    public String getDescripcionTableroInicial() {
        return descripcionTableroInicial;
    }

    public String getVec() {
        return vec;
    }

    public int getLoc() {
        return loc;
    }

    public String getDescripcionLoc() {
        return descripcionLoc;
    }

    public String getNombreComercio() {
        return nombreComercio;
    }

    public String getTabPag() {
        return tabPag;
    }

    public String getUrl() {
        return url;
    }

    public String getIp() {
        return ip;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public void setTableroInicial(String tableroInicial) {
        this.tableroInicial = tableroInicial;
    }

    public void setDescripcionTableroInicial(String descripcionTableroInicial) {
        this.descripcionTableroInicial = descripcionTableroInicial;
    }

    public void setVec(String vec) {
        this.vec = vec;
    }

    public void setLoc(int loc) {
        this.loc = loc;
    }

    public void setDescripcionLoc(String descripcionLoc) {
        this.descripcionLoc = descripcionLoc;
    }

    public void setNombreComercio(String nombreComercio) {
        this.nombreComercio = nombreComercio;
    }

    public void setTabPag(String tabPag) {
        this.tabPag = tabPag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }
    
}
