/*
 * Receive listener that only writes completion, progress and error codes to the log under the
 * FDTManager tag, all at error level.
 */
package unnamed;

import net.ixlato.FileReceiveListener;

class FileReceiveLogger implements FileReceiveListener {
    final FileAcceptor owner;
    
    FileReceiveLogger(FileAcceptor owner) {
        this.owner = owner;
    }
    
    public void onComplete(String destFile) {
        android.util.Log.e("FDTManager", "receive complete! " + destFile);
    }

    public void onDataReceived(float progress) {
        // Progress is logged as the float's string form.
        android.util.Log.e("FDTManager", "receive:" + String.format("%s", progress));
    }

    public void onError(int errorCode) {
        android.util.Log.e("FDTManager", "receive error!" + errorCode);
    }

}
