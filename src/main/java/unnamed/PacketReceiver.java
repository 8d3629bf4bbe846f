/*
 * Packet callback for SdspClient that posts every payload, whole or chunked, to ShareManager's
 * handler as message 0x0104, with the client's native value in arg1 and the bytes in obj.
 * DeviceHandler then finds the device by that value and parses the bytes on its own thread.
 */
package unnamed;

import android.os.Message;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SdspPacketInterface;
import com.dradato.oosa3.utility.ShareManager;

public class PacketReceiver extends SdspPacketInterface {
   final ShareManager manager;
   private PacketReceiver(ShareManager manager) {
      this.manager = manager;
   }
   @Override
   public void onReceive(SdspClient client, byte[] pkg) {
      Message msg = ShareManager.getHandler(manager).obtainMessage(0x0104, client.getNative(), 0, pkg);
      ShareManager.getHandler(manager).sendMessage(msg);
   }
   @Override
   public void onChunkReceive(SdspClient client, String tag, byte[] pkg) {
      // The tag is not used, so a chunk is posted exactly like a whole packet.
      Message msg = ShareManager.getHandler(manager).obtainMessage(0x0104, client.getNative(), 0, pkg);
      ShareManager.getHandler(manager).sendMessage(msg);
   }
   public PacketReceiver(ShareManager manager, ShareManagerAccessor accessor) {
      this(manager);
   }
}
