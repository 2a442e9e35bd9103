/*
 * Registers a REST controller under /api/cardexTab that declares no handler methods.
 */
package com.renmera.pdv.endpoint;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cardexTab")
public class CardexTabRest {
}
