/*
 * Covers ordering by comma lists and by JSON, product listing, and cancellation of single and
 * multiple lines. Before each test, inventory for B1002 is reset to 10 and the PdvVersion vector
 * is saved. After each test the vector is restored, because one test changes it to switch IEPS on
 * and off. Each test opens its own account number through abrirCuenta and checks subtotals, PdvCdx
 * lines, comandas and inventory directly in the database.
 */
package com.renmera.pdv.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.renmera.pdv.ApiTest;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpMethod;

/**
 * Órdenes por listas y por JSON, productos ordenados y cancelaciones.
 */
public class OrdenRestTest extends ApiTest {

    /** Vectores de 50 posiciones, como los da /api/plu; el del agua marca inventario (posición 3). */
    private static final String VEC = new String(new char[50]).replace('\0', '0');
    /**
     * VEC_AGUA is "0001" followed by 46 zeros: 50 characters with a '1' only at index 3.
     */
    private static final String VEC_AGUA = "0001" + VEC.substring(4);

    /**
     * %d takes the account id and %s the B1002 quantity as text, so fractions like 2.5 can be
     * sent. C1001 is always 1 at 18.
     */
    private static final String ORDEN_JSON = "{\"cuentaId\":%d,\"pos\":\"1\",\"empOrd\":\"1\",\"PLUs\":["
            + "{\"id\":\"B1002\",\"nombre_largo\":\"Agua mineral\",\"nombre_corto\":\"Agua\",\"tablaIva\":1,\"vec\":\"" + VEC_AGUA + "\","
            + "\"mod\":\"0\",\"quantity\":\"%s\",\"todaysPrice\":20.0,\"nota\":1},"
            + "{\"id\":\"C1001\",\"nombre_largo\":\"Taco al pastor\",\"nombre_corto\":\"Pastor\",\"tablaIva\":1,\"vec\":\"" + VEC + "\","
            + "\"mod\":\"0\",\"quantity\":\"1\",\"todaysPrice\":18.0,\"nota\":1}]}";

    private String version;

    @Before
    public void restablecer() {
        db.update("UPDATE vwPlu SET aInv = 10 WHERE aCve = 'B1002'");
        // Saved so that restablecerVersion can undo the vector changes made in
        // ordenarPorJsonTomaInventarioYLlenaIeps.
        version = db.queryForObject("SELECT PdvVersion_Vector FROM PdvVersion", String.class);
    }

    @After
    public void restablecerVersion() {
        db.update("UPDATE PdvVersion SET PdvVersion_Vector = ?", version);
    }

    private Resp ordenarJson(int cuentaId, String cantidadAgua) throws Exception {
        return call(HttpMethod.POST, "/cuenta/" + cuentaId + "/ordenarCuenta", String.format(ORDEN_JSON, cuentaId, cantidadAgua));
    }

    private int lineasConIeps(int cuentaId) {
        // Counts the lines of the account whose PdvCdx_IepsCalc was filled.
        return db.queryForObject("SELECT COUNT(*) FROM PdvCdx WHERE PdvCdx_Ptr = ? AND PdvCdx_IepsCalc IS NOT NULL", Integer.class, cuentaId);
    }

    private int inventarioAgua() {
        return db.queryForObject("SELECT aInv FROM vwPlu WHERE aCve = 'B1002'", Integer.class);
    }

    @Test
    public void ordenarPorListas() throws Exception {
        int id = abrirCuenta("MESA20");
        assertEquals(200, ordenar(id, "C1001,B1001", "2,1", "18,25").status);
        // The subtotal is 2 × 18 + 25 = 61.
        assertEquals(61.0, subtotal(id), 0);

        List<Map<String, Object>> lineas = db.queryForList("SELECT PdvCdx_Plu, PdvCdx_Sub, PdvCdx_Cta FROM PdvCdx WHERE PdvCdx_Ptr = ? ORDER BY PdvCdx_Cve", id);
        assertEquals(2, lineas.size());
        assertEquals("MESA20", lineas.get(0).get("PdvCdx_Cta"));
        // The first line is C1001, with a line subtotal of 2 × 18 = 36.
        assertEquals(36.0, ((Number) lineas.get(0).get("PdvCdx_Sub")).doubleValue(), 0);

        // The order creates a comanda, linked to the account through PdvCtaTabX. It carries the
        // account number and one PdvCdxTab row per product.
        int comanda = db.queryForObject("SELECT PdvCtaTabX_PtrTab FROM PdvCtaTabX WHERE PdvCtaTabX_PtrCta = ?", Integer.class, id);
        assertEquals("MESA20", db.queryForObject("SELECT PdvCtaTab_Cta FROM PdvCtaTab WHERE PdvCtaTab_Cve = ?", String.class, comanda));
        assertEquals(2, (int) db.queryForObject("SELECT COUNT(*) FROM PdvCdxTab WHERE PdvCdxTab_Cve = ?", Integer.class, comanda));

        // Cada orden toma un número de comanda nuevo de sp_folioCmd.
        ordenar(id, "C1001", "1", "18");
        assertEquals(2, (int) db.queryForObject("SELECT COUNT(DISTINCT PdvCtaTabX_PtrTab) FROM PdvCtaTabX WHERE PdvCtaTabX_PtrCta = ?", Integer.class, id));
        // The second order adds 18, giving 61 + 18 = 79.
        assertEquals(79.0, subtotal(id), 0);
    }

