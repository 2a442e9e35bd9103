/*
 * Returns the path of the first desktop file whose name starts with the executable name, or an
 * empty string.
 */
package com.renmera.pdv.util;

import java.io.File;

public class FileUtils {
	
	public static String fileSearch() { 
		String pathRe = "";
		File f = new File("C:\\Users\\Operator\\Desktop");
		File[] matchingFiles = f.listFiles((dir, name) -> {
			return name.startsWith("PosPdv.exe");
		});
		// listFiles gives null when the folder is missing or unreadable.
		if (matchingFiles != null && matchingFiles.length > 0) {
			pathRe = matchingFiles[0].getPath();
		}
		return pathRe;
	}
	
}
