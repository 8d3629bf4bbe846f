/*
 * Handler that runs file-send requests on the looper thread it was created on. It gives each
 * request its own session and removes any session whose send fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.NetUser;
import net.ixlato.FDTManager;
import net.ixlato.FileSendListener;

class FileSendHandler extends Handler {
    private FileSendSessionManager worker;
    
    /**
     * The handler binds to the current thread's looper, so it must be built on a thread that has
     * already called Looper.prepare.
     */
    FileSendHandler(FDTManager manager) {
        worker = new FileSendSessionManager(manager);
    }
    
    @Override
    public void dispatchMessage(Message msg) {
        switch(msg.what) {
        case -1:
            worker.cancelAll();
            // Sessions are cancelled before the looper quits, on the looper's own thread.
            Looper.myLooper().quit();
            break;
            
        case 0:
            if(msg.obj instanceof FileSendRequest) {
                handleSend((FileSendRequest)msg.obj);
            }
            break;
        }
    }
    
    Message obtainQuitMessage() {
        return obtainMessage(-1);
    }
    
    Message obtainSendMessage(String path, NetUser user, FileSendListener listener) {
        return obtainMessage(0, new FileSendRequest(path, user, listener));
    }
    
    private void handleSend(FileSendRequest request) {
        FileSendSession session = worker.createSession();
        // A failed send is removed at once, so it does not stay in the session manager.
        if(!session.send(request)) {
            worker.removeSession(session);
        }
    }
}
