/*
 * Serves product (PLU) views under /api/plu: the full list, categories, sub-categories, the
 * products of a category for an amount, a lookup by a list of ids, and a price for a terminal.
 * Every handler delegates to PLUService, except the price lookup, which uses CardexService. Each
 * handler times its call with the local start and stop helpers, which log a start line and an end
 * line carrying the optional correlation id plus the result count or price. The three
 * collaborators arrive through constructor injection and are kept in final fields.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.vistas.PLUVista;
import com.renmera.pdv.domain.request.PlusByIDRequest;
import com.renmera.pdv.repositories.PLURepository;
import com.renmera.pdv.service.CardexService;
import com.renmera.pdv.service.PLUService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("unused")
@RestController
@RequestMapping("/api/plu")
public class PLURest {

    private static final Logger log = LoggerFactory.getLogger(PLURest.class);
    private final PLURepository pluRepository;
    private final PLUService pluService;
    private final CardexService cardexService;

    public PLURest(PLURepository pluRepository, PLUService pluService, CardexService cardexService) {
        this.pluRepository = pluRepository;
        this.pluService = pluService;
        this.cardexService = cardexService;
    }

    @GetMapping
    public List<PLUVista> getAllPLUS(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/plu start corrId={}", corrId);
        List<PLUVista> list = pluService.getAllPLUS();
        stop(sw, "GET /api/plu end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /**
     * Fixed paths such as /categorias take precedence over the /{pos} pattern, so this request
     * never reaches getPriceByEstrategy.
     */
    @GetMapping("/categorias")
    public List<PLUVista> getAllCategories(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/plu/categorias start corrId={}", corrId);
        List<PLUVista> list = pluService.getAllCategories();
        stop(sw, "GET /api/plu/categorias end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    @GetMapping("/sub-categorias")
    public List<PLUVista> getAllSubCategories(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/plu/sub-categorias start corrId={}", corrId);
        List<PLUVista> list = pluService.getAllSubCategories();
        stop(sw, "GET /api/plu/sub-categorias end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /**
     * Any other single segment, for example /api/plu/7, is matched here and passed as the pos
     * string to CardexService.
     */
    @GetMapping("/{pos}")
    public int getPriceByEstrategy(@PathVariable String pos,
                                   @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/plu/{} start corrId={}", pos, corrId);
        // The price is a primitive int and is logged as-is; the service decides what a missing
        // strategy produces.
        int price = cardexService.getPriceByEstrategy(pos);
        stop(sw, "GET /api/plu/{} end corrId={} price={} timeMs={}", pos, corrId, price, sw.getTotalTimeMillis());
        return price;
    }

    /**
     * Both segments stay strings, so an importe like "12.50" reaches getPlusSubCategories
     * unparsed.
     */
    @GetMapping("/categorias/{categoria}/{importe}")
    public List<PLUVista> getPlusCategorias(@PathVariable("categoria") String categoria,
                                            @PathVariable("importe") String importe,
                                            @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/plu/categorias/{}/{} start corrId={}", categoria, importe, corrId);
        List<PLUVista> list = pluService.getPlusSubCategories(categoria, importe);
        // The end line repeats categoria and importe so it can be matched to its start line
        // without a correlation id.
        stop(sw, "GET /api/plu/categorias/{}/{} end corrId={} count={} timeMs={}", categoria, importe, corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    @PostMapping("/byID")
    public List<PLUVista> getPLUSByID(@RequestBody PlusByIDRequest plus,
                                      @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        // The payload size falls back to 0 when the body or its PLU list is null, so computing the
        // start line cannot fail on either.
        StopWatch sw = start("POST /api/plu/byID start corrId={} payloadSize={}", corrId, plus != null && plus.getPLUs() != null ? plus.getPLUs().size() : 0);
        // The id list is passed unchanged; the result count can differ from the payload size when
        // ids repeat or are not found.
        List<PLUVista> list = pluService.getPlusByID(plus.getPLUs());
        stop(sw, "POST /api/plu/byID end corrId={} resultCount={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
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
     * The elapsed time is read only after the watch stops, and that final value replaces the last
     * log argument.
     */
    private void stop(StopWatch sw, String pattern, Object... args) {
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    /**
     * A null list counts as 0 in the log.
     */
    private int size(List<?> l) { return l == null ? 0 : l.size(); }
}
