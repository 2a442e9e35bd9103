/*
 * Spring Data JPA repository reading TabIvaVista keyed by Integer, with no custom queries.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.vistas.TabIvaVista;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TabIvaRepository extends JpaRepository<TabIvaVista, Integer> {
}
