/*
 * Serves the account (Cuenta) REST API under /api/cuenta. Handlers parse path, query and header
 * values, load an account through CuentaService, and check whether it exists and whether it is
 * open. Writes go to CuentaService, or to CardexService for orders and the delete check. Most
 * handlers wrap their work in the start/stop helpers: start logs the request and returns a running
 * StopWatch, and stop must receive that watch plus an argument list whose last slot it overwrites
 * with the elapsed milliseconds. Failures are raised as domain exceptions rather than returned as
 * response codes, except in the two lookups that return 404.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.AutomaticAccountResponse;
import com.renmera.pdv.domain.entity.Cardex;
import com.renmera.pdv.domain.entity.Cuenta;
import com.renmera.pdv.domain.entity.ImpTab;
import com.renmera.pdv.domain.entity.TicketInfo;
import com.renmera.pdv.domain.request.OrdenRequest;
import com.renmera.pdv.exception.CuentaNoAbiertaException;
import com.renmera.pdv.exception.EntityException;
import com.renmera.pdv.exception.EntityExistsException;
import com.renmera.pdv.exception.EntityNotFoundException;
import com.renmera.pdv.repositories.CuentaRepository;
import com.renmera.pdv.repositories.ImpTabRepository;
import com.renmera.pdv.service.CardexService;
import com.renmera.pdv.service.CuentaService;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cuenta")
public class CuentaRest {

    /**
     * The shared logger used by the start and stop helpers; every timed handler logs exactly one
     * line at start and one at the end of each path that it reaches.
     */
    private static final Logger log = LoggerFactory.getLogger(CuentaRest.class);

    private final CuentaService cuentaService;

    private final CuentaRepository cuentaRepository;

    private final ImpTabRepository impTabRepository;

    private final CardexService cardexService;

    /**
     * All four collaborators arrive through the constructor, so Spring cannot build the controller
     * unless each bean exists.
     */
    public CuentaRest(CuentaService cuentaService, CuentaRepository cuentaRepository, ImpTabRepository impTabRepository, CardexService cardexService) {
        this.cuentaService = cuentaService;
        this.cuentaRepository = cuentaRepository;
        this.impTabRepository = impTabRepository;
        this.cardexService = cardexService;
    }

    /**
     * Literal single-segment GETs such as /allOpenAccounts and /cuentaAutomatica win over this
     * pattern because Spring prefers the more specific mapping, so only other single segments
     * arrive here as meseroId.
     */
    @GetMapping(value = "/{meseroId}")
    public List<Cuenta> getCuentasByMesero(@PathVariable("meseroId") String meseroId,
                                           @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta/{meseroId} start meseroId={} corrId={}", meseroId, corrId);
        List<Cuenta> list = cuentaService.getCuentasByMesero(meseroId);
        // getTotalTimeMillis is evaluated before stop runs, while the watch is still running, so
        // it reads 0 here; it only fills the last slot that stop overwrites with the real time.
        stop(sw, "GET /api/cuenta/{meseroId} end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    @GetMapping(value = "/getAllCuentaByMesa/{mesaNum}")
    public List<Cuenta> getCuentasByMesa(@PathVariable("mesaNum") String mesaNum) {
        // Passes the literal "0" as the second argument to getAllCuentasByMesa; unlike its
        // neighbours this handler neither logs nor times the call.
        return this.cuentaService.getAllCuentasByMesa(mesaNum, "0");
    }

    @GetMapping
    public List<Cuenta> getAllAccounts(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta start corrId={}", corrId);
        List<Cuenta> list = cuentaService.getAllCuentas();
        stop(sw, "GET /api/cuenta end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    @GetMapping("/byID/{ID_cuenta}")
    public ResponseEntity<Cuenta> getAccountByID(@PathVariable("ID_cuenta") String accountID,
                                                 @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta/byID/{} start corrId={}", accountID, corrId);
        Cuenta cuenta = cuentaService.getCuentaByID(accountID);
        // A null from the service becomes a 404 with an empty body instead of an exception, so
        // callers must check the status before reading the body.
        ResponseEntity<Cuenta> resp = (cuenta != null)
                ? new ResponseEntity<>(cuenta, HttpStatus.OK)
                : new ResponseEntity<>(null, HttpStatus.NOT_FOUND);
        // Logs the numeric status, either 200 or 404, so the two outcomes can be told apart in the
        // end line.
        stop(sw, "GET /api/cuenta/byID/{} end corrId={} status={} timeMs={}", accountID, corrId, resp.getStatusCode().value(), sw.getTotalTimeMillis());
        return resp;
    }

    @GetMapping("/byNumCuenta/{num_cuenta}")
    public ResponseEntity<Cuenta> getAccountByCuenta(@PathVariable("num_cuenta") String numeroCuenta,
                                                     @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta/byNumCuenta/{} start corrId={}", numeroCuenta, corrId);
        Cuenta cuenta = cuentaService.getCuentaByNumCuenta(numeroCuenta);
        ResponseEntity<Cuenta> resp = (cuenta != null)
                ? new ResponseEntity<>(cuenta, HttpStatus.OK)
                : new ResponseEntity<>(null, HttpStatus.NOT_FOUND);
        stop(sw, "GET /api/cuenta/byNumCuenta/{} end corrId={} status={} timeMs={}", numeroCuenta, corrId, resp.getStatusCode().value(), sw.getTotalTimeMillis());
        return resp;
    }

    @PostMapping("/imprimirCuenta/{num_cuenta}")
    public ResponseEntity<ImpTab> imprimirCuenta(@PathVariable("num_cuenta") String numCuenta,
                                                 @RequestParam(name = "pos") String pos,
                                                 @RequestParam("emp_imp") String empImp,
                                                 @RequestParam("nota") Optional<String> nota,
                                                 @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("POST /api/cuenta/imprimirCuenta/{} start corrId={} pos={} emp_imp={} notaPresent={}",
                numCuenta, corrId, clip(pos), clip(empImp), nota.isPresent());
        // Integer.parseInt throws NumberFormatException for a value such as "A12", so a
        // non-numeric path value fails before any end line is logged; the parsed number is used as
        // the findOne key.
        Cuenta cuenta = cuentaService.findOne(Integer.parseInt(numCuenta));
        if (cuenta != null) {
            // When the nota parameter is absent, "1" is sent to the print service.
            String notaAImprimir = nota.orElse("1");
            ImpTab impresion = cuentaService.imprimirCuenta(cuenta, pos, empImp, notaAImprimir);
            if (impresion != null) {
                stop(sw, "POST /api/cuenta/imprimirCuenta/{} 200 OK corrId={} timeMs={}", numCuenta, corrId, sw.getTotalTimeMillis());
                return new ResponseEntity<>(impresion, HttpStatus.OK);
            }
            stop(sw, "POST /api/cuenta/imprimirCuenta/{} ERROR corrId={} timeMs={}", numCuenta, corrId, sw.getTotalTimeMillis());
            // A null from imprimirCuenta is the only signal of a print failure that this handler
            // sees.
            throw new EntityException("Ha ocurrido un error al imprimir esta cuenta. Contacte con soporte técnico.");
        } else {
            stop(sw, "POST /api/cuenta/imprimirCuenta/{} NOT_FOUND corrId={} timeMs={}", numCuenta, corrId, sw.getTotalTimeMillis());
            // The not-found branch logs NOT_FOUND but throws EntityExistsException with the same
            // message as the print failure; the resulting status is decided wherever that
            // exception is handled.
            throw new EntityExistsException("Ha ocurrido un error al imprimir esta cuenta. Contacte con soporte técnico.");
        }
    }

    @PostMapping("/abrir")
    public ResponseEntity<Cuenta> abrirCuenta(@RequestParam("num_cuenta") String numCuenta,
                                              @RequestParam("num_empleado") String empleadoNum,
                                              @RequestParam(name = "num_personas", required = false) Integer numeroPersonas,
                                              @RequestParam(name = "pos", required = false) String pos,
                                              @RequestParam(name = "num_notas", required = false) Integer numeroNotas,
                                              @RequestParam(name = "nombre_cuenta", required = false) String nombreCuenta,
                                              @RequestParam(name = "tipo_cuenta", required = false) Integer tipoCuenta,
                                              @RequestParam(name = "alphanumeric", required = false) Boolean alphanumeric,
                                              @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {

        StopWatch sw = start("POST /api/cuenta/abrir start corrId={} num_cuenta={} empl={} personas={} pos={} notas={} nombre={} tipo={} alphanumeric={}",
                corrId, clip(numCuenta), clip(empleadoNum), numeroPersonas, clip(pos), numeroNotas, clip(nombreCuenta), tipoCuenta, alphanumeric);

        // The flag is derived only when the caller omits it, as the negation of
        // onlyDigits(numCuenta); an explicit false from the caller is kept unchanged.
        if (alphanumeric == null)
            alphanumeric = !cuentaService.onlyDigits(numCuenta);

        // The lookup uses the same number and flag that the save uses, so an account is created
        // only when this returns null; any existing match takes the conflict branch.
        Cuenta cuenta = cuentaService.getCuenta(numCuenta, alphanumeric);
        if (cuenta == null) {
            // The optional parameters num_personas, pos, num_notas, nombre_cuenta and tipo_cuenta
            // may reach saveCuenta as null.
            Cuenta newCuenta = this.cuentaService.saveCuenta(
                    numCuenta, empleadoNum, pos, nombreCuenta, numeroPersonas, numeroNotas, tipoCuenta, alphanumeric);

            if (newCuenta != null) {
                stop(sw, "POST /api/cuenta/abrir 200 OK corrId={} id={} timeMs={}", corrId, newCuenta.getId(), sw.getTotalTimeMillis());
                return new ResponseEntity<>(newCuenta, HttpStatus.OK);
            }
            stop(sw, "POST /api/cuenta/abrir ERROR corrId={} timeMs={}", corrId, sw.getTotalTimeMillis());
            throw new EntityException("Ha ocurrido un error al abrir esta cuenta. Contacte con soporte técnico.");
        } else {
            stop(sw, "POST /api/cuenta/abrir CONFLICT corrId={} timeMs={}", corrId, sw.getTotalTimeMillis());
            // Opening an account number that already resolves to an account is refused instead of
            // reusing the existing one.
            throw new EntityExistsException("La cuenta que desea abrir ya se encuentra abierta");
        }
    }

    /**
     * The mapping has no leading slash; Spring adds one when it joins the mapping to the
     * class-level /api/cuenta.
     */
    @GetMapping(value = "getCountAllCuentasEmpleado/{meseroId}")
    public int checkForEmpLimit(@PathVariable("meseroId") String meseroId,
                                @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta/getCountAllCuentasEmpleado/{} start corrId={}", meseroId, corrId);
        // Counts the list from getAllCuentasByMesero, not from getCuentasByMesero, which serves
        // GET /{meseroId}; the int is returned as a bare number body.
        int count = this.cuentaService.getAllCuentasByMesero(meseroId).size();
        stop(sw, "GET /api/cuenta/getCountAllCuentasEmpleado/{} end corrId={} count={} timeMs={}", meseroId, corrId, count, sw.getTotalTimeMillis());
        return count;
    }

    /**
     * Form-based ordering: plus, cantidades, precios and cambios are passed untouched to
     * CardexService, which decides how they are split and matched.
     */
    @PostMapping("/{cuenta_id}/ordenar")
    public Cuenta ordenarCuenta(@PathVariable("cuenta_id") Integer cuentaId,
                                @RequestParam("plus") String plus,
                                @RequestParam(name = "pos", required = false) String pos,
                                @RequestParam("emp_ord") String empOrd,
                                @RequestParam("cantidades") String cantidades,
                                @RequestParam("precios") String precios,
                                @RequestParam("cambios") String cambios,
                                @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {

        // Only the lengths of the order strings are logged, so long payloads cannot bloat the
        // start line.
        StopWatch sw = start("POST /api/cuenta/{}/ordenar start corrId={} pos={} emp={} plusLen={} cantLen={} precLen={} cambLen={}",
                cuentaId, corrId, clip(pos), clip(empOrd), len(plus), len(cantidades), len(precios), len(cambios));

        Cuenta cuenta = cuentaService.findOne(cuentaId);
        if (cuenta != null) {
            String status = cuenta.getSta();
            String cobrada = cuenta.getEstadoAbierto();
            // Ordering needs a non-null sta and an estadoAbierto equal to "0", ignoring case; the
            // value of sta is not checked. For example, sta "1" with estadoAbierto "0" proceeds,
            // while a null estadoAbierto fails because "0".equalsIgnoreCase(null) is false.
            if (status != null && "0".equalsIgnoreCase(cobrada)) {
                // The returned Cuenta comes from CardexService, not the instance loaded above.
                Cuenta result = cardexService.ordenarCuenta(cuenta, plus, pos, empOrd, cantidades, precios, cambios);
                stop(sw, "POST /api/cuenta/{}/ordenar end corrId={} ok=true timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
                return result;
            } else {
                stop(sw, "POST /api/cuenta/{}/ordenar end corrId={} error=CuentaNoAbierta timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
                throw new CuentaNoAbiertaException("La cuenta en la que intenta ordenar está abierta o ya fue cobrada");
            }
        } else {
            stop(sw, "POST /api/cuenta/{}/ordenar end corrId={} error=CuentaNoExiste timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("La cuenta en la que intenta ordenar no existe.");
        }
    }

    /**
     * A JSON-body overload of the same method name; Spring tells the two apart by path, and the
     * state rules match the form version.
     */
    @PostMapping("/{cuenta_id}/ordenarCuenta")
    public Cuenta ordenarCuenta(@PathVariable("cuenta_id") Integer cuentaId,
                                @RequestBody OrdenRequest orden,
                                @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {

        // summarizeOrden logs only the id and the item count, never the whole request body.
        StopWatch sw = start("POST /api/cuenta/{}/ordenarCuenta start corrId={} payload={}", cuentaId, corrId, summarizeOrden(orden));

        Cuenta cuenta = cuentaService.findOne(cuentaId);
        if (cuenta != null) {
            String status = cuenta.getSta();
            String cobrada = cuenta.getEstadoAbierto();
            if (status != null && "0".equalsIgnoreCase(cobrada)) {
                Cuenta result = cardexService.ordenarCuenta(cuenta, orden);
                stop(sw, "POST /api/cuenta/{}/ordenarCuenta end corrId={} ok=true timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
                return result;
            } else {
                stop(sw, "POST /api/cuenta/{}/ordenarCuenta end corrId={} error=CuentaNoAbierta timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
                throw new CuentaNoAbiertaException("La cuenta en la que intenta ordenar está abierta o ya fue cobrada");
            }
        } else {
            stop(sw, "POST /api/cuenta/{}/ordenarCuenta end corrId={} error=CuentaNoExiste timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("La cuenta en la que intenta ordenar no existe.");
        }
    }

    /**
     * Any status string is stored as given; storing a null sta makes later ordering attempts fail
     * the check in ordenarCuenta.
     */
    @PostMapping("/{cuenta_id}/cambiarStatus")
    public Cuenta changeStatus(@PathVariable("cuenta_id") Integer cuentaId,
                               @RequestParam("status") String status,
                               @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("POST /api/cuenta/{}/cambiarStatus start corrId={} status={}", cuentaId, corrId, clip(status));
        Cuenta cuenta = cuentaService.findOne(cuentaId);
        if (cuenta == null) {
            stop(sw, "POST /api/cuenta/{}/cambiarStatus end corrId={} error=CuentaNoExiste timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("La cuenta en la que intenta operar no existe.");
        }
        cuenta.setSta(status);
        // The handler returns the instance it modified, not whatever save returns.
        this.cuentaService.save(cuenta);
        stop(sw, "POST /api/cuenta/{}/cambiarStatus end corrId={} ok=true timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
        return cuenta;
    }

    /**
     * Renames the account; the name is stored as given, with no length or emptiness check.
     */
    @PutMapping("/{cuenta_id}")
    public Cuenta asignarNombre(@PathVariable("cuenta_id") Integer cuentaId,
                                @RequestParam("name") String nombre,
                                @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("PUT /api/cuenta/{} start corrId={} name={}", cuentaId, corrId, clip(nombre));
        Cuenta cuenta = cuentaService.findOne(cuentaId);
        if (cuenta != null) {
            cuenta.setNombreCuenta(nombre);
            cuentaService.save(cuenta);
            stop(sw, "PUT /api/cuenta/{} end corrId={} ok=true timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            return cuenta;
        } else {
            stop(sw, "PUT /api/cuenta/{} end corrId={} error=CuentaNoExiste timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("La cuenta en la que intenta operar no existe.");
        }
    }

    /**
     * type binds to a primitive int, so a missing or non-numeric value is rejected by Spring
     * before this method runs.
     */
    @PutMapping("/setType/{cuenta_id}")
    public Cuenta cambiarTipoVenta(@PathVariable("cuenta_id") Integer cuentaId,
                                   @RequestParam("type") int tipo,
                                   @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("PUT /api/cuenta/setType/{} start corrId={} type={}", cuentaId, corrId, tipo);
        Cuenta cuenta = cuentaService.findOne(cuentaId);
        if (cuenta != null) {
            // The new tipo is stored as given, with no range check, and the handler returns the
            // instance it modified.
            cuenta.setTipo(tipo);
            cuentaService.save(cuenta);
            stop(sw, "PUT /api/cuenta/setType/{} end corrId={} ok=true timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            return cuenta;
        } else {
            stop(sw, "PUT /api/cuenta/setType/{} end corrId={} error=CuentaNoExiste timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("La cuenta en la que intenta operar no existe.");
        }
    }

    /**
     * success is always true; any failure in getAutoFolio escapes as an exception instead of a
     * false flag.
     */
    @GetMapping("/cuentaAutomatica")
    public AutomaticAccountResponse getAutomaticAccountFolio(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta/cuentaAutomatica start corrId={}", corrId);
        int folio = cuentaService.getAutoFolio();
        stop(sw, "GET /api/cuenta/cuentaAutomatica end corrId={} folio={} timeMs={}", corrId, folio, sw.getTotalTimeMillis());
        return new AutomaticAccountResponse(true, folio);
    }

    /**
     * Returns the whole account for the caller to inspect; this handler itself reads no print
     * count.
     */
    @GetMapping("/checkPrintTimes/{cuenta_id}")
    public Cuenta checkForPrintTimes(@PathVariable("cuenta_id") Integer cuentaId,
                                     @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta/checkPrintTimes/{} start corrId={}", cuentaId, corrId);
        Cuenta cuenta = cuentaService.findOne(cuentaId);
        if (cuenta != null) {
            stop(sw, "GET /api/cuenta/checkPrintTimes/{} end corrId={} ok=true timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            return cuenta;
        } else {
            stop(sw, "GET /api/cuenta/checkPrintTimes/{} end corrId={} error=CuentaNoExiste timeMs={}", cuentaId, corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("La cuenta en la que intenta operar no existe.");
        }
    }

    /**
     * Queries the repository directly and bypasses CuentaService; it requires both estadoAbierto
     * and sta to equal "0", which is stricter than the ordering check.
     */
    @GetMapping("/allOpenAccounts")
    public List<Cuenta> getAllOpenAccounts(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/cuenta/allOpenAccounts start corrId={}", corrId);
        List<Cuenta> list = cuentaRepository.findAllByEstadoAbiertoAndSta("0", "0");
        stop(sw, "GET /api/cuenta/allOpenAccounts end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /**
     * Deletes the account only when CardexService finds no cardex rows for it; an account with
     * ordered items cannot be removed here.
     */
    @DeleteMapping("/cerrarCuenta/{cuenta_id}")
    public Cuenta eliminarCuenta(@PathVariable("cuenta_id") Integer cuentaID,
                                 @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("DELETE /api/cuenta/cerrarCuenta/{} start corrId={}", cuentaID, corrId);
        Cuenta cuenta = cuentaService.findOne(cuentaID);

        if (cuenta != null) {
            List<Cardex> cardexes = cardexService.getCardexesByCuenta(cuentaID);
            if (cardexes.isEmpty()) {
                // Deletes by id and then returns the copy loaded before the delete, so the
                // response shows the account as it was.
                cuentaService.delete(cuentaID);
                stop(sw, "DELETE /api/cuenta/cerrarCuenta/{} end corrId={} ok=true timeMs={}", cuentaID, corrId, sw.getTotalTimeMillis());
                return cuenta;
            } else {
                stop(sw, "DELETE /api/cuenta/cerrarCuenta/{} end corrId={} error=CuentaConProductos timeMs={}", cuentaID, corrId, sw.getTotalTimeMillis());
                throw new EntityExistsException("La cuenta tiene productos ordenados");
            }
        } else {
            // An id with no account is reported as not open, both in the log tag and in the
            // message.
            stop(sw, "DELETE /api/cuenta/cerrarCuenta/{} end corrId={} error=CuentaNoAbierta timeMs={}", cuentaID, corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("La cuenta que desea cerrar no se encuentra abierta");
        }
    }
    
    /**
     * The path id binds to a primitive int, so a non-numeric value is rejected by Spring before
     * the service is called.
     */
    @GetMapping("/getTicket/{id}")
    public TicketInfo getTicket(@PathVariable("id") int cuentaID,
    							@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
    	StopWatch sw = start("GET /api/cuenta/getTicket/{} start corrId={}", cuentaID, corrId);
    	// A null TicketInfo from the service is treated as a missing account.
    	TicketInfo ticket = cuentaService.getInfoTicket(cuentaID);

        if (ticket != null) {
        	stop(sw, "GET /api/cuenta/getTicket/{} end corrId={} ok=true timeMs={}", cuentaID, corrId, sw.getTotalTimeMillis());
        	return ticket;
        } else {
        	stop(sw, "GET /api/cuenta/getTicket/{} end corrId={} error=CuentaNoExiste timeMs={}", cuentaID, corrId, sw.getTotalTimeMillis());
        	throw new EntityNotFoundException("La cuenta no existe");
        }
    }
    
    // ==================== Helpers de logging ====================

    private StopWatch start(String pattern, Object... args) {
        // Starts the watch before logging, so the timing includes the start log line itself.
        StopWatch sw = new StopWatch();
        sw.start();
        log.info(pattern, args);
        return sw;
    }

    /**
     * Each caller passes timeMs as the last argument; an empty args array would make the index
     * below throw ArrayIndexOutOfBoundsException.
     */
    private void stop(StopWatch sw, String pattern, Object... args) {
        // StopWatch throws IllegalStateException if it is stopped twice; the isRunning guard
        // prevents that.
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }

    /**
     * A null list counts as 0, so the end log line never fails on a null result.
     */
    private int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * A null string has length 0, so ordering requests with missing strings still log.
     */
    private int len(String s) {
        return s == null ? 0 : s.length();
    }

    private String clip(String s) {
        if (s == null) return "null";
        // Strings up to 64 characters pass through unchanged; longer ones keep 61 characters plus
        // "...", so a 100-character value logs as exactly 64 characters.
        return s.length() <= 64 ? s : s.substring(0, 61) + "...";
    }

    /**
     * Evita imprimir todo el JSON: muestra cuentaId y cantidad de ítems (PLUs).
     */
    private String summarizeOrden(OrdenRequest orden) {
        if (orden == null) return "null";
        // Any exception thrown by the getters is caught and "unavailable" is returned, so a broken
        // request body cannot fail the log call.
        try {
            Integer cuentaId = orden.getCuentaId();
            // A null PLU list counts as zero items.
            int lineas = (orden.getPLUs() == null) ? 0 : orden.getPLUs().size();
            return "cuentaId=" + cuentaId + ", items=" + lineas;
        } catch (Exception e) {
            return "unavailable";
        }
    }
}
