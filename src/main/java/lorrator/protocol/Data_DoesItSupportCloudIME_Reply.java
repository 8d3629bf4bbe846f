package lorrator.protocol;

import net.NetDataString;

public class Data_DoesItSupportCloudIME_Reply extends NetDataString {
	public Data_DoesItSupportCloudIME_Reply() {
		super(0xFFFF1007);
	}

	public Data_DoesItSupportCloudIME_Reply(boolean r) {
		super(0xFFFF1007, r?"true":"false");
	}
	
	public boolean doesItSupport() {
		// Only the exact string "true" counts as support; any other value, or null, means false.
		return "true".equals(this.toString());
	}
}
