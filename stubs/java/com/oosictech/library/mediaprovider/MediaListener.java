/*
 * Stand-in for the vendor's media file scanner library (com.oosictech.library.mediaprovider):
 * the listener a scan reports to.
 */
package com.oosictech.library.mediaprovider;

public abstract class MediaListener {

	public MediaListener() {
	}

	/**
	 * Called on the scanning thread for each file found, and once with null when the scan ends.
	 */
	public abstract void onFileFound(String path);
}
