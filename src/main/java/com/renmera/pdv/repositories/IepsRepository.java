/*
 * Spring Data JPA repository for Ieps keyed by String, exposing only the inherited methods.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.Ieps;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IepsRepository extends JpaRepository<Ieps, String> {
}
