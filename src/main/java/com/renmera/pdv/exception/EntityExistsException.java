/*
 * Unchecked exception that Spring answers with HTTP 409 Conflict through @ResponseStatus; it
 * carries only its message.
 */
package com.renmera.pdv.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.CONFLICT)
public class EntityExistsException extends RuntimeException {
    public EntityExistsException(String message) {
        super(message);
    }
}
