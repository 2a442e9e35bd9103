/*
 * Serves GET /api/pep/{pos}, returning the price strategies that
 * EstrategiaPreciosService.getAllByPos finds for the given terminal value. The path segment is
 * passed to the service as a string, without parsing or validation. The handler brackets the
 * service call with the local start and stop helpers, which time the call with a StopWatch and log
 * one line before and one after, each tagged with the optional X-Correlation-Id header.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.vistas.EstrategiaPrecios;
import com.renmera.pdv.service.EstrategiaPreciosService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Endpoints para estrategias de precios (con logging de observabilidad).
 */
@SuppressWarnings("unused")
@RestController
@RequestMapping("/api/pep")
public class EstrategiaPreciosRest {

    private static final Logger log = LoggerFactory.getLogger(EstrategiaPreciosRest.class);
    private final EstrategiaPreciosService estrategiaPreciosService;

    public EstrategiaPreciosRest(EstrategiaPreciosService estrategiaPreciosService) {
        this.estrategiaPreciosService = estrategiaPreciosService;
    }

    @GetMapping("/{pos}")
    public List<EstrategiaPrecios> obtenerEstrategiaPorPos(@PathVariable("pos") String pos,
                                                            @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        // The correlation id is optional, so a request without the header logs corrId=null.
        StopWatch sw = start("GET /api/pep/{} start corrId={}", pos, corrId);
        List<EstrategiaPrecios> list = estrategiaPreciosService.getAllByPos(pos);
        // The count comes from size, so a null list from the service logs 0 and is still returned
        // as null.
        stop(sw, "GET /api/pep/{} end corrId={} count={} timeMs={}", pos, corrId, size(list), sw.getTotalTimeMillis());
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
    /**
     * stop is the only place the elapsed time becomes final; any time value the caller passes is
     * replaced.
     */
    private void stop(StopWatch sw, String pattern, Object... args) {
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    private int size(List<?> l) { return l == null ? 0 : l.size(); }
}
