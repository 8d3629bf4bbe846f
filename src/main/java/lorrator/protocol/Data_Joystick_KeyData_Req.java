package lorrator.protocol;

import net.NetDataInteger;

public class Data_Joystick_KeyData_Req extends NetDataInteger {
	public Data_Joystick_KeyData_Req() {
		super(0xFFFF4105);
	}
	public Data_Joystick_KeyData_Req(int data) {
		// The key data is the single integer payload.
		super(0xFFFF4105, data);
	}

	public int getKeyData() {
		return mInteger;
	}
}
