package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.vistas.TabIvaVista;
import com.renmera.pdv.repositories.TabIvaRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

/**
 * Clase de servicio de Tabla de IVA.
 */
@Service
public class TabIvaService extends ServiceBase<TabIvaVista, Integer>{
	
	/**
     * Constructor por defecto. Utilizado en la inyección de dependencias del {@link CrudRepository}.
     */
    public TabIvaService(CrudRepository<TabIvaVista, Integer> repo) {
        super(repo);
    }
    
    /**
     * Field-injected, so it is null until construction finishes.
     */
    @Autowired
    private TabIvaRepository tabIvaRepository;
    
    /**
     * Devuelve la lista completa de los Iva
     * 
     * @return Tab Iva
     */
    public List<TabIvaVista> getAll(){
    	// Returns the whole view with no filtering here; ordering is whatever the repository
    	// gives.
    	return tabIvaRepository.findAll();
    }
    
}
