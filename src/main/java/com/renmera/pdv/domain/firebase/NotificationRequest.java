package com.renmera.pdv.domain.firebase;

/**
 * Notificación para la tableta de un empleado. token llega con el número de empleado y
 * NotificationRest lo cambia por el id del dispositivo.
 */
public class NotificationRequest {

    private String token;
    private String title;
    private String message;

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
