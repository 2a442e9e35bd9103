/*
 * Maps each row of the read-only vwPep view to one entry keyed by aCve. Each entry ties a pos
 * value to a day (aDia), a position (aNum), a start and end hour and a price table number. There
 * is no logic here: the fields hold column values as loaded, and because the entity is Hibernate
 * @Immutable, the setters affect only the in-memory copy.
 */
package com.renmera.pdv.domain.entity.vistas;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name= "vwPep")
@Immutable
public class EstrategiaPrecios {

    @Id
    @Column(name ="aCve")
    private String id;
    
    @Column(name ="aPos")
    private String pos;
    
    @Column(name ="aDia")
    private int diaSemana;
    
    @Column(name ="aNum")
    private int posTabla;
    
    /**
     * Both hours are kept as raw strings with no parsing or trimming. Any range check is therefore
     * the caller's job, and string order matches time order only for fixed-width values: "9:00"
     * sorts after "10:00".
     */
    @Column(name ="aHr1")
    private String horaInicio;
    
    @Column(name ="aHr2")
    private String horaFinal;
    
    /**
     * tablaPrecios is an int while pos and the hours are strings, so it compares by number rather
     * than by text.
     */
    @Column(name ="aTab")
    private int tablaPrecios;

    public String getId() {
        return id;
    }

    public String getPos() {
        return pos;
    }

    public int getDiaSemana() {
        return diaSemana;
    }

    public int getPosTabla() {
        return posTabla;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public String getHoraFinal() {
        return horaFinal;
    }

    public int getTablaPrecios() {
        return tablaPrecios;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setDiaSemana(int diaSemana) {
        this.diaSemana = diaSemana;
    }

    public void setPosTabla(int posTabla) {
        this.posTabla = posTabla;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public void setHoraFinal(String horaFinal) {
        this.horaFinal = horaFinal;
    }

    public void setTablaPrecios(int tablaPrecios) {
        this.tablaPrecios = tablaPrecios;
    }
}
