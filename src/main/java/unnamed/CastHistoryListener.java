/*
 * Receives the result of the watch-history post made by CastClickListener and only logs success or
 * error when DebugUtils.debug is set; neither outcome changes any screen state.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

class CastHistoryListener implements DradatoServiceResultListener {
	final CastClickListener parent;
	
	
	CastHistoryListener(CastClickListener parent) {
		super();
		this.parent = parent;
	}


	@Override
	public void OnReponse(ResponseBase result) {
		if (DebugUtils.debug) {
			Log.d(VideoDetailActivity.TAG, "add video to history success : " + result);
		}
	}

	@Override
	public void OnError(String error) {
		if (DebugUtils.debug) {
			Log.e(VideoDetailActivity.TAG, "add video to history error : " + error);
		}
	}

}
