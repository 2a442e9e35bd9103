/*
 * Spring Data JPA repository for Empleados keyed by String, exposing only the inherited methods.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.Empleados;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EmpleadosRepository extends JpaRepository<Empleados, String> {
}
