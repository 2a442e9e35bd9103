/*
 * Serves read-only GET endpoints under /api/parametrosGenerales. They return the full list of
 * general parameters from ParametrosGService, a liveness flag derived from that same query, and a
 * version string taken from Constants. Each handler calls start, which opens a StopWatch and logs
 * a start line, then does its work, then calls stop. stop halts the watch and logs an end line
 * carrying the optional X-Correlation-Id header value and the elapsed milliseconds.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.ParametrosG;
import com.renmera.pdv.service.ParametrosGService;
import com.renmera.pdv.util.Constants;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/parametrosGenerales")
public class ParametrosGRest {
    private static final Logger log = LoggerFactory.getLogger(ParametrosGRest.class);
    private final ParametrosGService parametrosGService;

    public ParametrosGRest(ParametrosGService parametrosGService) {
        this.parametrosGService = parametrosGService;
    }

    @GetMapping
    public List<ParametrosG> getGralParams(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/parametrosGenerales start corrId={}", corrId);
        List<ParametrosG> list = parametrosGService.getAllGralParams();
        stop(sw, "GET /api/parametrosGenerales end corrId={} count={} timeMs={}",
                corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /**
     * The server counts as up whenever the parameter query returns a list at all, so an empty
     * table still gives true. Only a null result gives false. An exception from the service
     * propagates, and no end line is logged.
     */
    @GetMapping("/serverState")
    public boolean getServerState(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/parametrosGenerales/serverState start corrId={}", corrId);
        List<ParametrosG> lista = parametrosGService.getAllGralParams();
        boolean state = lista != null;
        stop(sw, "GET /api/parametrosGenerales/serverState end corrId={} state={} timeMs={}",
                corrId, state, sw.getTotalTimeMillis());
        return state;
    }

    @GetMapping("/serverVersion")
    public String getVersion(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/parametrosGenerales/serverVersion start corrId={}", corrId);
        // No service is called here, so timeMs covers only the start log line and this constant
        // read.
        String version = Constants.VERSION_SERVER;
        stop(sw, "GET /api/parametrosGenerales/serverVersion end corrId={} version={} timeMs={}",
                corrId, version, sw.getTotalTimeMillis());
        return version;
    }

    // --- helpers ---
    private StopWatch start(String pattern, Object... args) {
        // The watch starts before the start line is logged, so the logged timeMs includes that log
        // call.
        StopWatch sw = new StopWatch(); sw.start(); log.info(pattern, args); return sw;
    }
    /**
     * Needs at least one argument, because the last slot is overwritten and an empty array would
     * throw ArrayIndexOutOfBoundsException. Varargs build a new array on each call, so the
     * overwrite touches nothing the caller keeps.
     */
    private void stop(StopWatch sw, String pattern, Object... args) {
        // Checking isRunning avoids the IllegalStateException that StopWatch.stop throws when the
        // watch is not running.
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    /**
     * Counts a null list as 0, so the end log line reports count=0 instead of failing.
     */
    private int size(List<?> list) { return list == null ? 0 : list.size(); }
}
