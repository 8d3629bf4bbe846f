/*
 * Handles a tap on a history thumbnail. In edit mode it toggles the item's id in the fragment's
 * selectedIds and shows or hides the delete mark directly on the holder's view, without notifying
 * the adapter. Outside edit mode it opens the video's details through the fragment.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoDetailItem;

class HistoryItemClickListener implements View.OnClickListener {
	final HistoryAdapter adapter;
	final Long videoHistoryId;
	final HistoryViewHolder holder;
	final VideoDetailItem video;

	HistoryItemClickListener(HistoryAdapter adapter, Long videoHistoryId, HistoryViewHolder holder, VideoDetailItem video) {
		this.adapter = adapter;
		this.videoHistoryId = videoHistoryId;
		this.holder = holder;
		this.video = video;
	}

	@Override
	public void onClick(View view) {
		if (adapter.fragment.editMode) {
			if (adapter.fragment.selectedIds.contains(videoHistoryId)) {
				holder.selectedMark.setVisibility(View.GONE);
				adapter.fragment.selectedIds.remove(videoHistoryId);
			} else {
				holder.selectedMark.setVisibility(View.VISIBLE);
				adapter.fragment.selectedIds.add(videoHistoryId);
			}
		} else {
			adapter.fragment.loadDetailVideo(video);
		}
	}
}
