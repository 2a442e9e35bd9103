/*
 * Wraps a list of id strings that Jackson reads from the JSON key PLUs through the annotated
 * constructor. The getter returns that same list object, which is null when the key is missing.
 */
package com.renmera.pdv.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class PlusByIDRequest implements Serializable {

    private ArrayList<String> PLUs;

    @JsonCreator
    public PlusByIDRequest(@JsonProperty("PLUs") ArrayList<String> PLUs) {
        this.PLUs = PLUs;
    }

    public ArrayList<String> getPLUs() {
        return PLUs;
    }

    public void setPLUs(ArrayList<String> PLUs) {
        this.PLUs = PLUs;
    }
}
