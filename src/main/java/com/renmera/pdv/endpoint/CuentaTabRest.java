/*
 * Declares a REST controller mapped to /api/cuentaTab that receives a CuentaTabService and a
 * CardexTabService through field injection.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.service.CardexTabService;
import com.renmera.pdv.service.CuentaTabService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cuentaTab")
public class CuentaTabRest {

    /**
     * Spring sets these fields after construction, so an instance created with new has both of
     * them null.
     */
    @Autowired
    private CuentaTabService cuentaTabService;

    @Autowired
    CardexTabService cardexTabService;

}
