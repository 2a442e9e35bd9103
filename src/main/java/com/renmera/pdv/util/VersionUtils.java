package com.renmera.pdv.util;

public class VersionUtils {

	/**
	 * Cuenta los '1' del vector de versión de la base de datos (PdvVersion); cada uno es una
	 * actualización instalada.
	 */
	public static int countOnes(String vector) {
		int ones = 0;
		for (int i = 0; i < vector.length(); i++) {
			if (vector.charAt(i) == '1') {
				ones++;
			}
		}
		return ones;
	}

}
