package lorrator.protocol;

import net.NetDataEmpty;

/**
 * Request to open a WiFi hotspot
 * 
 */
public class Data_OpenWifiHotspot_Req extends NetDataEmpty {

	public Data_OpenWifiHotspot_Req() {
		// Has no fields; the type code alone identifies it.
		super(-61402);
	}
}
