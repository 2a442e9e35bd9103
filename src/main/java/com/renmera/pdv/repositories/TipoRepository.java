/*
 * Spring Data JPA repository for Tipo keyed by Integer, with no custom queries.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.Tipo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TipoRepository extends JpaRepository<Tipo, Integer> {
}
