/*
 * Requests wifi details with a version slot and an access key under NETWORK_WIFI_INFO, which has
 * the same value as NETWORK_WIFI_INFO_REQ and as the identifier Data_WifiInfo uses.
 */
package lorrator.protocol;

import net.NetDataIntegersStrings;

public class Data_WifiInfo_Req extends NetDataIntegersStrings {

	public Data_WifiInfo_Req(int accessKey) {
		super(IDs.NETWORK_WIFI_INFO, buildInts(accessKey), null);
	}

	private static int[] buildInts(int accessKey) {
		int[] ints = new int[2];
		// Slot 0 stays zero and is what getVersion returns.
		ints[1] = accessKey;
		return ints;
	}

	public int getVersion() {
		return getInteger(0);
	}

	public int getAccessKey() {
		return getInteger(1);
	}
}
