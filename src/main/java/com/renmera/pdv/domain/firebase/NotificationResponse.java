/*
 * Holds a status and message pair. NotificationRestTest reads it back as JSON and expects status
 * 200 with a fixed message text.
 */
package com.renmera.pdv.domain.firebase;

public class NotificationResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
