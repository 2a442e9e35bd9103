/*
 * Entity for table PdvMca that pairs an integer key (ptr) with a text value (pos), with plain
 * getters and setters.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PdvMca")
public class MotivoCancelacion {

    /**
     * No generator is declared, so the caller must set ptr before the row is persisted.
     */
    @Id
    @Column(name = "PdvMca_Cve")
    private Integer ptr;

    @Column(name = "PdvMca_Des")
    private String pos;

    public Integer getPtr() {
        return ptr;
    }

    public String getPos() {
        return pos;
    }

    public void setPtr(Integer ptr) {
        this.ptr = ptr;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
