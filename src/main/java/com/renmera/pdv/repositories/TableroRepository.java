/*
 * Spring Data JPA repository reading TableroVista keyed by String, with no custom queries.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.vistas.TableroVista;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TableroRepository extends JpaRepository<TableroVista, String> {

}
