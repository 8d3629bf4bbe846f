/*
 * Runs on the main thread after AppstoreRequestTask finishes, handing the response string,
 * possibly empty, with the original connection and listener to dispatchResponse.
 */
package unnamed;

import com.dradato.remote.services.DradatoServiceConnection;

class AppstoreResultPost  implements Runnable {
	final AppstoreRequestTask task;
	final String result;
	
	AppstoreResultPost(AppstoreRequestTask task, String result){
		this.task = task;
		this.result = result;
	}
	@Override
	public void run() {
		DradatoServiceConnection.dispatchResponse(task.connection.connection,  result, task.connection.listener);
	}
}
