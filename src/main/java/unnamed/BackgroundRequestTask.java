/*
 * Holds one request scheduled by AccountAuthManager.requestAsync. When the BackgroundModule runs
 * it, it starts a ControllerExecutor on a new thread that does the network work.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.calnolix.rapoosdk.account.controller.ControllerMap;
import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.module.BackgroundRunnable;
import com.talsavia.account.ResultListener;

class BackgroundRequestTask implements BackgroundRunnable {
	final RequestBase request;
	final Context context;
	final ResultListener listener;
	final AccountAuthManager owner;

	BackgroundRequestTask(AccountAuthManager owner, RequestBase request, Context context, ResultListener listener) {
		this.owner = owner;
		this.request = request;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public Bundle doBackground() {
		// When no controller matches the request, no thread starts and the listener is never
		// called.
		BaseController controller = ControllerMap.getController(request, context);
		if(controller != null) {
			ControllerExecutor runnable = new ControllerExecutor(this, controller);
			Thread thread = new Thread(runnable);
			thread.start();
		}
		// Returns at once while the started thread keeps working.
		return null;
	}
}
