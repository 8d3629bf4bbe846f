/*
 * Applies the favorite and history status returned for a video to the detail screen. On a
 * ResponseVideoIdGet it copies the history flag to activity.initialized. For a favorite it stores
 * the favorite id and, when restoreFavorite is set, shows the favorited button and sets
 * activity.finished. A non-favorite gets the collect look whatever restoreFavorite is. Answers of
 * other types, and errors, are only logged.
 */
package unnamed;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoIdGet;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class VideoStatusListener implements DradatoServiceResultListener {
	final VideoDetailActivity activity;
	/**
	 * When false, a favorite answer leaves the button's look and activity.finished untouched and
	 * only records the favorite id.
	 */
	final boolean restoreFavorite;
	final TextView favoriteView;
	final ImageView favoriteIcon;
	
	
	
	public VideoStatusListener(VideoDetailActivity activity,
			boolean restoreFavorite, TextView favoriteView, ImageView favoriteIcon) {
		super();
		this.activity = activity;
		this.restoreFavorite = restoreFavorite;
		this.favoriteView = favoriteView;
		this.favoriteIcon = favoriteIcon;
	}


	@Override
	public void OnReponse(ResponseBase result) {
		if (DebugUtils.debug) {
			Log.i(VideoDetailActivity.TAG, "check video log success : " +
					result.getClass());
		}
		
		if(result instanceof ResponseVideoIdGet) {
			ResponseVideoIdGet logResult = (ResponseVideoIdGet)result;
			if (DebugUtils.debug) {
				Log.d(VideoDetailActivity.TAG, "video name : " + 
						logResult.videoName + " , is favorite : "
						+ logResult.favourite + " , is history : "
						+ logResult.history + " , favorite Id : "
						+ logResult.videoFavouriteId);
			}
			
			// Set on every status answer of this type, whether or not the video is a favorite.
			activity.initialized = logResult.history;
			if (logResult.favourite) {
					
				// view button
				if (restoreFavorite) {
					favoriteView.setText(activity.getString(R.string.video_detail_favorite));
					favoriteView.setCompoundDrawables(activity.collectedDrawable, null, null, null);
					favoriteView.setTextColor(activity.getResources().getColor(R.color.service_about_buy_now_textcolor));
					favoriteIcon.setBackgroundResource(R.drawable.detail_favourite_bg);
					
					// With finished true, the next FavoriteClickListener click deletes instead of
					// adding.
					activity.finished = true;
				}
				
				// Stored even when restoreFavorite is false.
				activity.favoriteId = logResult.videoFavouriteId;
				
			} else {
				// view button
				favoriteView.setText(activity.getString(R.string.video_detail_collect));
				// This branch leaves activity.finished and favoriteId as they were.
				favoriteView.setCompoundDrawables(activity.collectDrawable, null, null, null);
				favoriteView.setTextColor(activity.getResources().getColor(R.color.setting_divider));
				favoriteIcon.setBackgroundResource(R.drawable.detail_unfavourite_bg);
			}
		}
	}

	@Override
	public void OnError(String error) {
		// Errors leave the button and all activity flags unchanged.
		if (DebugUtils.debug) {
			Log.e(VideoDetailActivity.TAG, "check video log error : " +
					error);
		}
	}

}
