package lorrator.protocol;

import net.NetDataIntegersStrings;

/**
 * Set WiFi
 * 
 */
public class Data_SetWifi_Req extends NetDataIntegersStrings {

	/**
	 * Create set wifi req from key, useAP, ssid, security,password
	 */
	public Data_SetWifi_Req(int key, boolean useAP, String ssid, int security,
			String password) {
		// Integers: version 0, key, useAP flag, security. Strings: SSID, then password. The
		// getters index by this order.
		super(-61408, new int[] { 0, key,
				useAP ? 1 : 0, security }, new String[] {
				ssid, password });
	}

	/**
	 * Get Version
	 * 
	 * @return Version
	 */
	public int getVersion() {
		return getInteger(0);
	}

	public int getAccessKey() {
		return getInteger(1);
	}

	public boolean isUseAP() {
		// Only exactly 1 means useAP.
		return getInteger(2) == 1;
	}

	public int getSecurity() {
		return getInteger(3);
	}

	public String getSSID() {
		return getString(0);
	}

	public String getPassword() {
		return getString(1);
	}
}
