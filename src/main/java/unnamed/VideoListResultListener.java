/*
 * Replaces the hot-video list with the contents of a video-list reply. It records the reply's
 * update date, rebuilds videoItems with one VideoDetailItem per video carrying its id, name,
 * category and image URL, and notifies the adapter. Errors are only logged, leaving the previous
 * list on screen.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoDetail;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoList;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

public class VideoListResultListener implements DradatoServiceResultListener {
	final ICNTVHotVideoFragment fragment;

	public VideoListResultListener(ICNTVHotVideoFragment fragment) { this.fragment = fragment; }

	@Override
	public void OnReponse(ResponseBase responseBase) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "loadVideos promotion response " + responseBase +
					", last_update: " + ICNTVHotVideoFragment.getLastUpdate(fragment));

		// The cast assumes this listener is only registered for video-list requests; any other
		// reply type throws ClassCastException.
		ResponseVideoList response = (ResponseVideoList)responseBase;
		ICNTVHotVideoFragment.setLastUpdate(fragment, response.update_date);

		// Cleared first so the reply replaces the list rather than extending it.
		fragment.videoItems.clear();

		for (ResponseVideoDetail detail : response.videos) {
			VideoDetailItem videoItem = new VideoDetailItem(0, detail.id + "",
					detail.name, null, null, detail.category,
					null, null, null,
					null, null, detail.image_url,
					null, null, 2);
			fragment.videoItems.add(videoItem);
		}

		// Called once the whole list is rebuilt, so the adapter redraws a single time.
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public void OnError(String s) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "error " + s);
	}
}
