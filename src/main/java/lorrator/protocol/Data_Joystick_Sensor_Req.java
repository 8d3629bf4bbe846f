package lorrator.protocol;

import net.NetDataIntegers;

public class Data_Joystick_Sensor_Req extends NetDataIntegers {
	public Data_Joystick_Sensor_Req() {
		super(0xFFFF4101);
	}
	public Data_Joystick_Sensor_Req(int type, int valueX, int valueY, int valueZ) {
		// Four integers are sent in the order type, X, Y, Z, and the getters read them by
		// position.
		super(0xFFFF4101, type, valueX, valueY, valueZ);
	}

	public int getType() {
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
