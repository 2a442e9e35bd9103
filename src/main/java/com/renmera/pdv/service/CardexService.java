package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.Cardex;
import com.renmera.pdv.domain.entity.CardexTab;
import com.renmera.pdv.domain.entity.Cuenta;
import com.renmera.pdv.domain.entity.CuentaTab;
import com.renmera.pdv.domain.entity.CuentaTabX;
import com.renmera.pdv.domain.entity.DBVersion;
import com.renmera.pdv.domain.entity.ParametrosG;
import com.renmera.pdv.domain.entity.vistas.EstrategiaPrecios;
import com.renmera.pdv.domain.entity.vistas.PLUVista;
import com.renmera.pdv.domain.entity.vistas.TabIvaVista;
import com.renmera.pdv.domain.request.CancelacionRequest;
import com.renmera.pdv.domain.request.CancelacionesRequest;
import com.renmera.pdv.domain.request.OrdenRequest;
import com.renmera.pdv.domain.request.PluRequest;
import com.renmera.pdv.exception.EntityException;
import com.renmera.pdv.exception.EntityNotFoundException;
import com.renmera.pdv.repositories.CardexRepository;
import com.renmera.pdv.repositories.CardexTabRepository;
import com.renmera.pdv.repositories.CuentaRepository;
import com.renmera.pdv.repositories.CuentaTabRepository;
import com.renmera.pdv.repositories.CuentaTabXRepository;
import com.renmera.pdv.repositories.DBVersionRepository;
import com.renmera.pdv.repositories.EstrategiaPreciosRepository;
import com.renmera.pdv.repositories.IepsRepository;
import com.renmera.pdv.repositories.PLURepository;
import com.renmera.pdv.repositories.TabIvaRepository;
import com.renmera.pdv.service.base.ServiceBase;
import com.renmera.pdv.util.TimeDateUtils;
import com.renmera.pdv.util.VersionUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class CardexService extends ServiceBase<Cardex, Integer> {

	@Autowired
	private CardexRepository cardexRepository;
	
	@Autowired
	private CardexTabRepository cardexTabRepository;
	
	@Autowired
	private CuentaTabRepository cuentaTabRepository;
	
	@Autowired
	private CuentaTabXRepository cuentaTabXRepository;
	
	@Autowired
	private CuentaRepository cuentaRepository;
	
	@Autowired
	private EstrategiaPreciosRepository estrategiaPreciosRepository;
	
	@Autowired
	private TabIvaRepository tabIvaRepository;
	
	@Autowired
	private PLUService pluService;
	
	@Autowired
	private CuentaService cuentaService;
	
	@Autowired
	private IepsRepository iepsRepository;
	
	@Autowired
	private ParametrosGService parametrosGService;
	
	@Autowired
	private DBVersionRepository dbVersionRepository;
	
	@Autowired
	private PLURepository pluRepository;
	
	public CardexService(CrudRepository<Cardex, Integer> repo) {
		super(repo);
	}
	
	public List<Cardex>  getCardexesByCuenta(Integer cuentaId){
		List<Cardex> cardexes = cardexRepository.findAllByCuentaPerteneciente(cuentaId);
		cardexes.sort(Comparator.comparingInt(Cardex::getId));
		for(Cardex cardex : cardexes) {
			if(cardex.getPluId() != null) {
				cardex.setPlu(pluService.findOne(cardex.getPluId()));
			}
		}
		return cardexes;
	}
	
	public Cuenta ordenarCuenta(Cuenta cuenta, OrdenRequest orden) {
		//Indica si la version de la base de datos tiene la columna IEPS en la tabla Cardex
		boolean existIepsColumn = false;
		BigDecimal subTotal = new BigDecimal(0.0);
		double iepsTotal = 0;
		CuentaTab cuentaTableta = new CuentaTab();
		cuentaTableta.setId(cuentaTabRepository.getFolio());
		cuentaTableta.setCuenta(cuenta.getCuenta());
		//Empleado responsable de la tableta
		cuentaTableta.setEmpleadoOrd(orden.getEmpOrd());
		//Número de personas de la cuenta
		cuentaTableta.setPersonas(cuenta.getNumPersonas());
		//Número de notas de la cuenta
		cuentaTableta.setNotas(cuenta.getNumNotas());
		//POS de la tableta
		cuentaTableta.setPos(orden.getPos());
		
		//Tipo de cuenta
		cuentaTableta.setTipo(cuenta.getTipo());
		//Está abierta la cuenta?
		cuentaTableta.setEstado("0");
		//Información del cliente de la cuenta
		cuentaTableta.setTabCliente(cuenta.getCliente());
		//Dependiendo del tipo de cuenta
		cuentaTableta.setVta(1);
		
		//Buscar si la version instalada soporta IEPS
		try
		{
			List<DBVersion> dbVersion = dbVersionRepository.findAll();
			
			//Version limite para IEPS
			int  limitVersion = 46;
			int currentVersion = VersionUtils.countOnes(dbVersion.get(0).getVersionVector());
			
			if(currentVersion >= limitVersion) 
				existIepsColumn = true;
		}catch(Exception e){
			System.out.println(e.toString()); 
		}
		
		List<ParametrosG> parametrosG = this.parametrosGService.getAllGralParams();
		
		//Recuperar información importante de ParametrosG
		String vector = "";
		
		if(!parametrosG.isEmpty()) {
			vector = parametrosG.get(0).getVecPdv();
		}
		
		for(int i = 0; i < orden.getPLUs().size(); i++) {
			double cantidad = Double.parseDouble(orden.getPLUs().get(i).getQuantity());
			int cantidadint = (int) cantidad;
			
			Cardex cardex = new Cardex();
			CardexTab cardexTablet = new CardexTab();

			cardex.setNombreCorto(orden.getPLUs().get(i).getNombreCorto());
			cardex.setNombreLargo(orden.getPLUs().get(i).getNombreLargo());
			
			if(vector.length() > 99) {				
				if(vector.charAt(99) != '1') // Print the large name.
					cardexTablet.setNomL(orden.getPLUs().get(i).getNombreLargo());
				else                        // Print the short name.
					cardexTablet.setNomL(orden.getPLUs().get(i).getNombreCorto());
			}else {
					cardexTablet.setNomL(orden.getPLUs().get(i).getNombreLargo()); // Print the large name.
			}
			
			
			cardex.setCan(new BigDecimal(cantidad));
			cardexTablet.setCantidad(cantidadint);
			
			cardex.setCuentaPerteneciente(cuenta.getId());
			
			cardex.setHora(TimeDateUtils.getTime());
			//Fecha actual?
			cardex.setFecha(TimeDateUtils.getTodayDate());
			
			cardex.setPos(orden.getPos());
			cardex.setCuentaId(cuenta.getCuenta());
			cardex.setNot(orden.getPLUs().get(i).getNota());
			

			cardex.setStaEnv("s");
			
			//Buscar estrategia de tablas de precios disponibles
			if(getPriceByEstrategy(orden.getPos()) != -1) {
				//Plu abierto
				if(orden.getPLUs().get(i).getVec() != null && !orden.getPLUs().get(i).getVec().isEmpty()) {			
					if(isOpenPLU(orden.getPLUs().get(i).getVec())) {
						//El precio de los PLu's abiertos se coloca despues del ordena y con parametros adicionales
						//que lo modifican
						BigDecimal uni = new BigDecimal(0);
						cardex.setUni(uni);
						Double sub = uni.doubleValue() * cardex.getCan().doubleValue();
						cardex.setSub(new BigDecimal(sub));
						subTotal = subTotal.add(new BigDecimal(sub)); 
					}else {
						cardex.setUni(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()));
						cardex.setSub(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()*cantidad));
						subTotal = subTotal.add(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()*cantidad));
					}
				}else { //El plu abierto contiene combos o cubetas
					cardex.setUni(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()));
					cardex.setSub(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()*cantidad));
					subTotal = subTotal.add(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()*cantidad));
				}
			}else {
				//Plu abierto
				if(orden.getPLUs().get(i).getVec() != null && !orden.getPLUs().get(i).getVec().isEmpty()) {
					if(isOpenPLU(orden.getPLUs().get(i).getVec())) {
						BigDecimal uni = new BigDecimal(0);
						cardex.setUni(uni);
						Double sub = uni.doubleValue() * cardex.getCan().doubleValue();
						subTotal = subTotal.add(new BigDecimal(sub)); 
						cardex.setSub(new BigDecimal(sub));
					}else {
						cardex.setUni(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()));
						
						Double sub = orden.getPLUs().get(i).getTodaysPrice()*Double.valueOf(cardex.getCan().toString());
						BigDecimal subBD = new BigDecimal(sub);
						
						subTotal = subTotal.add(subBD);
						cardex.setSub(new BigDecimal(sub));
					}
				}else {
					//Plu Abierto con cubetas o combos
					cardex.setUni(new BigDecimal(orden.getPLUs().get(i).getTodaysPrice()));
					
					Double sub = orden.getPLUs().get(i).getTodaysPrice()*Double.valueOf(cardex.getCan().toString());
					BigDecimal subBD = new BigDecimal(sub);
					
					subTotal = subTotal.add(subBD);
					cardex.setSub(new BigDecimal(sub));
				}
			}
			
			cardexTablet.setVod(".");
			cardex.setVod(".");
			
			//Si se cancela, el gerente que cancela...
			cardex.setCanceladoGerente(".");
			cardex.setHoraCancelado(".");
			
			cardex.setPluId(orden.getPLUs().get(i).getId());
			
			//El IVA de cada plu se deja en cero
			cardex.setIva(new BigDecimal(0));
			
			cardex.setAbr(cuenta.getEmpleadoAbridorNum());
			cardex.setOrd(orden.getEmpOrd());
			cardex.setLoc(cuenta.getLocacion());
			
			cardex.setMca(".");
			cardex.setReo("1");
			cardex.setVodImp("0");
			cardex.setStatusAbierto("0");
			cardex.setTabIva("0");
			
			/*
			 * Si alguna cantidad YA fue enviada a imprimir, pasarle aqui la cantidad.
			 */
			cardex.setFwd("0");
			cardex.setStaCort("0");
			cardex.setBono("0");
			
			//Esto necesita un calculo con los centavos... ????
			cardex.setSubCalc(new BigDecimal(0));
			cardex.setIvaCalc(new BigDecimal(0));
			cardex.setDscCalc(new BigDecimal(0));
			
			if(existIepsColumn) {
				double ieps = (cardex.getSub().doubleValue() - cardex.getDscCalc().doubleValue())/(1 + (cardex.getIva().doubleValue() * this.getIepsValue())) * this.getIepsValue();
				iepsTotal += ieps;
				cardex.setIeps(BigDecimal.valueOf(ieps));
			}
			
			cardexTablet.setNumeroPlu(orden.getPLUs().get(i).getId());
			
			cardexTablet.setNot(orden.getPLUs().get(i).getNota());
			
			cardexTablet.setCveCuenta(cuentaTableta.getId());
			
			//Verificar que si el PLU tiene inventario y pertenece a la tabla de plu's de cardex
			PLUVista plu = pluService.findOne(orden.getPLUs().get(i).getId());
			if( pluIsInventoryOnline(plu)) {
				if( plu.getInv()< cantidadint) {
					throw new EntityException("No hay existencia.");
				}
				plu.setInv(plu.getInv()-cantidadint);
				pluRepository.save(plu);
			}
			
			cardexRepository.save(cardex);
			cardexTabRepository.save(cardexTablet);
		}
		
		cuentaTabRepository.save(cuentaTableta);
		
		//Se actualizan los datos de la cuenta 
		Cuenta cuentaToUpdate = cuentaService.findOne(cuenta.getId());
		cuentaToUpdate.setSta("0");
		cuentaToUpdate.setSub(cuenta.getSub().add(subTotal));
		
		if(existIepsColumn)
		{
			double iepsCalc = iepsTotal;

			if(cuentaToUpdate.getIepsCalc() != null)
					iepsCalc = cuentaToUpdate.getIepsCalc().doubleValue() + iepsTotal;
			
			cuentaToUpdate.setIepsCalc(BigDecimal.valueOf(iepsCalc));
		}
		cuentaRepository.save(cuentaToUpdate);
		
		//Guardado del modelo
		try
		{
			CuentaTabX cuentaTabX = new CuentaTabX();
			
			cuentaTabX.setPtrCuenta(cuenta.getId());
			cuentaTabX.setPtrTab(cuentaTableta.getId());
			cuentaTabX.setNumeroImpresiones(0);
			cuentaTabX.setNumeroEnvios(1);
			cuentaTabXRepository.save(cuentaTabX);
		}catch(Exception e){}
		return cuenta;
	}
	
	public boolean pluIsInventoryOnline(PLUVista plu) {
		if(plu.getVec().charAt(3)=='1') {
			return true;
		}
		return false;
	}
	
	private double getIepsValue() {
		return 0;
	}
	
	//REVISAR SI EXISTE LA COLUMNA IEPS DE CARDTEX O NO
	public Cuenta ordenarCuenta(
			Cuenta cuenta,
			String plus,
			String pos,
			String empOrd,
			String cantidades,
			String precios,
			String cambios
			) {
		
		//Los plu separados por comas se obtienen aqui
		//Los precios separados por comas se obtienen aqui
		//Datos disponibles en la cuenta
			//Responsable, numero de personas, pos, 
		String[] plusIds = plus.split(",");
		
		int cont = 0;
		//ParaComobos
		int isCombo = 0;
		int comboItems = 0;
		
		int isCubeta = 0;
		int cubetaCantidad = 1;
		String[] modCambios = cambios.split(",");
		String[] prices = precios.split(",");
		String[] cantidadesInd = cantidades.split(",");
		
		String comboName ="";
		
		//Ordenar la cuenta
		BigDecimal subTotal = new BigDecimal(0.0);
		
		//Cubetas
		String pluIdToGiveAway = "";
		String plu2IdToGiveAway = "";
		String plu3IdToGiveAway = "";
		
		Boolean pluToGiveHasMod = false;
		//Si todos los productos disponibles en la cuenta son agregados como nuevos productos,
		//La cuenta se actualiza
		CuentaTab cuentaTableta = new CuentaTab();
		cuentaTableta.setId(cuentaTabRepository.getFolio());
		cuentaTableta.setCuenta(cuenta.getCuenta());
		//Empleado responsable de la tableta
		cuentaTableta.setEmpleadoOrd(empOrd);
		//Número de personas de la cuenta
		cuentaTableta.setPersonas(cuenta.getNumPersonas());
		//Número de notas es desconocido
		cuentaTableta.setNotas(1);
		//POS de la tableta
		cuentaTableta.setPos(pos);
		
		//Tipo de cuenta
		cuentaTableta.setTipo(cuenta.getTipo());
		
		//Está abierta la cuenta?
		cuentaTableta.setEstado("0");
		//Información del cliente de la cuenta
		cuentaTableta.setTabCliente(cuenta.getCliente());
		//Dependiendo del tipo de cuenta
		cuentaTableta.setVta(1);
		
		for(int i = 0; i < plusIds.length; i++) {
			PLUVista pluVista = pluService.findOne(plusIds[i]);
			//Indicar si el PLU está dentro del PDV y además si no es categoría
			if(pluVista != null && !pluVista.isCategory()) {
				double[] pluPrices = {pluVista.getPrecio1(),pluVista.getPrecio2(),pluVista.getPrecio3(),pluVista.getPrecio4(),pluVista.getPrecio5(),pluVista.getPrecio6(),pluVista.getPrecio7(),pluVista.getPrecio8(),pluVista.getPrecio9()};
				Cardex cardex = new Cardex();
				CardexTab cardexTablet = new CardexTab();
				//Si el plu al que se le harán las modificaciones es la nota de la mesa
				if((modCambios.length != 0 && pluVista.getId().equals("88990"))||(modCambios.length != 0 && pluVista.getMod().equals("1"))) {
					cardex.setNombreCorto(modCambios[cont]);
					cardex.setNombreLargo(modCambios[cont]);
					cardexTablet.setNomL("   "+modCambios[cont]);
					cardex.setCan(new BigDecimal(0));
					cardexTablet.setCantidad(0);
					cont++;
				}else if(isCombo == 1) { //Validar si el PLU está dentro de un Combo					
					if(parametrosGService.descriptionNeeded()) {
						cardex.setNombreCorto(pluVista.getNombreCorto());
						cardex.setNombreLargo(pluVista.getNombreLargo()+"\n  *"+comboName+"*");
						cardexTablet.setNomL("   "+pluVista.getNombreLargo()+"\n  *"+comboName+"*");						
					}else {
						cardex.setNombreCorto(pluVista.getNombreCorto());
						//Valida si es precio de PV en 7
						if(pluVista.getPrecio7() != 0) {
							cardex.setNombreLargo(pluVista.getNombreCorto() + " *Dif*");
							cardexTablet.setNomL("   "+pluVista.getNombreLargo()+" *Dif*");
						}else {
							cardex.setNombreLargo(pluVista.getNombreCorto());
							cardexTablet.setNomL("   "+pluVista.getNombreLargo());
						}
					}
					Double cantidad = Double.valueOf(cantidadesInd[i]);
					cardex.setCan(new BigDecimal(cantidad.intValue()));
					cardexTablet.setCantidad(cantidad.intValue());
					//Validar si es el último PLU del combo y reestablecer el contador y el nombre del combo para 
					//indicar que no está ligado a un combo
					if(comboItems ==1) {
						isCombo = 0;
						comboName = "";
					}
					comboItems --;
				}else if(pluVista.getVec().charAt(21)=='1'){ //Validar si es combo
					if(pluVista.getPrecio7() != 0) {
						cardex.setNombreLargo(pluVista.getNombreCorto() + " *Dif*");
					}else {
						cardex.setNombreLargo(pluVista.getNombreCorto());
					}
					cardex.setNombreCorto(pluVista.getNombreCorto());
					cardexTablet.setNomL(pluVista.getNombreCorto());
					Double cantidad = Double.valueOf(cantidadesInd[i]);
					cardex.setCan(new BigDecimal(cantidad.intValue()));
					cardexTablet.setCantidad(cantidad.intValue());
					//Indicar el número de items del combo
					comboItems = pluVista.getNombreLargo().split(";").length;
					//Indicar el nombre del combo
					comboName = pluVista.getNombreCorto().toLowerCase();
					//Indicar que es un combo
					isCombo=1;
				}else if(pluVista.getVec().charAt(39)=='1'){	//Validar si es cubeta			
					//Si el plu es cubeta, se guardará la cantidad que existen de cada PLU
					isCubeta=1;
					String[] vec = pluVista.getNombreLargo().split(";");
					//El primer parametro de la semi-trama es para nombre de salida.
					//El segundo parametro de la semi-trama es para la cantida de plu's.
					cubetaCantidad = Integer.parseInt(vec[1]);
					cardex.setNombreLargo(pluVista.getNombreCorto());
					if(pluVista.getVec().charAt(40)=='1') {
						//El tercer parametro de la semi-trama es el IDPLU a regalar 1.
						//Si existe el sexto parametro es el IDPLU a regalar 2.
						//Si existe el séptimo parametro es el IDPLU a regalar 3.
						String[] vecs = pluVista.getNombreLargo().split(";");
						pluIdToGiveAway = vecs[2];
						if(vecs.length == 6) {
							plu2IdToGiveAway = vecs[5];
						}else if(vecs.length == 7) {
							plu2IdToGiveAway = vecs[5];
							plu3IdToGiveAway = vecs[6];
						}
					}
					cardex.setNombreCorto(pluVista.getNombreCorto());
					cardexTablet.setNomL(pluVista.getNombreCorto());
					Double cantidad = Double.valueOf(cantidadesInd[i]);
					cardex.setCan(new BigDecimal(cantidad.intValue()));
					cardexTablet.setCantidad(cantidad.intValue());
				}else if(isPLUPorPrecio(pluVista.getVec())) { //Pregunta si es un PLU de otro tipo
					cardex.setNombreCorto(pluVista.getNombreCorto());
					cardex.setNombreLargo(modCambios[cont]);
					cardexTablet.setNomL(modCambios[cont]);
					cardex.setCan(new BigDecimal(getCantPLUPorPrecio(modCambios[cont]).doubleValue()));
					cardexTablet.setCantidad(0);
					cont++;
				}else if(isOpenPLU(pluVista.getVec())){ //Pregunta si es un PLU abierto
					cardex.setNombreCorto(modCambios[cont]);
					cardex.setNombreLargo(modCambios[cont]);
					cardexTablet.setNomL(modCambios[cont]);
					cardex.setCan(new BigDecimal(getCantPLUPorPrecio(cantidadesInd[i]).doubleValue()));
					int canti = new BigDecimal(getCantPLUPorPrecio(cantidadesInd[i]).doubleValue()).intValue();
					cardexTablet.setCantidad(canti);
				}else { //Si no entra en cualquiera de las condiciones anteriores, entonces es un PLU cualquiera
					//Validar si el PLU cuenta con cubetas o MODs
					if(pluVista.getId().equals(pluIdToGiveAway) || pluVista.getId().equals(plu2IdToGiveAway) || pluVista.getId().equals(plu3IdToGiveAway)) {
						cardex.setNombreCorto(pluVista.getNombreCorto());
						cardex.setNombreLargo(modCambios[cont]);
						cont++;
					}else if(isCubeta == 1 && cubetaCantidad > 0) { //Si el plu es cubetas y viene cargada desde Pdv se mostrara un nombre diferente al normal dependiendo del parametro establecido
						//Validar si la cubeta o MOD tiene un MOD
						if(pluVista.getVec().charAt(42)=='1') {
							cardex.setNombreCorto(pluVista.getNombreCorto());
							cardex.setNombreLargo("   "+modCambios[cont]);
							cont++;
						}else{
							cardex.setNombreCorto(pluVista.getNombreCorto());
							cardex.setNombreLargo("   "+pluVista.getNombreLargo());
						}
						cubetaCantidad--;
					}else if(pluVista.getPrecio1() != Double.valueOf(prices[i])  && getPriceByEstrategy(pos) != -1) { //Validar si el precio es diferente al de la estrategia
						cardex.setNombreCorto("_"+pluVista.getNombreCorto()); //Se agrega un subrayado para indicar que es de otra tabla
						cardex.setNombreLargo(pluVista.getNombreLargo());
					}  
					else {
						cardex.setNombreCorto(pluVista.getNombreCorto());
						cardex.setNombreLargo(pluVista.getNombreLargo());
					}
					
					cardexTablet.setNomL(pluVista.getNombreLargo());
					BigDecimal cantidad = new BigDecimal(cantidadesInd[i]);
					cardex.setCan(cantidad);
					
					BigInteger canti = cantidad.toBigInteger();
					int cantDigit = canti.intValue();
					cardexTablet.setCantidad(cantDigit);
				}		
				
				cardex.setCuentaPerteneciente(cuenta.getId());
				
				cardex.setHora(TimeDateUtils.getTime());
				//Fecha actual?
				cardex.setFecha(TimeDateUtils.getTodayDate());
				
				cardex.setPos(pos);
				cardex.setCuentaId(cuenta.getCuenta());
				//Nota por default
				cardex.setNot(1);
				

				cardex.setStaEnv("s");
				
				//Buscar estrategia de tablas de precios disponibles
				if(getPriceByEstrategy(pos) != -1) {
					//Validar si el PLU es abierto
					if(isOpenPLU(pluVista.getVec())) {
						//El precio de los PLu's abiertos se coloca despues del ordena y con parametros adicionales
						//que lo modifican
						cont++;
						BigDecimal uni = new BigDecimal(modCambios[cont]);
						cardex.setUni(uni);
						Double sub = uni.doubleValue() * cardex.getCan().doubleValue();
						cardex.setSub(new BigDecimal(sub));
						subTotal = subTotal.add(new BigDecimal(sub)); 
						cont++;
					}else {
						cardex.setUni(new BigDecimal(pluPrices[getPriceByEstrategy(pos)-1]));
						cardex.setSub(new BigDecimal(pluPrices[getPriceByEstrategy(pos)-1]*Double.valueOf(cantidadesInd[i])));
						subTotal = subTotal.add(new BigDecimal(pluPrices[getPriceByEstrategy(pos)-1]*Double.valueOf(cantidadesInd[i])));
					}
				}else {
					//Validar si el PLU es abierto
					if(isOpenPLU(pluVista.getVec())) {
						cont++;
						BigDecimal uni = new BigDecimal(modCambios[cont]);
						cardex.setUni(uni);
						Double sub = uni.doubleValue() * cardex.getCan().doubleValue();
						subTotal = subTotal.add(new BigDecimal(sub)); 
						cardex.setSub(new BigDecimal(sub));
						cont++;
					}else {
						cardex.setUni(new BigDecimal(prices[i]));
						
						Double sub = Double.valueOf(prices[i])*Double.valueOf(cardex.getCan().toString());
						BigDecimal subBD = new BigDecimal(sub);
						
						subTotal = subTotal.add(subBD);
						cardex.setSub(new BigDecimal(sub));
					}
				}
				
				cardexTablet.setVod(".");
				cardex.setVod(".");
				
				//Si se cancela, el gerente que cancela...
				cardex.setCanceladoGerente(".");
				cardex.setHoraCancelado(".");
				
				cardex.setPluId(plusIds[i]);
				
				//El IVA de cada plu se deja en cero
				cardex.setIva(new BigDecimal(0));
				
				cardex.setAbr(cuenta.getEmpleadoAbridorNum());
				cardex.setOrd(empOrd);
				cardex.setLoc(cuenta.getLocacion());
				
				cardex.setMca(".");
				cardex.setReo("1");
				cardex.setVodImp("0");
				cardex.setStatusAbierto("0");
				cardex.setTabIva("0");
				
				/*
				 * Si alguna cantidad YA fue enviada a imprimir, pasarle aqui la cantidad.
				 */
				cardex.setFwd("0");
				cardex.setStaCort("0");
				cardex.setBono("0");
				
				//Esto necesita un calculo con los centavos... ????
				cardex.setSubCalc(new BigDecimal(0));
				cardex.setIvaCalc(new BigDecimal(0));
				cardex.setDscCalc(new BigDecimal(0));
				
				cardexTablet.setNumeroPlu(pluVista.getId());
				
				cardexTablet.setNot(1);
				
				cardexTablet.setCveCuenta(cuentaTableta.getId());
				
				cardexRepository.save(cardex);
				cardexTabRepository.save(cardexTablet);
			}
		}
		
		//Se actualizan los datos de la cuenta 
		Cuenta cuentaToUpdate = cuentaService.findOne(cuenta.getId());
		cuentaToUpdate.setEnv(cuenta.getEnv()+1);
		cuentaToUpdate.setSub(cuenta.getSub().add(subTotal));
		cuentaTabRepository.save(cuentaTableta);
		cuentaRepository.save(cuentaToUpdate);
		
		//Guardado del modelo
		try
		{
			CuentaTabX cuentaTabX = new CuentaTabX();
			
			cuentaTabX.setPtrCuenta(cuenta.getId());
			cuentaTabX.setPtrTab(cuentaTableta.getId());
			cuentaTabX.setNumeroImpresiones(0);
			cuentaTabXRepository.save(cuentaTabX);
		}catch(Exception e) {
			e.printStackTrace();
		}
	
		return cuenta;
	}	
	
	public Double getCantPLUPorPrecio(String plu) {
		//hasta el primer espacio se toma la cantidad
		String cantidad = plu.split(" ")[0];
		//convertimos la cantidad a double
		Double cantidadNumerica = Double.valueOf(cantidad);
		//retornamos la cantidad 
		return cantidadNumerica;
	}
	
	public boolean isPLUPorPrecio(String vec) {
		if(vec.charAt(9)=='1') {
			return true;
		}
		return false;
	}
	
	public boolean isOpenPLU(String vec) {
		//El 23
		if(vec.charAt(23)=='1') {
			return true;
		}
		return false;
	}
	
	public double addIva(String tablaIva, double price) {
		double ivaToAdd =0;
		double priceIvaAdded = 0;
		List<TabIvaVista> ivas = tabIvaRepository.findAll();
		for(TabIvaVista iva: ivas) {
			if(iva.getId().equals(tablaIva)) {
				ivaToAdd = iva.getPorcentaje();
				priceIvaAdded = price*ivaToAdd/100;
			}
		}
		return priceIvaAdded;
	}

	private int getWeekDay() {
		String diaActual = LocalDate.now().getDayOfWeek().name();
		int diaActualNumero = 0;
		switch (diaActual) {
		case "MONDAY":
			diaActualNumero = 1;
			break;
		case "TUESDAY":
			diaActualNumero = 2;
			break;
		case "WEDNESDAY":
			diaActualNumero = 3;
			break;
		case "THURSDAY":
			diaActualNumero = 4;
			break;
		case "FRIDAY":
			diaActualNumero = 5;
			break;
		case "SATURDAY":
			diaActualNumero = 6;
			break;
		case "SUNDAY":
			diaActualNumero = 7;
			break;
		default:
			break;
		}
		return diaActualNumero;
	}
	
	private int filterHour(String hr) {
		String hour[] = hr.split(":");
		
		return Integer.parseInt(hour[0]);
	}
	
	private int filterMinutes(String hr) {
		String hour[] = hr.split(":");
		
		return Integer.parseInt(hour[1]);
	}
	
	private int actualHour() {
		LocalTime time = LocalTime.now();
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
		String completeTime = time.format(formatter);
		String hour[] = completeTime.split(":");
		
		return Integer.parseInt(hour[0]);
	}
	
	private int actualMinutes() {
		LocalTime time = LocalTime.now();
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
		String completeTime = time.format(formatter);
		String hour[] = completeTime.split(":");
		
		return Integer.parseInt(hour[1]);
	}
	
	private boolean isInTimeRange(String hr1, String hr2) {
		boolean flag = false;
		int initHour = this.filterHour(hr1);
		int initMin = this.filterMinutes(hr1);
		
		int finalHour = this.filterHour(hr2);
		int finalMin = this.filterMinutes(hr2);
		//Se comparan los minutos totales del dia
		int actualTotal = this.actualHour() * 60 + this.actualMinutes();
		if(actualTotal >= initHour * 60 + initMin && actualTotal <= finalHour * 60 + finalMin)
			flag = true;
		return flag;
	}
	
	/*
	 * Si no se encuentra ninguna estrategia entonces retornar -1.
	 */
	public int getPriceByEstrategy(String pos) {
		List<EstrategiaPrecios> peps = estrategiaPreciosRepository.findAllByPos(pos);
		int tablaPrecios = -1;
		for(EstrategiaPrecios pep: peps) {
			
			if (isInTimeRange(pep.getHoraInicio(), pep.getHoraFinal())){
				if(pep.getDiaSemana() == this.getWeekDay())
				{
					tablaPrecios = pep.getTablaPrecios();
				}
			}
		}
		return tablaPrecios;
	}
	

	public void cancelarPLUFuncion(Cardex cardex,Integer cuentaID,String emplCan,String motivoCan) {
		CuentaTab cuentaTableta = new CuentaTab();
		cuentaTableta.setId(cuentaTabRepository.getFolio());
		cuentaTableta.setCuenta(cuentaID.toString());
		cuentaTableta.setEmpleadoOrd(emplCan);
		cuentaTableta.setPersonas(1);
		cuentaTableta.setNotas(cardex.getNot());
		cuentaTableta.setPos(cardex.getPos());
		cuentaTableta.setTipo(1);
		cuentaTableta.setEstado("0");
		cuentaTableta.setTabCliente("");
		cuentaTableta.setVta(1);		
		
		CardexTab cardexTablet = new CardexTab();
		
		cardexTablet.setNomL(cardex.getPlu().getNombreLargo());
		cardexTablet.setCantidad(cardex.getCan().intValue());
		cardexTablet.setVod("V");
		cardexTablet.setNumeroPlu(cardex.getPlu().getId());
		cardexTablet.setNot(1);
		cardexTablet.setCveCuenta(cuentaTableta.getId());
		
		//Poner como plu cancelado a Cardex original.
		cardex.setCanceladoGerente(emplCan);
		cardex.setHoraCancelado(TimeDateUtils.getTime());
		cardex.setMca(motivoCan);
		cardex.setVod("V");
		cardex.setVodImp("1");
		//Fin
		
		cardexRepository.save(cardex);
		cardexTabRepository.save(cardexTablet);
		cuentaTabRepository.save(cuentaTableta);
	}
	
	public List<Cardex> cancelarPLus(Integer cuentaId, CancelacionesRequest cancelaciones){
		Cuenta cuentaToUpdate = cuentaService.findOne(cuentaId);
		
		BigDecimal newSubTotal = cuentaToUpdate.getSub();
		List<Cardex> cardexesARegresar = new ArrayList<>();
		//Traer todos los cardexes de la cuenta
		List<Cardex> cardexes = getCardexesByCuenta(cuentaId);
			for(Cardex cardexAux : cardexes) {
				for(CancelacionRequest cancelacion :cancelaciones.getCancelaciones()) {
					if(cardexAux.getId().intValue() == cancelacion.getCardexID()) {
						cancelarPLUFuncion(cardexAux, cancelacion.getCuentaID(), cancelacion.getEmplCan(), cancelacion.getMotivoCan());
						cardexesARegresar.add(cardexAux);
						newSubTotal = newSubTotal.subtract(cardexAux.getSub());
					
						PLUVista pluUpdated = pluRepository.findOne(cardexAux.getPlu().getId());
						
						if( pluIsInventoryOnline(pluUpdated)) {
							pluUpdated.setInv(pluUpdated.getInv()+cardexAux.getCan().intValue());
							pluRepository.save(pluUpdated);
						}
					}
				}	
			}			
		
		//Se actualiza el subtotal de la cuenta para que vuelva a reiniciar
		cuentaToUpdate.setSub(newSubTotal);
		cuentaService.save(cuentaToUpdate);
		return cardexesARegresar;
	}
	
	public ResponseEntity<Cardex> cancelarPLU(Integer cuentaId, int idCardex, String emplCan,String motivoCan) {
		List<Cardex> cardexes = getCardexesByCuenta(cuentaId);
		Cardex cardex = null;
		for(Cardex cardexAux : cardexes) {
			if(cardexAux.getId() == idCardex) {
				cardex = cardexAux;
			}
		}
		if(cardex != null) {
			CuentaTab cuentaTableta = new CuentaTab();
			cuentaTableta.setId(cuentaTabRepository.getFolio());
			cuentaTableta.setCuenta(cuentaId.toString());
			cuentaTableta.setEmpleadoOrd(emplCan);
			cuentaTableta.setPersonas(1);
			cuentaTableta.setNotas(cardex.getNot());
			cuentaTableta.setPos(cardex.getPos());
			cuentaTableta.setTipo(1);
			cuentaTableta.setEstado("0");
			cuentaTableta.setTabCliente("");
			cuentaTableta.setVta(1);		
			
			CardexTab cardexTablet = new CardexTab();
			
			cardexTablet.setNomL(cardex.getNombreLargo());
			cardexTablet.setCantidad(cardex.getCan().intValue());
			cardexTablet.setVod("V");
			cardexTablet.setNumeroPlu(cardex.getPlu().getId());
			cardexTablet.setNot(1);
			cardexTablet.setCveCuenta(cuentaTableta.getId());
			//Poner como plu cancelado a Cardex original.
			cardex.setCanceladoGerente(emplCan);
			cardex.setHoraCancelado(TimeDateUtils.getTime());
			cardex.setMca(motivoCan);
			cardex.setVod("V");
			cardex.setVodImp("1");
			//Fin
			
			cardexRepository.save(cardex);
			cardexTabRepository.save(cardexTablet);
			cuentaTabRepository.save(cuentaTableta);
			return new ResponseEntity<Cardex>(cardex,HttpStatus.OK);
		}else {
			throw new EntityNotFoundException("El cardex a modificar no existe");
		}
	}
}
