/*
 * Puts the shared sensor back in its still state with zero offsets, so AccelerometerListener again
 * waits for a rise over 50, and removes pending posts of itself.
 */
package unnamed;

import com.dradato.remote.connection.RatvSensor;

public class ResetSensorTask implements Runnable {
	final RatvSensor sensor;
	public ResetSensorTask(RatvSensor ratvSensor){
		sensor = ratvSensor;
	}
	@Override
	public void run() {
		sensor.stillFlag = false;
		sensor.offsetX = 0;
		sensor.offsetY = 0;
		sensor.offsetZ = 0;
		RatvSensor.getHandler(sensor).removeCallbacks(this);
	}
	
}
