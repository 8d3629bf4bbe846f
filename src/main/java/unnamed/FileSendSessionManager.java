/*
 * Keeps the list of active send sessions for one FDTManager. Each session is created with this
 * manager as its owner, so the listeners can remove it when a send ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import net.ixlato.FDTManager;

class FileSendSessionManager {

    private FDTManager fdtManager;

    private ArrayList<FileSendSession> sessions;

    FileSendSessionManager(FDTManager fdt) {
        sessions = new ArrayList<FileSendSession>();
        fdtManager = fdt;
    }

    FileSendSession createSession() {
        FileSendSession session = new FileSendSession(fdtManager, this);
        sessions.add(session);
        return session;
    }

    void cancelAll() {
        Iterator<FileSendSession> iter = sessions.iterator();
        FileSendSession ss;
        while (iter.hasNext()) {
            ss = iter.next();
            ss.cancel();
        }
        // Every session is cancelled first, and only then is the list emptied.
        sessions.clear();
    }

    void removeSession(FileSendSession target) {
        if (target == null) {
            return;
        }
        // Removing and then cancelling interrupts the session's sender; a session that is not in
        // the list is still cancelled.
        sessions.remove(target);
        target.cancel();
    }

}
