/*
 * Plain value object for one payment line on a ticket, holding two names and an amount. TicketInfo
 * keeps these in its pagos list.
 */
package com.renmera.pdv.domain.entity;

public class PagoTicket {

    private String longName;
    private String shortName;
    private Double importe;

    /**
     * All three values are stored as given; importe may be null because it is a boxed Double.
     */
    public PagoTicket(String longName, String shortName, Double importe) {
        this.longName = longName;
        this.shortName = shortName;
        this.importe = importe;
    }

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public Double getImporte() {
        return importe;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }
}
