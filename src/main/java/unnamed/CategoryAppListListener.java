/*
 * Takes the category screen's app-list reply, sorts the apks with the activity's refreshListener
 * as the comparator, and gives the sorted list to the activity's adapter. Errors, and replies of
 * any other type, are only logged in debug builds, so the list keeps its earlier contents.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkList;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.CategoryListActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.Collections;

public class CategoryAppListListener implements DradatoServiceResultListener {
    final CategoryListActivity activity;

	public CategoryAppListListener(CategoryListActivity activity) {
        this.activity = activity;
	}
	@Override
	public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(activity.TAG, "loadAppInfo response : " + response);
        }
        if (response instanceof ResponseAppStoreApkList) {
        	ResponseAppStoreApkList responseAppInfo = (ResponseAppStoreApkList) response;
        	// The response's own list is sorted in place before the adapter receives it.
        	Collections.sort(responseAppInfo.apks, activity.refreshListener);
        	activity.adapter.updateDatas(responseAppInfo.apks);
        }
	}

	@Override
	public void OnError(String message) {
        if (DebugUtils.debug) {
            Log.d(activity.TAG, "loadAppInfo error : " + message);
        }
	}

}
