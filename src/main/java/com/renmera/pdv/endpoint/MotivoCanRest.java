/*
 * Serves cancellation reasons under /api/motivoCancelacion: the full list, or a single reason by
 * numeric id. Both handlers delegate to MotivoCanService. The single lookup wraps the result in a
 * ResponseEntity, so a missing reason becomes an explicit 404 status instead of an exception. Each
 * handler times its service call with the start and stop helpers, logs a start line and an end
 * line with the correlation id, and adds the result count or HTTP status.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.MotivoCancelacion;
import com.renmera.pdv.service.MotivoCanService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("unused")
@RestController
@RequestMapping("/api/motivoCancelacion")
public class MotivoCanRest {

    private static final Logger log = LoggerFactory.getLogger(MotivoCanRest.class);
    private final MotivoCanService motivoCanService;

    public MotivoCanRest(MotivoCanService motivoCanService) {
        this.motivoCanService = motivoCanService;
    }

    /**
     * The service's list is returned without a wrapper, so a successful call always yields status
     * 200.
     */
    @GetMapping
    public List<MotivoCancelacion> getAllMotivos(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/motivoCancelacion start corrId={}", corrId);
        List<MotivoCancelacion> list = motivoCanService.getAllMotivos();
        stop(sw, "GET /api/motivoCancelacion end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /**
     * Spring converts the motivoId segment to int before the method runs; a non-numeric segment
     * such as "abc" fails that conversion, so this handler is not invoked and no log lines are
     * written.
     */
    @GetMapping("/{motivoId}")
    public ResponseEntity<MotivoCancelacion> getMotivoCancelacionByID(@PathVariable("motivoId") int motivoID,
                                                                      @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/motivoCancelacion/{} start corrId={}", motivoID, corrId);
        MotivoCancelacion motivo = motivoCanService.getMotivosByID(motivoID);
        // Only a null from getMotivosByID produces 404, with an empty body; any non-null reason is
        // returned with 200.
        ResponseEntity<MotivoCancelacion> resp = (motivo != null)
                ? new ResponseEntity<>(motivo, HttpStatus.OK)
                : new ResponseEntity<>(null, HttpStatus.NOT_FOUND);
        // The status is logged as its numeric value, so the end line reads status=200 or
        // status=404.
        stop(sw, "GET /api/motivoCancelacion/{} end corrId={} status={} timeMs={}", motivoID, corrId, resp.getStatusCode().value(), sw.getTotalTimeMillis());
        return resp;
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
     * The elapsed time is read only after the watch is stopped, and stop writes it into the last
     * log argument.
     */
    private void stop(StopWatch sw, String pattern, Object... args) {
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    /**
     * A null list is logged as count 0.
     */
    private int size(List<?> l) { return l == null ? 0 : l.size(); }
}
