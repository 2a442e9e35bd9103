/*
 * Registers one BCryptPasswordEncoder bean so other components can have a single password encoder
 * injected.
 */
package com.renmera.pdv.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@Configuration
public class WebMvcConfig {
    @Bean
        public BCryptPasswordEncoder passwordEncoder(){
          return new BCryptPasswordEncoder();
        }
}
