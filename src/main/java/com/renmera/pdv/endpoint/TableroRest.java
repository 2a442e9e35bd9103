/*
 * Serves board (tablero) data for GET /api/tableros. The plain board endpoint builds its grouping
 * here: it matches board items to PLU categories by the first character of each item's PLU id and
 * enriches each matched item. The android, secondBoard, upper and plus endpoints instead look the
 * board up through TableroService, fetch its items, and hand both to a different TableroService
 * transform. One more endpoint reads a Tipo row straight from TipoRepository. Every handler uses
 * the shared start and stop helpers, which time the request and log start and end lines with the
 * optional correlation id.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.Tipo;
import com.renmera.pdv.domain.entity.vistas.ItemTableroVista;
import com.renmera.pdv.domain.entity.vistas.PLUVista;
import com.renmera.pdv.domain.entity.vistas.TableroVista;
import com.renmera.pdv.domain.wrappers.TableroCuadroWrapper;
import com.renmera.pdv.domain.wrappers.TableroWrapper;
import com.renmera.pdv.exception.EntityNotFoundException;
import com.renmera.pdv.repositories.TipoRepository;
import com.renmera.pdv.service.ItemTableroService;
import com.renmera.pdv.service.PLUService;
import com.renmera.pdv.service.TableroService;

import java.util.ArrayList;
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
@RequestMapping("/api/tableros")
public class TableroRest {
    private static final Logger log = LoggerFactory.getLogger(TableroRest.class);
    private final TableroService tableroService;
    private final ItemTableroService itemTableroService;
    private final PLUService pluService;
    /**
     * Used only by getPrecioTipo, which reads from the repository without going through a service.
     */
    private final TipoRepository tipoRepository;

    public TableroRest(TableroService tableroService, ItemTableroService itemTableroService, PLUService pluService, TipoRepository tipoRepository) {
        this.tableroService = tableroService;
        this.itemTableroService = itemTableroService;
        this.pluService = pluService;
        this.tipoRepository = tipoRepository;
    }

    @GetMapping
    public List<TableroVista> getAllTableros(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tableros start corrId={}", corrId);
        List<TableroVista> list = tableroService.findAll();
        stop(sw, "GET /api/tableros end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    @GetMapping("/{tableroId}")
    public List<TableroWrapper> getTablero(@PathVariable String tableroId,
                                           @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tableros/{} start corrId={}", tableroId, corrId);
        // Passes false as the second flag, unlike the other board endpoints. It also does no
        // existence check on the board and never raises a not-found error.
        List<ItemTableroVista> itemTableroVistas = itemTableroService.getAllItemTablerosFromTablero(tableroId, false);
        List<PLUVista> categorias = pluService.getAllCategories();
        // Gets one wrapper per category that received at least one item, in the order the PLU
        // service returns the categories.
        List<TableroWrapper> tableroWrappers = new ArrayList<>();

        // The outer loop runs per category and the inner loop per item, so the work is categories
        // times items, plus one PLU lookup for each matched item.
        for (PLUVista categoria : categorias) {
            // The wrapper is created lazily on the first match, so categories with no items never
            // reach the result.
            TableroWrapper tableroWrapper = null;
            for (ItemTableroVista itemTableroVista : itemTableroVistas) {
                // Items without a PLU id are skipped entirely.
                if (itemTableroVista.getPluId() != null) {
                    // The duplicate check covers only this category's wrapper and compares PLU ids
                    // ignoring case. For example, items A10 and a10 under the same category give a
                    // single entry.
                    boolean isAlreadyInList = false;
                    if (tableroWrapper != null && tableroWrapper.getItemsTablero() != null) {
                        for (ItemTableroVista itemTableroVistaList : tableroWrapper.getItemsTablero()) {
                            if (itemTableroVistaList.getPluId() != null && itemTableroVistaList.getPluId().equalsIgnoreCase(itemTableroVista.getPluId())) {
                                isAlreadyInList = true; break;
                            }
                        }
                    }
                    if (!isAlreadyInList) {
                        // An item belongs to a category when the first character of its trimmed
                        // PLU id equals the trimmed category id, ignoring case. The length check
                        // keeps substring(0, 1) from failing on a blank id. Example: ' b205' trims
                        // to 'b205', takes 'b', and matches category id 'B '. A category id longer
                        // than one character after trimming can never match.
                        if (categoria.getId() != null && itemTableroVista.getPluId().trim().length() >= 1
                                && categoria.getId().trim().equalsIgnoreCase(itemTableroVista.getPluId().trim().substring(0, 1))) {

                            if (tableroWrapper == null) tableroWrapper = new TableroWrapper();
                            if (tableroWrapper.getCategoria() == null) tableroWrapper.setCategoria(categoria);
                            if (tableroWrapper.getItemsTablero() == null) tableroWrapper.setItemsTablero(new ArrayList<>());
                            // These setters change the ItemTableroVista objects returned by the
                            // item service, attaching the category and a per-item PLU lookup
                            // before each is added.
                            itemTableroVista.setCategoriaPLU(categoria);
                            itemTableroVista.setPluVista(pluService.findOne(itemTableroVista.getPluId()));

                            // Image names are trimmed, and a name whose extension after the last
                            // dot is .BMP in any case is cleared to null. So 'logo.bmp' becomes
                            // null, ' logo.png ' becomes 'logo.png', and 'logo' with no dot stays
                            // 'logo'. A null image stays null.
                            String img = itemTableroVista.getImg();
                            if (img != null) {
                                img = img.trim();
                                int dot = img.lastIndexOf('.');
                                if (dot > -1) {
                                    String ext = img.substring(dot);
                                    if (".BMP".equalsIgnoreCase(ext)) img = null;
                                }
                                itemTableroVista.setImg(img);
                            }
                            tableroWrapper.getItemsTablero().add(itemTableroVista);
                        }
                    }
                }
            }
            if (tableroWrapper != null) tableroWrappers.add(tableroWrapper);
        }
        // The categorias, items and grupos values are the sizes of the category list, the raw item
        // list and the grouped result.
        stop(sw, "GET /api/tableros/{} end corrId={} categorias={} items={} grupos={} timeMs={}",
                tableroId, corrId, size(categorias), size(itemTableroVistas), size(tableroWrappers), sw.getTotalTimeMillis());
        return tableroWrappers;
    }

    @GetMapping("/android/{tableroId}")
    public List<TableroCuadroWrapper> getTableroAndroid(@PathVariable("tableroId") String tableroId,
                                                        @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tableros/android/{} start corrId={}", tableroId, corrId);
        // The board must exist before its items are fetched. A null lookup logs an end line with
        // error=TableroNoEncontrado and then throws EntityNotFoundException, so the failure time
        // is still recorded.
        TableroVista tablero = tableroService.findOne(tableroId);
        if (tablero != null) {
            // Passes true as the second flag, unlike getTablero.
            List<ItemTableroVista> itemsTablero = itemTableroService.getAllItemTablerosFromTablero(tableroId, true);
            // The android, secondBoard, upper and plus endpoints share this lookup-then-transform
            // shape and differ only in the TableroService method called at this step.
            List<TableroCuadroWrapper> res = tableroService.transformTablero(tablero, itemsTablero);
            stop(sw, "GET /api/tableros/android/{} end corrId={} items={} result={} timeMs={}",
                    tableroId, corrId, size(itemsTablero), size(res), sw.getTotalTimeMillis());
            return res;
        }
        stop(sw, "GET /api/tableros/android/{} end corrId={} error=TableroNoEncontrado timeMs={}",
                tableroId, corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("El tablero solicitado no fue encontrado");
    }

    @GetMapping("/secondBoard/{tableroId}")
    public List<TableroCuadroWrapper> getSecondTableroAndroid(@PathVariable("tableroId") String tableroId,
                                                              @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tableros/secondBoard/{} start corrId={}", tableroId, corrId);
        TableroVista tablero = tableroService.findOne(tableroId);
        if (tablero != null) {
            List<ItemTableroVista> itemsTablero = itemTableroService.getAllItemTablerosFromTablero(tableroId, true);
            // Same flow as the android endpoint, but the result is built by
            // transformSecondTablero.
            List<TableroCuadroWrapper> res = tableroService.transformSecondTablero(tablero, itemsTablero);
            stop(sw, "GET /api/tableros/secondBoard/{} end corrId={} items={} result={} timeMs={}",
                    tableroId, corrId, size(itemsTablero), size(res), sw.getTotalTimeMillis());
            return res;
        }
        stop(sw, "GET /api/tableros/secondBoard/{} end corrId={} error=TableroNoEncontrado timeMs={}",
                tableroId, corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("El tablero solicitado no fue encontrado");
    }

    @GetMapping("/upper/{tableroId}")
    public List<TableroCuadroWrapper> getUpperItems(@PathVariable("tableroId") String tableroId,
                                                    @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tableros/upper/{} start corrId={}", tableroId, corrId);
        TableroVista tablero = tableroService.findOne(tableroId);
        if (tablero != null) {
            List<ItemTableroVista> itemsTablero = itemTableroService.getAllItemTablerosFromTablero(tableroId, true);
            // Same flow as the android endpoint, but the result is built by getUpperItems on the
            // service.
            List<TableroCuadroWrapper> res = tableroService.getUpperItems(tablero, itemsTablero);
            stop(sw, "GET /api/tableros/upper/{} end corrId={} items={} result={} timeMs={}",
                    tableroId, corrId, size(itemsTablero), size(res), sw.getTotalTimeMillis());
            return res;
        }
        stop(sw, "GET /api/tableros/upper/{} end corrId={} error=TableroNoEncontrado timeMs={}",
                tableroId, corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("El tablero solicitado no fue encontrado");
    }

    @GetMapping("/plus/{tableroId}")
    public List<TableroCuadroWrapper> getItems(@PathVariable("tableroId") String tableroId,
                                               @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tableros/plus/{} start corrId={}", tableroId, corrId);
        TableroVista tablero = tableroService.findOne(tableroId);
        if (tablero != null) {
            List<ItemTableroVista> itemsTablero = itemTableroService.getAllItemTablerosFromTablero(tableroId, true);
            // Same flow as the android endpoint, but the result is built by getItems on the
            // service.
            List<TableroCuadroWrapper> res = tableroService.getItems(tablero, itemsTablero);
            stop(sw, "GET /api/tableros/plus/{} end corrId={} items={} result={} timeMs={}",
                    tableroId, corrId, size(itemsTablero), size(res), sw.getTotalTimeMillis());
            return res;
        }
        stop(sw, "GET /api/tableros/plus/{} end corrId={} error=TableroNoEncontrado timeMs={}",
                tableroId, corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("El tablero solicitado no fue encontrado");
    }

    @GetMapping("/tablaTipo/{tipo}")
    public Tipo getPrecioTipo(@PathVariable("tipo") Integer tipoID,
                              @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/tableros/tablaTipo/{} start corrId={}", tipoID, corrId);
        // The path value is bound as an Integer, so a non-numeric value fails conversion before
        // this method runs. A missing row is raised as EntityNotFoundException instead of being
        // returned as null.
        Tipo tipo = tipoRepository.findOne(tipoID);
        if (tipo != null) {
            stop(sw, "GET /api/tableros/tablaTipo/{} end corrId={} ok=true timeMs={}", tipoID, corrId, sw.getTotalTimeMillis());
            return tipo;
        }
        stop(sw, "GET /api/tableros/tablaTipo/{} end corrId={} error=TipoNoEncontrado timeMs={}", tipoID, corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("No existe el tipo con ese id");
    }

    // --- helpers ---
    private StopWatch start(String pattern, Object... args) {
        // The watch starts before the start line is logged, so timeMs includes that log call.
        StopWatch sw = new StopWatch(); sw.start(); log.info(pattern, args); return sw;
    }
    private void stop(StopWatch sw, String pattern, Object... args) {
        // Not-found outcomes also log through this helper, so they appear at info level, not warn.
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    /**
     * Counts a null list as 0 for logging; nothing is changed in the list.
     */
    private int size(List<?> list) { return list == null ? 0 : list.size(); }
}
