package oc.file;

import java.io.File;
import java.io.InputStream;

/**
 * Callbacks of OCFile.writeDataToFile, on the writing thread. onWriteStop comes last, also after
 * an error.
 */
public interface WriteDataListener {
	void onWriteStart(InputStream in, File f);

	void onWrite(InputStream in, File f, int percent);

	void onWriteError(InputStream in, File f, Exception e);

	void onWriteStop(InputStream in, File f);
}
