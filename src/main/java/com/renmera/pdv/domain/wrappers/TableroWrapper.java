/*
 * Pairs a PLUVista held as categoria with the list of ItemTableroVista items for a board. It has
 * no constructor, so both fields are null until set, and the list is returned as stored.
 */
package com.renmera.pdv.domain.wrappers;

import com.renmera.pdv.domain.entity.vistas.ItemTableroVista;
import com.renmera.pdv.domain.entity.vistas.PLUVista;

import java.util.List;

public class TableroWrapper {

    private PLUVista categoria;
    private List<ItemTableroVista> itemsTablero;

    public PLUVista getCategoria() {
        return categoria;
    }

    public List<ItemTableroVista> getItemsTablero() {
        return itemsTablero;
    }

    public void setCategoria(PLUVista categoria) {
        this.categoria = categoria;
    }

    public void setItemsTablero(List<ItemTableroVista> itemsTablero) {
        this.itemsTablero = itemsTablero;
    }
}
