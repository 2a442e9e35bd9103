package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.TipoVenta;
import com.renmera.pdv.repositories.TipoVentaRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

/**
 * Clase de servicio de Tipo de Venta.
 */
@Service
public class TipoVentaService extends ServiceBase<TipoVenta, String> {

	/**
	 * Constructor por defecto. Utilizado en la inyección de dependencias del
	 * {@link CrudRepository}.
	 */
	public TipoVentaService(CrudRepository<TipoVenta, String> repo) {
		super(repo);
	}
	
	/**
	 * Field-injected after the constructor, so it cannot be used there; getAllTipoVenta reads
	 * through it rather than the base repository.
	 */
	@Autowired
	private TipoVentaRepository repository;
	
	/**
	 * Traer todos los tipo de ventas
	 * 
	 * @return todos los tipos de venta
	 */
	public List<TipoVenta> getAllTipoVenta(){
		return repository.findAll();
	}
}
