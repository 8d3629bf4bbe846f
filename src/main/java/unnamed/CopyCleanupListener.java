/*
 * Turns a copy into a move by deleting the source once copying stops, and ignores every other copy
 * event.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import oc.file.CopyFileListener;

public class CopyCleanupListener implements CopyFileListener{
	
	@Override
	public void onSourceNotExists(File source) {
		
	}

	@Override
	public void onCopyFolderIntoFile(File source, File target) {
		
	}

	@Override
	public boolean onCopyError(File source, File target, IOException e) {
		// Returns false for every copy error.
		return false;
	}

	@Override
	public void onCopyStart(File source, File target) {
		
	}

	@Override
	public void onCopy(File source, File target, int percent) {
		
	}

	@Override
	public void onCopyStop(File source, File target) {
		// The delete result is ignored, so a source that cannot be deleted stays in place without
		// notice.
		source.delete();
	}
}
