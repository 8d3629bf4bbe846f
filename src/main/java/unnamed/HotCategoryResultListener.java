/*
 * Converts a category-listing reply into the hot-video screen's state. Each entry becomes a
 * VideoDetailItem in videoItems, and its category id and name become an ICNTVItem in items,
 * without duplicates. Director, actor and kind lists are joined with "|" separators. Blank
 * category fields fall back to the fragment's current category and its all-category name. The
 * adapter is notified once, after both lists are rebuilt.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVCategoryInfo;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVCategoryList;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.ICNTVItem;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

public class HotCategoryResultListener implements DradatoServiceResultListener {
	final ICNTVHotVideoFragment fragment;

	public HotCategoryResultListener(ICNTVHotVideoFragment fragment) { this.fragment = fragment; }
	@Override
	public void OnReponse(ResponseBase responseBase) {
		// Replies of any other type are ignored and leave both lists unchanged.
		if (responseBase instanceof ResponseMGTVCategoryList) {
			if (DebugUtils.debug)
				Log.d(ICNTVHotVideoFragment.TAG, "RequestMGTVCategoryList response : " + responseBase);
			ResponseMGTVCategoryList response = (ResponseMGTVCategoryList)responseBase;

			// Both lists are cleared first so that the reply replaces earlier content.
			fragment.videoItems.clear();
			fragment.items.clear();
			for (ResponseMGTVCategoryInfo categoryInfo : response.video_infos) {
				StringBuilder sb = new StringBuilder();
				StringBuilder sbd = new StringBuilder(); //director
				StringBuilder sbk = new StringBuilder(); //kind
				for (String director : categoryInfo.video_director) {
					sbd.append(director);
					sbd.append("|");
				}
				String directors = sbd.toString();
				// Removes the trailing separator: ["A","B"] builds "A|B|", which becomes "A|B". An
				// empty list leaves "".
				if (directors.endsWith("|")) {
					directors = directors.substring(0, directors.lastIndexOf("|"));
				}
				for (String actor : categoryInfo.video_actors) {
					sb.append(actor);
					sb.append("|");
				}
				String actors = sb.toString();
				if (actors.endsWith("|")) {
					actors = actors.substring(0, actors.lastIndexOf("|"));
				}
				for (String keyword : categoryInfo.video_kind) {
					sbk.append(keyword);
					sbk.append("|");
				}
				String kinds = sbk.toString();
				if (kinds.endsWith("|")) {
					kinds = kinds.substring(0, kinds.lastIndexOf("|"));
				}
				VideoDetailItem videoItem = new VideoDetailItem(1, categoryInfo.video_id,
						categoryInfo.video_name, directors, actors,
						categoryInfo.video_category_id, kinds, categoryInfo.video_category_name, null, null,
						categoryInfo.video_description, categoryInfo.video_img_list.video_img_url_4,
						categoryInfo.video_img_list.video_img_url_4,
						null, 2);
				// The fallback is written into categoryInfo as well as the item, because the
				// ICNTVItem below is built from categoryInfo's fields.
				if (categoryInfo.video_category_id == null || categoryInfo.video_category_id.equals("")) {
					categoryInfo.video_category_id = fragment.category;
					videoItem.videoCategoryId = fragment.category;
				}
				if (categoryInfo.video_category_name == null || categoryInfo.video_category_name.equals("")) {
					categoryInfo.video_category_name = fragment.allCategoryName;
					videoItem.videoCategoryName = fragment.allCategoryName;
				}
				fragment.videoItems.add(videoItem);


				ICNTVItem item = new ICNTVItem(categoryInfo.video_category_id,
						categoryInfo.video_category_name);
				// Many videos can share a category, so each id-and-name pair is added only once,
				// judged by ICNTVItem's equality.
				if (!fragment.items.contains(item))
					fragment.items.add(item);
			}
			fragment.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void OnError(String s) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "RequestMGTVCategoryList error : " + s);
	}
}
