/*
 * Checks the general parameters against seeded data. It expects exactly one parameter row with an
 * exchange rate of 17.5, a true server state and the version text 5.16.
 */
package com.renmera.pdv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SierraPdvAppTest extends ApiTest {

    @Test
    public void parametrosEstadoYVersion() throws Exception {
        Resp params = get("/parametrosGenerales");
        assertEquals(1, params.body.size());
        // A delta of 0 requires the rate to be exactly 17.5, the same value CuentaRestTest divides
        // by for totalDlls.
        assertEquals(17.5, params.body.get(0).get("tipoCambio").asDouble(), 0);
        assertTrue(get("/parametrosGenerales/serverState").body.asBoolean());
        assertEquals("5.16", get("/parametrosGenerales/serverVersion").body.asText());
    }
}
