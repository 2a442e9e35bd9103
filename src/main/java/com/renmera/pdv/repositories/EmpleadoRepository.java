/*
 * Spring Data JPA repository reading the EmpleadoVista entity, keyed by String, with only
 * inherited methods.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.vistas.EmpleadoVista;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EmpleadoRepository extends JpaRepository<EmpleadoVista, String> {
}
