/*
 * Creates CuentaTab records and obtains their folio from the database: saveCuenta stores a new tab
 * with the transformed account number, ordering employee and person count, and getCuentaTabFolio
 * runs the sp_FolioCmd stored procedure through the injected EntityManager.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.Cuenta;
import com.renmera.pdv.domain.entity.CuentaTab;
import com.renmera.pdv.repositories.CuentaTabRepository;
import com.renmera.pdv.service.base.ServiceBase;

import javax.persistence.EntityManager;
import javax.persistence.ParameterMode;
import javax.persistence.PersistenceContext;
import javax.persistence.StoredProcedureQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class CuentaTabService extends ServiceBase<CuentaTab, Integer> {

    @PersistenceContext
    private EntityManager em;
    @Autowired
    private CuentaTabRepository cuentaTabRepository;
    @Autowired
    private CardexTabService cardexTabService;

    public CuentaTabService(CrudRepository<CuentaTab, Integer> repo) {
        super(repo);
    }

    /**
     * Notas is fixed at 1 and estado starts at "0".
     */
    public CuentaTab saveCuenta(String numCuenta, String empleadoNum, String pos, String nombreCuenta, int numPersonas, int numNotas) {
       CuentaTab cuenta = new CuentaTab();
        cuenta.setCuenta(Cuenta.transformNumCuenta(numCuenta));
        cuenta.setEmpleadoOrd(empleadoNum);
        cuenta.setPersonas(numPersonas);
        cuenta.setNotas(1);
        cuenta.setEstado("0");
        return this.cuentaTabRepository.save(cuenta);
    }

    public int getCuentaTabFolio() {
        // RC is registered as an OUT parameter before execute, as JPA needs parameters declared
        // first; the single result is unboxed to int, so a null result throws
        // NullPointerException.
        StoredProcedureQuery query = em.createStoredProcedureQuery("sp_FolioCmd");
        query.registerStoredProcedureParameter("RC", Integer.class, ParameterMode.OUT);
        query.execute();
        return (int) query.getSingleResult();
    }

}
