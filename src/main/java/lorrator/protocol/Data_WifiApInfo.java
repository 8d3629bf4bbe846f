/*
 * Describes the access point for NETWORK_AP_INFO_ACK as three integers (version, AP flag,
 * security) and one string (the SSID).
 */
package lorrator.protocol;

import net.NetDataIntegersStrings;

public class Data_WifiApInfo extends NetDataIntegersStrings {

	public Data_WifiApInfo(boolean useAP, String ssid, int security) {
		super(IDs.NETWORK_AP_INFO_ACK, buildInts(useAP, security), buildStrings(ssid));
	}

	private static int[] buildInts(boolean useAP, int security) {
		int[] ints = new int[3];
		// Slot 0 stays zero and is read back as the version; useAP is stored as 1 or 0, and
		// isUseAP is true only for exactly 1.
		ints[1] = useAP ? 1: 0;
		ints[2] = security;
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

	public boolean isUseAP() {
		return getInteger(1) == 1;
	}

	public int getSecurity() {
		return getInteger(2);
	}

	public String getSSID() {
		return getString(0);
	}
}
