package lorrator.protocol;

import net.NetDataIntegersStrings;

/**
 * Notify WiFi Change
 * 
 */
public class Data_NotifyWifiChange_Req extends NetDataIntegersStrings {

	/**
	 * Create from SSID
	 * 
	 * @param ssid
	 *            SSID
	 */
	public Data_NotifyWifiChange_Req(String ssid) {
		// When built here the version integer is always 0; the SSID is string 0.
		super(-61401, new int[] { 0 },
				new String[] { ssid });
	}

	/**
	 * Get Version
	 * 
	 * @return Version
	 */
	public int getVersion() {
		return getInteger(0);
	}

	/**
	 * Get SSID
	 * 
	 * @return SSID
	 */
	public String getSSID() {
		return getString(0);
	}
}
