/*
 * Records ordered items against an account: ordenarCuenta splits a comma-separated PLU list and a
 * parallel quantity list, looks up each PLU through PLUService and saves one CardexTab row per
 * non-category PLU, tagged with the account id.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.CardexTab;
import com.renmera.pdv.domain.entity.Cuenta;
import com.renmera.pdv.domain.entity.vistas.PLUVista;
import com.renmera.pdv.repositories.CardexTabRepository;
import com.renmera.pdv.repositories.TabIvaRepository;
import com.renmera.pdv.service.base.ServiceBase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class CardexTabService extends ServiceBase<CardexTab, Integer> {

    @Autowired
    private CardexTabRepository cardexTabRepository;
    @Autowired
    private TabIvaRepository tabIvaRepository;
    @Autowired
    private PLUService pluService;

    public CardexTabService(CrudRepository<CardexTab, Integer> repo) {
        super(repo);
    }
    

    /**
     * Entry i of plus pairs with entry i of cantidades, so cantidades needs at least as many
     * entries; unknown PLUs and categories are skipped, and a non-numeric quantity throws
     * NumberFormatException, e.g. plus "A1,B2" with cantidades "3,1" gives A1 quantity 3 and B2
     * quantity 1.
     */
    public Cuenta ordenarCuenta(Cuenta cuenta, String plus, String pos, String empOrd, String cantidades, String cambios) {

        String[] plusIds = plus.split(",");
        String[] cantidadesInd = cantidades.split(",");
        for (int i = 0; i < plusIds.length; i++) {
            PLUVista pluVista = pluService.findOne(plusIds[i]);
            if (pluVista != null) {
                if (!pluVista.isCategory()) {
                    CardexTab cardex = new CardexTab();
                    cardex.setNumeroPlu(pluVista.getId());
                    cardex.setCantidad(Integer.parseInt(cantidadesInd[i]));
                    cardex.setCveCuenta(cuenta.getId());
                    cardexTabRepository.save(cardex);
                }
            }
        }
        return cuenta;
    }


}
