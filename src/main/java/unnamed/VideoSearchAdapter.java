/*
 * List adapter for search results. Each row shows a VideoDetailItem's name and, when its image is
 * an http URL, a poster that Picasso loads from a converted URL and sizes through an
 * ImageTransform of 180 by 255. Rows come from the list given to the constructor or to
 * setVideoItems, and setVideoItems also refreshes the view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.icntv.ICNTVSearchActivity;
import com.dradato.remote.icntv.ImageTransform;
import com.dradato.remote.icntv.VideoDetailItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoSearchAdapter extends BaseAdapter {
	final ICNTVSearchActivity activity;
	

	/**
	 * One transform is shared by all rows; the same 180 and 255 are passed to convertToQiNiuUrl in
	 * getView.
	 */
	ImageTransform imageTransform = new ImageTransform(180, 255);
	Context context;
	ArrayList<VideoDetailItem> items;
	public VideoSearchAdapter(ICNTVSearchActivity activity, Context context,
			ArrayList items) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	/**
	 * Replaces the list by reference and refreshes the view at once.
	 */
	public void setVideoItems(ArrayList<VideoDetailItem> items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return getVideoItem(position);
	}
	
	/**
	 * Positions must lie within 0..size-1: a null list gives null, while ArrayList.get throws
	 * IndexOutOfBoundsException for any position outside that range.
	 */
	public VideoDetailItem getVideoItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoSearchViewHolder holder = null;
		if (convertView == null) {
			holder = new VideoSearchViewHolder(activity);
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_cntv_video, parent, false);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.image_video_cntv);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.text_video_cntv);
			convertView.setTag(holder);
		} else {
			holder = (VideoSearchViewHolder) convertView.getTag();
		}
		
		VideoDetailItem videoItem = getVideoItem(position);
		// A missing image, or one not starting with http, cancels any Picasso load still pending
		// for this image view and clears it, so a recycled row never later shows an earlier row's
		// poster.
		if (videoItem != null && videoItem.videoImage != null && videoItem.videoImage.startsWith("http")) {
			Picasso.with(parent.getContext())
			.load(CommonUtils.convertToQiNiuUrl(videoItem.videoImage, 2, 180, 255))
			.transform(imageTransform).into(holder.imageView);
		} else {
			Picasso.with(parent.getContext()).cancelRequest(holder.imageView);
			holder.imageView.setImageDrawable(null);
		}
		holder.nameView.setText(videoItem.videoName);
		return convertView;
	}

}
