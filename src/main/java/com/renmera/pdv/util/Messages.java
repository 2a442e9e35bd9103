package com.renmera.pdv.util;

import java.util.ResourceBundle;

/**
 * Textos localizados del paquete util, leídos de messages.properties junto a esta clase.
 */
public class Messages {

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("com.renmera.pdv.util.messages");

	public static String getString(String key) {
		return RESOURCE_BUNDLE.getString(key);
	}

}
