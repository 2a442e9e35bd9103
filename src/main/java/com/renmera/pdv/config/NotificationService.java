package com.renmera.pdv.config;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Message;
import com.google.firebase.messaging.Notification;
import com.renmera.pdv.domain.firebase.NotificationRequest;

import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Envía notificaciones push por Firebase Cloud Messaging a la tableta de un empleado.
 */
@Service
public class NotificationService {

    private static final Logger log = LoggerFactory.getLogger(NotificationService.class);

    /**
     * Espera la respuesta de FCM; un envío rechazado llega como ExecutionException.
     */
    public void sendMessageToToken(NotificationRequest request) throws ExecutionException, InterruptedException {
        Message message = Message.builder()
                .setToken(request.getToken())
                .setNotification(Notification.builder()
                        .setTitle(request.getTitle())
                        .setBody(request.getMessage())
                        .build())
                .build();
        String response = FirebaseMessaging.getInstance().sendAsync(message).get();
        log.info("Mensaje enviado a {}: {}", request.getToken(), response);
    }
}
