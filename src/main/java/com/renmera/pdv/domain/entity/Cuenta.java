/*
 * Maps each row of table PdvCta to an object through JPA, with an integer key the database
 * generates and one field for each column, all reached through plain getters and setters. A static
 * helper pads account-number text with zeros on the left to six characters and returns null for
 * input it cannot pad. The employee view object is transient, so it is never loaded or saved and
 * stays null until set. Only the employee number string in PdvCta_Abr is stored. Most money
 * columns are BigDecimal with precision 18 and scale 2, and the date column is held as a String.
 */
package com.renmera.pdv.domain.entity;

import com.renmera.pdv.domain.entity.vistas.EmpleadoVista;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Pdvcta
 */
@Entity
@Table(name = "PdvCta")
public class Cuenta {

    /**
     * Rellena con ceros a la izquierda hasta 6 caracteres; null si es vacío o más largo.
     */
    public static String transformNumCuenta(String numCuenta) {
        // Null and empty input both give null rather than six zeros, so callers must treat null as
        // "no usable number".
        if (numCuenta == null || numCuenta.isEmpty()) return null;
        // Longer input is rejected with null, not cut short. For example "1234567" gives null,
        // while "123456" is returned unchanged because no zeros are missing.
        if (numCuenta.length() > 6) return null;

        // The zero count is six minus the length: 5 for one character, down to 0 for six. The
        // characters are not checked, so "ab" becomes "0000ab".
        final int cerosFaltantes = 6 - numCuenta.length();
        final StringBuilder numCuentaReal = new StringBuilder();
        for (int i = 0; i < cerosFaltantes; i++) {
            numCuentaReal.append('0');
        }
        // The zeros go first and the original text after them, so "42" gets four zeros and becomes
        // "000042".
        numCuentaReal.append(numCuenta);
        return numCuentaReal.toString();
    }

    /**
     * PdvCta_Con
     * <p>
     * COLUMNA LLAVE de esta tabla
     */

    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    @Column(name = "PdvCta_Con")
    private Integer id;

    /**
     * The hour is kept as free text, apart from PdvCta_Fec. Nothing here links the two or checks
     * their format.
     */
    @Column(name = "PdvCta_Hor")
    private String hora;

    /**
     * columnDefinition matters only when the schema is generated. At runtime the value is read and
     * written as a String, and any date formatting is left to callers.
     */
    @Column(name = "PdvCta_Fec", columnDefinition = "datetime")
    private String fecha;// esta es fecha(datetime)

    @Column(name = "PdvCta_Pos")
    private String pos;

    /**
     * The setter stores the value as given. Nothing in this class applies transformNumCuenta to
     * it, so callers that need the padded form must pad it first.
     */
    @Column(name = "PdvCta_Cta")
    private String cuenta;

    /**
     * Integer wrappers here and in the other numeric fields can hold null when the column is null,
     * unlike the primitive int fields in CuentaTab.
     */
    @Column(name = "PdvCta_Per")
    private Integer numPersonas;

    @Column(name = "PdvCta_Not")
    private Integer numNotas;

    /**
     * This is the stored counterpart of the transient empleadoAbridor field below. The two are set
     * separately, and neither setter updates the other.
     */
    @Column(name = "PdvCta_Abr")
    private String empleadoAbridorNum;

    @Transient
    private EmpleadoVista empleadoAbridor;

    @Column(name = "PdvCta_Cla")
    private String tipoCuenta;

    @Column(name = "PdvCta_Cli")
    private String cliente;

