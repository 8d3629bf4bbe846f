package oc.file;

import java.io.File;
import java.io.IOException;

/**
 * Callbacks of a file copy. onCopyError returns true to go on with the next file.
 */
public interface CopyFileListener {
	void onSourceNotExists(File source);

	void onCopyFolderIntoFile(File source, File target);

	boolean onCopyError(File source, File target, IOException e);

	void onCopyStart(File source, File target);

	void onCopy(File source, File target, int percent);

	void onCopyStop(File source, File target);
}
