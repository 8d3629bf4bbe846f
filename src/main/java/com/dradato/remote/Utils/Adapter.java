package com.dradato.remote.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.share.music.AudioItem;
import com.dradato.remote.share.music.MusicPlayerActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import unnamed.LocalListViewHolder;

/**
 * Adapters of the share lists.
 */
public class Adapter {

	/**
	 * Rows of the local song, photo or video list. "music" rows show an AudioItem (title, artist,
	 * length); any other type shows a LocalMedia.LocalFile with its thumbnail, date and size.
	 */
	public static class LocalListAdapter extends BaseAdapter {
		private final Context context;
		private final String type;
		private ArrayList<Object> data = new ArrayList<Object>();

		public LocalListAdapter(Context context, String type) {
			this.context = context;
			this.type = type;
		}

		/**
		 * The adapter shows this very list; notifyDataSetChanged after changing it.
		 */
		public void setData(ArrayList<Object> items) {
			data = items;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return data == null ? 0 : data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LocalListViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.video_file_list_item, parent, false);
				holder = new LocalListViewHolder(this);
				holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
				holder.nameView = (TextView) convertView.findViewById(R.id.name);
				holder.timeView = (TextView) convertView.findViewById(R.id.time);
				holder.countView = (TextView) convertView.findViewById(R.id.size);
				convertView.setTag(holder);
			} else {
				holder = (LocalListViewHolder) convertView.getTag();
			}
			Object item = data.get(position);
			if ("music".equals(type)) {
				AudioItem audio = (AudioItem) item;
				holder.iconView.setImageResource(R.drawable.share_music_item);
				holder.nameView.setText(audio.title);
				holder.timeView.setText(audio.artist);
				holder.countView.setText(MusicPlayerActivity.getTimeString(audio.time));
			} else {
				LocalMedia.LocalFile file = (LocalMedia.LocalFile) item;
				int placeholder = "video".equals(type) ? R.drawable.share_video_item : R.drawable.share_photo_item;
				if (file.m_thumbnail != null) {
					Picasso.with(context).load(new File(file.m_thumbnail)).placeholder(placeholder)
							.resizeDimen(R.dimen.share_thumb_size, R.dimen.share_thumb_size).centerCrop()
							.into(holder.iconView);
				} else {
					Picasso.with(context).cancelRequest(holder.iconView);
					holder.iconView.setImageResource(placeholder);
				}
				holder.nameView.setText(file.m_short_name);
				holder.timeView.setText(file.mDate);
				holder.countView.setText(file.mStrSize);
			}
			return convertView;
		}
	}
}
