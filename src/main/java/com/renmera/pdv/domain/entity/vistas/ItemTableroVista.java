/*
 * Maps each row of the read-only vwTbc view to one item keyed by aCve. An item carries a tablero
 * id, a button, a PLU id, display text, an img value, long and short names and three int font
 * settings. After load, repair() trims the text fields, and isImagen() classifies img by looking
 * it up through Color.getColorPorNombre. The two PLUVista fields are transient: they are never
 * read from the view, so they stay null until a caller fills them through their setters.
 */
package com.renmera.pdv.domain.entity.vistas;

import com.renmera.pdv.domain.Color;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PostLoad;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name= "vwTbc")
@Immutable
public class ItemTableroVista {

    /**
     * aCve alone is the key, so two rows with the same aCve resolve to one instance within a
     * session, whatever their tableroId.
     */
    @Id
    @Column(name ="aCve")
    private String id;
    
    @Column(name ="aTab")
    private String tableroId;
    
    @Column(name ="aBtn")
    private String boton;
    
    @Column(name ="aPlu")
    private String pluId;
    
    @Column(name ="aTxt")
    private String nombre;
    
    @Column(name ="aImg")
    private String img; // Imagen o color
    
    @Column(name ="aNomL")
    private String nombreLargo;
    
    @Column(name ="aNomC")
    private String nombreCorto;
    
    /**
     * These three columns are plain ints copied as loaded; nothing in this class reads or checks
     * their values.
     */
    @Column(name ="aNegBla")
    private int letraBlanca;
    
    @Column(name ="aNorNeg")
    private int letraNegrita;
    
    @Column(name ="aTamLet")
    private int tamanioLetra;
    
    /**
     * Not mapped to any column, so after loading this is null. Code that reads it must either set
     * it first or handle null.
     */
    @Transient
    private PLUVista pluVista;
    
    /**
     * Also a PLUVista and also transient, kept apart from pluVista; it starts as null on every
     * load.
     */
    @Transient
    private PLUVista categoriaPLU;

    @PostLoad
    protected void repair() {
        // Trims only the four text columns, and only when they are non-null. tableroId, boton and
        // pluId keep any padding. Because img is trimmed here, isImagen() sees "IMG  " from the
        // view as "IMG".
        if (this.nombre != null) {this.nombre = nombre.trim(); }
        if (this.img != null) {this.img = img.trim(); }        
        if (this.nombreLargo != null) {this.nombreLargo = nombreLargo.trim(); }
        if (this.nombreCorto != null) {this.nombreCorto = nombreCorto.trim(); }
    }
    
    /**
     * Returns false for a null img without calling the lookup at all. Otherwise it returns true
     * only when Color.getColorPorNombre(img) is == Color.IMAGEN. A value passed to setImg is
     * looked up exactly as given, untrimmed.
     */
    public boolean isImagen() {
        boolean isImage = false;
        if (img != null ) {
          isImage = (Color.getColorPorNombre(img) == Color.IMAGEN);
        }
        return isImage;
    }
    
    public String getId() {
        return id;
    }

    public String getTableroId() {
        return tableroId;
    }

    public String getBoton() {
        return boton;
    }

    public String getPluId() {
        return pluId;
    }

    public String getNombre() {
        return nombre;
    }

    public String getImg() {
        return img;
    }

    public String getNombreLargo() {
        return nombreLargo;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public int getLetraBlanca() {
        return letraBlanca;
    }

    public int getLetraNegrita() {
        return letraNegrita;
    }

    public int getTamanioLetra() {
        return tamanioLetra;
    }

    public PLUVista getPluVista() {
        return pluVista;
    }

    public PLUVista getCategoriaPLU() {
        return categoriaPLU;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTableroId(String tableroId) {
        this.tableroId = tableroId;
    }

    public void setBoton(String boton) {
        this.boton = boton;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNombreLargo(String nombreLargo) {
        this.nombreLargo = nombreLargo;
    }

    public void setNombreCorto(String nombreCorto) {
        this.nombreCorto = nombreCorto;
    }

    public void setLetraBlanca(int letraBlanca) {
        this.letraBlanca = letraBlanca;
    }

    public void setLetraNegrita(int letraNegrita) {
        this.letraNegrita = letraNegrita;
    }

    public void setTamanioLetra(int tamanioLetra) {
        this.tamanioLetra = tamanioLetra;
    }

    public void setPluVista(PLUVista pluVista) {
        this.pluVista = pluVista;
    }

    public void setCategoriaPLU(PLUVista categoriaPLU) {
        this.categoriaPLU = categoriaPLU;
    }
}