    @Test
    public void ordenarEnCuentaCerradaODesconocida() throws Exception {
        int id = abrirCuenta("MESA21");
        // With PdvCta_StaAbi set to '1', both order routes answer 409.
        db.update("UPDATE PdvCta SET PdvCta_StaAbi = '1' WHERE PdvCta_Con = ?", id);
        assertEquals(409, ordenar(id, "C1001", "1", "18").status);
        assertEquals(409, ordenarJson(id, "1").status);
        assertEquals(404, ordenar(99999, "C1001", "1", "18").status);
        assertEquals(404, ordenarJson(99999, "1").status);
        // The refused orders wrote no PdvCdx line.
        assertEquals(0, (int) db.queryForObject("SELECT COUNT(*) FROM PdvCdx WHERE PdvCdx_Ptr = ?", Integer.class, id));
    }

    @Test
    public void ordenarPorJsonTomaInventarioYLlenaIeps() throws Exception {
        int id = abrirCuenta("MESA22");
        assertEquals(200, ordenarJson(id, "3").status);
        // Ordering 3 units takes stock from 10 to 7, because VEC_AGUA marks B1002 for inventory.
        assertEquals(7, inventarioAgua());
        // The subtotal is 3 × 20 + 18 = 78.
        assertEquals(78.0, subtotal(id), 0);
        assertNotNull(db.queryForObject("SELECT PdvCta_IepsCalc FROM PdvCta WHERE PdvCta_Con = ?", Double.class, id));
        // Both lines get an IEPS value.
        assertEquals(2, lineasConIeps(id));
        int comanda = db.queryForObject("SELECT PdvCtaTabX_PtrTab FROM PdvCtaTabX WHERE PdvCtaTabX_PtrCta = ?", Integer.class, id);
        assertEquals(2, (int) db.queryForObject("SELECT COUNT(*) FROM PdvCdxTab WHERE PdvCdxTab_Cve = ?", Integer.class, comanda));

        // Con 45 actualizaciones la base no tiene la columna IEPS y no se llena.
        db.update("UPDATE PdvVersion SET PdvVersion_Vector = ?", new String(new char[45]).replace('\0', '1'));
        int otra = abrirCuenta("MESA23");
        ordenarJson(otra, "1");
        // A vector with 45 '1' characters counts as 45 updates, so no line gets IEPS.
        assertEquals(0, lineasConIeps(otra));
        db.update("UPDATE PdvVersion SET PdvVersion_Vector = ?", new String(new char[46]).replace('\0', '1'));
        ordenarJson(otra, "1");
        // With 46 updates, the same order fills IEPS on both new lines.
        assertEquals(2, lineasConIeps(otra));
    }

    @Test
    public void cantidadesFraccionariasConEstrategiaDePrecios() throws Exception {
        // La terminal 1 tiene estrategia de precios: el subtotal usa la cantidad completa.
        int json = abrirCuenta("MESA28");
        assertEquals(200, ordenarJson(json, "2.5").status);
        // The subtotal is 2.5 × 20 + 18 = 68.
        assertEquals(68.0, subtotal(json), 0);

        int listas = abrirCuenta("MESA29");
        assertEquals(200, ordenar(listas, "C1001", "1.5", "18").status);
        // The subtotal is 1.5 × 18 = 27.
        assertEquals(27.0, subtotal(listas), 0);

        // PLU abierto: su nombre y su precio llegan en cambios.
        int abierto = abrirCuenta("MESA30");
        assertEquals(200, post("/cuenta/" + abierto + "/ordenar?plus=C1002&emp_ord=1&pos=1&cantidades=1.5&precios=0&cambios=Pescado,120").status);
        // The price comes from cambios rather than the 0 in precios: 1.5 × 120 = 180.
        assertEquals(180.0, subtotal(abierto), 0);
    }

