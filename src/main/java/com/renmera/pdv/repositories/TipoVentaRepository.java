/*
 * Spring Data JPA repository for TipoVenta keyed by String, with no custom queries.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.TipoVenta;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TipoVentaRepository extends JpaRepository<TipoVenta, String> {
}
