/*
 * Delivers the result of one search request. Each listener keeps the serial it was made with, and
 * OnReponse acts only while that still equals search.searchSerial, so answers to superseded
 * searches are dropped. A matching apk list is sorted with apkComparator and shown, an empty one
 * shows a toast, and the progress frame is hidden.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkList;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.NetAppSearch;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.Collections;

public class SearchResponseListener implements DradatoServiceResultListener {
	
	final NetAppSearch search;
	final int requestId;
	
	public SearchResponseListener(NetAppSearch search,int requestId) {
		this.search = search;
		this.requestId = requestId;
	}
	
	@Override
	public void OnReponse(ResponseBase resp) {
		if(search.searchSerial == requestId){
			if(DebugUtils.debug)
				Log.d(NetAppSearch.TAG, "netapp search OnReponse : " + resp);
			if(resp instanceof ResponseAppStoreApkList){
				ResponseAppStoreApkList arr = (ResponseAppStoreApkList) resp;
				Collections.sort(arr.apks, search.apkComparator);
				search.adapter.updateDatas(arr.apks);
				if(arr.apks.size() <= 0)
					Toast.makeText(search.getActivity(), R.string.ktv_search_empty, Toast.LENGTH_SHORT).show();
			}
			if(search.progressFrame != null)
				search.progressFrame.hidden();
		}
	}
	
	@Override
	public void OnError(String error) {
		if(DebugUtils.debug)
			Log.d(NetAppSearch.TAG, "netapp search OnError : " + error);
		// Unlike OnReponse there is no serial check here, so an error from an older request still
		// shows the toast and hides the progress frame.
		Toast.makeText(search.getActivity(), R.string.ktv_search_empty, Toast.LENGTH_SHORT).show();
		if(search.progressFrame != null)
			search.progressFrame.hidden();
	}

}
