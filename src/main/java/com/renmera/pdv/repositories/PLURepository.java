/*
 * Spring Data JPA repository reading PLUVista rows keyed by String.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.vistas.PLUVista;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PLURepository extends JpaRepository<PLUVista, String> {
}
