/*
 * Exercises the account endpoints end to end: opening, listing and lookup, renaming, type and
 * status changes, automatic numbers, print requests, the ticket and closing. Most tests first call
 * abrirCuenta, which deletes and reopens a fixed account number, and each test uses its own
 * numbers. Reruns therefore start from the same rows in the shared database. Assertions combine
 * HTTP replies with direct SQL reads of PdvCta and PdvImpTab.
 */
package com.renmera.pdv.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renmera.pdv.ApiTest;

import org.junit.Test;
import org.springframework.http.HttpMethod;

public class CuentaRestTest extends ApiTest {

    @Test
    public void abrirCuentaConNumeroRellenado() throws Exception {
        int id = abrirCuenta("000012");
        JsonNode cuenta = get("/cuenta/byID/" + id).body;
        assertEquals("000012", cuenta.get("cuenta").asText());
        // Ubicación y tipo vienen de la terminal 1.
        assertEquals("2", cuenta.get("locacion").asText());
        assertEquals(1, cuenta.get("tipo").asInt());
        // fecha is eight digits, a space and hh:mm:ss. Its first four digits must equal the
        // current year.
        assertTrue(cuenta.get("fecha").asText().matches("\\d{8} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(String.valueOf(java.time.Year.now().getValue()), cuenta.get("fecha").asText().substring(0, 4));
        // "12" se rellena a "000012", que ya está abierta.
        assertEquals(409, post("/cuenta/abrir?num_cuenta=12&num_empleado=1&num_personas=2&pos=1&num_notas=1&nombre_cuenta=&tipo_cuenta=-1").status);
    }

    @Test
    public void abrirCuentaAlfanumericaYConTipo() throws Exception {
        db.update("DELETE FROM PdvCta WHERE PdvCta_Cta = 'BAR7'");
        // The alphanumeric number BAR7 stays as given. Terminal 2 gives location 3, and
        // tipo_cuenta 2 replaces the terminal's type, unlike the -1 used by abrirCuenta.
        Resp resp = post("/cuenta/abrir?num_cuenta=BAR7&num_empleado=2&num_personas=1&pos=2&num_notas=1&nombre_cuenta=Barra&tipo_cuenta=2");
        assertEquals("BAR7", resp.body.get("cuenta").asText());
        assertEquals("3", resp.body.get("locacion").asText());
        assertEquals(2, resp.body.get("tipo").asInt());
        assertEquals("Barra", resp.body.get("nombreCuenta").asText());
        // The repeat is refused with 409 even though the name is now empty, so duplicates are
        // found by number alone.
        assertEquals(409, post("/cuenta/abrir?num_cuenta=BAR7&num_empleado=2&num_personas=1&pos=2&num_notas=1&nombre_cuenta=&tipo_cuenta=2").status);
    }

    @Test
    public void buscarCuentas() throws Exception {
        // Removes every open account except key 1, so the counts below cover only account 1 and
        // MESA8.
        db.update("DELETE FROM PdvCta WHERE PdvCta_Abr = '1' AND PdvCta_Con <> 1");
        int id = abrirCuenta("MESA8");

        assertTrue(get("/cuenta").body.findValues("id").stream().anyMatch(v -> v.asInt() == id));
        // After the cleanup, employee 1 has account 1 and MESA8, which gives a count of 2.
        assertEquals(2, get("/cuenta/1").body.size());
        assertEquals(2, get("/cuenta/getCountAllCuentasEmpleado/1").body.asInt());
        assertEquals(id, get("/cuenta/getAllCuentaByMesa/MESA8").body.get(0).get("id").asInt());
        // The number lookup ignores case: mesa8 finds MESA8.
        assertEquals(id, get("/cuenta/byNumCuenta/mesa8").body.get("id").asInt());
        assertEquals(404, get("/cuenta/byNumCuenta/nada").status);
        assertEquals(404, get("/cuenta/byID/99999").status);
        assertTrue(get("/cuenta/allOpenAccounts").body.findValues("id").stream().anyMatch(v -> v.asInt() == id));
        // A freshly opened account has never been printed, so numeroImpreso starts at 0. An
        // unknown account gives 404.
        assertEquals(0, get("/cuenta/checkPrintTimes/" + id).body.get("numeroImpreso").asInt());
        assertEquals(404, get("/cuenta/checkPrintTimes/99999").status);

        // Una cuenta con sta distinto de "0" deja de contar como abierta del mesero.
        post("/cuenta/" + id + "/cambiarStatus?status=1");
        assertEquals(1, get("/cuenta/1").body.size());
        // The count endpoint still returns 2 after the status change. Unlike /cuenta/{empleado},
        // it does not depend on sta.
        assertEquals(2, get("/cuenta/getCountAllCuentasEmpleado/1").body.asInt());
    }

    @Test
    public void cambiarCuenta() throws Exception {
        int id = abrirCuenta("MESA9");
        assertEquals("Terraza", call(HttpMethod.PUT, "/cuenta/" + id + "?name=Terraza", null).body.get("nombreCuenta").asText());
        assertEquals(2, call(HttpMethod.PUT, "/cuenta/setType/" + id + "?type=2", null).body.get("tipo").asInt());
        assertEquals("3", post("/cuenta/" + id + "/cambiarStatus?status=3").body.get("sta").asText());
        // These SQL reads confirm that the name and status were written to PdvCta, not only echoed
        // in the replies.
        assertEquals("Terraza", db.queryForObject("SELECT PdvCta_NomCta FROM PdvCta WHERE PdvCta_Con = ?", String.class, id));
        assertEquals("3", db.queryForObject("SELECT PdvCta_Sta FROM PdvCta WHERE PdvCta_Con = ?", String.class, id));
        assertEquals(404, call(HttpMethod.PUT, "/cuenta/99999?name=x", null).status);
        assertEquals(404, call(HttpMethod.PUT, "/cuenta/setType/99999?type=2", null).status);
        assertEquals(404, post("/cuenta/99999/cambiarStatus?status=3").status);
    }

    @Test
    public void numeroDeCuentaAutomatico() throws Exception {
        JsonNode primero = get("/cuenta/cuentaAutomatica").body;
        assertTrue(primero.get("status").asBoolean());
        // Each call takes the next folio, so two calls in a row differ by exactly 1. This holds
        // only if nothing else takes a folio in between.
        assertEquals(primero.get("folio").asInt() + 1, get("/cuenta/cuentaAutomatica").body.get("folio").asInt());
    }

    @Test
    public void solicitudDeImpresion() throws Exception {
        int id = abrirCuenta("MESA10");
        // Clears earlier print requests for this account, so checkPrintTimes counts only the
        // request made here.
        db.update("DELETE FROM PdvImpTab WHERE PdvImpTab_Ptr = ?", id);
        Resp resp = post("/cuenta/imprimirCuenta/" + id + "?pos=1&emp_imp=1&nota=2");
        assertEquals("0", resp.body.get("status").asText());
        // The request is queued in PdvImpTab with status '0' and the note number that was sent, 2.
        assertEquals("2", db.queryForObject("SELECT PdvImpTab_Not FROM PdvImpTab WHERE PdvImpTab_Ptr = ? AND PdvImpTab_Sta = '0'", String.class, id));
        assertEquals(1, get("/cuenta/checkPrintTimes/" + id).body.get("numeroImpreso").asInt());
        // An unknown account gives 409 here rather than the 404 that the other account routes use.
        assertEquals(409, post("/cuenta/imprimirCuenta/99999?pos=1&emp_imp=1&nota=1").status);
    }

    @Test
    public void ticketSinLineasCanceladas() throws Exception {
        // Gives employee 1, who opens the account through abrirCuenta, a known long name for
        // nameEmpleado.
        db.update("UPDATE PdvEmp SET PdvEmp_NomL = 'Juan Pérez' WHERE PdvEmp_Cve = '1'");
        int id = abrirCuenta("MESA11");
        ordenar(id, "C1001,B1001", "2,1", "18,25");
        // Replaces any payments on the account with one card payment of 40, so pagos has a single
        // known entry.
        db.update("DELETE FROM PdvPag WHERE PdvPag_Ptr = ?", id);
        db.update("INSERT INTO PdvPag (PdvPag_Ptr, PdvPag_NomL, PdvPag_NomC, PdvPag_Imp) VALUES (?, 'Tarjeta de crédito', 'Tarjeta', 40)", id);
        int refresco = db.queryForObject("SELECT PdvCdx_Cve FROM PdvCdx WHERE PdvCdx_Ptr = ? AND PdvCdx_Plu = 'B1001'", Integer.class, id);
        // Cancels the B1001 line with employee 2 and reason 1. The ticket must then list only the
        // C1001 line.
        call(HttpMethod.PUT, "/cardex/" + id + "?idCardex=" + refresco + "&emp_can=2&mot_can=1", null);

        JsonNode ticket = get("/cuenta/getTicket/" + id).body;
        assertEquals("Restaurante La Sierra", ticket.get("empresa").asText());
        assertEquals("Av. Juárez 120", ticket.get("direccion").asText());
        assertEquals("RSI010101AB1", ticket.get("rfc").asText());
        assertEquals("Juan Pérez", ticket.get("nameEmpleado").asText());
        assertEquals("MESA11", ticket.get("numCuenta").asText());
        assertEquals(1, ticket.get("plus").size());
        assertEquals("Taco al pastor", ticket.get("plus").get(0).get("longName").asText());
        assertEquals("Tarjeta de crédito", ticket.get("pagos").get(0).get("longName").asText());
        assertEquals("Tarjeta", ticket.get("pagos").get(0).get("shortName").asText());
        // The total is 61 = 2 × 18 + 25. The cancelled B1001 amount is still included after this
        // single-line cancellation.
        assertEquals(61.0, ticket.get("total").asDouble(), 0);
        // totalDlls is the total divided by the 17.5 exchange rate, 61 / 17.5 ≈ 3.4857. The 1e-9
        // delta absorbs floating-point rounding.
        assertEquals(61.0 / 17.5, ticket.get("totalDlls").asDouble(), 1e-9);
    }

    @Test
    public void cerrarCuentaVacia() throws Exception {
        int vacia = abrirCuenta("MESA12");
        // An account with no products is deleted outright: the row disappears and a second close
        // gives 404.
        assertEquals(200, call(HttpMethod.DELETE, "/cuenta/cerrarCuenta/" + vacia, null).status);
        assertEquals(0, (int) db.queryForObject("SELECT COUNT(*) FROM PdvCta WHERE PdvCta_Con = ?", Integer.class, vacia));
        assertEquals(404, call(HttpMethod.DELETE, "/cuenta/cerrarCuenta/" + vacia, null).status);

        int conProductos = abrirCuenta("MESA13");
        ordenar(conProductos, "C1001", "1", "18");
        // Once a product is ordered, closing is refused with 409.
        assertEquals(409, call(HttpMethod.DELETE, "/cuenta/cerrarCuenta/" + conProductos, null).status);
    }
}
