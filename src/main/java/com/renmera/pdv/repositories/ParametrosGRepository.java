/*
 * Spring Data JPA repository for ParametrosG keyed by Integer, with no custom queries.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.ParametrosG;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ParametrosGRepository extends JpaRepository<ParametrosG, Integer> {
}
