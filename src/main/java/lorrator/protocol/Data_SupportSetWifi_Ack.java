package lorrator.protocol;

import net.NetDataIntegersStrings;

/**
 * Support SET Wifi Ack
 * 
 */
public class Data_SupportSetWifi_Ack extends NetDataIntegersStrings {

	/**
	 * Create from scratch
	 */
	public Data_SupportSetWifi_Ack() {
		// The type code is one more than Data_SupportSetWifi_Req's; it carries only version 0.
		super(252641537, new int[] { 0 }, null);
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
