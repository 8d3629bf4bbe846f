/*
 * Handles the reply to an app-list request from the network app fragment. It sorts the returned
 * apks with the fragment's apkComparator and gives them to its adapter. The refreshing flag, fixed
 * at construction, decides how the request ends: a pull-to-refresh posts a task two seconds later
 * that labels the refresh time and closes the pull header, while a plain load hides the progress
 * frame.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkList;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.NetAppFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.Collections;

public class AppListResponseListener implements DradatoServiceResultListener {
    final NetAppFragment fragment;
    final boolean refreshing;
    /**
     * Time in milliseconds that the posted tasks format into the last-updated label.
     */
    final long lastUpdateTime;

	public AppListResponseListener(NetAppFragment fragment, boolean refreshing, 
	        long lastUpdateTime) {
        this.fragment = fragment;
        this.refreshing = refreshing;
        this.lastUpdateTime = lastUpdateTime;
	}

	@Override
	public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(fragment.TAG, "loadAppInfo response : " + response);
        }
        if (response instanceof ResponseAppStoreApkList) {
        	ResponseAppStoreApkList responseAppInfo = (ResponseAppStoreApkList) response;
        	Collections.sort(responseAppInfo.apks, fragment.apkComparator);
        	fragment.adapter.updateDatas(responseAppInfo.apks);
        }
        if (refreshing) {
            // The task is posted 2000 ms later and reaches fragment and lastUpdateTime through
            // this listener.
            fragment.handler.postDelayed(new LastUpdateLabelTask(this), 2000);
        } else {
            if(fragment.progressFrame!=null)
            	fragment.progressFrame.hidden();
        }
	}

	@Override
	public void OnError(String message) {
        if (DebugUtils.debug) {
            Log.d(fragment.TAG, "loadAppInfo error : " + message);
        }
        if (refreshing) {
            // On a failed refresh a task is still posted, so the pull header is closed and not
            // left open.
            fragment.handler.postDelayed(new LastUpdateLabelRetryTask(this), 2000);
        } else {
        	if(fragment.progressFrame!=null)
        		fragment.progressFrame.hidden();
        }
	}

}
