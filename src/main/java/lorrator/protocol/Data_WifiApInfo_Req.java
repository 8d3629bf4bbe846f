/*
 * Requests access point details under NETWORK_AP_INFO_REQ, carrying a version slot and an access
 * key and no strings.
 */
package lorrator.protocol;

import net.NetDataIntegersStrings;

public class Data_WifiApInfo_Req extends NetDataIntegersStrings {

	public Data_WifiApInfo_Req(int accessKey) {
		super(IDs.NETWORK_AP_INFO_REQ, buildInts(accessKey), null);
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
