/*
 * Fills the collection fragment's favourites list from a server response. Each response item
 * becomes a VideoDetailItem that carries its favourite id and creation date. The list is then
 * sorted with the fragment's eventHandler as comparator, and the adapter is told to redraw. When
 * the load was a pull-to-refresh, a label task is posted two seconds later to close the header, on
 * success and on error alike.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoFavouriteGet;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVCollectionFragment;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.ArrayList;
import java.util.Collections;

public class FavouriteResponseListener implements DradatoServiceResultListener {

	final ICNTVCollectionFragment fragment;
	final boolean refreshing;

	public FavouriteResponseListener(ICNTVCollectionFragment fragment, boolean refreshing) {
		this.fragment = fragment;
		this.refreshing = refreshing;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		// Clearing first means a null, empty or unexpected response leaves an empty list on screen
		// rather than stale entries.
		fragment.videos.clear();
		if (DebugUtils.debug) {
			Log.d(ICNTVCollectionFragment.TAG, "get favorite video success : " + arg0);
		}
		if (arg0 instanceof ResponseVideoFavouriteGet) {
			ResponseVideoFavouriteGet response = (ResponseVideoFavouriteGet) arg0;
			ArrayList<ResponseVideoFavouriteGet.Item> items = response.videoFavouriteList;
			if (items != null && items.size() > 0) {
				for (ResponseVideoFavouriteGet.Item item : items) {
					// The video picture URL is passed twice, filling two image slots.
					VideoDetailItem detailItem = new VideoDetailItem(fragment.source, item.videoId, item.videoName, null,
							null, null, null, item.videoType, null, null, null, item.videoPic, item.videoPic, null, 3);
					detailItem.videoFavouriteId = item.videoFavouriteId;
					detailItem.createDate = item.createDate;
					fragment.videos.add(detailItem);
				}
				Collections.sort(fragment.videos, fragment.eventHandler);
				fragment.adapter.notifyDataSetChanged();
			} else {
				fragment.adapter.notifyDataSetChanged();
			}
		} else {
			fragment.adapter.notifyDataSetChanged();
		}
		if (refreshing) {
			fragment.handler.postDelayed(new FavouriteRefreshLabelTask(this), 2000L);
		}
	}

	@Override
	public void OnError(String arg0) {
		// On error the list is emptied as well, so a failed load shows no favourites.
		fragment.videos.clear();
		fragment.adapter.notifyDataSetChanged();
		if (DebugUtils.debug) {
			Log.e(ICNTVCollectionFragment.TAG, "get favorite video error : " + arg0);
		}
		if (refreshing) {
			fragment.handler.postDelayed(new FavouriteRetryRefreshLabelTask(this), 2000L);
		}
	}
}
