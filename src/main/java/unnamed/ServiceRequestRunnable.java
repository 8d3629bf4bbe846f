/*
 * Background entry point that routes one request to the first SDK controller map able to handle it
 * and runs that controller on a new thread. The maps are tried in a fixed order (account, video,
 * ktv, appstore, launcher), and the first non-null controller wins. The game map is tried only
 * when none of them matched. The account and video tasks read connection, request, context and
 * listener back from this object to build and deliver the response.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.module.BackgroundRunnable;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.services.DradatoServiceResultListener;

public class ServiceRequestRunnable implements BackgroundRunnable
{
    final DradatoServiceConnection connection;
    final RequestBase request;
    final Context context;
    final DradatoServiceResultListener listener;

    public ServiceRequestRunnable(DradatoServiceConnection connection, RequestBase request, Context context,
            DradatoServiceResultListener listener)
    {
        this.connection = connection;
        this.request = request;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Bundle doBackground()
    {
        BaseController controller = null;
        boolean newTask = false;

        // do/while(false) acts as a breakable block: once a controller is found, break skips the
        // remaining maps. A request claimed by two maps therefore goes to the earlier one.
        do
        {
            // account request
            controller = com.calnolix.rapoosdk.account.controller.ControllerMap.getController(request, context);
            if (null != controller)
            {
                newTask = true;
                new Thread(new AccountRequestTask(this, controller)).start();
                break;
            }

            // video request
            controller = com.calnolix.rapoosdk.video.controller.ControllerMap.getController(request, context);
            if (null != controller)
            {
                newTask = true;
                new Thread(new VideoRequestTask(this, controller)).start();
                break;
            }

            // ktv request
            controller = com.calnolix.rapoosdk.ktv.controller.ControllerMap.getController(request, context);
            if (null != controller)
            {
                newTask = true;
                new Thread(new KtvRequestTask(this, controller)).start();
                break;
            }

            // appstore request
            controller = com.calnolix.rapoosdk.appstore.controller.ControllerMap.getController(request, context);
            if (null != controller)
            {
                newTask = true;
                new Thread(new AppstoreRequestTask(this, controller)).start();
                break;
            }

            // launcher request
            controller = com.calnolix.rapoosdk.launcher.controller.ControllerMap.getController(request, context);
            if (null != controller)
            {
                newTask = true;
                new Thread(new LauncherRequestTask(this, controller)).start();
                break;
            }
        } while (false);

        // newTask is true only after a thread has started above, so the game path is reached only
        // when every other map missed.
        if (!newTask)
        {
            controller = com.calnolix.rapoosdk.game.controller.ControllerMap.getController(request, context);
            if (null != controller)
            {
                new Thread(new ControllerTask(this, controller)).start();
            }
        }
        // Returns null at once without waiting for the worker thread. If no map recognises the
        // request, no thread starts and nothing here calls the listener.
        return null;
    }

}
