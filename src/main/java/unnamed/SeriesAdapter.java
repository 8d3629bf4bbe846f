/*
 * List adapter for the series entries on the video detail screen. It shows each VideoSeriesItem's
 * name in an item_series_info row and hands out entries by position for SeriesItemClickListener.
 * setSeriesItems replaces the whole list at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.icntv.VideoSeriesItem;

import java.util.ArrayList;

public class SeriesAdapter extends BaseAdapter {
	final VideoDetailActivity activity;

	ArrayList<VideoSeriesItem> seriesItems = new ArrayList<VideoSeriesItem>();
	public SeriesAdapter(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Stores the caller's list by reference; null is accepted and reads as an empty list in
	 * getCount and getSeriesItem.
	 */
	public void setSeriesItems(ArrayList<VideoSeriesItem> seriesItems) {
		this.seriesItems = seriesItems;
	}

	@Override
	public int getCount() {
		return seriesItems == null ? 0 : seriesItems.size();
	}

	@Override
	public Object getItem(int position) {
		return getSeriesItem(position);
	}
	
	/**
	 * Returns null instead of throwing for a null list or a position outside 0..size-1, e.g. -1
	 * when the header row is tapped, or 3 on a three-entry list.
	 */
	public VideoSeriesItem getSeriesItem(int position) {
		return seriesItems == null || seriesItems.size() <= position || position < 0 ? null
				: seriesItems.size() == 0 ? null : seriesItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SeriesViewHolder holder = null;
		// A new row stores its holder in the view tag; a recycled row takes the holder back from
		// the tag instead of calling findViewById again.
		if (convertView == null) {
			holder = new SeriesViewHolder(activity);
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_series_info, parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text_service_series);
			convertView.setTag(holder);
		} else {
			holder = (SeriesViewHolder) convertView.getTag();
		}
		
		VideoSeriesItem item = getSeriesItem(position);
		if (item != null) {
			holder.titleView.setText(item.videoName);
		}
		return convertView;
	}

}
