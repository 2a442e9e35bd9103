/*
 * Basic CRUD access to CuentaTabX entities keyed by Integer, with no custom queries.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.CuentaTabX;

import org.springframework.data.repository.CrudRepository;

public interface CuentaTabXRepository extends CrudRepository<CuentaTabX, Integer> {
}
