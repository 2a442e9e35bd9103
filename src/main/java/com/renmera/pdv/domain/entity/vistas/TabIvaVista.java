/*
 * Maps each row of the read-only vwIva view to a key aCve and its porcentaje. porcentaje is an
 * int, so it holds whole numbers only, and any setter change stays in memory.
 */
package com.renmera.pdv.domain.entity.vistas;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name= "vwIva")
@Immutable
public class TabIvaVista {

    @Id
    @Column(name ="aCve")
    private String id;
    
    @Column(name ="aPor")
    private int porcentaje;

    public String getId() {
        return id;
    }

    public int getPorcentaje() {
        return porcentaje;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPorcentaje(int porcentaje) {
        this.porcentaje = porcentaje;
    }
}