    @Test
    public void ordenarSinExistencia() throws Exception {
        int id = abrirCuenta("MESA24");
        Resp resp = ordenarJson(id, "11");
        // Asking for 11 units against a stock of 10 fails the whole order.
        assertEquals(500, resp.status);
        assertEquals("No hay existencia.", resp.body.get("message").asText());
        assertEquals(10, inventarioAgua());
        // Nothing from the order is kept: stock stays at 10, and the C1001 line in the same order
        // was not charged either.
        assertEquals(0.0, subtotal(id), 0);
    }

    @Test
    public void productosOrdenadosEnOrdenDeId() throws Exception {
        int id = abrirCuenta("MESA25");
        ordenar(id, "C1001,B1001", "1,2", "18,25");
        ordenar(id, "B1002", "1", "20");
        JsonNode lineas = get("/cardex/" + id).body;
        // The lines come back in id order, covering both orders: C1001 and B1001, then B1002.
        assertEquals(3, lineas.size());
        assertEquals("C1001", lineas.get(0).get("plu").get("id").asText());
        assertEquals("B1001", lineas.get(1).get("pluId").asText());
        assertEquals("Agua mineral", lineas.get(2).get("plu").get("nombreLargo").asText());
        // An unknown account returns an empty list rather than 404.
        assertEquals(0, get("/cardex/99999").body.size());
    }

    @Test
    public void cancelarUnProducto() throws Exception {
        int id = abrirCuenta("MESA26");
        ordenar(id, "C1001,B1001", "2,1", "18,25");
        int refresco = db.queryForObject("SELECT PdvCdx_Cve FROM PdvCdx WHERE PdvCdx_Ptr = ? AND PdvCdx_Plu = 'B1001'", Integer.class, id);

        Resp resp = call(HttpMethod.PUT, "/cardex/" + id + "?idCardex=" + refresco + "&emp_can=2&mot_can=1", null);
        assertEquals("V", resp.body.get("vod").asText());
        // canceladoGerente holds the emp_can value, 2.
        assertEquals("2", resp.body.get("canceladoGerente").asText());
        assertEquals("V", db.queryForObject("SELECT PdvCdx_Vod FROM PdvCdx WHERE PdvCdx_Cve = ?", String.class, refresco));
        // The cancellation is also marked with 'V' on the comanda's PdvCdxTab row.
        assertEquals(1, (int) db.queryForObject("SELECT COUNT(*) FROM PdvCdxTab t JOIN PdvCtaTab c ON c.PdvCtaTab_Cve = t.PdvCdxTab_Cve"
                + " WHERE c.PdvCtaTab_Cta = ? AND t.PdvCdxTab_Vod = 'V' AND t.PdvCdxTab_Plu = 'B1001'", Integer.class, String.valueOf(id)));
        assertEquals(404, call(HttpMethod.PUT, "/cardex/" + id + "?idCardex=99999&emp_can=2&mot_can=1", null).status);
    }

    @Test
    public void cancelarVariosDevuelveInventarioYBajaSubtotal() throws Exception {
        int id = abrirCuenta("MESA27");
        ordenarJson(id, "3");
        assertEquals(7, inventarioAgua());
        int agua = db.queryForObject("SELECT PdvCdx_Cve FROM PdvCdx WHERE PdvCdx_Ptr = ? AND PdvCdx_Plu = 'B1002'", Integer.class, id);

        Resp resp = call(HttpMethod.PUT, "/cardex/cancelaciones/" + id, "{\"cuentaId\":" + id + ",\"cancelaciones\":["
                + "{\"cuentaId\":" + id + ",\"cardexId\":" + agua + ",\"employee\":\"2\",\"motivoCan\":\"1\",\"position\":0}]}");
        assertEquals(1, resp.body.size());
        assertEquals(10, inventarioAgua());
        // Cancelling B1002 returns its 3 units (7 back to 10) and removes 3 × 20 from the
        // subtotal: 78 − 60 = 18.
        assertEquals(18.0, subtotal(id), 0);
        assertEquals("V", db.queryForObject("SELECT PdvCdx_Vod FROM PdvCdx WHERE PdvCdx_Cve = ?", String.class, agua));
    }
}