    /**
     * precision and scale take effect only when the provider generates the schema. Values read at
     * runtime keep whatever scale the database returns.
     */
    @Column(name = "PdvCta_Sub", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal sub;

    /**
     * Among the decimals declared with precision, only this column uses scale 4 instead of 2.
     */
    @Column(name = "PdvCta_Iva", columnDefinition = "decimal", precision = 18, scale = 4)
    private BigDecimal iva;

    @Column(name = "PdvCta_Cre", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal cre;

    @Column(name = "PdvCta_Cam", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal cam;

    @Column(name = "PdvCta_Caj")
    private String caja;

    @Column(name = "PdvCta_Fol")
    private Integer folio;

    @Column(name = "PdvCta_Loc")
    private String locacion;

    @Column(name = "PdvCta_Hrc")
    private String hrc;

    @Column(name = "PdvCta_Sta")
    private String sta;

    @Column(name = "PdvCta_Env")
    private Integer env;

    @Column(name = "PdvCta_NomCta")
    private String nombreCuenta;

    @Column(name = "PdvCta_NumImp")
    private Integer numeroImpreso;

    @Column(name = "PdvCta_TipVxt")
    private String tipVxt;

    @Column(name = "PdvCta_StaAbi")
    private String estadoAbierto;

    @Column(name = "PdvCta_Pro")
    private String pro;

    /**
     * The nine columns PdvCta_91 to PdvCta_99 map in order to pago1 to pago9, each with precision
     * 18 and scale 2.
     */
    @Column(name = "PdvCta_91", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago1;

    @Column(name = "PdvCta_92", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago2;

    @Column(name = "PdvCta_93", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago3;

    @Column(name = "PdvCta_94", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago4;

    @Column(name = "PdvCta_95", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago5;

    @Column(name = "PdvCta_96", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago6;

    @Column(name = "PdvCta_97", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago7;

    @Column(name = "PdvCta_98", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago8;

    @Column(name = "PdvCta_99", columnDefinition = "decimal", precision = 18, scale = 2)
    private BigDecimal pago9;


    @Column(name = "PdvCta_FolTxt")
    private String folioTxt;

    @Column(name = "PdvCta_Dia")
    private Integer dia;

    @Column(name = "PdvCta_Tip")
    private Integer tipo;

    @Column(name = "PdvCta_Hom")
    private Integer hom;

    @Column(name = "PdvCta_Fwd")
    private String fwd;

    @Column(name = "PdvCta_Nota")
    private String nota;

    @Column(name = "PdvCta_StaEsEfe")
    private String staEsEfe;

    @Column(name = "PdvCta_NumPro")
    private String numPro;

    /**
     * SubCalc, IvaCalc, DscCalc and IepsCalc declare no precision, scale or columnDefinition, so a
     * generated schema would use the provider's default decimal size for them.
     */
    @Column(name = "PdvCta_SubCalc")
    private BigDecimal subCal;

    @Column(name = "PdvCta_IvaCalc")
    private BigDecimal ivaCal;

    @Column(name = "PdvCta_StaWeb")
    private Integer staWeb;

    @Column(name = "PdvCta_DscCalc")
    private BigDecimal descCalc;

    @Column(name = "PdvCta_IepsCalc")
    private BigDecimal iepsCalc;


    /**
     * With IDENTITY generation this is null on a new instance until the insert runs and the
     * provider writes back the value the database assigned.
     */
    public Integer getId() {
        return id;
    }

    public String getHora() {
        return hora;
    }

    public String getFecha() {
        return fecha;
    }

    public String getPos() {
        return pos;
    }

    public String getCuenta() {
        return cuenta;
    }

    public Integer getNumPersonas() {
        return numPersonas;
    }

    public Integer getNumNotas() {
        return numNotas;
    }

    public String getEmpleadoAbridorNum() {
        return empleadoAbridorNum;
    }

    public EmpleadoVista getEmpleadoAbridor() {
        return empleadoAbridor;
    }

    public String getTipoCuenta() {
        return tipoCuenta;
    }

    public String getCliente() {
        return cliente;
    }

    public BigDecimal getSub() {
        return sub;
    }

    public BigDecimal getIva() {
        return iva;
    }

    public BigDecimal getCre() {
        return cre;
    }

    public BigDecimal getCam() {
        return cam;
    }

    public String getCaja() {
        return caja;
    }

    public Integer getFolio() {
        return folio;
    }

    public String getLocacion() {
        return locacion;
    }

    public String getHrc() {
        return hrc;
    }

    public String getSta() {
        return sta;
    }

    public Integer getEnv() {
        return env;
    }

    public String getNombreCuenta() {
        return nombreCuenta;
    }

    public Integer getNumeroImpreso() {
        return numeroImpreso;
    }

    public String getTipVxt() {
        return tipVxt;
    }

    public String getEstadoAbierto() {
        return estadoAbierto;
    }

    public String getPro() {
        return pro;
    }

    public BigDecimal getPago1() {
        return pago1;
    }

    public BigDecimal getPago2() {
        return pago2;
    }

    public BigDecimal getPago3() {
        return pago3;
    }

    public BigDecimal getPago4() {
        return pago4;
    }

    public BigDecimal getPago5() {
        return pago5;
    }

    public BigDecimal getPago6() {
        return pago6;
    }

    public BigDecimal getPago7() {
        return pago7;
    }

    public BigDecimal getPago8() {
        return pago8;
    }

    public BigDecimal getPago9() {
        return pago9;
    }

    public String getFolioTxt() {
        return folioTxt;
    }

    public Integer getDia() {
        return dia;
    }

    public Integer getTipo() {
        return tipo;
    }

    public Integer getHom() {
        return hom;
    }

    public String getFwd() {
        return fwd;
    }

    public String getNota() {
        return nota;
    }

    public String getStaEsEfe() {
        return staEsEfe;
    }

    public String getNumPro() {
        return numPro;
    }

    public BigDecimal getSubCal() {
        return subCal;
    }

    public BigDecimal getIvaCal() {
        return ivaCal;
    }

    public Integer getStaWeb() {
        return staWeb;
    }

    public BigDecimal getDescCalc() {
        return descCalc;
    }

    public BigDecimal getIepsCalc() {
        return iepsCalc;
    }

    /**
     * The key is generated by the database on insert, so a new entity normally leaves it null.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public void setNumPersonas(Integer numPersonas) {
        this.numPersonas = numPersonas;
    }

    public void setNumNotas(Integer numNotas) {
        this.numNotas = numNotas;
    }

    public void setEmpleadoAbridorNum(String empleadoAbridorNum) {
        this.empleadoAbridorNum = empleadoAbridorNum;
    }

    /**
     * Setting the view object does not change empleadoAbridorNum, so the stored employee number
     * changes only through setEmpleadoAbridorNum.
     */
    public void setEmpleadoAbridor(EmpleadoVista empleadoAbridor) {
        this.empleadoAbridor = empleadoAbridor;
    }

    public void setTipoCuenta(String tipoCuenta) {
        this.tipoCuenta = tipoCuenta;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public void setSub(BigDecimal sub) {
        this.sub = sub;
    }

    public void setIva(BigDecimal iva) {
        this.iva = iva;
    }

    public void setCre(BigDecimal cre) {
        this.cre = cre;
    }

    public void setCam(BigDecimal cam) {
        this.cam = cam;
    }

    public void setCaja(String caja) {
        this.caja = caja;
    }

    public void setFolio(Integer folio) {
        this.folio = folio;
    }

    public void setLocacion(String locacion) {
        this.locacion = locacion;
    }

    public void setHrc(String hrc) {
        this.hrc = hrc;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }

    public void setEnv(Integer env) {
        this.env = env;
    }

    public void setNombreCuenta(String nombreCuenta) {
        this.nombreCuenta = nombreCuenta;
    }

    public void setNumeroImpreso(Integer numeroImpreso) {
        this.numeroImpreso = numeroImpreso;
    }

    public void setTipVxt(String tipVxt) {
        this.tipVxt = tipVxt;
    }

    public void setEstadoAbierto(String estadoAbierto) {
        this.estadoAbierto = estadoAbierto;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setPago1(BigDecimal pago1) {
        this.pago1 = pago1;
    }

    public void setPago2(BigDecimal pago2) {
        this.pago2 = pago2;
    }

    public void setPago3(BigDecimal pago3) {
        this.pago3 = pago3;
    }

    public void setPago4(BigDecimal pago4) {
        this.pago4 = pago4;
    }

    public void setPago5(BigDecimal pago5) {
        this.pago5 = pago5;
    }

    public void setPago6(BigDecimal pago6) {
        this.pago6 = pago6;
    }

    public void setPago7(BigDecimal pago7) {
        this.pago7 = pago7;
    }

    public void setPago8(BigDecimal pago8) {
        this.pago8 = pago8;
    }

    public void setPago9(BigDecimal pago9) {
        this.pago9 = pago9;
    }

    public void setFolioTxt(String folioTxt) {
        this.folioTxt = folioTxt;
    }

    public void setDia(Integer dia) {
        this.dia = dia;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public void setHom(Integer hom) {
        this.hom = hom;
    }

    public void setFwd(String fwd) {
        this.fwd = fwd;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public void setStaEsEfe(String staEsEfe) {
        this.staEsEfe = staEsEfe;
    }

    public void setNumPro(String numPro) {
        this.numPro = numPro;
    }

    public void setSubCal(BigDecimal subCal) {
        this.subCal = subCal;
    }

    public void setIvaCal(BigDecimal ivaCal) {
        this.ivaCal = ivaCal;
    }

    public void setStaWeb(Integer staWeb) {
        this.staWeb = staWeb;
    }

    public void setDescCalc(BigDecimal descCalc) {
        this.descCalc = descCalc;
    }

    public void setIepsCalc(BigDecimal iepsCalc) {
        this.iepsCalc = iepsCalc;
    }
}
