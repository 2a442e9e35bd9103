/*
 * Serves read-only board item views under /api/item_tableros: all items, or the items of a single
 * board by id. Both handlers pass straight through to ItemTableroService and return its list
 * unchanged. Each call is timed with a StopWatch from the local start helper and closed by stop,
 * which logs the elapsed milliseconds together with the result count and the optional correlation
 * id. The constructor receives both services through Spring constructor injection and stores them
 * in final fields.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.vistas.ItemTableroVista;
import com.renmera.pdv.service.ItemTableroService;
import com.renmera.pdv.service.PLUService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("unused")
@RestController
@RequestMapping("/api/item_tableros")
public class ItemTableroRest {

    private static final Logger log = LoggerFactory.getLogger(ItemTableroRest.class);

    private final ItemTableroService itemTableroService;
    private final PLUService pluService; // No usado actualmente

    public ItemTableroRest(ItemTableroService itemTableroService, PLUService pluService) {
        this.itemTableroService = itemTableroService;
        this.pluService = pluService;
    }

    @GetMapping
    public List<ItemTableroVista> getAll(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        // The start line is logged after the watch starts, so the logged time covers the whole
        // handler.
        StopWatch sw = start("GET /api/item_tableros start corrId={}", corrId);
        List<ItemTableroVista> list = itemTableroService.getAll();
        stop(sw, "GET /api/item_tableros end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /**
     * The board id comes from the path as a string and is passed as-is, together with a fixed true
     * flag, to getAllItemTablerosFromTablero.
     */
    @GetMapping("/tablero/{id}")
    public List<ItemTableroVista> getAllByTablero(@PathVariable String id,
                                                  @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/item_tableros/tablero/{} start corrId={}", id, corrId);
        List<ItemTableroVista> list = itemTableroService.getAllItemTablerosFromTablero(id, true);
        // The id is repeated in the end line so the start and end lines of one request can be
        // matched even when the correlation id is absent.
        stop(sw, "GET /api/item_tableros/tablero/{} end corrId={} count={} timeMs={}", id, corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /* =======================
       Helpers
       ======================= */
    private StopWatch start(String pattern, Object... args) {
        StopWatch sw = new StopWatch();
        sw.start();
        log.info(pattern, args);
        return sw;
    }
    private void stop(StopWatch sw, String pattern, Object... args) {
        // Guarding with isRunning avoids the IllegalStateException that StopWatch.stop throws on a
        // watch that is not running.
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    /**
     * Logs 0 for a null list.
     */
    private int size(List<?> l) { return l == null ? 0 : l.size(); }
}
