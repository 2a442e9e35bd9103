/*
 * Holds the JSON response with a status flag and a folio number. Lombok supplies the accessors and
 * the all-args constructor, and the explicit no-arg constructor lets Jackson instantiate it.
 */
package com.renmera.pdv.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class AutomaticAccountResponse {
    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("folio")
    private int folio;
    public AutomaticAccountResponse(){

    }
}
