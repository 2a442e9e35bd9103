/*
 * Returns every VAT table row view from TabIvaService on GET /api/tabIva. It uses the same timing
 * and logging helpers as the other endpoint classes. start opens a StopWatch and logs the
 * correlation id; stop halts it and logs the row count and elapsed milliseconds.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.vistas.TabIvaVista;
import com.renmera.pdv.service.TabIvaService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/tabIva")
public class TabIvaRest {
    private static final Logger log = LoggerFactory.getLogger(TabIvaRest.class);
    private final TabIvaService tabIvaService;

    public TabIvaRest(TabIvaService tabIvaService) {
        this.tabIvaService = tabIvaService;
    }

    @GetMapping
    public List<TabIvaVista> getAll(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tabIva start corrId={}", corrId);
        List<TabIvaVista> list = tabIvaService.getAll();
        // size only feeds the log line and reports 0 for a null list; the list itself is returned
        // exactly as the service gave it.
        stop(sw, "GET /api/tabIva end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    // helpers
    private StopWatch start(String pattern, Object... args) {
        // The watch starts before the start line is logged, so timeMs includes that log call.
        StopWatch sw = new StopWatch(); sw.start(); log.info(pattern, args); return sw;
    }
    private void stop(StopWatch sw, String pattern, Object... args) {
        // Stopping only a running watch keeps a repeated stop from throwing IllegalStateException.
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    private int size(List<?> list) { return list == null ? 0 : list.size(); }
}
