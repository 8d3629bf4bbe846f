/*
 * Handles the result of a delete-favorite request for the video detail screen. Success sets the
 * activity's finished flag to false, marking the video as not a favorite, and both success and
 * error clear the pending flag.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class DeleteFavoriteListener implements DradatoServiceResultListener {
	final VideoDetailActivity activity;
	
	
	public DeleteFavoriteListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void OnReponse(ResponseBase result) {
		if (DebugUtils.debug) {
			Log.d(VideoDetailActivity.TAG, "delete favorite video success : " +
					result.getClass());
		}
		// FavoriteClickListener already cleared finished before sending the request; this keeps it
		// false once the answer arrives.
		activity.finished = false;
				
		activity.pending = false;
	}

	@Override
	public void OnError(String error) {
		if (DebugUtils.debug) {
			Log.e(VideoDetailActivity.TAG, "delete favorite video error : " + 
					error);
		}
		
		activity.pending = false;
	}

}
