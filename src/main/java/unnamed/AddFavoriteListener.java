/*
 * Handles the service result of an add-favorite request for the video detail screen. On success it
 * reloads the video's favorite state through VideoDetailActivity.loadVideoForActivity, and on
 * either outcome it clears the activity's pending flag.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AddFavoriteListener implements DradatoServiceResultListener {
	final VideoDetailActivity activity;
	
	
	public AddFavoriteListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void OnReponse(ResponseBase result) {
		if (DebugUtils.debug) {
			Log.d(VideoDetailActivity.TAG, "add favorite video success : " + result);
		}
		
		// Passes false as the last argument, where PromotionDetailListener passes true for the
		// same call.
		VideoDetailActivity.loadVideoForActivity(activity, activity.videoItem, activity.favoriteText, activity.favoriteButton, false);
		
		activity.pending = false;
	}

	@Override
	public void OnError(String error) {
		if (DebugUtils.debug) {
			Log.e(VideoDetailActivity.TAG, "add favorite video error : " + error);
		}
		
		activity.pending = false;
	}

}
