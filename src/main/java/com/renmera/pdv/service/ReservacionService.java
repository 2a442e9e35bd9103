package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.Reservacion;
import com.renmera.pdv.repositories.ReservacionRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

/**
 * Clase de servicio de Reservaciones.
 */
@Service
public class ReservacionService extends ServiceBase<Reservacion, String> {
    
    /**
     * Constructor por defecto. Utilizado en la inyección de dependencias del {@link CrudRepository}.
     */
    public ReservacionService(CrudRepository<Reservacion, String> repo) {
        super(repo);
    }
    
    /**
     * Injected after construction; the methods here use this typed repository, not the one passed
     * to the base class.
     */
    @Autowired
    private ReservacionRepository reservacionRepository;
    
    /**
     * Devuelve todos las reservaciones.
     * 
     * @return
     */
    public List<Reservacion> getAllReservaciones() {
        return reservacionRepository.findAll();
    }
    
    /**
     * Devuelve una Reservacion por su ID.
     * 
     * @param ID
     * @return
     */
    public Reservacion getReservacionByID(String ID) {
        // CrudRepository.findOne returns null when no reservation has this ID, so callers must
        // check for null.
        return reservacionRepository.findOne(ID);
    }
    
}
