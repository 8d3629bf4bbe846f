/*
 * Maps gravity readings to integer levels in -127..127 and sends changed levels through the
 * sensor's key event, but only while isMoving is false. A jump of more than 30 on any axis while
 * moving clears that state, vibrates and calls reflushStop; GravityResumeTask sets isMoving back
 * to true.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.RatvSensor;

public class GravityListener implements SensorEventListener  {
	final RatvSensor sensor;
	public GravityListener(RatvSensor ratvSensor){
		sensor = ratvSensor;
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if(sensor.keyEvent == null){
			return;
		}
		int MAX_VALUE = 127;
		// 39.2 maps to 127: e.g. 9.8 gives 127*9.8/39.2 = 31.75, truncated to 31; readings beyond
		// ±39.2 are clamped.
		int px = (int) (MAX_VALUE*event.values[0]/39.2f);
		if(px>MAX_VALUE)px = MAX_VALUE;else if(px<-MAX_VALUE)px=-MAX_VALUE;
		int py = (int) (MAX_VALUE*event.values[1]/39.2f);
		if(py>MAX_VALUE)py = MAX_VALUE;else if(py<-MAX_VALUE)py=-MAX_VALUE;
		int pz = (int) (MAX_VALUE*event.values[2]/39.2f);
		if(pz>MAX_VALUE)pz = MAX_VALUE;else if(pz<-MAX_VALUE)pz=-MAX_VALUE;
		// Nothing is stored or sent unless some level changed, so a steady reading sends one
		// event.
		if(pz!=sensor.sensorLevelZ||px!=sensor.sensorLevelX||py!=sensor.sensorLevelY){
			if((sensor.isMoving) && (Math.abs(pz-sensor.sensorLevelZ)>30 ||
					Math.abs(px-sensor.sensorLevelX)>30 ||Math.abs(py-sensor.sensorLevelY)>30) ){
				sensor.isMoving = false;
				sensor.vibrator();
				sensor.reflushStop();
				if(DebugUtils.debug)Log.d(RatvSensor.TAG," gravityratvsensor -> reflushStop for 60000");
			}
			// Runs right after the jump check, so the reading that ended the moving state is
			// itself stored and sent.
			if(!sensor.isMoving){
				sensor.sensorLevelX = px;
				sensor.sensorLevelY = py;
				sensor.sensorLevelZ = pz;
				if(DebugUtils.debug)Log.d(RatvSensor.TAG," gravityratvsensor -> gx : "+px+""+py+""+pz );
				sensor.reflushStop();
				sensor.keyEvent.sendSensorEvent(0,px,py,pz);
			}
		}
	}
}
