/*
 * Returns all sale types from TipoVentaService on GET /api/tipoVenta/getAll, the only endpoint in
 * this class. The list sits under an explicit getAll path rather than the controller root. The
 * start and stop helpers time the call with a StopWatch. They log a start line, then an end line
 * with the correlation id, the count and the elapsed milliseconds.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.TipoVenta;
import com.renmera.pdv.service.TipoVentaService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/tipoVenta")
public class TipoVentaRest {
    private static final Logger log = LoggerFactory.getLogger(TipoVentaRest.class);
    private final TipoVentaService tipoVentaService;

    public TipoVentaRest(TipoVentaService tipoVentaService) {
        this.tipoVentaService = tipoVentaService;
    }

    @GetMapping("/getAll")
    public List<TipoVenta> getAll(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tipoVenta/getAll start corrId={}", corrId);
        List<TipoVenta> list = tipoVentaService.getAllTipoVenta();
        // count comes from size, which reports 0 for a null list without altering what is
        // returned.
        stop(sw, "GET /api/tipoVenta end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    // helpers
    private StopWatch start(String pattern, Object... args) {
        StopWatch sw = new StopWatch(); sw.start(); log.info(pattern, args); return sw;
    }
    /**
     * Stopping only a running watch means a repeated stop does not throw. The last args slot must
     * exist and hold the time, because it is overwritten before logging.
     */
    private void stop(StopWatch sw, String pattern, Object... args) {
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    private int size(List<?> list) { return list == null ? 0 : list.size(); }
}
