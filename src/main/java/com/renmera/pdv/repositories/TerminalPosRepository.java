/*
 * Spring Data JPA repository reading TerminalPosVista keyed by String.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.vistas.TerminalPosVista;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TerminalPosRepository extends JpaRepository<TerminalPosVista, String> {

    /**
     * Returns the entity itself, not an Optional, or null when absent.
     */
    TerminalPosVista findById(String id);
}
