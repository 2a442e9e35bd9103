/*
 * Plain value object, not a JPA entity, holding the data for one item line on a ticket. The
 * constructor fills every field, and the setters let each one be replaced later. TicketInfo keeps
 * a list of these objects in its plus field.
 */
package com.renmera.pdv.domain.entity;

public class PLUTicket{

    private String longName;
    private String shortName;
    /**
     * Boxed types allow null for any amount; a reader that unboxes one will throw
     * NullPointerException.
     */
    private Double price;
    private Double tabIva;
    private String mod;
    /**
     * Quantity is a Float while the money fields are Double, so arithmetic that mixes them widens
     * to double.
     */
    private Float quantity;
    /**
     * Stored exactly as passed in; nothing here derives it from price and quantity, so the caller
     * keeps them consistent.
     */
    private Double total;

    public PLUTicket(String longName, String shortName, Double price, Double tabIva, String mod, Float quantity, Double total) {
        this.longName = longName;
        this.shortName = shortName;
        this.price = price;
        this.tabIva = tabIva;
        this.mod = mod;
        this.quantity = quantity;
        this.total = total;
    }

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTabIva() {
        return tabIva;
    }

    public String getMod() {
        return mod;
    }

    public Float getQuantity() {
        return quantity;
    }

    public Double getTotal() {
        return total;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTabIva(Double tabIva) {
        this.tabIva = tabIva;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public void setQuantity(Float quantity) {
        this.quantity = quantity;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
