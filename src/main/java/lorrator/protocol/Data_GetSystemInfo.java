package lorrator.protocol;

import net.NetDataEmpty;

public class Data_GetSystemInfo extends NetDataEmpty {
	public Data_GetSystemInfo() {
		// This is an empty query; Data_GetSystemInfo_Reply reuses code 0x0f0f0000.
		super(0x0f0f0000);
	}
}
