/*
 * Stand-in for Firebase Cloud Messaging, which cannot be reached from here. Before the Spring
 * context starts it creates the default FirebaseApp with a fixed access token and an HTTP
 * transport that answers FCM's send call on this machine: it logs the token, title and body it
 * received and answers with a message name made from the request. Any other request gets an
 * error answer. It is on the class path of the tests and of the stand-in start command only.
 */
package com.renmera.pdv.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.io.IOException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;

public class FcmStandIn implements ApplicationContextInitializer<ConfigurableApplicationContext> {

    private static final Logger log = LoggerFactory.getLogger(FcmStandIn.class);
    private static final ObjectMapper JSON = new ObjectMapper();

    @Override
    public void initialize(ConfigurableApplicationContext context) {
        if (!FirebaseApp.getApps().isEmpty()) {
            return;
        }
        AccessToken token = new AccessToken("fcm-stand-in", new Date(Long.MAX_VALUE));
        FirebaseApp.initializeApp(FirebaseOptions.builder()
                .setProjectId("sierra-pdv")
                .setCredentials(GoogleCredentials.create(token))
                .setHttpTransport(new MockHttpTransport() {
                    @Override
                    public LowLevelHttpRequest buildRequest(String method, String url) {
                        return new SendRequest(method, url);
                    }
                })
                .build());
        log.info("FCM stand-in: FirebaseApp started with a local transport");
    }

    private static class SendRequest extends MockLowLevelHttpRequest {

        private final String method;

        SendRequest(String method, String url) {
            super(url);
            this.method = method;
        }

        @Override
        public LowLevelHttpResponse execute() throws IOException {
            MockLowLevelHttpResponse response = new MockLowLevelHttpResponse().setContentType("application/json");
            if (!"POST".equals(method) || !getUrl().endsWith("/messages:send")) {
                log.warn("FCM stand-in: refused {} {}", method, getUrl());
                return response.setStatusCode(404)
                        .setContent("{\"error\":{\"code\":404,\"message\":\"Not found\",\"status\":\"NOT_FOUND\"}}");
            }
            String body = getContentAsString();
            JsonNode message = JSON.readTree(body).path("message");
            JsonNode notification = message.path("notification");
            log.info("FCM stand-in received token={} title={} body={}", message.path("token").asText(),
                    notification.path("title").asText(), notification.path("body").asText());
            String project = getUrl().substring(getUrl().indexOf("/projects/") + 1, getUrl().lastIndexOf("/messages:send"));
            String name = project + "/messages/" + Integer.toHexString(body.hashCode());
            return response.setContent(JSON.createObjectNode().put("name", name).toString());
        }
    }
}
