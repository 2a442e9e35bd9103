/*
 * Exposes reservations over GET /api/reservacion: the full list, or a single reservation looked up
 * by string id. A found reservation is answered as 200 with the body, a missing one as 404 with an
 * empty body. Unlike the sibling controllers, this class times and logs inline rather than through
 * helper methods. It stops the watch before each end line, so timeMs covers the service call.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.Reservacion;
import com.renmera.pdv.service.ReservacionService;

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

@RestController
@RequestMapping("/api/reservacion")
public class ReservacionRest {
    private static final Logger log = LoggerFactory.getLogger(ReservacionRest.class);
    private final ReservacionService reservacionService;

    public ReservacionRest(ReservacionService reservacionService) {
        this.reservacionService = reservacionService;
    }

    @GetMapping
    public List<Reservacion> getAllReservaciones(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = new StopWatch(); sw.start();
        log.info("GET /api/reservacion start corrId={}", corrId);
        List<Reservacion> list = reservacionService.getAllReservaciones();
        sw.stop();
        log.info("GET /api/reservacion end corrId={} count={} timeMs={}", corrId, list.size(), sw.getTotalTimeMillis());
        return list;
    }

    @GetMapping("/{reservacionId}")
    public ResponseEntity<Reservacion> getReservacionByID(@PathVariable("reservacionId") String id,
                                                                @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = new StopWatch(); sw.start();
        log.info("GET /api/reservacion/{} start corrId={}", id, corrId);
        // A null from the service is the only not-found signal. That path returns
        // HttpStatus.NOT_FOUND with a null body instead of throwing, so no exception handler is
        // involved.
        Reservacion reservacion = reservacionService.getReservacionByID(id);
        if (reservacion != null) {
            // Each branch stops the watch itself because the two outcomes log at different levels,
            // info for 200 and warn for 404, with different status text.
            sw.stop();
            log.info("GET /api/reservacion/{} 200 OK corrId={} timeMs={}", id, corrId, sw.getTotalTimeMillis());
            return new ResponseEntity<>(reservacion, HttpStatus.OK);
        }
        sw.stop();
        log.warn("GET /api/reservacion/{} 404 NOT_FOUND corrId={} timeMs={}", id, corrId, sw.getTotalTimeMillis());
        return new ResponseEntity<>(null, HttpStatus.NOT_FOUND);
    }
}
