/*
 * Spring Data JPA repository for Cuenta rows keyed by Integer, filtering on employee, cuenta,
 * estadoAbierto and sta, plus a native folio call.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.Cuenta;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CuentaRepository extends JpaRepository<Cuenta, Integer> {

    /**
     * All three conditions are combined with AND, so every argument must match exactly.
     */
    List<Cuenta> findAllByEmpleadoAbridorNumAndEstadoAbiertoAndSta(String empleadoAbridorNum, String abierto, String sit);

    List<Cuenta> findAllByEmpleadoAbridorNumAndEstadoAbierto(String empleadoAbridorNum, String estadoAbierto);

    List<Cuenta> findAllByCuentaAndEstadoAbierto(String cuenta, String sta);

    /**
     * Returns null when nothing matches; more than one match makes Spring Data throw instead.
     */
    Cuenta findByCuentaAndSta(String cuenta, String sta);

    List<Cuenta>findAllByEstadoAbiertoAndSta(String estadoAbierto, String sta);

    Cuenta findByCuentaAndEstadoAbierto(String cuenta, String estadoAbierto);

    /**
     * Runs the stored procedure sp_folioCta natively and reads its single integer result; the
     * number comes entirely from the procedure.
     */
    @Query(value = "{call sp_folioCta()}", nativeQuery = true)
    int getCuentaAutomaticaNumber();
}
