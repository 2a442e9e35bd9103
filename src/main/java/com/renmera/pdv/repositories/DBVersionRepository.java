/*
 * Spring Data JPA repository for DBVersion keyed by String, exposing only the inherited methods.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.DBVersion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DBVersionRepository extends JpaRepository<DBVersion, String> {

}
