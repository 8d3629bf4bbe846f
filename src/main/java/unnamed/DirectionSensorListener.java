/*
 * Sensor callback that turns the three axis values of each event into levels through
 * RatvSensor.scaleLevel. It logs them when DebugUtils.debug is set; the scaled values are not
 * stored or sent anywhere.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.RatvSensor;

public class DirectionSensorListener implements SensorEventListener {
	final RatvSensor sensor;

	public DirectionSensorListener(RatvSensor sensor) {
		this.sensor = sensor;
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Indexes 0 to 2 are read directly, so an event with fewer than three values would throw.
		int x = RatvSensor.scaleLevel(this.sensor, event.values[0]);
		int y = RatvSensor.scaleLevel(this.sensor, event.values[1]);
		int z = RatvSensor.scaleLevel(this.sensor, event.values[2]);
		if (DebugUtils.debug) {
			Log.d(RatvSensor.TAG, "direction sensor event : x " + x + " , y : " + y + " , z : " + z);
		}
	}
}
