/*
 * Worker job that runs the request's controller synchronously and passes the request and first
 * response to DradatoServiceConnection.injectAuthorization. If that returns a non-empty follow-up
 * request, the follow-up is parsed, and the controller ControllerMap gives for it is run instead.
 * The final response is converted to JSON and posted to the context's main looper as a ResultTask,
 * so dispatch happens on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.game.controller.ControllerMap;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceConnection;

class ControllerTask implements Runnable {

	final ServiceRequestRunnable owner;
	final BaseController controller;

	ControllerTask(ServiceRequestRunnable owner, BaseController controller) {
		this.owner = owner;
		this.controller = controller;
	}

	@Override
	public void run() {
		ResponseBase response = null;

		ResponseBase firstResponse = this.controller.runInSameThread();

		if (DebugUtils.debug) {
			Log.d(DradatoServiceConnection.logTag, "game doNewTask result  ");
		}

		String repeatRequest = null;
		if (firstResponse != null) {
			repeatRequest = DradatoServiceConnection.injectAuthorization(
					this.owner.connection, this.owner.request.toString(),
					firstResponse.toJson().toString(), this.owner.context);
		}

		// 可能存在需要二次请求的情况
		if (!TextUtils.isEmpty(repeatRequest)) {
			if (!TextUtils.isEmpty(repeatRequest)) {
				RequestBase mRequest = new RequestBase(null);
				mRequest.fromJson(repeatRequest);
				BaseController baseController = ControllerMap.getController(
						mRequest, this.owner.context);

				// If no controller matches the follow-up request, the response stays null.
				if (baseController != null) {
					response = baseController.runInSameThread();
				}

				if (DebugUtils.debug) {
					Log.d(DradatoServiceConnection.logTag,
							"game doNewTask result repeat ");
				}
			}
		} else {
			response = firstResponse;
		}

		// An empty string is posted when there is no response, so a result is still dispatched.
		String jsonStr = "";
		if (response != null) {
			jsonStr = response.toJson().toString();

		}
		Handler mainHandler = new Handler(this.owner.context.getMainLooper());
		mainHandler.post(new ResultTask(this, jsonStr));
	}

}
