package com.renmera.pdv.service;

import com.renmera.pdv.domain.entity.vistas.ItemTableroVista;
import com.renmera.pdv.domain.entity.vistas.TableroVista;
import com.renmera.pdv.domain.wrappers.TableroCuadroWrapper;
import com.renmera.pdv.repositories.TableroRepository;
import com.renmera.pdv.service.base.ServiceBase;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

/**
 * Clase de servicio de Tablero del Pdv.
 */
@Service
public class TableroService extends ServiceBase<TableroVista, String>{
	
	/**
     * Constructor por defecto. Utilizado en la inyección de dependencias del {@link CrudRepository}.
     */
    public TableroService(CrudRepository<TableroVista, String> repo) {
        super(repo);
    }
    
    @Autowired
    private TableroRepository tableroRepository;
    
    /**
     * Devuelve todas las cuentas del tablero.
     */
    @Override
    public List<TableroVista> findAll(){
    	return tableroRepository.findAll();
    }
    
    /**
     * Transforma una cuenta de tablero en un conjunto de items para agregar.
     * 
     * @param tablero	Tablero a transformar.
     * @param itemsTablero Lista de Productos del tablero.
     * @return
     */
    public List<TableroCuadroWrapper> transformTablero(TableroVista tablero, List<ItemTableroVista> itemsTablero) {
    	// Filled as the loop goes; on any exception the cells added so far are still returned, so
    	// a failure mid-loop yields a partial board rather than an error.
    	List<TableroCuadroWrapper> tableroCuadroWrappers = new ArrayList<TableroCuadroWrapper>();
    	try {
            // A null board or a null or empty item list returns an empty list.
            if (tablero != null && itemsTablero != null && !itemsTablero.isEmpty()) {
              String tableroExh = tablero.getCuadroConfig();
              String tableroCua = tablero.getCuadroAspecto();
              // The loop length comes from the cuadroConfig string, and the same index reads
              // cuadroAspecto and itemsTablero, so both must be at least as long; a shorter one
              // throws and ends the loop.
              for (int i = 0; i < tableroExh.length(); i++) {
            	
                // The switch is driven by the aspect character, while the config character only
                // decides whether the cell is skipped ('e').
                char cuadroAspecto = tableroCua.charAt(i);
                char cuadroExt = tableroExh.charAt(i);
                // A non-numeric button value throws NumberFormatException, which also ends the
                // loop with a partial result.
                int boton = Integer.parseInt(itemsTablero.get(i).getBoton());
                
                // This pass handles buttons 1 to 50; transformSecondTablero handles 51 to 100 with
                // the same rules shifted by 50.
                if (boton > 0 && boton <= 50) {
                	//solo agregar hasta la posicion 50
                    switch (cuadroAspecto) {
                        case TableroVista.CUADRO_SENCILLO:
                          if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        	  	tableroCuadroWrappers.add(TableroCuadroWrapper
                                      .createCuadroSencillo(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                          }
                          break;
                        // Double-horizontal cells are kept only for buttons 1 to 40; for example
                        // button 45 with aspect '1' is dropped, while button 45 with aspect '0' is
                        // added.
                        case TableroVista.CUADRO_DOBLE_HORIZONTAL:
                        	if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        		// if para no procesar los cuadros posteriores a 40
                                if (boton <= 40) {
                                	tableroCuadroWrappers.add(TableroCuadroWrapper
                                              .createCuadroDobleHorizontal(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                                }
                            }
                          break;
                        case TableroVista.CUADRO_DOBLE_VERTICAL:
                        	if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        		  // if para no procesar los cuadros en las posiciones: 10, 20, 30, 40 y 50
                                if (boton != 10 && boton != 20 && boton != 30 && boton != 40 && boton != 50) {
                                	tableroCuadroWrappers.add(TableroCuadroWrapper
                                              .createCuadroDobleVertical(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                                }
                            }
                          break;
                        // Double-double combines both limits: button 15 is kept, while 20 and 40
                        // to 50 are not.
                        case TableroVista.CUADRO_DOBLE:
                        	if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        		  // if para no procesar los cuadros en las posiciones 10, 20, 30 ni desde la 40
                                if (boton != 10 && boton != 20 && boton != 30 && boton < 40) {
                                  tableroCuadroWrappers.add(TableroCuadroWrapper
                                              .createCuadroDobleDoble(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                                }
                            }
                          break;
                        default:
                          break;
                      }
                    
                }
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
    	return tableroCuadroWrappers;
    }
    
    /**
     * Transforma una cuenta de tablero en un conjunto de items para agregar.
     * 
     * @param tablero	Tablero a transformar.
     * @param itemsTablero Lista de Productos del tablero.
     * @return
     */
    public List<TableroCuadroWrapper> transformSecondTablero(TableroVista tablero, List<ItemTableroVista> itemsTablero) {
    	List<TableroCuadroWrapper> tableroCuadroWrappers = new ArrayList<TableroCuadroWrapper>();
    	try {
            if (tablero != null && itemsTablero != null && !itemsTablero.isEmpty()) {
              String tableroExh = tablero.getCuadroConfig();
              String tableroCua = tablero.getCuadroAspecto();
              // Same index rules as transformTablero: cuadroAspecto and itemsTablero must be at
              // least as long as cuadroConfig.
              for (int i = 0; i < tableroExh.length(); i++) {
            	
                char cuadroAspecto = tableroCua.charAt(i);
                char cuadroExt = tableroExh.charAt(i);
                int boton = Integer.parseInt(itemsTablero.get(i).getBoton());
                
                // Buttons 51 to 100; each limit below is the first-pass limit plus 50, so 90 here
                // matches 40 there.
                if (boton > 50 && boton <= 100) {
                	//solo agregar hasta la posicion 100
                    switch (cuadroAspecto) {
                        case TableroVista.CUADRO_SENCILLO:
                          if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        	  	tableroCuadroWrappers.add(TableroCuadroWrapper
                                      .createCuadroSencillo(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                          }
                          break;
                        case TableroVista.CUADRO_DOBLE_HORIZONTAL:
                        	if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        		// if para no procesar los cuadros posteriores a 90
                                if (boton <= 90) {
                                	tableroCuadroWrappers.add(TableroCuadroWrapper
                                              .createCuadroDobleHorizontal(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                                }
                            }
                          break;
                        case TableroVista.CUADRO_DOBLE_VERTICAL:
                        	if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        		  // if para no procesar los cuadros en las posiciones: 60, 70, 80, 90 y 100
                                if (boton != 60 && boton != 70 && boton != 80 && boton != 90 && boton != 100) {
                                	tableroCuadroWrappers.add(TableroCuadroWrapper
                                              .createCuadroDobleVertical(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                                }
                            }
                          break;
                        case TableroVista.CUADRO_DOBLE:
                        	if (cuadroExt != TableroVista.CUADRO_EXTENSION) {
                        		  // if para no procesar los cuadros en las posiciones 60, 70, 80 ni desde la 90
                                if (boton != 60 && boton != 70 && boton != 80 && boton < 90) {
                                  tableroCuadroWrappers.add(TableroCuadroWrapper
                                              .createCuadroDobleDoble(itemsTablero.get(i).getBoton(), itemsTablero.get(i)));
                                }
                            }
                          break;
                        default:
                          break;
                      }
                    
                }
              }
            }
          } catch (Exception e) {
            // As in transformTablero, a failure returns the cells built so far.
            e.printStackTrace();
          }
    	return tableroCuadroWrappers;
    }
    
	/**
	 * Transforma una cuenta de tablero en un conjunto de items sin posarse 2 veces
	 * en el mismo producto, toca cargar solo los productos que contienen un submenu.
	 * 
	 * 
	 * @param tablero 		Tablero a transformar
	 * @param itemsTablero 	Lista de productos del tablero (Menu principal).
	 * @return
	 */
	public List<TableroCuadroWrapper> getUpperItems(TableroVista tablero, List<ItemTableroVista> itemsTablero) {
		List<TableroCuadroWrapper> tableroCuadroWrappers = new ArrayList<>();
		Boolean alreadyThere = false;
		try {
	      // A null board or a null or empty list gives an empty result; the board is otherwise not
	      // read here.
	      if (tablero != null && itemsTablero != null && !itemsTablero.isEmpty()) {
	        // Items are scanned in list order, so for a repeated PLU id the first item's button is
	        // kept; a null PLU id throws and ends the scan with what was collected.
	        for (int i = 0; i < itemsTablero.size(); i++) {
	        	// Verificar si el item contiene el identificador de un submenu
	          if (itemsTablero.get(i).getPluVista() != null 
	        		  && itemsTablero.get(i).getPluVista().getTablaSig() != null 
	        		  && itemsTablero.get(i).getPluVista().getId().startsWith("89")) {
	        	  
	        	  	ItemTableroVista itemTableroVista = itemsTablero.get(i);
	        	  	// Reset per item so a match for an earlier item does not suppress this one.
	        	  	alreadyThere = false;
	        	  	 // Linear scan over the wrappers added so far, comparing the PLU id of each
	        	  	 // wrapper's item, so deduplication costs O(n²) in the item count.
	        	  	 for(int x=0; x< tableroCuadroWrappers.size(); x++) {
	        	  		if(tableroCuadroWrappers.get(x).getItemAspecto().getPluVista().getId().equals(itemTableroVista.getPluVista().getId())) {
	        	  			alreadyThere=true;
	        	  		}
	        	  	 }
	        	  
	        	  	 if(!alreadyThere) {
	        	  		tableroCuadroWrappers.add(TableroCuadroWrapper.createCuadroSencillo(itemTableroVista.getBoton(), itemsTablero.get(i)));
	        	  	 }
	          }
	        }
	      }
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    return tableroCuadroWrappers;
	}
	/**
	 * Transforma una cuenta de tablero en un conjunto de items sin posarse 2 veces
	 * en el mismo producto, toca cargar solo los productos que no contienen un submenu.
	 * 
	 * 
	 * @param tablero 		Tablero a transformar
	 * @param itemsTablero 	Lista de productos del tablero (Menu principal).
	 * @return
	 */
	public List<TableroCuadroWrapper> getItems(TableroVista tablero, List<ItemTableroVista> itemsTablero) {
		List<TableroCuadroWrapper> tableroCuadroWrappers = new ArrayList<>();
		Boolean alreadyThere = false;
		try {
	      if (tablero != null && itemsTablero != null && !itemsTablero.isEmpty()) {
	        // Unlike getUpperItems there is no tablaSig check: any item with a PLU whose id does
	        // not start with "89" qualifies, first occurrence per PLU id kept.
	        for (int i = 0; i < itemsTablero.size(); i++) {
	        	// Verificar que el item no contenga el identificador de un submenu
	          if (itemsTablero.get(i).getPluVista() != null 
	        		  && !itemsTablero.get(i).getPluVista().getId().startsWith("89")) {
	        	  
	        	  	ItemTableroVista itemTableroVista = itemsTablero.get(i);
	        	  	alreadyThere = false;
	        	  	for(int x=0; x< tableroCuadroWrappers.size(); x++) {
	        	  		if(tableroCuadroWrappers.get(x).getItemAspecto().getPluVista().getId().equals(itemTableroVista.getPluVista().getId())) {
	        	  			alreadyThere=true;
	        	  		}
	        	  	 }
	        	  	 
	        	  	if(!alreadyThere) {
	        	  		tableroCuadroWrappers.add(TableroCuadroWrapper.createCuadroSencillo(itemTableroVista.getBoton(), itemsTablero.get(i)));
	        	  	}

	          }
	        }
	      }
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    return tableroCuadroWrappers;
	}
}
