/*
 * Lets an entity expose and replace its Audit record.
 */
package com.renmera.pdv.domain.base;

public interface Auditable {

    public Audit getAudit();

    public void setAudit(Audit audit);

}
