/*
 * Unchecked exception answered with HTTP 409 Conflict through @ResponseStatus, holding both the
 * caller's message and a fixed Spanish text.
 */
package com.renmera.pdv.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.CONFLICT)
public class UserExistException extends RuntimeException {

    /**
     * Constant text, never replaced by the constructor argument.
     */
    private String errorMessage = "Usuario proporcionado ya existente";

    public UserExistException(String exception) {
        super(exception);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
