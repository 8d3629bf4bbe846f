/*
 * Runs a video controller on a worker thread and may issue a second video request built from the
 * first response. The first result is passed, with the original request, to the connection's
 * injectAuthorization. A non-empty return is parsed into a new request, routed through the video
 * controller map and run synchronously. The final result is turned into JSON, or into an empty
 * string if there is none, and posted to the main looper, where VideoResponseCallback hands it to
 * the owner's listener.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceConnection;

class VideoRequestTask implements Runnable
{
    final ServiceRequestRunnable owner;
    final BaseController controller;

    VideoRequestTask(ServiceRequestRunnable owner, BaseController controller)
    {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public void run()
    {
        ResponseBase result = null;
        // This runs synchronously on the worker thread; its result decides whether a repeat
        // request is needed.
        ResponseBase repeatResult = controller.runInSameThread();
        if (DebugUtils.debug)
        {
            Log.d(DradatoServiceConnection.logTag, "video doNewTask result ");
        }

        // a non-empty request json means the request has to be sent again
        String repeatRequestJson = null;
        if (null != repeatResult)
        {
            repeatRequestJson = DradatoServiceConnection.injectAuthorization(owner.connection, owner.request.toString(),
                    repeatResult.toJson().toString(), owner.context);
        }

        // 2nd video request
        if (!TextUtils.isEmpty(repeatRequestJson))
        {
            // The repeat request is rebuilt from JSON rather than reused, and only the video
            // controller map is consulted for it.
            RequestBase repeatRequest = new RequestBase(null);
            repeatRequest.fromJson(repeatRequestJson);
            BaseController controller2 = com.calnolix.rapoosdk.video.controller.ControllerMap.getController(repeatRequest,
                    owner.context);
            // If no controller matches the rebuilt request, result stays null and an empty string
            // is delivered; the first result is then discarded.
            if (null != controller2)
            {
                // video request
                result = controller2.runInSameThread();
            }
            if (DebugUtils.debug)
            {
                Log.d(DradatoServiceConnection.logTag, "video doNewTask result repeat ");
            }
        } else
        {
            result = repeatResult;
        }

        // A null result becomes "" so the callback always receives a non-null string. The Handler
        // is bound to the main looper so the listener runs on the UI thread.
        String resultJson = null != result ? result.toJson().toString() : "";
        //to post the result through main thread
        new Handler(owner.context.getMainLooper()).post(new VideoResponseCallback(this, resultJson));
    }

}
