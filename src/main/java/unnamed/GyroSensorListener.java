package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.RatvKeyEvent;
import com.dradato.remote.connection.RatvSensor;

/**
 * Sends gyroscope readings to the box as sensor type SENSOR_GYRO, scaled like the accelerometer's.
 * RatvSensor creates and unregisters it but never registers it.
 */
public class GyroSensorListener implements SensorEventListener {
	final RatvSensor sensor;

	public GyroSensorListener(RatvSensor sensor) {
		this.sensor = sensor;
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		int x = RatvSensor.scaleLevel(this.sensor, event.values[0]);
		int y = RatvSensor.scaleLevel(this.sensor, event.values[1]);
		int z = RatvSensor.scaleLevel(this.sensor, event.values[2]);
		if (DebugUtils.debug) {
			Log.d(RatvSensor.TAG, "gyro sensor event : x " + x + " , y : " + y + " , z : " + z);
		}
		if (this.sensor.keyEvent != null) {
			this.sensor.keyEvent.sendSensorEvent(RatvKeyEvent.SENSOR_GYRO, x, y, z);
		}
	}
}
