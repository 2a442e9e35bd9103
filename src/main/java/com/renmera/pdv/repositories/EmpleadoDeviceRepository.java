/*
 * Spring Data JPA repository for EmpleadoDevice keyed by String, with a lookup by employee.
 */
package com.renmera.pdv.repositories;

import com.renmera.pdv.domain.entity.EmpleadoDevice;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EmpleadoDeviceRepository extends JpaRepository<EmpleadoDevice, String> {

    /**
     * Returns only the first match when several rows share empleadoId, or null when none do.
     */
    EmpleadoDevice findFirstByEmpleadoId(String empleadoId);
}
