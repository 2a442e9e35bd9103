/*
 * Read-only JPA mapping of PdvVersion, using its string vector column as the key. @Immutable makes
 * Hibernate ignore updates to loaded instances, so setVersionVector changes are not written back.
 */
package com.renmera.pdv.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name = "PdvVersion")
public class DBVersion {
    @Id
    @Column(name = "PdvVersion_Vector")
    private String versionVector;

    public String getVersionVector() {
        return versionVector;
    }

    public void setVersionVector(String versionVector) {
        this.versionVector = versionVector;
    }
}
