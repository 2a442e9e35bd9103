/*
 * Tests the employee endpoints: list and lookup, shift entry and exit from a tablet, and
 * supervisor checks. Before each test, employees 1 and 2 are reset to status '0' with no device.
 * Employee 2 also gets a name padded with spaces, so every test starts from the same rows and
 * trimming can be checked.
 */
package com.renmera.pdv.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renmera.pdv.ApiTest;

import org.junit.Before;
import org.junit.Test;

public class EmpleadoRestTest extends ApiTest {

    @Before
    public void restablecerEmpleados() {
        db.update("UPDATE PdvEmp SET PdvEmp_Sta = '0', PdvEmp_DeviceId = NULL WHERE PdvEmp_Cve IN ('1', '2')");
        db.update("UPDATE PdvEmp SET PdvEmp_NomL = 'María López     ' WHERE PdvEmp_Cve = '2'");
    }

    @Test
    public void listaYBusquedaConNombresRecortados() throws Exception {
        Resp todos = get("/empleado");
        // The list returns three employees, including employee 3, who is refused at login below.
        assertEquals(3, todos.body.size());
        // The stored name has trailing spaces, and the reply returns it trimmed.
        assertEquals("María López", get("/empleado/byId/2").body.get("nombreLargo").asText());
        assertEquals(404, get("/empleado/byId/99").status);
    }

    @Test
    public void entradaYSalida() throws Exception {
        Resp entrada = post("/empleado/login?num_empleado=1&deviceId=tab-9&pos=1&ipTablet=x");
        assertEquals(200, entrada.status);
        assertEquals(1, entrada.body.get("status").asInt());
        // A successful login sets PdvEmp_Sta to '1' and stores the device id. The reply status is
        // 1.
        assertEquals("1", db.queryForObject("SELECT PdvEmp_Sta FROM PdvEmp WHERE PdvEmp_Cve = '1'", String.class));
        assertEquals("tab-9", db.queryForObject("SELECT PdvEmp_DeviceId FROM PdvEmp WHERE PdvEmp_Cve = '1'", String.class));
        // Ya está ordenando: otra entrada desde otra tableta se rechaza y el dispositivo no cambia.
        assertEquals(500, post("/empleado/login?num_empleado=1&deviceId=tab-10&pos=1&ipTablet=x").status);
        assertEquals("tab-9", db.queryForObject("SELECT PdvEmp_DeviceId FROM PdvEmp WHERE PdvEmp_Cve = '1'", String.class));

        // Logout replies with status 0 and resets PdvEmp_Sta to '0'.
        assertEquals(0, post("/empleado/logout?num_empleado=1&pos=1&ipTablet=x").body.get("status").asInt());
        assertEquals("0", db.queryForObject("SELECT PdvEmp_Sta FROM PdvEmp WHERE PdvEmp_Cve = '1'", String.class));
    }

    @Test
    public void entradaFueraDeTurnoDesconocidoOTerminalNoAutorizada() throws Exception {
        // Employee 3 gets the same 404 as the unknown employee 99.
        assertEquals(404, post("/empleado/login?num_empleado=3&deviceId=d&pos=1&ipTablet=x").status);
        assertEquals(404, post("/empleado/login?num_empleado=99&deviceId=d&pos=1&ipTablet=x").status);
        // El vector del empleado 1 tiene '1' en la posición de la terminal 2.
        assertEquals(500, post("/empleado/login?num_empleado=1&deviceId=d&pos=2&ipTablet=x").status);
        // Una terminal fuera del vector tampoco se autoriza.
        assertEquals(500, post("/empleado/login?num_empleado=1&deviceId=d&pos=11&ipTablet=x").status);
        // None of the refused logins stored a device id.
        assertNull(db.queryForObject("SELECT PdvEmp_DeviceId FROM PdvEmp WHERE PdvEmp_Cve = '1'", String.class));
    }

    @Test
    public void autorizacionDeSupervisor() throws Exception {
        // A correct password with authorization returns the employee, whose id is the text "2".
        // The other cases all give the same 404.
        assertEquals("2", post("/empleado/seg?num_empleado=2&password=4321").body.get("id").asText());
        assertEquals(404, post("/empleado/seg?num_empleado=2&password=0000").status);
        // Contraseña correcta sin autorización "9".
        assertEquals(404, post("/empleado/seg?num_empleado=1&password=1111").status);
        assertEquals(404, post("/empleado/seg?num_empleado=99&password=1111").status);
    }
}
