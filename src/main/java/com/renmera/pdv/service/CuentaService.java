/*
 * Manages Cuenta records: opening them with zeroed totals and status flags set to "0", looking
 * them up by waiter, table number or id, queuing print requests and assembling ticket data.
 * Lookups by waiter, number or id keep only accounts whose estadoAbierto is "0", while
 * getAllCuentas and getAllCuentasByMesa apply no fixed state. getCuenta uses the same alphanumeric
 * switch as saveCuenta, so a number looked up with the flag it was saved under is stored and
 * searched in the same form. getInfoTicket gathers company data, global parameters, cardex lines
 * and payments into a single TicketInfo.
 */
package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.Cardex;
import com.renmera.pdv.domain.entity.Cuenta;
import com.renmera.pdv.domain.entity.DatosEmpresa;
import com.renmera.pdv.domain.entity.Empleados;
import com.renmera.pdv.domain.entity.ImpTab;
import com.renmera.pdv.domain.entity.PLUTicket;
import com.renmera.pdv.domain.entity.Pago;
import com.renmera.pdv.domain.entity.PagoTicket;
import com.renmera.pdv.domain.entity.ParametrosG;
import com.renmera.pdv.domain.entity.TicketInfo;
import com.renmera.pdv.domain.entity.vistas.TerminalPosVista;
import com.renmera.pdv.domain.wrappers.CuentaWrapper;
import com.renmera.pdv.repositories.CuentaRepository;
import com.renmera.pdv.repositories.DatosEmpresaRepository;
import com.renmera.pdv.repositories.EmpleadosRepository;
import com.renmera.pdv.repositories.ImpTabRepository;
import com.renmera.pdv.repositories.PagoCuentaRepository;
import com.renmera.pdv.repositories.ParametrosGRepository;
import com.renmera.pdv.service.base.ServiceBase;
import com.renmera.pdv.util.TimeDateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class CuentaService extends ServiceBase<Cuenta, Integer> {

    @Autowired
    private CuentaRepository cuentaRepository;
    @Autowired
    private ImpTabRepository impTabRepository;
    @Autowired
    private CardexService cardexService;
    @Autowired
    private TerminalPosService terminalPosService;
    @Autowired
    private EmpleadoService empleadoService;
    @Autowired
    private DatosEmpresaRepository datosEmpresaRepository;
    @Autowired
    private ParametrosGRepository parametrosGRepository;
    @Autowired
    private EmpleadosRepository empleadosRepository;
    @Autowired
    private PagoCuentaRepository pagoCuentaRepository;

    public CuentaService(CrudRepository<Cuenta, Integer> repo) {
        super(repo);
    }

    /**
     * Open accounts of one waiter whose sta is also "0"; getAllCuentasByMesero drops the sta
     * condition and so also returns open accounts with other sta values.
     */
    public List<Cuenta> getCuentasByMesero(String meseroNum) {
        return cuentaRepository.findAllByEmpleadoAbridorNumAndEstadoAbiertoAndSta(meseroNum, "0","0");
    }

    public List<Cuenta> getAllCuentasByMesero(String meseroNum) {
        return cuentaRepository.findAllByEmpleadoAbridorNumAndEstadoAbierto(meseroNum,"0");
    }

    public List<Cuenta> getAllCuentasByMesa(String mesaNum, String estado) {
        return cuentaRepository.findAllByCuentaAndEstadoAbierto(mesaNum, estado);
    }

    public List<Cuenta> getAllCuentas() {
        return cuentaRepository.findAll();
    }

    /**
     * The account's print counter is bumped and saved before the request is stored, so an account
     * printed twice before now records numeroImpreso 3; the ImpTab row points at the account id
     * with status "0".
     */
    public ImpTab imprimirCuenta(Cuenta cuenta, String pos, String meseroId, String nota) {
        ImpTab impresionCuenta = new ImpTab();
        impresionCuenta.setPtr(cuenta.getId());
        impresionCuenta.setPos(pos);
        impresionCuenta.setEmpleadoImpr(meseroId);
        impresionCuenta.setStatus("0");
        impresionCuenta.setNota(nota);
        cuenta.setNumeroImpreso(cuenta.getNumeroImpreso()+1);
        save(cuenta);
        impTabRepository.save(impresionCuenta);

        return impresionCuenta;
    }

    /**
     * Uses the same open-and-sta filter as getCuentasWrapperByMesero's sibling getCuentasByMesero,
     * costing one cardex query per account plus one employee lookup when an opener number is set.
     */
    public List<CuentaWrapper> getCuentasWrapperByMesero(String meseroId) {
        List<CuentaWrapper> cuentaWrappers = new ArrayList<CuentaWrapper>();
        List<Cuenta> cuentas = cuentaRepository.findAllByEmpleadoAbridorNumAndEstadoAbiertoAndSta(meseroId, "0", "0");
        for (Cuenta cuenta : cuentas) {
            CuentaWrapper cuentaWrapper = new CuentaWrapper();
            cuentaWrapper.setCuenta(cuenta);
            List<Cardex> cardexes = this.cardexService.getCardexesByCuenta(cuenta.getId());
            cuentaWrapper.setCardexes(cardexes);
            cuentaWrappers.add(cuentaWrapper);
            // Accounts with no opener number keep empleadoAbridor as it was loaded.
            if (cuenta.getEmpleadoAbridorNum() != null) {
                cuenta.setEmpleadoAbridor(empleadoService.findOne(cuenta.getEmpleadoAbridorNum()));
            }
        }
        return cuentaWrappers;
    }

    /**
     * With the flag false the number is first passed through Cuenta.transformNumCuenta, as
     * saveCuenta does; a null flag throws NullPointerException on unboxing.
     */
    public Cuenta getCuenta(String numeroCuenta, Boolean alphanumeric) {
        if (alphanumeric) {
            return this.cuentaRepository.findByCuentaAndEstadoAbierto(numeroCuenta, "0");
        } else {
            return this.cuentaRepository.findByCuentaAndEstadoAbierto(Cuenta.transformNumCuenta(numeroCuenta), "0");
        }
    }

    /**
     * Loads every account and compares ids as strings, so ID must be the plain decimal form; if
     * several match the last one in iteration order wins, and null comes back when none is open.
     */
    public Cuenta getCuentaByID( String ID) {
        Cuenta cuentaARegresar = null;
        List<Cuenta> cuentas = cuentaRepository.findAll();
        for (Cuenta cuenta: cuentas) {
            if (cuenta.getId().toString().equals(ID) && cuenta.getEstadoAbierto().equals("0")) {
                cuentaARegresar = cuenta;
            }
        }
        return cuentaARegresar;
    }

    /**
     * Compares the trimmed stored number case-insensitively with numeroCuenta as given, untrimmed:
     * stored " a12 " matches "A12" but not " A12"; the last open match wins.
     */
    public Cuenta getCuentaByNumCuenta(String numeroCuenta) {
        Cuenta cuentaARegresar = null;
        List<Cuenta> cuentas = cuentaRepository.findAll();
        for (Cuenta cuenta: cuentas) {
            if (cuenta.getCuenta().trim().equalsIgnoreCase(numeroCuenta) && cuenta.getEstadoAbierto().equals("0")) {
                cuentaARegresar = cuenta;
            }
        }
        return cuentaARegresar;
    }

    /**
     * Null gives false, and the * quantifier lets the empty string pass, so isAlphaNumeric("") is
     * true.
     */
    public boolean isAlphaNumeric(String s) {
        return s != null && s.matches("^[a-zA-Z0-9]*$");
    }

    /**
     * Needs at least one digit, so "" is false; unlike isAlphaNumeric a null argument throws
     * NullPointerException.
     */
    public boolean onlyDigits(String str) {
        return str.matches("[0-9]+");
    }

    /**
     * Opens an account with every total and all nine payment slots at zero, and returns the entity
     * handed back by the repository save.
     */
    public Cuenta saveCuenta(String numCuenta, String empleadoNum, String pos, String nombreCuenta, int numPersonas, int numNotas, int tipo, Boolean alphanumeric) {
        Cuenta cuenta = new Cuenta();
        // The terminal must exist: its loc becomes locacion and, when tipo is -1, its tipo becomes
        // the account type; a null terminal throws NullPointerException at getLoc.
        TerminalPosVista posObject = this.terminalPosService.getPosByNum(pos);
        if (alphanumeric) {
            cuenta.setCuenta(numCuenta);
        } else {
            cuenta.setCuenta(Cuenta.transformNumCuenta(numCuenta));
        }
        cuenta.setEmpleadoAbridorNum(empleadoNum);
        cuenta.setHora(TimeDateUtils.getTime());
        cuenta.setFecha(TimeDateUtils.getTodayDate());
        cuenta.setPos(pos);
        cuenta.setNumPersonas(numPersonas);
        cuenta.setNumNotas(numNotas);
        cuenta.setTipoCuenta("5");
        cuenta.setSub(new BigDecimal(0));
        cuenta.setIva(new BigDecimal(0));
        cuenta.setCre(new BigDecimal(0));
        cuenta.setCam(new BigDecimal(0));
        cuenta.setFolio(0);

        cuenta.setLocacion("" + posObject.getLoc());
        cuenta.setSta("0");
        cuenta.setEnv(0);
        cuenta.setNumeroImpreso(0);
        cuenta.setTipVxt("0");
        cuenta.setEstadoAbierto("0");
        cuenta.setPro("0");
        cuenta.setPago1(new BigDecimal(0));
        cuenta.setPago2(new BigDecimal(0));
        cuenta.setPago3(new BigDecimal(0));
        cuenta.setPago4(new BigDecimal(0));
        cuenta.setPago5(new BigDecimal(0));
        cuenta.setPago6(new BigDecimal(0));
        cuenta.setPago7(new BigDecimal(0));
        cuenta.setPago8(new BigDecimal(0));
        cuenta.setPago9(new BigDecimal(0));
        cuenta.setDia(TimeDateUtils.getTodayDayOfMonth());


        // An empty name leaves nombreCuenta unset; a null name throws NullPointerException here.
        if (!nombreCuenta.equals("")) {
            cuenta.setNombreCuenta(nombreCuenta);
        }
        // -1 means take the type from the terminal; any other value is stored as given.
        if (tipo == -1) {
            cuenta.setTipo(posObject.getTipo());
        } else {
            cuenta.setTipo(tipo);
        }
        cuenta.setFwd("0");
        cuenta.setHom(1);
        cuenta.setNota("0");
        cuenta.setStaEsEfe("0");
        cuenta.setSubCal(new BigDecimal(0));
        cuenta.setIvaCal(new BigDecimal(0));
        cuenta.setStaWeb(0);
        return this.cuentaRepository.save(cuenta);
    }

    /**
     * Same initialisation as the overload above plus the customer number, so a change to the
     * defaults has to be made in both.
     */
    public Cuenta saveCuenta(String numCuenta, String empleadoNum, String pos, String nombreCuenta, int numPersonas, int numNotas, int tipo, Boolean alphanumeric, String clienteNum) {
        Cuenta cuenta = new Cuenta();
        TerminalPosVista posObject = this.terminalPosService.getPosByNum(pos);
        if (alphanumeric) {
            cuenta.setCuenta(numCuenta);
        } else {
            cuenta.setCuenta(Cuenta.transformNumCuenta(numCuenta));
        }
        cuenta.setEmpleadoAbridorNum(empleadoNum);
        cuenta.setHora(TimeDateUtils.getTime());
        cuenta.setFecha(TimeDateUtils.getTodayDate());
        cuenta.setPos(pos);
        cuenta.setNumPersonas(numPersonas);
        cuenta.setNumNotas(numNotas);
        cuenta.setTipoCuenta("5");
        cuenta.setSub(new BigDecimal(0));
        cuenta.setIva(new BigDecimal(0));
        cuenta.setCre(new BigDecimal(0));
        cuenta.setCam(new BigDecimal(0));
        cuenta.setFolio(0);

        cuenta.setLocacion("" + posObject.getLoc());
        cuenta.setSta("0");
        cuenta.setEnv(0);
        cuenta.setNumeroImpreso(0);
        cuenta.setTipVxt("0");
        cuenta.setEstadoAbierto("0");
        cuenta.setPro("0");
        cuenta.setPago1(new BigDecimal(0));
        cuenta.setPago2(new BigDecimal(0));
        cuenta.setPago3(new BigDecimal(0));
        cuenta.setPago4(new BigDecimal(0));
        cuenta.setPago5(new BigDecimal(0));
        cuenta.setPago6(new BigDecimal(0));
        cuenta.setPago7(new BigDecimal(0));
        cuenta.setPago8(new BigDecimal(0));
        cuenta.setPago9(new BigDecimal(0));
        cuenta.setDia(TimeDateUtils.getTodayDayOfMonth());


        if (!nombreCuenta.equals("")) {
            cuenta.setNombreCuenta(nombreCuenta);
        }
        if (tipo == -1) {
            cuenta.setTipo(posObject.getTipo());
        } else {
            cuenta.setTipo(tipo);
        }
        cuenta.setFwd("0");
        cuenta.setHom(1);
        cuenta.setNota("0");
        cuenta.setStaEsEfe("0");
        cuenta.setSubCal(new BigDecimal(0));
        cuenta.setIvaCal(new BigDecimal(0));
        cuenta.setStaWeb(0);
        cuenta.setCliente(clienteNum);
        return this.cuentaRepository.save(cuenta);
    }

    public int getAutoFolio() {
        return this.cuentaRepository.getCuentaAutomaticaNumber();
    }

    /**
     * The company and global parameter tables must each hold a row, since get(0) throws
     * IndexOutOfBoundsException on an empty list; only the first row of each is used, and the
     * account and its opener must exist.
     */
    public TicketInfo getInfoTicket(int cuentaID) {
        List<DatosEmpresa> datosEmpresa = this.datosEmpresaRepository.findAll();
        DatosEmpresa empresa = datosEmpresa.get(0);
        Cuenta cuenta = this.cuentaRepository.findOne(cuentaID);
        Empleados empleados = this.empleadosRepository.findOne(cuenta.getEmpleadoAbridorNum());
        List<Cardex> plus = this.cardexService.getCardexesByCuenta(cuentaID);
        List<PLUTicket> plusTicket = new ArrayList<>();
        List<ParametrosG> parametrosG = this.parametrosGRepository.findAll();
        ParametrosG parametros = parametrosG.get(0);
        double tipoDeCambio = parametros.getTipoCambio();
        // Subtotal divided by the exchange rate in double arithmetic, e.g. sub 200.00 at rate 20.0
        // gives 10.0; a positive subtotal at rate 0 gives Infinity rather than an exception.
        Double dlls = cuenta.getSub().doubleValue()/tipoDeCambio;
        List<Pago> pagos = this.pagoCuentaRepository.getPagosByPtr(cuentaID);
        List<PagoTicket> pagosTicket = new ArrayList<>();
        for (Cardex cardex :plus) {
            // Voided items ("V") are left off the ticket
            if (!cardex.getVod().equals("V")) {
                plusTicket.add(cardex.toPluTicket());
            }
        }

        // Each payment becomes a ticket line with long name, short name and amount, in repository
        // order.
        for (Pago pago :pagos) {
            pagosTicket.add(new PagoTicket(pago.getNombreLargo(), pago.getNombreCorto(), pago.getImporte()));
        }

        // The subtotal is the stored sub field, not a sum of the listed lines; a null numPersonas
        // throws NullPointerException at toString.
        return new TicketInfo(cuentaID, empresa.getNombre(), empresa.getDomicilio(), empresa.getColonia(), empresa.getCiudad(),
                empresa.getRfc(), cuenta.getEmpleadoAbridorNum(), empleados.getNombreLargo(), cuenta.getNota(), cuenta.getNumPersonas().toString(),
                cuenta.getCuenta(), tipoDeCambio, cuenta.getFecha(), cuenta.getSub().doubleValue(), dlls, plusTicket, pagosTicket);
    }

}
