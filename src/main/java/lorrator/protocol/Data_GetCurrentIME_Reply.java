package lorrator.protocol;

import net.NetDataString;

public class Data_GetCurrentIME_Reply extends NetDataString {
	public Data_GetCurrentIME_Reply() {
		super(0xFFFF1006);
	}

	public Data_GetCurrentIME_Reply(String imeID) {
		super(0xFFFF1006, imeID);
	}
	
	public String getIMEID() {
		// The IME id is the whole string body.
		return this.toString();
	}
}
