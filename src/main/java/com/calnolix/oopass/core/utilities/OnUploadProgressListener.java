package com.calnolix.oopass.core.utilities;

/**
 * Progress callback of {@link FileUploader}.
 */
public interface OnUploadProgressListener {
	/**
	 * Milliseconds between two progress calls while the upload runs.
	 */
	long getInterval();

	/**
	 * total is the content length, sent the bytes written so far, speed in bytes per second
	 * (0 on the final call after a successful upload).
	 */
	void call(long total, long sent, float speed);
}
