/*
 * Main-thread step after KtvRequestTask: passes the serialised response, possibly empty, with the
 * stored connection and listener to dispatchResponse.
 */
package unnamed;

import com.dradato.remote.services.DradatoServiceConnection;

class KtvResultPost  implements Runnable {
	final KtvRequestTask task;
	final String result;
	
	KtvResultPost(KtvRequestTask task, String result){
		this.task = task;
		this.result = result;
	}
	@Override
	public void run() {
		DradatoServiceConnection.dispatchResponse(task.connection.connection, result, task.connection.listener);
	}
}
