/*
 * Spring Data JPA repository for MotivoCancelacion keyed by Integer, exposing only the inherited
 * methods.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.MotivoCancelacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MotivoCanRepository extends JpaRepository<MotivoCancelacion , Integer> {
}
