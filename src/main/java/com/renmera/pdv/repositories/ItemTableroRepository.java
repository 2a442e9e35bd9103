/*
 * Spring Data JPA repository reading ItemTableroVista keyed by String, with one ordered lookup by
 * board.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.vistas.ItemTableroVista;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ItemTableroRepository extends JpaRepository<ItemTableroVista, String> {

    /**
     * Results are sorted by boton in ascending order.
     */
    List<ItemTableroVista> findAllByTableroIdOrderByBotonAsc(String tableroId);
}
