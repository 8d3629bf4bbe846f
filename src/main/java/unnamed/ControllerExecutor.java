/*
 * Runs a request's controller on its own thread, retries once with a refreshed token when one is
 * available, then posts the result JSON to the main looper. All request data comes from the parent
 * BackgroundRequestTask.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.calnolix.rapoosdk.account.controller.ControllerMap;
import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;

class ControllerExecutor implements Runnable {
	final BackgroundRequestTask parent;
	final BaseController controller;

	ControllerExecutor(BackgroundRequestTask paramBackground, BaseController controller) {
		parent = paramBackground;
		this.controller = controller;
	}

	@Override
	public void run() {
		ResponseBase response = null;
		// Blocks this worker thread until the first response arrives.
		ResponseBase tmp = controller.runInSameThread();
		String tmpString = null;
		if(tmp != null) {
			// The request's toString text is used as its JSON form for the header rewrite.
			tmpString = parent.owner.injectRefreshedToken(parent.request.toString(), tmp.toJson().toString(), parent.context);
		} else {
			tmpString = null;
		}
		
		// a non-empty result is the request again with a refreshed token
		if(!TextUtils.isEmpty(tmpString)) {
			RequestBase requestBase = new RequestBase(null);
			requestBase.fromJson(tmpString);
			// If no controller matches the rebuilt request, response stays null and the listener
			// later gets OnError with an empty string.
			BaseController newController = ControllerMap.getController(requestBase, parent.context);
			if(newController != null) {
				response = newController.runInSameThread();
			}
		} else {
			response = tmp;
		}

		// An empty string stands for "no response"; notifyResponse cannot parse it and reports
		// OnError.
		String resultString = "";
		if(response != null) {
			resultString = response.toJson().toString();
		}

		// Posting to the main looper makes every listener callback run on the UI thread.
		Handler handler = new Handler(parent.context.getMainLooper());
		ResultDispatcher dispatcher = new ResultDispatcher(this, resultString);
		handler.post(dispatcher);
	}
}
