package lorrator.protocol;

import net.NetDataIntegersStrings;

/**
 * Set WiFi Start
 * 
 */
public class Data_SetWifi_Start extends NetDataIntegersStrings {

	/**
	 * Create from scratch
	 */
	public Data_SetWifi_Start() {
		// Holds only a version integer, always 0 here, and no strings.
		super(-61404, new int[] { 0 }, null);
	}

	/**
	 * Get Version
	 * 
	 * @return Version
	 */
	public int getVersion() {
		return getInteger(0);
	}

}
