/*
 * Watches Wi-Fi broadcasts and connectivity callbacks and starts a short burst of connection
 * refreshes on each CONNECTED or DISCONNECTED change, supplicant change or tether change.
 * scheduleRetry() sets retryCount to 0 and starts the timer with the shared ConnectionRefreshTask,
 * which advances retryCount and re-arms the same timer from RETRY_DELAYS. Constructing the
 * receiver registers it with the context, and onUnregistered() stops the burst and unregisters it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;

import net.NetManager;
import net.ixrino.ConnectivityListener;

import oc.time.TimeTrigger;

public class NetworkStateReceiver extends BroadcastReceiver implements ConnectivityListener {
  /**
   * Delays for the follow-up refreshes after the first one at 1000: refreshes run at 1000, then
   * 500 later, then 3388 later, three in all before the chain ends.
   */
  static final int[] RETRY_DELAYS = new int[]{500, 3388};
  /**
   * -1 means no refresh chain is running; otherwise it indexes the next delay in RETRY_DELAYS.
   */
  int retryCount;
  NetManager netManager;

  TimeTrigger timer;
  private Runnable retryTask;
  /**
   * Set only by the Wi-Fi access point callback, and read by onNoConnectivity.
   */
  private NetworkInfo.State lastState = NetworkInfo.State.UNKNOWN;

  public NetworkStateReceiver(NetManager netManager) {
    // Starts idle until a state change calls scheduleRetry.
    retryCount = -1;
    retryTask = new ConnectionRefreshTask(this);
    this.netManager = netManager;
    timer = new TimeTrigger();
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.wifi.STATE_CHANGE");
    filter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
    this.netManager.context.registerReceiver(this, filter);
  }

  private void scheduleRetry() {
    retryCount = 0;
    timer.start(1000, retryTask);
  }

  @Override
  public void onNoConnectivity() {
    // Keeps the NetManager running when the last Wi-Fi access point state reported was CONNECTED.
    // Before any such report lastState is UNKNOWN, so it stops.
    if (lastState != NetworkInfo.State.CONNECTED)
      netManager.stop();
  }

  @Override
  public void onEthernetConnectivityChanged(NetworkInfo.State state) {
    // Intermediate states such as CONNECTING are ignored. Only a settled connect or disconnect
    // starts a refresh chain, resetting retryCount to 0 if one is already running.
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED)
      scheduleRetry();
  }

  @Override
  public void onWifiConnectivityChanged(NetworkInfo.State state) {
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED)
      scheduleRetry();
  }

  /**
   * Bluetooth changes never trigger a refresh.
   */
  @Override
  public void onBluetoothConnectivityChanged(NetworkInfo.State state) {

  }

  @Override
  public void onMobileConnectivityChanged(NetworkInfo.State state, boolean isAvailable) {
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED) {
      scheduleRetry();
    }
  }

  @Override
  public void onMobileDUNConnectivityChanged(NetworkInfo.State state, boolean isAvailable) {
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED) {
      scheduleRetry();
    }
  }

  @Override
  public void onMobileHIPRIConnectivityChanged(NetworkInfo.State state, boolean isAvailable) {
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED) {
      scheduleRetry();
    }
  }

  @Override
  public void onMobileMMSConnectivityChanged(NetworkInfo.State state, boolean isAvailable) {
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED) {
      scheduleRetry();
    }
  }

  @Override
  public void onMobileSUPLConnectivityChanged(NetworkInfo.State state, boolean isAvailable) {
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED) {
      scheduleRetry();
    }
  }

  @Override
  public void onWimaxConnectivityChanged(NetworkInfo.State state) {
    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED) {
      scheduleRetry();
    }
  }

  @Override
  public void onWifiApConnectivityChanged(NetworkInfo.State state) {
    lastState = state;

    if (state == NetworkInfo.State.CONNECTED ||
        state == NetworkInfo.State.DISCONNECTED) {
      scheduleRetry();
    }
  }

  @Override
  public void onUnregistered() {
    // Setting -1 first means a refresh task that still runs does one refresh without re-arming the
    // timer.
    retryCount = -1;
    timer.clear();
    this.netManager.context.unregisterReceiver(this);
  }

  @Override
  public void onTetherStateChanged(ArrayList<String> variable) {
    if (NetManager.debugEnabled) {
      for (String name : variable) {
        Log.i("NetManager", "Tether Extra:" + name);
      }
    }

    // Any tether change refreshes, whatever names are listed.
    scheduleRetry();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();

    if (action.equals("android.net.wifi.STATE_CHANGE")) {
      NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
      NetworkInfo.State state = networkInfo.getState();

      if (NetManager.debugEnabled==true) {
        Log.i("NetManager", "Wi-Fi state changed:" + state);
      }

      if (state == NetworkInfo.State.CONNECTED ||
          state == NetworkInfo.State.DISCONNECTED) {
        scheduleRetry();
      }
    } else if (action.equals("android.net.wifi.supplicant.STATE_CHANGE")) {
      if (NetManager.debugEnabled==true) {
        Log.i("NetManager", "Wi-Fi supplicate state changed!");
      }

      // Supplicant changes refresh regardless of their content.
      scheduleRetry();
    }
  }
}
