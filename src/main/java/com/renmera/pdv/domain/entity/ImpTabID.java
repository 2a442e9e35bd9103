/*
 * Key holder whose Lombok-generated equals and hashCode compare ptr and status.
 */
package com.renmera.pdv.domain.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class ImpTabID implements Serializable {

    private Integer ptr;
    private String status;

}
