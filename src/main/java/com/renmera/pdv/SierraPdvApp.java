/*
 * Boots the Spring Boot application in one of two ways: standalone through main, or inside a
 * servlet container through configure. Async and scheduled methods are enabled for the whole
 * context. main also constructs a Cron before Spring starts.
 */
package com.renmera.pdv;

import com.renmera.pdv.util.Cron;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@SpringBootApplication
@EnableAsync
@EnableScheduling
public class SierraPdvApp extends SpringBootServletInitializer {

    public static void main(String[] args) {
        // The Cron constructor runs before the Spring context exists, so it cannot receive
        // injected beans, and the created instance is not kept.
        new Cron();
        SpringApplication.run(SierraPdvApp.class, args);
    }
    
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // Only a servlet container deployment calls this; main never passes through it.
        return application.sources(applicationClass);
    }

    /**
     * The static field is set when the class loads, so it is already assigned whenever the
     * container calls configure, even though it is declared below.
     */
    private static Class<SierraPdvApp> applicationClass = SierraPdvApp.class;
}
