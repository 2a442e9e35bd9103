/*
 * Pairs a Cuenta with a list of Cardex entries. With no constructor, both fields stay null until
 * their setters are called, and the getters return the stored objects as they are.
 */
package com.renmera.pdv.domain.wrappers;

import com.renmera.pdv.domain.entity.Cardex;
import com.renmera.pdv.domain.entity.Cuenta;

import java.util.List;

public class CuentaWrapper {

    private Cuenta cuenta;
    private List<Cardex> cardexes;

    public Cuenta getCuenta() {
        return cuenta;
    }

    public List<Cardex> getCardexes() {
        return cardexes;
    }

    public void setCuenta(Cuenta cuenta) {
        this.cuenta = cuenta;
    }

    public void setCardexes(List<Cardex> cardexes) {
        this.cardexes = cardexes;
    }
}
