/*
 * Serves employee endpoints under /api/empleado: listing, lookup by id, a login that marks an
 * employee as ordering on a terminal, a logout that clears that mark, and a
 * password-plus-authorization check. Every handler loads the employee through
 * EmpleadoService.findOne and decides the outcome from fields of the returned view; login and
 * logout then write the changed view back with save. Each handler opens a StopWatch with start,
 * which logs the request line, and calls stop before each of its own returns and throws, so a
 * request handled here logs one start line and one end line.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.domain.entity.vistas.EmpleadoVista;
import com.renmera.pdv.exception.EntityNotFoundException;
import com.renmera.pdv.service.EmpleadoService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Endpoints de autenticación y manejo básico de empleados (con logging de observabilidad).
 */
@SuppressWarnings("unused")
@RestController
@RequestMapping("/api/empleado")
public class EmpleadoRest {

    private static final Logger log = LoggerFactory.getLogger(EmpleadoRest.class);
    private final EmpleadoService empleadoService;

    public EmpleadoRest(EmpleadoService empleadoService) {
        this.empleadoService = empleadoService;
    }

    /**
     * The service's list is returned unchanged; a null list is logged with count 0 through size
     * rather than failing the log call.
     */
    @GetMapping
    public List<EmpleadoVista> getAllEmpleados(@RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/empleado start corrId={}", corrId);
        List<EmpleadoVista> list = empleadoService.getAllEmpleados();
        stop(sw, "GET /api/empleado end corrId={} count={} timeMs={}", corrId, size(list), sw.getTotalTimeMillis());
        return list;
    }

