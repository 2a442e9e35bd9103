/*
 * Plain aggregate, not an entity, that gathers everything one printed ticket needs. It holds the
 * header text, the exchange rate, the totals and two lists: item lines as PLUTicket and payment
 * lines as PagoTicket. The constructor fills every field at once; the setters allow single fields
 * to change later. All values are stored as given, with no checks or calculations.
 */
package com.renmera.pdv.domain.entity;

import java.util.List;

/**
 * Instances share their lists with whoever built them, so the ticket and its creator must agree on
 * who may change those lists.
 */
public class TicketInfo {

    /**
     * Primitive int, so a missing id cannot be null and reads as 0 after setId is not called.
     */
    private int id;
    private String empresa;
    private String direccion;
    private String colonia;
    private String ciudad;
    private String rfc;
    private String numEmpleado;
    private String nameEmpleado;
    private String nota;
    private String numPersonas;
    private String numCuenta;
    /**
     * Boxed Double, so it may be null; this class never uses it to compute totalDlls.
     */
    private Double tipoCambio;
    private String fecha;
    /**
     * Stored exactly as passed; nothing here sums the line totals in plus or the amounts in pagos.
     */
    private Double total;
    /**
     * Supplied separately from total; no conversion through tipoCambio happens in this class.
     */
    private Double totalDlls;

    private List<PLUTicket> plus;
    private List<PagoTicket> pagos;

    /**
     * Arguments are positional, and most are String, so passing two of them in swapped order still
     * compiles and silently places text in the wrong field.
     */
    public TicketInfo(int id, String empresa, String direccion, String colonia, String ciudad, String rfc,
                      String numEmpleado, String nameEmpleado, String nota, String numPersonas, String numCuenta,
                      Double tipoCambio, String fecha, Double total, Double totalDlls, List<PLUTicket> plus, List<PagoTicket> pagos) {
        this.id = id;
        this.empresa = empresa;
        this.direccion = direccion;
        this.colonia = colonia;
        this.ciudad = ciudad;
        this.rfc = rfc;
        this.numEmpleado = numEmpleado;
        this.nameEmpleado = nameEmpleado;
        this.nota = nota;
        this.numPersonas = numPersonas;
        this.numCuenta = numCuenta;
        this.tipoCambio = tipoCambio;
        this.fecha = fecha;
        this.total = total;
        this.totalDlls = totalDlls;
        // The list reference is kept, not copied, so later changes the caller makes to it show up
        // on the ticket.
        this.plus = plus;
        this.pagos = pagos;
    }

    public int getId() {
        return id;
    }

    public String getEmpresa() {
        return empresa;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getColonia() {
        return colonia;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getRfc() {
        return rfc;
    }

    public String getNumEmpleado() {
        return numEmpleado;
    }

    public String getNameEmpleado() {
        return nameEmpleado;
    }

    public String getNota() {
        return nota;
    }

    public String getNumPersonas() {
        return numPersonas;
    }

    public String getNumCuenta() {
        return numCuenta;
    }

    public Double getTipoCambio() {
        return tipoCambio;
    }

    public String getFecha() {
        return fecha;
    }

    public Double getTotal() {
        return total;
    }

    public Double getTotalDlls() {
        return totalDlls;
    }

    /**
     * Returns the internal list itself, so adding to or removing from the result changes this
     * ticket's item lines.
     */
    public List<PLUTicket> getPlus() {
        return plus;
    }

    /**
     * Same sharing as getPlus: the caller receives the stored list, not a copy.
     */
    public List<PagoTicket> getPagos() {
        return pagos;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setNumEmpleado(String numEmpleado) {
        this.numEmpleado = numEmpleado;
    }

    public void setNameEmpleado(String nameEmpleado) {
        this.nameEmpleado = nameEmpleado;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public void setNumPersonas(String numPersonas) {
        this.numPersonas = numPersonas;
    }

    public void setNumCuenta(String numCuenta) {
        this.numCuenta = numCuenta;
    }

    public void setTipoCambio(Double tipoCambio) {
        this.tipoCambio = tipoCambio;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setTotalDlls(Double totalDlls) {
        this.totalDlls = totalDlls;
    }

    /**
     * Replaces the whole list reference; null is accepted, and readers that iterate it must handle
     * that.
     */
    public void setPlus(List<PLUTicket> plus) {
        this.plus = plus;
    }

    public void setPagos(List<PagoTicket> pagos) {
        this.pagos = pagos;
    }
}
