/*
 * Spring Data JPA repository for Cardex rows keyed by Integer, adding two derived lookups to the
 * inherited CRUD methods.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.Cardex;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CardexRepository extends JpaRepository<Cardex, Integer> {

    /**
     * Gives an empty list, not null, when no row matches.
     */
    List<Cardex> findAllByCuentaPerteneciente(Integer cuentaPerteneciente);

    /**
     * Returns null when no Cardex has that id.
     */
    Cardex findCardexById(Integer cardexId);
}
