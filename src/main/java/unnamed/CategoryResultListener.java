/*
 * Handles the reply to the hot-category request. It records the reply's update date, rebuilds the
 * fragment's shared items list with one entry per category name, and then starts the video load,
 * so videos always follow categories. Errors are only logged when DebugUtils.debug is set, and
 * items keeps its previous contents.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoInfo;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.ICNTVItem;
import com.dradato.remote.services.DradatoServiceResultListener;

public class CategoryResultListener implements DradatoServiceResultListener {
	final ICNTVHotVideoFragment fragment;

	public CategoryResultListener(ICNTVHotVideoFragment fragment) {this.fragment = fragment;}

	@Override
	public void OnReponse(ResponseBase responseBase) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "loadHotCategory promotion response " + responseBase +
					", last_update: " + ICNTVHotVideoFragment.getLastUpdate(fragment));
		// The cast assumes this listener is only registered for category-list requests; any other
		// reply type throws ClassCastException here.
		ResponseVideoCategoryList info = (ResponseVideoCategoryList) responseBase;
		ICNTVHotVideoFragment.setLastUpdate(fragment, info.update_date);

		// Cleared before refilling, so a repeated response replaces the previous categories
		// instead of appending to them.
		fragment.items.clear();
		for (ResponseVideoInfo item : info.categories) {
			// The name fills both fields of the item. Duplicates are judged by ICNTVItem's
			// equality, so a category name that appears twice is kept once.
			ICNTVItem typeItem = new ICNTVItem(item.name, item.name);
			if (!fragment.items.contains(typeItem))
				fragment.items.add(typeItem);
		}
		// Runs only after the list is complete, so the video load sees the new categories.
		ICNTVHotVideoFragment.loadVideos(fragment);
	}

	@Override
	public void OnError(String s) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "error " + s);
	}
}
