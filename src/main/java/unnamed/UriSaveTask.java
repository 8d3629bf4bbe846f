/*
 * A background job that saves the content at a URI to a file with UtilsFile.saveUriToFile, then
 * returns the resulting path under the key "path" in a new Bundle. The path is stored exactly as
 * returned, so if saving yields null, readers of the bundle get a null path.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.calnolix.rapoosdk.module.BackgroundRunnable;
import com.calnolix.rapoosdk.utils.UtilsFile;

/**
 * Uri save task.
 */
public final class UriSaveTask implements BackgroundRunnable {
    /**
     * URI.
     */
    final String uri;
    /**
     * Android context.
     */
    final Context context;

    /**
     * Constructor.
     * 
     * @param uri
     *            URI.
     * @param context
     *            Android context.
     */
    public UriSaveTask(String uri, Context context) {
        super();
        this.uri = uri;
        this.context = context;
    }

    /** {@inheritDoc} */
    @Override
    public Bundle doBackground() {
        final String path = UtilsFile.saveUriToFile(this.uri, this.context);
        final Bundle resultBundle = new Bundle();
        resultBundle.putString("path", path);
        return resultBundle;
    }
}
