package lorrator.protocol;

import net.NetDataIntegersStrings;

/**
 * Set WiFi Ack
 * 
 */
public class Data_SetWifi_Ack extends NetDataIntegersStrings {

	/**
	 * Create from accept/reject
	 * 
	 * @param accept
	 *            accept or reject
	 * @param key
	 *            access key
	 */
	public Data_SetWifi_Ack(boolean accept, int key) {
		// Integers: 0 version, 1 accept flag, 2 access key. There are no strings.
		super(-61407, new int[] { 0,
				accept ? 1 : 0, key }, null);
	}

	/**
	 * Get Version
	 * 
	 * @return Version
	 */
	public int getVersion() {
		return getInteger(0);
	}

	public boolean isAccepted() {
		// Only exactly 1 counts as accepted.
		return (getInteger(1) == 1);
	}

	public int getAccessKey() {
		return getInteger(2);
	}

}
