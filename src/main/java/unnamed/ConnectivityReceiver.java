/*
 * Turns system connectivity, Wi-Fi hotspot and tethering broadcasts into calls on a
 * ConnectivityCenter, reporting only changes. The constructor reads the hotspot and tether
 * constants from WifiManager and ConnectivityManager by reflection. onReceive compares each
 * broadcast against the last state it stored for each network type, and calls the matching notify
 * method only when the state differs, or for mobile types when the roaming flag differs.
 * handleApState maps integer hotspot states onto NetworkInfo.State, so hotspot changes are
 * reported with the same kind of value as other networks. All remembered state lives in this
 * instance, so the deltas only make sense while one receiver stays registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

import net.ixrino.ConnectivityCenter;

public class ConnectivityReceiver extends BroadcastReceiver {
    
    /**
     * Receives every notification; its context is also used to look up the ConnectivityManager on
     * each connectivity broadcast.
     */
    private ConnectivityCenter center;

    /**
     * Last state reported for each network type. Starting at UNKNOWN means the first broadcast
     * reports every type whose state is anything else.
     */
    private NetworkInfo.State wifiState, ethernetState, bluetoothState, mobileState, dunState, hipriState, mmsState, suplState, wimaxState;
    private NetworkInfo.State apState;
    /**
     * Last roaming flag reported for each mobile type, checked together with that type's state.
     */
    private boolean mobileRoaming, dunRoaming, hipriRoaming, mmsRoaming, suplRoaming;

    public ConnectivityReceiver(ConnectivityCenter center) {
        this.center = center;
        this.wifiState = NetworkInfo.State.UNKNOWN;
        this.ethernetState = NetworkInfo.State.UNKNOWN;
        this.bluetoothState = NetworkInfo.State.UNKNOWN;
        this.mobileState = NetworkInfo.State.UNKNOWN;
        this.mobileRoaming = false;
        this.dunState = NetworkInfo.State.UNKNOWN;
        this.dunRoaming = false;
        this.hipriState = NetworkInfo.State.UNKNOWN;
        this.hipriRoaming = false;
        this.mmsState = NetworkInfo.State.UNKNOWN;
        this.mmsRoaming = false;
        this.suplState = NetworkInfo.State.UNKNOWN;
        this.suplRoaming = false;
        this.wimaxState = NetworkInfo.State.UNKNOWN;
        this.apState = NetworkInfo.State.UNKNOWN;
        // If any lookup throws, the catch below only logs it, and every field assigned after the
        // failing lookup keeps its declared initial value.
        try {
            this.apStateFailed = WifiManager.class.getField("WIFI_AP_STATE_FAILED")
                    .getInt(null);
            this.apStateEnabling = WifiManager.class.getField("WIFI_AP_STATE_ENABLING")
                    .getInt(null);
            this.apStateEnabled = WifiManager.class.getField("WIFI_AP_STATE_ENABLED")
                    .getInt(null);
            this.apStateDisabling = WifiManager.class.getField("WIFI_AP_STATE_DISABLING")
                    .getInt(null);
            this.apStateDisabled = WifiManager.class.getField("WIFI_AP_STATE_DISABLED")
                    .getInt(null);

            // These strings are compared against the broadcast action in onReceive and used as
            // extra keys, so they must be read before the receiver gets any intent.
            this.extraApState = (String) WifiManager.class.getField("EXTRA_WIFI_AP_STATE").get(
                    null);
            this.apStateAction = (String) WifiManager.class.getField("WIFI_AP_STATE_CHANGED_ACTION")
                    .get(null);
            this.tetherAction = (String) ConnectivityManager.class.getField(
                    "ACTION_TETHER_STATE_CHANGED").get(null);
            this.extraActiveTether = (String) ConnectivityManager.class.getField(
                    "EXTRA_ACTIVE_TETHER").get(null);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The broadcast itself is not inspected per network; instead the full NetworkInfo list is
        // re-read and every type is compared against its stored state.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            // The no-connectivity flag is reported in addition to the per-type scan below, not
            // instead of it.
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                center.notifyNoConnectivity();
            }

            ConnectivityManager manager = (ConnectivityManager) center.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo[] info = manager.getAllNetworkInfo();
            for (int i = 0; i < info.length; i++) {
                // Null entries are skipped, and types not matched in this chain are ignored.
                if (info[i] != null) {
                    int type = info[i].getType();
                    NetworkInfo.State state = info[i].getState();
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        // The stored state is updated only after notifying, and only on change, so
                        // repeated broadcasts with the same state produce no calls.
                        if (state != wifiState) {
                            center.notifyWifiConnectivityChanged(state);
                            wifiState = state;
                        }
                    } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                        if (state != ethernetState) {
                            center.notifyEthernetConnectivityChanged(state);
                            ethernetState = state;
                        }
                    } else if (type == ConnectivityManager.TYPE_BLUETOOTH) {
                        if (state != bluetoothState) {
                            center.notifyBluetoothConnectivityChanged(state);
                            bluetoothState = state;
                        }
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        // For mobile types a roaming change alone triggers a report. For example,
                        // stored CONNECTED/false followed by CONNECTED/true calls
                        // notifyMobileConnectivityChanged(CONNECTED, true).
                        boolean roaming = info[i].isRoaming();
                        if (state != mobileState || roaming != mobileRoaming) {
                            center.notifyMobileConnectivityChanged(state, roaming);
                            mobileState = state;
                            mobileRoaming = roaming;
                        }
                    } else if (type == ConnectivityManager.TYPE_MOBILE_DUN) {
                        boolean roaming = info[i].isRoaming();
                        if (state != dunState || roaming != dunRoaming) {
                            center.notifyMobileDUNConnectivityChanged(state, roaming);
                            dunState = state;
                            dunRoaming = roaming;
                        }
                    } else if (type == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                        boolean roaming = info[i].isRoaming();
                        if (state != hipriState || roaming != hipriRoaming) {
                            center.notifyMobileHIPRIConnectivityChanged(state, roaming);
                            hipriState = state;
                            hipriRoaming = roaming;
                        }
                    } else if (type == ConnectivityManager.TYPE_MOBILE_MMS) {
                        boolean roaming = info[i].isRoaming();
                        if (state != mmsState || roaming != mmsRoaming) {
                            center.notifyMobileMMSConnectivityChanged(state, roaming);
                            mmsState = state;
                            mmsRoaming = roaming;
                        }
                    } else if (type == ConnectivityManager.TYPE_MOBILE_SUPL) {
                        boolean roaming = info[i].isRoaming();
                        if (state != suplState || roaming != suplRoaming) {
                            center.notifyMobileSUPLConnectivityChanged(state, roaming);
                            suplState = state;
                            suplRoaming = roaming;
                        }
                    } else if (type == ConnectivityManager.TYPE_WIMAX) {
                        if (state != wimaxState) {
                            center.notifyWimaxConnectivityChanged(state);
                            wimaxState = state;
                        }
                    }
                }
            }
        } else if (action.equals(apStateAction)) {
            // Hotspot broadcasts are mapped and diffed in handleApState; tether broadcasts forward
            // the active tether list.
            handleApState(intent);
        } else if (action.equals(tetherAction)) {
            ArrayList<String> devices = intent.getStringArrayListExtra(extraActiveTether);
            // A tether broadcast without the active list is ignored rather than reported.
            if (devices != null) {
                center.notifyTetherStateChanged(devices);
            }
        }
    }

    /**
     * Values of WifiManager's hotspot state constants, filled by reflection in the constructor and
     * compared in handleApState.
     */
    private int apStateFailed;
    private int apStateEnabling;
    private int apStateEnabled;
    private int apStateDisabling;
    private int apStateDisabled;

    /**
     * Extra key and action names read by reflection. These initializers run before the constructor
     * body, which overwrites them when the lookups succeed.
     */
    private String extraApState = new String();
    private String apStateAction = new String();
    private String tetherAction = new String();
    private String extraActiveTether = new String();

    private void handleApState(Intent intent) {
        // A missing extra falls back to the failed state. Any value that matches none of the four
        // branches below maps to UNKNOWN.
        int state = intent.getIntExtra(extraApState, apStateFailed);
        NetworkInfo.State nwState;
        if (state == apStateEnabling) {
            nwState = NetworkInfo.State.CONNECTING;
        } else if (state == apStateEnabled) {
            nwState = NetworkInfo.State.CONNECTED;
        } else if (state == apStateDisabling) {
            nwState = NetworkInfo.State.DISCONNECTING;
        } else if (state == apStateDisabled) {
            nwState = NetworkInfo.State.DISCONNECTED;
        } else {
            nwState = NetworkInfo.State.UNKNOWN;
        }
        // As with networks, only a changed mapped state is reported. For example, ENABLED twice in
        // a row yields one CONNECTED notification.
        if (nwState != apState) {
            center.notifyWifiApConnectivityChanged(nwState);
            apState = nwState;
        }
    }
}
