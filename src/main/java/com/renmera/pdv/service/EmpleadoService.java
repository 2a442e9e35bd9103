/*
 * Read access to EmpleadoVista rows keyed by a String number: getAllEmpleados returns every row,
 * while the inherited findOne is what CuentaService uses to resolve an account opener.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.vistas.EmpleadoVista;
import com.renmera.pdv.repositories.EmpleadoRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class EmpleadoService extends ServiceBase<EmpleadoVista, String> {

    @Autowired
    private EmpleadoRepository empleadoRepository;

    public EmpleadoService(CrudRepository<EmpleadoVista, String> repo) {
        super(repo);
    }

    public List<EmpleadoVista> getAllEmpleados() {
        return this.empleadoRepository.findAll();
    }

}
