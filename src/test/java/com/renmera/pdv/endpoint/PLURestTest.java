/*
 * Tests the PLU catalog endpoints: the full list, categories and subcategories, filtering by
 * category and price, lookup by a list of ids, and the current price table per terminal. ids
 * collects a JSON array's id values in order, so results compare directly with Arrays.asList.
 * Strategy rows for terminal '2' inserted by a test are deleted after each test.
 */
package com.renmera.pdv.endpoint;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.renmera.pdv.ApiTest;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.http.HttpMethod;

public class PLURestTest extends ApiTest {

    private static List<String> ids(JsonNode lista) {
        List<String> ids = new ArrayList<>();
        lista.forEach(plu -> ids.add(plu.get("id").asText()));
        return ids;
    }

    @After
    public void quitarEstrategiasDePrueba() {
        // Removes the vwPep rows the day-and-hour test adds for terminal '2', so
        // tablaDePreciosVigente still sees -1 for terminal 2.
        db.update("DELETE FROM vwPep WHERE aPos = '2'");
    }

    @Test
    public void todosLosPLUsCategoriasYSubcategorias() throws Exception {
        assertEquals(15, get("/plu").body.size());
        assertEquals(Arrays.asList("B", "C"), ids(get("/plu/categorias").body));
        // Categories and subcategories come back sorted by id.
        assertEquals(Arrays.asList("B1", "C1", "C10"), ids(get("/plu/sub-categorias").body));
    }

    @Test
    public void filtroDeCategoriaYPrecio() throws Exception {
        // Fuera: la propia C1, C1004 y C1005 (nombre con ';') y C1006 (modificador).
        assertEquals(Arrays.asList("C10", "C1001", "C1002", "C1003"), ids(get("/plu/categorias/C1/0").body));
        // With a price of 0, C10 and every regular product in C1 are listed. A price of 100 leaves
        // only C1003, and 18 leaves C1001 and C1003.
        assertEquals(Arrays.asList("C1003"), ids(get("/plu/categorias/C1/100").body));
        assertEquals(Arrays.asList("C1001", "C1003"), ids(get("/plu/categorias/C1/18").body));
    }

    @Test
    public void PLUsEnElOrdenPedido() throws Exception {
        Resp plus = call(HttpMethod.POST, "/plu/byID", "{\"PLUs\":[\"C1003\",\"B1001\",\"NO\",\"B1001\"]}");
        // Results follow the requested order: the unknown NO is skipped and the repeated B1001
        // appears twice.
        assertEquals(Arrays.asList("C1003", "B1001", "B1001"), ids(plus.body));
    }

    @Test
    public void tablaDePreciosVigente() throws Exception {
        assertEquals(1, get("/plu/1").body.asInt());
        // Terminal 1 has price table 1. Terminal 2 has no current table and gets -1.
        assertEquals(-1, get("/plu/2").body.asInt());
    }

    @Test
    public void tablaDePreciosPorDiaYHora() throws Exception {
        int hoy = LocalDate.now().getDayOfWeek().getValue();
        // hoy % 7 + 1 is the next weekday on the 1–7 scale: Sunday (7) gives 1 and Monday (1)
        // gives 2.
        int otroDia = hoy % 7 + 1;
        // Picks a window that excludes the current hour: 23:00–23:59 before 22:00, otherwise
        // 00:00–01:00.
        String[] fueraDeHora = LocalTime.now().getHour() < 22 ? new String[] {"23:00", "23:59"} : new String[] {"00:00", "01:00"};
        db.update("INSERT INTO vwPep VALUES ('2-a', '2', ?, 1, '00:00', '23:59', 4)", otroDia);
        db.update("INSERT INTO vwPep VALUES ('2-b', '2', ?, 1, ?, ?, 5)", hoy, fueraDeHora[0], fueraDeHora[1]);
        // One row is for another day and the other is outside the current hour, so neither applies
        // and the result stays -1.
        assertEquals(-1, get("/plu/2").body.asInt());

        db.update("INSERT INTO vwPep VALUES ('2-c', '2', ?, 1, '00:00', '23:59', 3)", hoy);
        // A row for today covering the whole day makes its table, 3, the current one.
        assertEquals(3, get("/plu/2").body.asInt());
    }
}
