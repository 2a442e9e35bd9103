/*
 * Loads the items of a board ordered by button, optionally attaching the PLU each item refers to
 * by looking it up in PLURepository.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.vistas.ItemTableroVista;
import com.renmera.pdv.repositories.ItemTableroRepository;
import com.renmera.pdv.repositories.PLURepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class ItemTableroService extends ServiceBase<ItemTableroVista, String> {

    @Autowired
    private ItemTableroRepository itemTableroRepository;

    @Autowired
    private PLURepository pluRepository;

    public ItemTableroService(CrudRepository<ItemTableroVista, String> repo) {
        super(repo);
    }

    public List<ItemTableroVista> getAll() {
        return itemTableroRepository.findAll();
    }

    /**
     * With withPLUs set, each item with a non-empty pluId gets its PLUVista filled by its own
     * findOne, so a board with 30 linked items costs 31 queries; a pluId with no matching PLU
     * leaves pluVista null.
     */
    public List<ItemTableroVista> getAllItemTablerosFromTablero(String tableroId, boolean withPLUs) {
        List<ItemTableroVista> itemTableroVistas = itemTableroRepository.findAllByTableroIdOrderByBotonAsc(tableroId);
        if (withPLUs) {
            for (ItemTableroVista itemTableroVista: itemTableroVistas) {
                if (itemTableroVista.getPluId() != null && !itemTableroVista.getPluId().isEmpty()) {
                    itemTableroVista.setPluVista(this.pluRepository.findOne(itemTableroVista.getPluId()));
                }
            }
        }
        return itemTableroVistas;
    }

}
