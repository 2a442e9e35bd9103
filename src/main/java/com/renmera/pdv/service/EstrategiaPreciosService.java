/*
 * Reads EstrategiaPrecios rows, either all of them or only those for one terminal through the
 * derived findAllByPos query.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.vistas.EstrategiaPrecios;
import com.renmera.pdv.repositories.EstrategiaPreciosRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class EstrategiaPreciosService extends ServiceBase<EstrategiaPrecios, String> {

    @Autowired
    private EstrategiaPreciosRepository estrategiaPreciosRepository;

    public EstrategiaPreciosService(CrudRepository<EstrategiaPrecios, String> repo) {
        super(repo);
    }

    /**
     * Returns the pricing strategies whose pos equals the given terminal number; an unknown
     * terminal yields an empty list, as derived Spring Data queries return empty collections
     * rather than null.
     */
    public List<EstrategiaPrecios> getAllByPos(String pos) {
        return this.estrategiaPreciosRepository.findAllByPos(pos);
    }

    public List<EstrategiaPrecios> getAll() {
        return this.estrategiaPreciosRepository.findAll();
    }

}
