/*
 * Runs the launcher request's controller on the calling thread, then offers the request and result
 * JSON to injectAuthorization when a result exists. A non-empty reply becomes a new request,
 * looked up in the appstore ControllerMap rather than a launcher-specific one, and run instead.
 * The response is serialised, or "" if none, and posted to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.calnolix.rapoosdk.appstore.controller.ControllerMap;
import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceConnection;

class LauncherRequestTask implements Runnable {
	/**
	 * Wrapper holding the original connection, request, context and listener used throughout run.
	 */
	final ServiceRequestRunnable connection;
	final BaseController controller;
	LauncherRequestTask(ServiceRequestRunnable connection, BaseController controller){
		this.connection = connection;
		this.controller = controller;
	}
	@Override
	public void run() {
		ResponseBase result = controller.runInSameThread();
		ResponseBase response = null;
		
		if(DebugUtils.debug) Log.d(DradatoServiceConnection.logTag, "launcher doNewTask result ");
		String injectStr = null;
		if(result!=null)
			injectStr = DradatoServiceConnection.injectAuthorization(connection.connection, connection.request.toString(), result.toJson().toString(), connection.context);
		// A null first result skips the hook, so injectStr stays null and the first result is
		// used.
		if(!TextUtils.isEmpty(injectStr) && !TextUtils.isEmpty(injectStr)){
			RequestBase requestTemp = new RequestBase(null);
			requestTemp.fromJson(injectStr);
			BaseController controllerTemp = ControllerMap.getController(requestTemp, connection.context);
			if(controllerTemp!=null){
				 response = controllerTemp.runInSameThread();
			}
			if(DebugUtils.debug) Log.d(DradatoServiceConnection.logTag, "launcher doNewTask result repeat ");
		}else 
			response = result;
		
		String resultStr = "";
		if(response!=null)
			resultStr = response.toJson().toString();
		// The handler on the context's main looper sends delivery to the UI thread.
		Handler mainHandler = new Handler(connection.context.getMainLooper());
		mainHandler.post(new LauncherResultPost(this, resultStr));
	}
}
