/*
 * Callbacks a ConnectivityCenter makes as connectivity events arrive, one per network kind, plus
 * onUnregistered when the center drops the listener through unregisterListener or destroy.
 */
package net.ixrino;

import android.net.NetworkInfo.State;

import java.util.ArrayList;

public interface ConnectivityListener
{
	void onNoConnectivity();

	void onWifiConnectivityChanged(State state);

	void onEthernetConnectivityChanged(State state);

	void onBluetoothConnectivityChanged(State state);

	void onMobileConnectivityChanged(State state, boolean connect);

	void onMobileDUNConnectivityChanged(State state, boolean connect);

	void onMobileHIPRIConnectivityChanged(State state, boolean connect);

	void onMobileMMSConnectivityChanged(State state, boolean connect);

	void onMobileSUPLConnectivityChanged(State state, boolean connect);

	void onWimaxConnectivityChanged(State state);

	void onWifiApConnectivityChanged(State state);

	void onTetherStateChanged(ArrayList<String> available);

	/**
	 * Called while the center holds the lock on its listener list.
	 */
	void onUnregistered();
}
