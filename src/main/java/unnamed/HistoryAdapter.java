/*
 * Feeds the history grid from the fragment's videoItems list and reuses row views through
 * HistoryViewHolder. Each bind loads the thumbnail and sets the title. It shows the delete mark
 * only for items selected in edit mode, and attaches a HistoryItemClickListener that either
 * toggles the selection or opens the video. The adapter reads the fragment's list and selection
 * set directly, so the fragment must call notifyDataSetChanged after changing them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.icntv.ICNTVHistoryFragment;
import com.dradato.remote.icntv.ImageTransform;
import com.dradato.remote.icntv.VideoDetailItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {
	final ICNTVHistoryFragment fragment;
	Context context;
	/**
	 * Shared by all rows; the same 180 and 255 pair is passed to the URL conversion below.
	 */
	ImageTransform imageTransform = new ImageTransform(180, 255);

	public HistoryAdapter(ICNTVHistoryFragment fragment, Context context) {
		super();
		this.fragment = fragment;
		this.context = context;
	}

	public ArrayList<VideoDetailItem> getVideos() { return fragment.videoItems; }

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid shows no rows instead of failing.
		return fragment.videoItems == null ? 0 : fragment.videoItems.size();
	}

	@Override
	public Object getItem(int i) {
		return getVideoItem(i);
	}

	public VideoDetailItem getVideoItem(int i) {
		return fragment.videoItems == null ? null : fragment.videoItems.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View itemView, ViewGroup viewGroup) {
		HistoryViewHolder holder;
		// A row is inflated only when no recycled view is offered. The holder is stored as the
		// view's tag, which saves a findViewById lookup on every rebind.
		if (itemView == null) {
			holder = new HistoryViewHolder(fragment);

			itemView = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.history_video, viewGroup, false);
			holder.image = (ImageView) itemView.findViewById(R.id.history_icon);
			holder.title = (TextView) itemView.findViewById(R.id.history_title);
			holder.selectedMark = (FrameLayout) itemView.findViewById(R.id.history_delete);
			itemView.setTag(holder);
		} else {
			holder = (HistoryViewHolder) itemView.getTag();
		}

		VideoDetailItem videoItem = getVideoItem(i);

		// Only addresses starting with http are loaded; otherwise the image view is cleared.
		if (videoItem.videoImage != null && videoItem.videoImage.startsWith("http")) {
			Picasso.with(fragment.getActivity()).load(
							CommonUtils.convertToQiNiuUrl(
									videoItem.videoImage,
									2,
									180,
									255
							))
					.transform(imageTransform).into(holder.image);
		} else {
			// A recycled row may still have a pending load for its previous item. Cancelling it
			// stops that load from later overwriting the cleared image.
			Picasso.with(fragment.getActivity()).cancelRequest(holder.image);
			holder.image.setImageDrawable(null);
		}

		holder.title.setText(videoItem.videoName);

		final Long historyId = videoItem.videoHistoryId;
		// Visibility is set in every branch because a recycled row may still show the mark from
		// another item.
		if (fragment.editMode) {
			if (fragment.selectedIds.contains(historyId))
				holder.selectedMark.setVisibility(View.VISIBLE);
			else
				holder.selectedMark.setVisibility(View.GONE);
		} else {
			holder.selectedMark.setVisibility(View.GONE);
		}

		// A new listener is created on each bind and captures this item and holder, so a recycled
		// row never acts on its old item.
		holder.image.setOnClickListener(new HistoryItemClickListener(this, historyId, holder, videoItem));

		return itemView;
	}
}
