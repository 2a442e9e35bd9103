package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.vistas.TerminalPosVista;
import com.renmera.pdv.repositories.TerminalPosRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

/**
 * Clase de servicio de Terminal del POS
 */
@Service
public class TerminalPosService extends ServiceBase<TerminalPosVista, String>{

	/**
     * Constructor por defecto. Utilizado en la inyección de dependencias del {@link CrudRepository}.
     */
    public TerminalPosService(CrudRepository<TerminalPosVista, String> repo) {
        super(repo);
    }
    
    /**
     * Field-injected after the constructor; the methods here use it instead of the repository
     * given to the base class.
     */
    @Autowired
    private TerminalPosRepository terminalPosRepository;
    
    /**
     * Devuelve todas las terminales del pos.
     * 
     * @return
     */
    public List<TerminalPosVista> getAllTerminales() {
        return terminalPosRepository.findAll();
    }

    /**
     * Busca una terminal por medio del numero.
     * 
     * @param pos
     * @return
     */
    public TerminalPosVista getPosByNum(String pos) {
    	// The terminal number is the String key; the result is returned unchecked, so callers deal
    	// with a missing terminal.
    	return terminalPosRepository.findById(pos);
    }
}
