/*
 * Spring Data JPA repository reading EstrategiaPrecios keyed by String, with a filter on the pos
 * property.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.vistas.EstrategiaPrecios;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EstrategiaPreciosRepository extends JpaRepository<EstrategiaPrecios, String> {

    /**
     * Matches the given terminal id against pos and returns an empty list when none match.
     */
    List<EstrategiaPrecios> findAllByPos(String terminalId);

    /**
     * Redeclared with the same List-returning contract as the inherited method.
     */
    @Override
    List<EstrategiaPrecios> findAll();
}
