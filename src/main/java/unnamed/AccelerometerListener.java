/*
 * Turns accelerometer readings into scaled integer levels, forwards changed levels through the
 * sensor's key event, and uses a delayed runnable on the RatvSensor handler to leave the moving
 * state after a quiet minute. The stored levels are rotated by axis: the new X level is compared
 * with and saved as filtered Z, the new Y as filtered X, and the new Z as filtered Y.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.RatvSensor;

public class AccelerometerListener implements SensorEventListener {
	/**
	 * Shared state holder whose stillFlag, handler, start runnable and stored levels are read and
	 * written here.
	 */
	final RatvSensor sensor;
	
	public AccelerometerListener(RatvSensor ratvSensor){
		sensor = ratvSensor;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		int filteredX = RatvSensor.scaleLevel(sensor, event.values[0]);
		int filteredY = RatvSensor.scaleLevel(sensor, event.values[1]);
		int filteredZ = RatvSensor.scaleLevel(sensor, event.values[2]);
		
		// Deltas are signed, so only a rise past a threshold counts and a drop of any size does
		// not; e.g. stored 10 and new 70 gives 60 > 50, but new -50 gives -60.
		float dx = filteredX - RatvSensor.getFilteredZ(sensor);
		float dy = filteredY - RatvSensor.getFilteredX(sensor);
		float dz = filteredZ - RatvSensor.getFilteredY(sensor);
		if (sensor.stillFlag) { //运动状态
			if (RatvSensor.getFilteredZ(sensor) != filteredX||
					RatvSensor.getFilteredX(sensor) != filteredY ||
					RatvSensor.getFilteredY(sensor) != filteredZ) {
				// Each changed reading queues another 60 second start runnable; the removal below
				// clears every queued copy once a change exceeds 5.
				RatvSensor.getHandler(sensor).postDelayed(sensor.startRunnable,60*1000);
				if (sensor.keyEvent != null) {
					if(DebugUtils.debug)Log.d(RatvSensor.TAG,"acceler sensor event : x "+filteredX+""+filteredY+""+filteredZ );
					sensor.keyEvent.sendSensorEvent(0,filteredX,filteredY,filteredZ);
				}
			}
			// Rises of 1 to 5 leave the timer queued, so small jitter alone lets the runnable fire
			// after 60 s.
			if(dx>5||dy>5||dz>5){  ////only big than small change. then cancel the remove runnable.
				if(DebugUtils.debug)Log.d(RatvSensor.TAG,"acceler big than small change " );
				RatvSensor.getHandler(sensor).removeCallbacks(sensor.startRunnable);
			}
		} else {  //静止状态
			// While still, only a rise above 50 on some axis vibrates and switches to moving; the
			// reading is still stored below, so the next delta starts from it.
			if (dx > 50 || dy > 50 || dz > 50) {
				sensor.vibrator();
				sensor.stillFlag = true;
			}
		}
		// Stored levels update after either branch, so each delta above is measured against the
		// previous event.
		if (RatvSensor.getFilteredZ(sensor) != filteredX || RatvSensor.getFilteredX(sensor) != filteredY ||
				RatvSensor.getFilteredY(sensor) != filteredZ) {
			RatvSensor.setFilteredZ(sensor,filteredX);
			RatvSensor.setFilteredX(sensor,filteredY);
			RatvSensor.setFilteredY(sensor,filteredZ);
		}
	}
}
