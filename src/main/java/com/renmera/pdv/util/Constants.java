/*
 * Holds the server version string in a public static field.
 */
package com.renmera.pdv.util;

public class Constants {
	public static String VERSION_SERVER = "5.16";
}
