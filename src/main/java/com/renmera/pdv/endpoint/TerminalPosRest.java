/*
 * Serves point-of-sale terminal views on GET /api/terminal: the whole list from
 * TerminalPosService, or one terminal by its string id. A lookup that finds nothing is logged with
 * error=PosNoEncontrada and then raised as EntityNotFoundException, so the single-terminal handler
 * never returns null. Both handlers go through the shared start and stop helpers. These time the
 * request with a StopWatch and log start and end lines carrying the optional X-Correlation-Id
 * header.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.vistas.TerminalPosVista;
import com.renmera.pdv.exception.EntityNotFoundException;
import com.renmera.pdv.service.TerminalPosService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/terminal")
public class TerminalPosRest {
    private static final Logger log = LoggerFactory.getLogger(TerminalPosRest.class);
    private final TerminalPosService terminalPosService;

    public TerminalPosRest(TerminalPosService terminalPosService) {
        this.terminalPosService = terminalPosService;
    }

    @GetMapping
    public List<TerminalPosVista> getAllTerminalesPos(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/terminal start corrId={}", corrId);
        List<TerminalPosVista> list = terminalPosService.getAllTerminales();
        // size maps a null list to 0 for the log line only; the list is returned as the service
        // gave it.
        stop(sw, "GET /api/terminal end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    @GetMapping("/{posId}")
    public TerminalPosVista getTerminal(@PathVariable("posId") String posID,
                                        @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/terminal/{} start corrId={}", posID, corrId);
        // A null from the service is the only not-found signal. The end line is logged before the
        // throw, so elapsed time is recorded for failures too.
        TerminalPosVista pos = terminalPosService.findOne(posID);
        if (pos != null) {
            stop(sw, "GET /api/terminal/{} end corrId={} ok=true timeMs={}", posID, corrId, sw.getTotalTimeMillis());
            return pos;
        }
        stop(sw, "GET /api/terminal/{} end corrId={} error=PosNoEncontrada timeMs={}", posID, corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("La pos solicitada no fue encontrada");
    }

    // helpers
    private StopWatch start(String pattern, Object... args) {
        // The watch starts before the start line is logged, so timeMs includes that log call.
        StopWatch sw = new StopWatch(); sw.start(); log.info(pattern, args); return sw;
    }
    /**
     * Needs a non-empty args array whose last slot holds the time, since that slot is overwritten.
     * A fresh varargs array on each call keeps the overwrite local to the log call.
     */
    private void stop(StopWatch sw, String pattern, Object... args) {
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    private int size(List<?> list) { return list == null ? 0 : list.size(); }
}
