/*
 * Sets the shared sensor's isMoving back to true, which makes GravityListener stop sending levels
 * until a jump over 30 arrives.
 */
package unnamed;

import com.dradato.remote.connection.RatvSensor;

public class GravityResumeTask implements Runnable {
	final RatvSensor sensor;
	public GravityResumeTask(RatvSensor ratvSensor){
		sensor = ratvSensor;
	}
	@Override
	public void run() {
		sensor.isMoving = true;
	}
}
