package com.dradato.remote.share.photo;

import java.io.File;

/**
 * File helpers of the photo gallery.
 */
public class FileManager {

	/**
	 * Deletes everything inside the folder (sub-folders too) and keeps the folder itself. A
	 * missing folder is left missing.
	 */
	public static void clearFolder(String path) {
		File[] files = new File(path).listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory())
				clearFolder(f.getPath());
			f.delete();
		}
	}
}
