package lorrator.protocol;

import net.NetDataIntegerString;

public class Data_Joystick_GetId_Req extends NetDataIntegerString {
	public Data_Joystick_GetId_Req() {
		super(0xFFFF4103);
	}

	public Data_Joystick_GetId_Req(String accessKey) {
		// The integer is always 0 here; only the access key carries data.
		super(0xFFFF4103, 0, accessKey);
	}

	public String getAccessKey() {
		return mString;
	}
}
