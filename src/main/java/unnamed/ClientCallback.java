package unnamed;

import android.os.Message;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SdspClientInterface;
import com.dradato.oosa3.utility.RemoteDevice;
import com.dradato.oosa3.utility.ShareManager;

/**
 * Posts SDSP client events to the ShareManager handler: connect carries a new RemoteDevice,
 * update and disconnect carry the client's native key.
 */
public class ClientCallback extends SdspClientInterface {
   final ShareManager manager;
   private ClientCallback(ShareManager manager) {
      this.manager = manager;
   }
   @Override
   public int onConnect(SdspClient client) {
      Message msg = ShareManager.getHandler(manager).obtainMessage(ShareManager.MSG_CLIENT_CONNECTED, new RemoteDevice(client));
      ShareManager.getHandler(manager).sendMessage(msg);
      return 0;
   }
   @Override
   public void onUpdate(SdspClient client) {
      Message msg = ShareManager.getHandler(manager).obtainMessage(ShareManager.MSG_CLIENT_UPDATE, Integer.valueOf(client.getNative()));
      ShareManager.getHandler(manager).sendMessage(msg);
   }
   @Override
   public void onDisconnect(SdspClient client) {
      Message msg = ShareManager.getHandler(manager).obtainMessage(ShareManager.MSG_CLIENT_DISCONNECTED, Integer.valueOf(client.getNative()));
      ShareManager.getHandler(manager).sendMessage(msg);
   }
   public ClientCallback(ShareManager manager, ShareManagerAccessor accessor) {
      this(manager);
   }
}
