/*
 * Starts the SDSP manager for a NetManager, reusing the last port that started successfully. It
 * configures the manager from the NetManager's nickname, uid, service id and multicast settings.
 * It runs under the manager's sync lock and marks the manager as opening while it works.
 * Afterwards it saves the port, clears it, or schedules a retry, depending on the port that start
 * returns.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.dradato.library.sdsp.SdspManager;

import net.NetManager;

import oc.apps.Util;

public class SdspStartTask implements Runnable {
    final NetManager manager;

    public SdspStartTask(NetManager netManager) {
        this.manager = netManager;
    }

    public void run() {
        int port = 0;
        NetManager.setOpening(manager, true);
        // Removes any pending post of this same task, so a scheduled retry does not run again
        // after a direct run.
        NetManager.getMainHandler(manager).removeCallbacks(this);
        synchronized(NetManager.getSyncLock(manager)) {
            if(NetManager.debugEnabled) {
                Log.i("NetManager", "-- Start SDSP!");
            }
            // Without a resurrection store, the requested port stays 0.
            if (NetManager.getResurrection(manager) != null) {
                port = NetManager.getResurrection(manager).loadPort(NetManager.getNickName(manager), 
                        NetManager.getUid(manager), NetManager.getSvcId(manager));
            }
            if (NetManager.debugEnabled) {
                Log.i("NetManager", "-- Request Port:" + port + "!");
            }
            NetManager.setSdspManager(manager, SdspManager.createManager(port));
            NetManager.getSdspManager(manager).setNetworkMonitor(false);
            if(NetManager.getUid(manager) != null) {
                NetManager.getSdspManager(manager).setUUID(NetManager.getUid(manager).getBytes());
            } else {
                // With no uid, a random long is converted to bytes, so the UUID differs on each
                // start.
                NetManager.getSdspManager(manager).setUUID(Util.longToByteArray((long) (Math.random() * Long.MAX_VALUE)));
            }
            NetManager.getSdspManager(manager).setClientCallback(manager.userCallback);
            NetManager.getSdspManager(manager).setPacketCallback(manager.packageReceiver);
            NetManager.getSdspManager(manager).setMultiCastGroup(NetManager.getMulticastAddress1(manager), 
                    NetManager.getPort(manager));
            // The second multicast group is optional and uses the second port.
            if(NetManager.getMulticastAddress2(manager) != null) {
                NetManager.getSdspManager(manager).setMultiCastGroup(NetManager.getMulticastAddress2(manager), 
                        NetManager.getPort2(manager));
            }
            if(NetManager.getNickName(manager) == null) {
                NetManager.getSdspManager(manager).setFriendName(Build.MODEL);
            } else {
                NetManager.getSdspManager(manager).setFriendName(NetManager.getNickName(manager));
            }
            // getSvcId must not be null here, since getBytes is called on it directly.
            NetManager.getSdspManager(manager).setSVCID(NetManager.getSvcId(manager).getBytes());
            port = NetManager.getSdspManager(manager).start();
            // Marked started before the port is checked, so the flag is set even when start
            // returned a bad port.
            NetManager.setSdspStarted(manager, true);
            // For a non-positive port, the saved port is cleared and the manager stopped, with no
            // retry.
            if(port <= 0) {
                //Start failed!
                if (NetManager.getResurrection(manager) != null) {
                    NetManager.getResurrection(manager).clearPort(NetManager.getNickName(manager), 
                            NetManager.getUid(manager), NetManager.getSvcId(manager));
                }
                Log.w("NetManager", "-- Illegal Port:" + port + "!");
                Log.e("NetManager", "-- Stop!");
                manager.stop();
            } else if(port < 1024 || port > 65535) {
                //illegal port number!
                if (NetManager.getResurrection(manager) != null) {
                    NetManager.getResurrection(manager).clearPort(NetManager.getNickName(manager), 
                            NetManager.getUid(manager), NetManager.getSvcId(manager));
                }
                // A port outside 1024..65535, for example 80, clears the saved port and stops the
                // manager, then reposts this task after 1359 ms. Because the cleared store loads
                // as 0, the retry requests port 0.
                Log.w("NetManager", "-- Illegal Port:" + port + "!");
                manager.stop();
                if (NetManager.debugEnabled) {
                    Log.i("NetManager", "-- Shedule next start process!");
                }
                NetManager.getMainHandler(manager).postDelayed(this, 1359L);
            } else {
                //Normal port number.
                if (NetManager.debugEnabled) {
                    Log.i("NetManager", "-- Use Port:" + port + "!");
                }
                // A valid port, for example 8080, is saved so the next start requests 8080 again
                // through loadPort.
                if (NetManager.getResurrection(manager) != null) {
                    NetManager.getResurrection(manager).savePort(NetManager.getNickName(manager), 
                            NetManager.getUid(manager), NetManager.getSvcId(manager), port);
                }
            }
            // Reached by all three port branches, including the one that scheduled a retry.
            NetManager.setOpening(manager, false);
        }
    }
}
