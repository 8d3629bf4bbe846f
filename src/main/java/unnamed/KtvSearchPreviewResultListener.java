/*
 * Receives the reply to a preview request sent by SearchActionListener. If the search fragment is
 * not destroyed and the reply is a ResponseKtvTianlaiPreview, it opens KTVPreviewActivity with the
 * reply's online field passed as the VIDEO_URL extra. Errors are logged in debug mode and clear
 * the fragment's loading flag.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiPreview;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVSearch;
import com.dradato.remote.ktv.KTVPreviewActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

class KtvSearchPreviewResultListener implements DradatoServiceResultListener {
	final SearchActionListener outer;
	
	KtvSearchPreviewResultListener(SearchActionListener _outer) {
		super();
		outer = _outer;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		if (DebugUtils.debug) {
			Log.d(FragmentKTVSearch.TAG, "preview response --> " + response);
		}
		// The launch is skipped once the fragment is destroyed, because getActivity() on a
		// detached fragment returns null.
		if (!outer.fragment.destroyed) {
			if (response instanceof ResponseKtvTianlaiPreview) {
				ResponseKtvTianlaiPreview previewResponse = (ResponseKtvTianlaiPreview) response;
				
				Intent intent = new Intent(outer.fragment.getActivity(), KTVPreviewActivity.class);
				intent.putExtra("VIDEO_URL", previewResponse.online);
				outer.fragment.getActivity().startActivity(intent);
				
			}
		}
	}

	@Override
	public void OnError(String errorMsg) {
		if (DebugUtils.debug) {
			Log.d(FragmentKTVSearch.TAG, "review error --> " + errorMsg);
		}
		// Clearing the flag lets SearchActionListener send another preview request.
		outer.fragment.loading = false;
	}
}
