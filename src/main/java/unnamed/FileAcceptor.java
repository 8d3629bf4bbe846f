/*
 * FileAcceptListener that accepts every request immediately, never holds, ignores cancellation,
 * and attaches a logging receive listener when a transfer starts.
 */
package unnamed;

import net.ixlato.FDTManager;
import net.ixlato.FileAcceptListener;
import net.ixlato.FileReceiver;

public class FileAcceptor implements FileAcceptListener {
    final FDTManager manager;

    public FileAcceptor(FDTManager manager) {
        this.manager = manager;
    }

    public boolean isAccepted() {
        return true;
    }
    
    public boolean isOnHold() {
        return false;
    }

    public void onCancel() {
        
    }

    public void onStart(FileReceiver receiver) {
        receiver.setFileReceiveListener(new FileReceiveLogger(this));
    }
}
