/*
 * Maps PdvEmpDevice rows, each pairing an employee id string with a device id string under an
 * integer key the database generates on insert.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PdvEmpDevice")
public class EmpleadoDevice {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "PdvEmpDevice_Id")
    private Integer id;
    /**
     * The column name uses the PdvEmp prefix rather than PdvEmpDevice_. nullable = false marks
     * both strings NOT NULL in a generated schema, so both must be set before insert.
     */
    @Column(name = "PdvEmp_Id", nullable = false)
    private String empleadoId;
    @Column(name = "PdvEmpDevice_DeviceId", nullable = false)
    private String deviceId;

    public Integer getId() {
        return id;
    }

    public String getEmpleadoId() {
        return empleadoId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setEmpleadoId(String empleadoId) {
        this.empleadoId = empleadoId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
