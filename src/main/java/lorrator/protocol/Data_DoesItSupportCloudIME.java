package lorrator.protocol;

import net.NetDataEmpty;

public class Data_DoesItSupportCloudIME extends NetDataEmpty {
	public Data_DoesItSupportCloudIME() {
		// This is an empty query; its reply uses the same code, 0xFFFF1007.
		super(0xFFFF1007);
	}
}
