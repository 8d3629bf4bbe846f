package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Just accept file, not directory.
 */
public final class FileOnlyFilter implements FileFilter {
    /**
     * Rejects directories, and also paths that do not exist.
     */
    public boolean accept(File file) {
        return file.isFile();
    }
}
