/*
 * Spring Data JPA repository for Pago keyed by Integer, with a lookup of payments by ptr.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.Pago;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PagoCuentaRepository extends JpaRepository<Pago, Integer> {

    /**
     * Filters on the ptr property using the given cuenta id; the list is empty when none match.
     */
    List<Pago> getPagosByPtr(Integer cuentaId);
}
