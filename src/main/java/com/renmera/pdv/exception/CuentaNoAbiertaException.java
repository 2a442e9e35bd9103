/*
 * Unchecked exception that Spring turns into an HTTP 409 Conflict response through @ResponseStatus
 * when it escapes a handler.
 */
package com.renmera.pdv.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.CONFLICT)
public class CuentaNoAbiertaException extends RuntimeException {
    /**
     * Always the phrase "Conflict", whatever message the constructor receives.
     */
    private String errorMessage = HttpStatus.CONFLICT.getReasonPhrase();

    public CuentaNoAbiertaException(String mensaje) {
        super(mensaje);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