    /**
     * A null from findOne is turned into EntityNotFoundException after the 404 line is logged, so
     * this handler never returns a null body.
     */
    @GetMapping("/byId/{idEmployee}")
    public EmpleadoVista getEmpleado(@PathVariable("idEmployee") String id,
                                     @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        StopWatch sw = start("GET /api/empleado/byId/{} start corrId={}", id, corrId);
        EmpleadoVista empleado = empleadoService.findOne(id);
        if (empleado != null) {
            stop(sw, "GET /api/empleado/byId/{} 200 OK corrId={} timeMs={}", id, corrId, sw.getTotalTimeMillis());
            return empleado;
        }
        stop(sw, "GET /api/empleado/byId/{} 404 NOT_FOUND corrId={} timeMs={}", id, corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("Empleado no encontrado");
    }

    @PostMapping("/login")
    public EmpleadoVista loginEmpleado(@RequestParam("num_empleado") String empleadoId,
                                       @RequestParam("deviceId") String deviceId,
                                       @RequestParam("pos") String pos,
                                       @RequestParam("ipTablet") String ipTablet,
                                       @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) throws Exception {

        // Each request value goes through clip, so one value adds at most 64 characters to the log
        // line.
        StopWatch sw = start("POST /api/empleado/login start corrId={} empId={} pos={} deviceId={} ip={}", corrId, clip(empleadoId), clip(pos), clip(deviceId), clip(ipTablet));
        EmpleadoVista empleado = empleadoService.findOne(empleadoId);

        if (empleado != null) {
            // Only status 1 blocks the login; status 0 or any other value falls through to the
            // shift and terminal checks.
            if (empleado.getStatus() != 0) { // ya ordenando
                if (empleado.getStatus() == 1) {
                    stop(sw, "POST /api/empleado/login end corrId={} error=YaOrdenando timeMs={}", corrId, sw.getTotalTimeMillis());
                    throw new Exception("El empleado con el número: " + empleadoId + " ya está ordenando");
                }
            }
            // turno must be exactly 1; any other value ends in EntityNotFoundException with a
            // not-on-shift message, even though the employee was found.
            if (empleado.getTurno() == 1) {
                if (posAuth(empleado.getVec_emp_pos(), pos)) {
                    // Setting status 1 and the deviceId before save is what makes a later login
                    // with the same number fail at the status check until logout writes 0 back.
                    empleado.setStatus(1); // estatus =1 ordenando
                    empleado.setDeviceId(deviceId);
                    empleadoService.save(empleado);
                    stop(sw, "POST /api/empleado/login end corrId={} ok=true timeMs={}", corrId, sw.getTotalTimeMillis());
                    return empleado;
                } else {
                    stop(sw, "POST /api/empleado/login end corrId={} error=TerminalNoAutorizada timeMs={}", corrId, sw.getTotalTimeMillis());
                    throw new Exception("Terminal NO Autorizada para el empleado: " + empleadoId);
                }
            } else {
                stop(sw, "POST /api/empleado/login end corrId={} error=NoEnTurno timeMs={}", corrId, sw.getTotalTimeMillis());
                throw new EntityNotFoundException("El empleado con número: " + empleadoId + " no está en turno");
            }
        } else {
            stop(sw, "POST /api/empleado/login end corrId={} 404 NOT_FOUND timeMs={}", corrId, sw.getTotalTimeMillis());
            throw new EntityNotFoundException("El empleado con número: " + empleadoId + " no fue encontrado");
        }
    }

    /**
     * The mapping has no leading slash; Spring adds one when joining it to the class path, so it
     * serves /api/empleado/logout (the same holds for "seg").
     */
    @PostMapping("logout")
    public EmpleadoVista logoutEmpleado(@RequestParam("num_empleado") String empleadoId,
                                        @RequestParam("pos") String pos,
                                        @RequestParam("ipTablet") String ipTablet,
                                        @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) throws Exception {
        // pos and ipTablet are only logged; the status reset below does not depend on them.
        StopWatch sw = start("POST /api/empleado/logout start corrId={} empId={} pos={} ip={}", corrId, clip(empleadoId), clip(pos), clip(ipTablet));
        EmpleadoVista empleado = empleadoService.findOne(empleadoId);
        if (empleado != null) {
            empleado.setStatus(0); // 0 -> no ordenando
            empleadoService.save(empleado);
            stop(sw, "POST /api/empleado/logout end corrId={} ok=true timeMs={}", corrId, sw.getTotalTimeMillis());
        } else {
            stop(sw, "POST /api/empleado/logout end corrId={} warn=EmpleadoNoEncontrado timeMs={}", corrId, sw.getTotalTimeMillis());
        }
        // Unlike login, an unknown employee is not an error here: the end line carries a warning
        // and the handler returns null.
        return empleado; // Puede ser null
    }

    @PostMapping("seg")
    public EmpleadoVista obtenerEmpleado(@RequestParam("num_empleado") String empleadoId,
                                         @RequestParam("password") String pass,
                                         @RequestHeader(value = "X-Correlation-Id", required = false) String corrId) {
        // The password reaches the log only through mask, so no character of it is written.
        StopWatch sw = start("POST /api/empleado/seg start corrId={} empId={} pass={}", corrId, clip(empleadoId), mask(pass));
        EmpleadoVista empleado = empleadoService.findOne(empleadoId);
        if (empleado == null) {
            stop(sw, "POST /api/empleado/seg end corrId={} error=EmpleadoNoEncontrado timeMs={}", corrId, sw.getTotalTimeMillis());
            // The message matches the one for bad credentials, so the response text is the same
            // whether the employee is missing or the check fails.
            throw new EntityNotFoundException("La contraseña no coincide o no tiene autorización");
        }
        // The stored password is trimmed and the submitted one is not; stored "abc " matches input
        // "abc", but stored "abc" does not match input "abc ". A null stored password becomes the
        // empty string.
        String contra = empleado.getContrasena() == null ? "" : empleado.getContrasena().trim();
        // MessageDigest.isEqual compares the full UTF-8 byte arrays and gives false when the
        // lengths differ; access also requires autorizacion to be exactly "9", and both conditions
        // must hold.
        if (MessageDigest.isEqual(contra.getBytes(StandardCharsets.UTF_8), pass.getBytes(StandardCharsets.UTF_8)) && "9".equals(empleado.getAutorizacion())) {
            stop(sw, "POST /api/empleado/seg end corrId={} ok=true timeMs={}", corrId, sw.getTotalTimeMillis());
            return empleado;
        }
        stop(sw, "POST /api/empleado/seg end corrId={} error=CredencialesInvalidas timeMs={}", corrId, sw.getTotalTimeMillis());
        throw new EntityNotFoundException("La contraseña no coincide o no tiene autorización");
    }

    /* =======================
       Helpers
       ======================= */
    private StopWatch start(String pattern, Object... args) {
        // The watch starts before the start line is logged, so the measured time includes that
        // logging.
        StopWatch sw = new StopWatch();
        sw.start();
        log.info(pattern, args);
        return sw;
    }
    private void stop(StopWatch sw, String pattern, Object... args) {
        // The isRunning guard keeps StopWatch.stop from throwing IllegalStateException if the
        // watch was already stopped.
        if (sw.isRunning()) sw.stop();
        // timeMs, always the last argument, is read once the watch has stopped.
        args[args.length - 1] = sw.getTotalTimeMillis();
        log.info(pattern, args);
    }
    /**
     * Treats a null list as empty so count fields log 0.
     */
    private int size(List<?> l) { return l == null ? 0 : l.size(); }
    /**
     * Values up to 64 characters pass through; longer ones keep the first 61 plus "...", so a
     * 100-character value logs as exactly 64 characters.
     */
    private String clip(String s) { if (s == null) return "null"; return s.length() <= 64 ? s : s.substring(0, 61) + "..."; }
    // No revela ningún carácter de la contraseña en los logs
    private String mask(String s) { if (s == null) return "null"; return "***"; }
    /**
     * pos is a 1-based index into posVec, and a '1' at that position denies the terminal: with
     * posVec "0100", pos "2" reads '1' and is denied, while pos "3" reads '0' and is allowed.
     */
    private boolean posAuth(String posVec, String pos) {
        if (posVec == null || pos == null) return false;
        try {
            int idx = Integer.parseInt(pos) - 1;
            // pos "0", a negative value or a value past the end of posVec denies access instead of
            // throwing StringIndexOutOfBoundsException.
            if (idx < 0 || idx >= posVec.length()) return false;
            return posVec.charAt(idx) != '1'; // permitir si no es '1'
        } catch (NumberFormatException e) {
            // A non-numeric pos is logged as a warning and treated as not authorized.
            log.warn("posAuth parse fail pos={} vecLen={}", pos, posVec != null ? posVec.length() : null);
            return false;
        }
    }
}
