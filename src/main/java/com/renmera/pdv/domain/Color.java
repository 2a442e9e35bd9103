/*
 * Lists named colors, each carrying an RGB hex string, and translates human-readable Spanish color
 * names into those constants through getColorPorNombre.
 */
package com.renmera.pdv.domain;

public enum Color{
	/**
	 * Two constants carry no real hex value: SIN_COLOR holds an empty string and IMAGEN holds
	 * null. Callers of getRgbHex must handle both.
	 */
	AMARILLO("#ffff00"), AMARILLO_CLARO("#ffffe0"), AZUL("#0000ff"), AZUL_CLARO("#add8e6"), BLANCO("#ffffff"), CAFE("#a52a2a"), CAFE_CLARO("#d2b48c"), CYAN("#00ffff"), GRIS("#808080") ,GRIS_CLARO("#d3d3d3"), MAGENTA ("#ff00ff"), MORADO("#800080"), MORADO_CLARO("#9370db"), NARANJA("#ffa600"), NEGRO("#000000"), ROJO("#ff0000"), ROSA("#ffc0cb"), ROSA_CLARO("#ffb6c1"), VERDE("#008000"), VERDE_CLARO("#90ee90"), VIOLETA("#ee82ee"), SIN_COLOR(""), IMAGEN(null);
	
	private String rgbHex;
	
	private Color(String rgbHex){
		this.rgbHex=rgbHex;
	}
	
	public String getRgbHex() {
		return this.rgbHex;
	}
	
	/**
	 * Matching is exact and case-sensitive, accents included. "Café" matches CAFE, but "cafe" or
	 * "amarillo" fall through to IMAGEN, as does any other unknown name. A null argument makes the
	 * String switch throw NullPointerException.
	 */
	public static Color getColorPorNombre(String nombreColor) {
		switch (nombreColor) {
		
		case "Amarillo":
			return AMARILLO;
			
		case "Amarillo claro":
			return AMARILLO_CLARO;
			
		case "Azul":
			return AZUL;
			
		case "Azul claro":
			return AZUL_CLARO;
			
		case "Blanco":
			return BLANCO;
			
		case "Café":
			return CAFE;
			
		case "Café claro":
			return CAFE_CLARO;
			
		case "Cyan":
			return CYAN;
			
		case "Gris":
			return GRIS;
			
		case "Gris claro":
			return GRIS_CLARO;
			
		case "Magenta":
			return MAGENTA;
			
		case "Morado":
			return MORADO;
			
		case "Morado claro":
			return MORADO_CLARO;
			
		case "Naranja":
			return NARANJA;
			
		case "Negro":
			return NEGRO;
			
		case "Rojo":
			return ROJO;
			
		case "Rosa":
			return ROSA;
			
		case "Rosa claro":
			return ROSA_CLARO;
			
		case "Verde":
			return VERDE;
			
		case "Verde claro":
			return VERDE_CLARO;
			
		case "Violeta":
			return VIOLETA;
			
		case "Sin color":
			return SIN_COLOR;
			
		default:
			return IMAGEN;
		}
	}
}
