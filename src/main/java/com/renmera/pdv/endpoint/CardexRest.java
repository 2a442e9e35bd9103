/*
 * Serves HTTP endpoints under /api/cardex that list an account's cardex entries and cancel one or
 * several of them, each handing the work to CardexService and returning its result unchanged. Each
 * handler times the service call with a StopWatch and logs a start line and an end line that both
 * carry the optional X-Correlation-Id header, so the two lines for one request can be matched.
 * Before logging, free-text cancel parameters are shortened by clip and the batch body is reduced
 * to an item count by summarizeCancelaciones.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.Cardex;
import com.renmera.pdv.domain.request.CancelacionesRequest;
import com.renmera.pdv.service.CardexService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cardex")
public class CardexRest {
private static final Logger log = LoggerFactory.getLogger(CardexRest.class);
    private final CardexService cardexService;

    @GetMapping("/{cuentaId}")
    public List<Cardex> getCardexesByAccount(@PathVariable("cuentaId") int cuentaId,
                                             @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = new StopWatch();
        sw.start();
        log.info("GET /api/cardex/{} start corrId={}", cuentaId, corrId);
        // The account id comes straight from the path and is passed on unchecked.
        List<Cardex> list = this.cardexService.getCardexesByCuenta(cuentaId);
        sw.stop();
        // A null list from the service is logged as count 0 but is still returned as null.
        log.info("GET /api/cardex/{} end corrId={} count={} timeMs={}", cuentaId, corrId, list != null ? list.size() : 0, sw.getTotalTimeMillis());
        return list;
    }

    @PutMapping({"/{idCuenta}"})
    public ResponseEntity<Cardex> cancelarPLU(@PathVariable("idCuenta") Integer cuentaId,
                                              @RequestParam("idCardex") int idCardex,
                                              @RequestParam("emp_can") String emplCan,
                                              @RequestParam("mot_can") String motivoCan,
                                              @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = new StopWatch();
        sw.start();
        // Only the logged copies are clipped; the service receives the full employee and reason
        // strings.
        String emplCanLog = clip(emplCan);
        String motivoCanLog = clip(motivoCan);
        log.info("PUT /api/cardex/{} start corrId={} idCardex={} emp_can={} mot_can={}", cuentaId, corrId, idCardex, emplCanLog, motivoCanLog);
        ResponseEntity<Cardex> resp = this.cardexService.cancelarPLU(cuentaId, idCardex, emplCan, motivoCan);
        sw.stop();
        // A null response from the service is only logged as 500; the handler still returns the
        // null itself.
        HttpStatus status = resp != null ? resp.getStatusCode() : HttpStatus.INTERNAL_SERVER_ERROR;
        log.info("PUT /api/cardex/{} end corrId={} status={} timeMs={}", cuentaId, corrId, status.value(), sw.getTotalTimeMillis());
        return resp;
    }

    @PutMapping({"/cancelaciones/{idCuenta}"})
    public List<Cardex> cancelarPLUs(@PathVariable("idCuenta") Integer cuentaId,
                                     @RequestBody CancelacionesRequest cancelaciones,
                                     @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = new StopWatch();
        sw.start();
        // Only the number of items in the body is logged, never its contents.
        log.info("PUT /api/cardex/cancelaciones/{} start corrId={} payloadSummary={}", cuentaId, corrId, summarizeCancelaciones(cancelaciones));
        List<Cardex> result = this.cardexService.cancelarPLus(cuentaId, cancelaciones);
        sw.stop();
        log.info("PUT /api/cardex/cancelaciones/{} end corrId={} resultCount={} timeMs={}", cuentaId, corrId, result != null ? result.size() : 0, sw.getTotalTimeMillis());
        return result;
    }

    /**
     * The service is injected through this single constructor and assigned only here, which keeps
     * the final field set.
     */
    public CardexRest(CardexService cardexService) {
        this.cardexService = cardexService;
    }

    /**
     * Values of up to 64 characters pass unchanged, and longer ones keep their first 61 plus
     * "...". For example, a 100-character reason is logged as exactly 64 characters, so log lines
     * stay bounded. Null is rendered as the text "null".
     */
    private String clip(String s) {
        if (s == null) return "null";
        return s.length() <= 64 ? s : s.substring(0, 61) + "...";
    }

    private String summarizeCancelaciones(CancelacionesRequest req) {
        if (req == null) return "null";
        // Any exception while reading the list yields "unavailable", so building the log summary
        // cannot abort the cancellation request.
        try {
            int count = 0;
            if (req.getCancelaciones() != null) {
                count = req.getCancelaciones().size();
            }
            return "items=" + count;
        } catch (Exception ignore) {
            return "unavailable";
        }
    }
}
