/*
 * Reports a wifi network under NETWORK_WIFI_INFO as three integers (version, security, signal
 * strength) plus the SSID string.
 */
package lorrator.protocol;

import net.NetDataIntegersStrings;

public class Data_WifiInfo extends NetDataIntegersStrings {

	public Data_WifiInfo(String ssid, int security, int signalStrength) {
		super(IDs.NETWORK_WIFI_INFO, buildInts(security, signalStrength), buildStrings(ssid));
	}

	private static int[] buildInts(int security, int signalStrength) {
		// Slot 0 stays zero for getVersion, and security and signal strength take slots 1 and 2 to
		// match the getters.
		int[] ints = new int[3];
		ints[1] = security;
		ints[2] = signalStrength;
		return ints;
	}
	
	private static String[] buildStrings(String ssid) {
		String[] strings = new String[1];
		strings[0] = ssid;
		return strings;
	}
	
	public int getVersion() {
		return getInteger(0);
	}
	
	public int getSecurity() {
		return getInteger(1);
	}
	
	public int getSignalStrength() {
		return getInteger(2);
	}
	
	public String getSSID() {
		return getString(0);
	}
}
