package com.belrevia.tools.sound;

import java.io.File;

public class FileHelper {

	/**
	 * The named file in the app's cache directory (Android sets java.io.tmpdir to it), or null
	 * when that directory cannot be made.
	 */
	public static File resolveFile(String name) {
		File dir = new File(System.getProperty("java.io.tmpdir"));
		return dir.isDirectory() || dir.mkdirs() ? new File(dir, name) : null;
	}
}
