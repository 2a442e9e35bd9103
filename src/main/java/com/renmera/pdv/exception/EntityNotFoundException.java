/*
 * Unchecked exception that Spring turns into an HTTP 404 Not Found response through
 * @ResponseStatus when a handler lets it escape.
 */
package com.renmera.pdv.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class EntityNotFoundException extends RuntimeException {
    /**
     * Always "Not Found", whatever message the constructor receives.
     */
    private String errorMessage = HttpStatus.NOT_FOUND.getReasonPhrase();

    public EntityNotFoundException(String exception) {
        super(exception);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
