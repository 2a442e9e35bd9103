/*
 * Lists cancellation reasons and fetches one by its Integer id through MotivoCanRepository.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.MotivoCancelacion;
import com.renmera.pdv.repositories.MotivoCanRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class MotivoCanService extends ServiceBase<MotivoCancelacion, Integer> {

    @Autowired
    private MotivoCanRepository motivoCanRepository;

    public MotivoCanService(CrudRepository<MotivoCancelacion, Integer> repo) {
        super(repo);
    }

    public List<MotivoCancelacion> getAllMotivos() {
        return this.motivoCanRepository.findAll();
    }

    /**
     * Returns null when no reason has that id, following CrudRepository.findOne; a null id makes
     * the repository throw IllegalArgumentException.
     */
    public MotivoCancelacion getMotivosByID(Integer motivoID) {
        return this.motivoCanRepository.findOne(motivoID);
    }

}
