/*
 * Holder for a path, target user and listener, carried as a message object from FileSendHandler to
 * a send session.
 */
package unnamed;

import net.NetUser;
import net.ixlato.FileSendListener;

class FileSendRequest {
    protected String path;
    protected NetUser user;
    protected FileSendListener listener;
    public FileSendRequest(String path, NetUser user,
            FileSendListener listener) {
        super();
        this.path = path;
        this.user = user;
        this.listener = listener;
    }
}
