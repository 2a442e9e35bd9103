/*
 * Maps each row of the read-only vwTbt view to a tablero keyed by aCve, with a description and two
 * string columns, aExh and aCua. After load, repair() trims only the description. The char
 * constants define codes that callers compare one character at a time.
 */
package com.renmera.pdv.domain.entity.vistas;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PostLoad;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name= "vwTbt")
@Immutable
public class TableroVista {

    @Id
    @Column(name ="aCve")
    private String id;
    
    @Column(name ="aDes")
    private String descripcion;
    
    @Column(name ="aExh")
    private String cuadroConfig;
    
    @Column(name ="aCua")
    private String cuadroAspecto;
    
    /**
     * These are chars, so they compare with single characters, such as those from String.charAt,
     * not with whole strings. Note that '0' and '1' also appear in the ocupado set below, so the
     * caller must know which set a character belongs to.
     */
    public static final char CUADRO_SENCILLO = '0';
    public static final char CUADRO_DOBLE_HORIZONTAL = '1';
    public static final char CUADRO_DOBLE_VERTICAL = '2';
    public static final char CUADRO_DOBLE = '3'; // Doble vertical/horizontal;
    
    /**
     * CUADRO_OCUPADO has the same value as CUADRO_DOBLE_HORIZONTAL, and CUADRO_DESOCUPADO the same
     * as CUADRO_SENCILLO. A switch holding both sets would have duplicate case labels and would
     * not compile.
     */
    public static final char CUADRO_OCUPADO = '1';
    public static final char CUADRO_DESOCUPADO = '0';
    
    public static final char CUADRO_EXTENSION = 'e';
    
    // Recorta los espacios en blanco de la descripción al cargar
    
    @PostLoad
    protected void repair() {
        // cuadroConfig and cuadroAspecto are not trimmed, so any character positions read from
        // them count padding too.
        if (this.descripcion != null) {this.descripcion = descripcion.trim(); }
    }
    
    public String getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getCuadroConfig() {
        return cuadroConfig;
    }

    public String getCuadroAspecto() {
        return cuadroAspecto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setCuadroConfig(String cuadroConfig) {
        this.cuadroConfig = cuadroConfig;
    }

    public void setCuadroAspecto(String cuadroAspecto) {
        this.cuadroAspecto = cuadroAspecto;
    }
  
}
