/*
 * Maps each row of the vwEmpDevice view to an employee id paired with a device id. Hibernate's
 * @Immutable makes the entity read-only, so the setters change only the loaded copy and nothing is
 * written back.
 */
package com.renmera.pdv.domain.entity.vistas;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name = "vwEmpDevice")
@Immutable
public class EmpleadoDeviceVista {

    /**
     * EmployeeId is the key, so within one session every row with the same employee id resolves to
     * a single instance holding one deviceId.
     */
    @Id
    @Column(name ="EmployeeId")
    private String empleadoId;
    
    @Column(name ="DeviceId")
    private String deviceId;

    
    public String getEmpleadoId() {
        return empleadoId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setEmpleadoId(String empleadoId) {
        this.empleadoId = empleadoId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
}
