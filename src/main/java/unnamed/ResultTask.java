/*
 * Main-thread step posted by ControllerTask that hands the JSON result and the
 * ServiceRequestRunnable's listener to DradatoServiceConnection.dispatchResponse.
 */
package unnamed;

import com.dradato.remote.services.DradatoServiceConnection;

class ResultTask implements Runnable {

	final ControllerTask owner;
	final String json;

	ResultTask(ControllerTask owner, String json) {
		this.owner = owner;
		this.json = json;
	}

	@Override
	public void run() {
		DradatoServiceConnection.dispatchResponse(this.owner.owner.connection,
				this.json, this.owner.owner.listener);
	}

}
