/*
 * Unchecked exception that Spring turns into an HTTP 500 Internal Server Error response through
 * @ResponseStatus when a handler lets it escape.
 */
package com.renmera.pdv.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
public class EntityException extends RuntimeException {

    /**
     * Fixed reason phrase, separate from the message passed to the constructor.
     */
    private String errorMessage = HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase();

    public EntityException(String exception) {
        super(exception);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

}
