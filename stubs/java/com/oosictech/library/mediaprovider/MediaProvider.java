/*
 * Stand-in for the vendor's media file scanner library (com.oosictech.library.mediaprovider): a
 * recursive scan of a folder for files with the given extensions, down to a set depth.
 */
package com.oosictech.library.mediaprovider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class MediaProvider {
	private final ArrayList<String> extensions = new ArrayList<String>();
	private MediaListener listener;
	private int depth = Integer.MAX_VALUE;

	/**
	 * Adds an extension such as ".jpg"; matching ignores case.
	 */
	public void addFileExtends(String extension) {
		String e = extension.toLowerCase(Locale.US);
		if (!extensions.contains(e))
			extensions.add(e);
	}

	public void setMediaListener(MediaListener listener) {
		this.listener = listener;
	}

	/**
	 * How many folder levels below the scanned folder are entered (0: only its own files).
	 */
	public void setSearchDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * Scans on the calling thread: each matching file goes to the listener as its absolute path,
	 * in name order, then null ends the scan. Hidden files and folders are skipped.
	 */
	public void scanAllFiles(String path) {
		MediaListener l = listener;
		if (path != null)
			scan(new File(path), 0, l);
		if (l != null)
			l.onFileFound(null);
	}

	private void scan(File dir, int level, MediaListener l) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		Arrays.sort(files);
		for (File f : files) {
			if (f.getName().startsWith("."))
				continue;
			if (f.isDirectory()) {
				if (level < depth)
					scan(f, level + 1, l);
			} else if (matches(f.getName()) && l != null) {
				l.onFileFound(f.getAbsolutePath());
			}
		}
	}

	private boolean matches(String name) {
		String n = name.toLowerCase(Locale.US);
		for (String e : extensions) {
			if (n.endsWith(e))
				return true;
		}
		return false;
	}
}
