package lorrator.protocol;

import net.NetDataIntegersStrings;

/**
 * Support SET Wifi
 * 
 */
public class Data_SupportSetWifi_Req extends NetDataIntegersStrings {

	/**
	 * Create from access key
	 * 
	 * @param key
	 *            access key
	 */
	public Data_SupportSetWifi_Req(int key) {
		// Version 0 is at index 0 and the access key at index 1.
		super(252641536, new int[] { 0, key }, null);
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

}
