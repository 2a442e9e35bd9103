/*
 * Exercises the board endpoints against the sample data through ApiTest's get, which returns a
 * JSON body and an HTTP status. Each test reads one route family: the board list with its grouped
 * products, the squares of each board half, submenus against PLU squares, and board types with an
 * unknown id. The square tests index responses by button number, so assertions can name buttons
 * from the layout described above the class.
 */
package com.renmera.pdv.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.renmera.pdv.ApiTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Tablero 1 de los datos de ejemplo: aspecto '3' en 15 y 65, '2' en 20, 21 y 70, '1' en 31, 45,
 * 90 y 95; 'e' en 16, 22, 25, 26, 41, 66, 75, 76 y 100.
 */
public class TableroRestTest extends ApiTest {

    /**
     * Keys each returned square by its itemAspecto.boton number. If two squares shared a button,
     * the later one would replace the earlier one, so the map size counts distinct buttons.
     */
    private Map<Integer, JsonNode> cuadros(String ruta) throws Exception {
        Map<Integer, JsonNode> porBoton = new HashMap<>();
        get(ruta).body.forEach(c -> porBoton.put(c.get("itemAspecto").get("boton").asInt(), c));
        return porBoton;
    }

    @Test
    public void tablerosYSusProductos() throws Exception {
        assertEquals(2, get("/tableros").body.size());

        // The board body is a list of category groups, each holding its own itemsTablero; group 0
        // is category B.
        JsonNode grupos = get("/tableros/1").body;
        assertEquals("B", grupos.get(0).get("categoria").get("id").asText());
        JsonNode bebidas = grupos.get(0).get("itemsTablero");
        assertEquals(2, bebidas.size());
        // La imagen .BMP del botón 6 se borra; el color del botón 2 se queda.
        assertEquals("Azul", bebidas.get(0).get("img").asText());
        assertTrue(bebidas.get(1).get("img").isNull());
        assertEquals(5, grupos.get(1).get("itemsTablero").size());

        JsonNode items = get("/item_tableros/tablero/1").body;
        // Board 1 has 100 item rows, and each button comes back as three-digit text, so index 8
        // holds "009" rather than 9.
        assertEquals(100, items.size());
        assertEquals("009", items.get(8).get("boton").asText());
        assertEquals("010", items.get(9).get("boton").asText());
        assertEquals("C1001", items.get(0).get("pluVista").get("id").asText());
        // Across all boards there are 103 rows, three more than board 1 alone.
        assertEquals(103, get("/item_tableros").body.size());
    }

    @Test
    public void cuadrosDelPrimerTablero() throws Exception {
        Map<Integer, JsonNode> cuadros = cuadros("/tableros/android/1");
        // Buttons 1 to 50 give 50 cells, and removing the seven absent buttons checked in the loop
        // below leaves 43.
        assertEquals(43, cuadros.size());
        assertTrue(cuadros.keySet().stream().allMatch(b -> b <= 50));
        // Extensiones 'e', doble vertical en 20 y doble horizontal pasado el 40.
        for (int fuera : new int[] {16, 22, 25, 26, 41, 20, 45}) {
            assertFalse("botón " + fuera, cuadros.containsKey(fuera));
        }
        // Button 15, marked '3' in the layout, comes back spanning two rows and two columns.
        JsonNode dobleDoble = cuadros.get(15);
        assertEquals(2, dobleDoble.get("rowSpan").asInt());
        assertEquals(2, dobleDoble.get("columnSpan").asInt());
        assertEquals(4, dobleDoble.get("row").asInt());
        assertEquals(1, dobleDoble.get("column").asInt());
        assertEquals(2, cuadros.get(21).get("rowSpan").asInt());
        assertEquals(2, cuadros.get(31).get("columnSpan").asInt());

        // Button 1 covers the colour-with-text case: a hex colour in colorImage, viewType 2 and
        // white lettering. Button 8 instead carries an image path and viewType 1.
        JsonNode colorConTexto = cuadros.get(1);
        assertEquals("#ff0000", colorConTexto.get("colorImage").asText());
        assertEquals(2, colorConTexto.get("viewType").asInt());
        assertTrue(colorConTexto.get("letraBlanca").asBoolean());
        assertEquals("img/combo.png", cuadros.get(8).get("colorImage").asText());
        assertEquals(1, cuadros.get(8).get("viewType").asInt());
        assertEquals(4, cuadros.get(10).get("viewType").asInt());
        assertEquals(5, cuadros.get(9).get("viewType").asInt());
        assertFalse(cuadros.get(9).get("hasItem").asBoolean());
        assertEquals(9, cuadros.get(10).get("row").asInt());
    }

    @Test
    public void cuadrosDelSegundoTablero() throws Exception {
        Map<Integer, JsonNode> cuadros = cuadros("/tableros/secondBoard/1");
        // Buttons 51 to 100 give 50 cells, and the six absent buttons listed below leave 44.
        assertEquals(44, cuadros.size());
        assertTrue(cuadros.keySet().stream().allMatch(b -> b > 50));
        for (int fuera : new int[] {66, 75, 76, 100, 70, 95}) {
            assertFalse("botón " + fuera, cuadros.containsKey(fuera));
        }
        assertEquals(2, cuadros.get(65).get("rowSpan").asInt());
        assertEquals(2, cuadros.get(90).get("columnSpan").asInt());
        // Columns start at 0: button 51 sits in column 0 and button 99 in column 4.
        assertEquals(0, cuadros.get(51).get("column").asInt());
        assertEquals(4, cuadros.get(99).get("column").asInt());
    }

    @Test
    public void submenusYUnCuadroPorPLU() throws Exception {
        JsonNode submenus = get("/tableros/upper/1").body;
        assertEquals(1, submenus.size());
        assertEquals("89001", submenus.get(0).get("itemAspecto").get("pluId").asText());

        JsonNode plus = get("/tableros/plus/1").body;
        assertEquals(7, plus.size());
        // No PLU square may carry a pluId beginning with 89, the prefix of the single submenu
        // found above.
        plus.forEach(c -> assertFalse(c.get("itemAspecto").get("pluId").asText().startsWith("89")));
    }

    @Test
    public void tipoYTablerosDesconocidos() throws Exception {
        assertEquals("Comedor", get("/tableros/tablaTipo/1").body.get("descripcion").asText());
        // An unknown board id 9 must give 404 on the type route and on each of the four square
        // routes in the loop.
        assertEquals(404, get("/tableros/tablaTipo/9").status);
        for (String ruta : new String[] {"android", "secondBoard", "upper", "plus"}) {
            assertEquals(ruta, 404, get("/tableros/" + ruta + "/9").status);
        }
    }
}
