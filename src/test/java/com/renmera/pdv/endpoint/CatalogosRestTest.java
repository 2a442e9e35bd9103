/*
 * Checks the read-only catalog endpoints against seeded rows. Each check looks at a list size or
 * one field of a known record, and unknown keys must give 404.
 */
package com.renmera.pdv.endpoint;

import static org.junit.Assert.assertEquals;

import com.renmera.pdv.ApiTest;

import org.junit.Test;

public class CatalogosRestTest extends ApiTest {

    @Test
    public void terminales() throws Exception {
        assertEquals(2, get("/terminal").body.size());
        // Terminal 1 has location 2, which accounts opened on terminal 1 also receive in
        // CuentaRestTest.
        assertEquals(2, get("/terminal/1").body.get("loc").asInt());
        assertEquals(404, get("/terminal/9").status);
    }

    @Test
    public void listasDeReferencia() throws Exception {
        assertEquals("Comedor", get("/tipoVenta/getAll").body.get(0).get("descripcion").asText());
        assertEquals(16, get("/tabIva").body.get(0).get("porcentaje").asInt());
        assertEquals(2, get("/motivoCancelacion").body.size());
        assertEquals("Error del mesero", get("/motivoCancelacion/1").body.get("pos").asText());
        // Unknown keys give 404 on the single-item routes, while the list routes return every
        // seeded row.
        assertEquals(404, get("/motivoCancelacion/99").status);
        assertEquals(2, get("/reservacion").body.size());
        assertEquals("20:30", get("/reservacion/R1").body.get("horaRes").asText());
        assertEquals(404, get("/reservacion/X").status);
        assertEquals(7, get("/pep/1").body.size());
    }
}
