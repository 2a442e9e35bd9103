/*
 * CrudRepository for CuentaTab keyed by Integer, with one derived lookup and a native folio call.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.CuentaTab;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CuentaTabRepository extends CrudRepository<CuentaTab, Integer> {

    /**
     * Despite the findAll prefix it returns one CuentaTab, or null when none matches.
     */
    CuentaTab findAllByCuentaAndEstado(String cuenta,String estado);

    /**
     * Calls the stored procedure sp_folioCmd and returns its integer result.
     */
    @Query(value = "{call sp_folioCmd()}", nativeQuery = true)
    int getFolio();
}
