/*
 * Plain CRUD access to ImpTab entities keyed by Integer.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.ImpTab;

import org.springframework.data.repository.CrudRepository;

public interface ImpTabRepository extends CrudRepository<ImpTab, Integer> {
}
