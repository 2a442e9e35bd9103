/*
 * Shared harness for endpoint tests. TestRestTemplate sends each request to the running service
 * under /api, while JdbcTemplate reads and writes the same database so tests can seed rows and
 * check what was stored. call wraps every request in a JSON content type and turns the reply into
 * Resp, and get and post are shortcuts for it. abrirCuenta and ordenar build the query strings of
 * the account endpoints, and subtotal reads the stored total afterwards.
 */
package com.renmera.pdv;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;

import java.io.IOException;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * Base de las pruebas: el servicio completo en un puerto libre contra la base MariaDB que
 * prepara setup-db.sh. Cada prueba crea o restablece las filas que usa.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate db;

    /** Respuesta HTTP: código y cuerpo JSON (MissingNode si viene vacío). */
    protected static class Resp {
        public final int status;
        public final JsonNode body;

        Resp(ResponseEntity<String> response) throws IOException {
            this.status = response.getStatusCodeValue();
            // A reply without a body still produces a Resp whose status can be asserted. Its body
            // is a MissingNode, whose size() is 0.
            this.body = response.getBody() == null ? MissingNode.getInstance() : JSON.readTree(response.getBody());
        }
    }

    protected Resp call(HttpMethod method, String path, String json) throws IOException {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Every path gets the /api prefix here, so tests pass paths such as /cuenta/1. The content
        // type is set to JSON even when json is null.
        return new Resp(rest.exchange("/api" + path, method, new HttpEntity<>(json, headers), String.class));
    }

    protected Resp get(String path) throws IOException {
        return call(HttpMethod.GET, path, null);
    }

    protected Resp post(String path) throws IOException {
        return call(HttpMethod.POST, path, null);
    }

    /** Borra la cuenta con ese número, con sus productos, y la abre de nuevo en la terminal 1. */
    protected int abrirCuenta(String numCuenta) throws IOException {
        // PdvCdx lines point to the account through PdvCdx_Ptr. They are deleted first, while the
        // subquery can still find the account row.
        db.update("DELETE FROM PdvCdx WHERE PdvCdx_Ptr IN (SELECT PdvCta_Con FROM PdvCta WHERE PdvCta_Cta = ?)", numCuenta);
        db.update("DELETE FROM PdvCta WHERE PdvCta_Cta = ?", numCuenta);
        // Opens the account as employee 1 on terminal 1, for 2 people with one note, an empty name
        // and tipo_cuenta -1. CuentaRestTest expects terminal 1's location and type in this case.
        Resp resp = post("/cuenta/abrir?num_cuenta=" + numCuenta + "&num_empleado=1&num_personas=2&pos=1"
                + "&num_notas=1&nombre_cuenta=&tipo_cuenta=-1");
        // This id is the PdvCta_Con key that subtotal queries and that the /cuenta/{id} paths
        // take.
        return resp.body.get("id").asInt();
    }

    /**
     * plus, cantidades and precios are comma-separated lists matched by position. For example,
     * C1001,B1001 with 2,1 and 18,25 orders two C1001 at 18 and one B1001 at 25. cambios is left
     * empty.
     */
    protected Resp ordenar(int cuentaId, String plus, String cantidades, String precios) throws IOException {
        return post("/cuenta/" + cuentaId + "/ordenar?plus=" + plus + "&emp_ord=1&pos=1&cantidades=" + cantidades
                + "&precios=" + precios + "&cambios=");
    }

    /**
     * Reads PdvCta_Sub straight from the table, so tests check what the service stored rather than
     * what it replied.
     */
    protected double subtotal(int cuentaId) {
        return db.queryForObject("SELECT PdvCta_Sub FROM PdvCta WHERE PdvCta_Con = ?", Double.class, cuentaId);
    }
}
