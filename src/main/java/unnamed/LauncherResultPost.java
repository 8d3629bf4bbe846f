/*
 * Executed on the main thread after LauncherRequestTask, forwarding the response string, possibly
 * empty, to dispatchResponse with the connection and listener.
 */
package unnamed;

import com.dradato.remote.services.DradatoServiceConnection;

class LauncherResultPost  implements Runnable {
	final LauncherRequestTask task;
	final String result;
	LauncherResultPost(LauncherRequestTask task, String result){
		this.task = task;
		this.result = result;
	}
	@Override
	public void run() {
		DradatoServiceConnection.dispatchResponse(task.connection.connection,  result, task.connection.listener);
	}
}
