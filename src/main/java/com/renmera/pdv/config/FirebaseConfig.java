/*
 * Creates the default Firebase app once, when Spring runs initialize after injecting the
 * firebase.config-file path. If any Firebase app already exists, the method returns at once.
 * Otherwise it reads service-account credentials from the file and registers the app with them.
 * Only the message of a read failure is logged, with no stack trace.
 */
package com.renmera.pdv.config;

import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * Inicia la aplicación de Firebase por defecto con la cuenta de servicio que indica
 * firebase.config-file. Sin ese archivo el servicio sigue, pero las notificaciones fallan.
 */
@Configuration
public class FirebaseConfig {

    private static final Logger log = LoggerFactory.getLogger(FirebaseConfig.class);

    @Value("${firebase.config-file}")
    private String configFile;

    @PostConstruct
    public void initialize() {
        // FirebaseApp.initializeApp throws if a default app already exists, so this check keeps a
        // second creation of the bean in the same JVM from failing.
        if (!FirebaseApp.getApps().isEmpty()) {
            return;
        }
        // configFile is opened as a filesystem path, not a classpath resource. Try-with-resources
        // closes the stream once GoogleCredentials has read it.
        try (InputStream serviceAccount = new FileInputStream(configFile)) {
            FirebaseOptions options = FirebaseOptions.builder()
                    .setCredentials(GoogleCredentials.fromStream(serviceAccount))
                    .build();
            FirebaseApp.initializeApp(options);
            log.info("Firebase iniciado con {}", configFile);
        } catch (IOException e) {
            log.error("No se pudo iniciar Firebase con {}: {}", configFile, e.getMessage());
        }
    }
}
