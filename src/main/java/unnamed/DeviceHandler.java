/*
 * Handler that applies device events to ShareManager's shared device list and key map and then
 * notifies ShareManager's listeners. Because it is built without a Looper, handleMessage runs on
 * the looper of the thread that created it. Message 0x0101 adds a RemoteDevice, 0x0102 reloads one
 * by key, 0x0103 removes one by key, and 0x0104 parses a byte buffer into a DataPackage for the
 * device whose key is in arg1. In this class both collections are read or changed only while
 * holding the list's monitor, and listeners are called after that lock is released.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dradato.oosa3.utility.DataPackage;
import com.dradato.oosa3.utility.RemoteDevice;
import com.dradato.oosa3.utility.ShareManager;

public class DeviceHandler extends Handler {
   final ShareManager manager;
   private DeviceHandler(ShareManager manager) {
      this.manager = manager;
   }
   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
     case 0x0101: {
        RemoteDevice device = (RemoteDevice)msg.obj;
        // The list and the map are updated under one lock, so code that takes the same lock never
        // sees one updated without the other.
        synchronized (manager.mRemoteDeviceList) {
           manager.mRemoteDeviceList.add(device);
           manager.mRemoteDeviceMap.put(device.getKey(), device);
        }
        // The listener may be null, in which case the device is stored and nobody is told.
        if (ShareManager.getOnlineListChangedListener(manager) != null) {
           ShareManager.getOnlineListChangedListener(manager).connect(device);
        }
     }
        break;
     case 0x0102: {
        // obj carries the key as a boxed Integer, and unboxing throws if obj is null.
        int key = (Integer)msg.obj;
        RemoteDevice device = null;
        synchronized (manager.mRemoteDeviceList) {
           device = manager.mRemoteDeviceMap.get(key);
        }
        // Unknown keys are ignored, and reload is skipped too when no listener is registered.
        if (device != null && ShareManager.getOnlineListChangedListener(manager) != null) {
           device.reload();
           ShareManager.getOnlineListChangedListener(manager).update(device);
        }
     }
        break;
     case 0x0103: {
        int key = (Integer)msg.obj;
        RemoteDevice device = null;
        synchronized (manager.mRemoteDeviceList) {
           // The linear search removes only the first list entry with a matching key, and the map
           // entry is removed only when such an entry was found.
           int len = manager.mRemoteDeviceList.size();
           for (int i = 0; i < len; ++i) {
              if (manager.mRemoteDeviceList.get(i).getKey() == key) {
                 device = manager.mRemoteDeviceList.remove(i);
                 break;
              }
           }
           if (device != null) {
              manager.mRemoteDeviceMap.remove(Integer.valueOf(key));
           }
        }
        if (device != null && ShareManager.getOnlineListChangedListener(manager) != null) {
           ShareManager.getOnlineListChangedListener(manager).disconnect(device);
        }
     }
        break;
     case 0x0104: {
        // arg1 is the client's native value that PacketReceiver puts into message 0x0104, used
        // here as the device key.
        int native_value = msg.arg1;
        byte[] buffer = (byte[])msg.obj;
        RemoteDevice device = null;
        synchronized (manager.mRemoteDeviceList) {
           device = manager.mRemoteDeviceMap.get(native_value);
        }
        if (device != null) {
           // Buffers from unknown devices are dropped before parsing, and a null parse result is
           // dropped as well.
           DataPackage pkg = DataPackage.parseBuffer(buffer);
           if (pkg != null && ShareManager.getDataReceiveListener(manager) != null) {
              ShareManager.getDataReceiveListener(manager).onReceive(device, pkg);
           }
        }
     }
        break;
      default:
         super.handleMessage(msg);
        break;
      }
   }
   public DeviceHandler(ShareManager manager, ShareManagerAccessor accessor) {
      this(manager);
   }
}
