package lorrator.protocol;

import net.NetDataIntegers;

public class Data_Joystick_StickData_Req extends NetDataIntegers {
	public Data_Joystick_StickData_Req() {
		super(0xFFFF4104);
	}
	public Data_Joystick_StickData_Req(int id, int valueX, int valueY, int valueZ) {
		// The first integer is the axis id, followed by X, Y and Z, and the getters index them in
		// that order.
		super(0xFFFF4104, id, valueX, valueY, valueZ);
	}

	public int getAxisId() {
		return mValues[0];
	}
	public int getValueX() {
		return mValues[1];
	}
	public int getValueY() {
		return mValues[2];
	}
	public int getValueZ() {
		return mValues[3];
	}
}
