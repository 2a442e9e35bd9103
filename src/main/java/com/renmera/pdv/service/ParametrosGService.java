package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.ParametrosG;
import com.renmera.pdv.repositories.ParametrosGRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

/**
 * Clase de servicio de Parametros globales.
 */
@Service
public class ParametrosGService extends ServiceBase<ParametrosG, Integer> {
    
    /**
     * Constructor por defecto. Utilizado en la inyección de dependencias del {@link CrudRepository}.
     */
    public ParametrosGService(CrudRepository<ParametrosG, Integer> repo) {
        super(repo);
    }
    
    /**
     * Field-injected, so it is still null while the constructor runs.
     */
    @Autowired
    private ParametrosGRepository parametrosGRepository;
    
    /**
     * Devuelve todos los parametros.
     * 
     * @return
     */
    public List<ParametrosG> getAllGralParams() {
        return parametrosGRepository.findAll();
    }
    
    /**
     * Retorna true si la posicion 36 del vector del PDV indica que se necesita una descripcion.
     * 
     * @return
     */
    public boolean descriptionNeeded() {
        // Reads only the first row; an empty table throws IndexOutOfBoundsException.
        String vector = parametrosGRepository.findAll().get(0).getVecPdv();
        // Zero-based index 36 needs a vector of at least 37 characters; anything but '1' gives
        // false.
        return vector.charAt(36) == '1';
    }
    
}
