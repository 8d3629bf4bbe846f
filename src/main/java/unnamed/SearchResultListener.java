/*
 * Receives the result of a video search on the search screen. Each answer clears the loading flag,
 * but results are applied only when the request id still equals the activity's searchToken, so an
 * answer to an older search is dropped. A matching success appends one VideoDetailItem per hit to
 * activity.results and refreshes the adapter; a matching error shows a toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvSearch;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvSearchItem;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVSearchActivity;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

public class SearchResultListener implements DradatoServiceResultListener {
	final ICNTVSearchActivity activity;
	final int requestId;
	
	public SearchResultListener(ICNTVSearchActivity activity, int requestId) {
		super();
		this.activity = activity;
		this.requestId = requestId;
	}

	@Override
	public void OnReponse(ResponseBase result) {
		// Cleared before the token check, so even a stale answer ends the loading state.
		activity.loading = false;
		
		// ignore responses to outdated searches
		if (requestId == activity.searchToken) {
			if (DebugUtils.debug) {
				Log.v(ICNTVSearchActivity.TAG, " icntv video search response success : " + result);
			}
			
			// A successful answer of another type adds nothing and shows no error.
			if (result instanceof ResponseVideoCntvSearch) {
				ResponseVideoCntvSearch response = (ResponseVideoCntvSearch) result;
				// Hits are appended after any results already in the list; only seriesId, name,
				// type and picurl are passed, and the other arguments are null.
				for (ResponseVideoCntvSearchItem item : response.result) {
					VideoDetailItem videoItem = new VideoDetailItem(0, item.seriesId, item.name, null, 
							null, null, item.type, null, null, null, null, 
							item.picurl, null, null, 5);
					activity.results.add(videoItem);
				}
				
				// The adapter is refreshed once after the loop, not once per hit.
				activity.searchAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void OnError(String error) {
		activity.loading = false;
		
		if (requestId == activity.searchToken) {
			if (DebugUtils.debug) {
				Log.v(ICNTVSearchActivity.TAG, " icntv video search response error !");
			}
			
			Toast.makeText(activity, R.string.video_search_error, Toast.LENGTH_SHORT).show();
		}
	}
}
