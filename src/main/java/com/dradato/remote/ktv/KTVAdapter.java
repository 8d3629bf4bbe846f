/*
 * Lays out rows for two KTV list screens using the Android adapter pattern. CategoryListAdapter
 * shows either category entries or artist search results as an icon and a title, and loads the
 * icon over the network with Picasso. SongListAdapter shows song entries, either bare
 * category-info records or playlist items that wrap one, as a title and an artist. Both adapters
 * inflate a row only when the list has no recycled view to offer, and keep the looked-up child
 * views in a holder stored as the row's tag so reused rows skip findViewById.
 */
package com.dradato.remote.ktv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearchArtistInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import unnamed.CategoryViewHolder;
import android.widget.LinearLayout;
import unnamed.SongViewHolder;

public class KTVAdapter {

	/**
	 * Holds a single list of plain Objects so that category records and artist records can share
	 * one adapter; getView picks the rendering from the runtime type of each entry.
	 */
	public static class CategoryListAdapter extends BaseAdapter {

	        Context context;
	        /**
	         * Owned by the adapter: both setters clear it and add the caller's elements, so later
	         * changes to the caller's list do not show up here.
	         */
	        ArrayList<Object> items = new ArrayList<>();

	        public CategoryListAdapter(Context context) {
	            this.context = context;
	        }

	        /**
	         * Replaces the whole contents rather than appending; a null argument leaves the list
	         * empty, so getCount returns 0.
	         */
	        public void setArtistData(ArrayList<ResponseKtvTianlaiSearchArtistInfo> infos) {
	            items.clear();
	            if (infos != null) items.addAll(infos);
	        }

	        public void setData(ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos) {
	            items.clear();
	            if (infos != null) items.addAll(infos);
	        }

	        @Override
	        public int getCount() {
	            return items == null ? 0 : items.size();
	        }

	        @Override
	        public Object getItem(int position) {
	            // Returns null for a position at or past the end, and getView then matches neither
	            // type branch and returns the row unchanged.
	            return items != null && position < items.size() ? items.get(position) : null;
	        }

	        @Override
	        public long getItemId(int position) {
	            return position;
	        }

	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {

	            CategoryViewHolder viewHolder;

	            // A null convertView means nothing is available to recycle, so the row is inflated
	            // without attaching it to the parent (the list attaches it itself) and its views
	            // are cached in the holder.
	            if (null == convertView) {
	                convertView = LayoutInflater.from(context).inflate(R.layout.ktv_category_list_item, parent, false);

	                viewHolder = new CategoryViewHolder(this);
	                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.item_image);
	                viewHolder.titleView = (TextView) convertView.findViewById(R.id.item_title);

	                convertView.setTag(viewHolder);
	            } else {
	                // A recycled row already carries the holder set as its tag when it was first
	                // inflated.
	                viewHolder = (CategoryViewHolder) convertView.getTag();
	            }

	            Object item = getItem(position);

	            if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {

	                ResponseKtvTianlaiHdCategoryInfo result = (ResponseKtvTianlaiHdCategoryInfo) item;

	                viewHolder.titleView.setText(result.name);
	                // Image sources are tried in a fixed order: head_image first, then picurl,
	                // then category_img, and an entry with all three null or empty gets only the
	                // placeholder. For example, an entry with an empty head_image and a non-empty
	                // picurl loads picurl, and category_img is never read.
	                if (result.head_image != null && !result.head_image.isEmpty()) {

	                        // Each URL goes through CommonUtils.convertToQiNiuUrl with the same
	                        // fixed arguments, and the drawable resource id passed to placeholder
	                        // is shown while the download is pending.
	                        Picasso.with(context)
	                                .load(CommonUtils.convertToQiNiuUrl(result.head_image, 2, 90, 90))
	                                .placeholder(2130837901)
	                                .into(viewHolder.iconView);

	                } else if (result.picurl != null && !result.picurl.isEmpty()) {

	                        Picasso.with(context)
	                                .load(CommonUtils.convertToQiNiuUrl(result.picurl, 2, 90, 90))
	                                .placeholder(2130837901)
	                                .into(viewHolder.iconView);

	                } else if (result.category_img != null && !result.category_img.isEmpty()) {

	                        Picasso.with(context)
	                                .load(CommonUtils.convertToQiNiuUrl(result.category_img, 2, 90, 90))
	                                .placeholder(2130837901)
	                                .into(viewHolder.iconView);

	                } else {
	                    // Setting the placeholder explicitly matters for recycled rows, which
	                    // would otherwise keep the icon of the entry they showed before.
	                    viewHolder.iconView.setImageResource(2130837901);
	                }

	            } else if (item instanceof ResponseKtvTianlaiSearchArtistInfo) {

	                // Artist entries have only picurl as an image source, with the same
	                // placeholder fallback.
	                ResponseKtvTianlaiSearchArtistInfo result = (ResponseKtvTianlaiSearchArtistInfo) item;

	                viewHolder.titleView.setText(result.name);
	                if (result.picurl != null && !result.picurl.isEmpty()) {

	                        Picasso.with(context)
	                                .load(CommonUtils.convertToQiNiuUrl(result.picurl, 2, 90, 90))
	                                .placeholder(2130837901)
	                                .into(viewHolder.iconView);

	                } else {
	                    viewHolder.iconView.setImageResource(2130837901);
	                }
	            }

	            return convertView;
	        }
	    }

	/**
	 * Song rows with a layout that can be swapped, holding either ResponseKtvTianlaiHdCategoryInfo
	 * records or FragmentKTVPlaylist.PlayListKTVItem wrappers in one raw list.
	 */
	public static class SongListAdapter extends BaseAdapter {

	        Context context;
	        int layoutResId = R.layout.ktv_song_expandable_list_item;

	        /**
	         * Unlike the category adapter, both setters below store the caller's list object
	         * itself, so later edits to that list show up in the rows.
	         */
	        ArrayList items = new ArrayList<>();

	        public SongListAdapter(Context context) {
	            this.context = context;
	        }

	        /**
	         * Only rows inflated after this call use the new layout; getView reads layoutResId
	         * only when it has no convertView to reuse.
	         */
	        public void setLayout(int layoutRes) {
	            this.layoutResId = layoutRes;
	        }

	        public void setData(ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos) {
	            this.items = infos;
	        }

	        /**
	         * Takes a raw list so it can hold playlist items as well as category records.
	         */
	        public void repelaceData(ArrayList rawList) {
	            this.items = rawList;
	        }

	        @Override
	        public int getCount() {
	            return items == null ? 0 : items.size();
	        }

	        @Override
	        public Object getItem(int position) {
	            return items != null && position < items.size() ? items.get(position) : null;
	        }

	        @Override
	        public long getItemId(int position) {
	            return position;
	        }

	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {

	            SongViewHolder viewHolder = null;

	            if (null == convertView) {
	                // Views missing from a custom layout come back as null from findViewById,
	                // which is why vipView is null-checked before use below.
	                convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
	                viewHolder = new SongViewHolder(this);
	                viewHolder.coverView = (ImageView) convertView.findViewById(R.id.item_image);
	                viewHolder.titleView = (TextView) convertView.findViewById(R.id.item_title);
	                viewHolder.artistView = (TextView) convertView.findViewById(R.id.item_artist);
	                viewHolder.actionLayout = (LinearLayout) convertView.findViewById(R.id.item_extra_layout);
	                viewHolder.previewLayout = (LinearLayout) convertView.findViewById(R.id.item_preview_layout);
	                viewHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.item_delete_layout);
	                viewHolder.vipView = (ImageView) convertView.findViewById(R.id.item_vip);
	                viewHolder.hdView = (ImageView) convertView.findViewById(R.id.item_image_hd);

	                convertView.setTag(viewHolder);
	            } else {
	                viewHolder = (SongViewHolder) convertView.getTag();
	            }

	            Object item = getItem(position);

	            // Set on every bind, recycled rows included, and skipped when the current layout
	            // has no item_vip view.
	            if (viewHolder.vipView != null) viewHolder.vipView.setBackgroundResource(2130837650);

	            // Entries of any other type leave the title and artist text from whatever the
	            // recycled row showed before.
	            if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {

	                ResponseKtvTianlaiHdCategoryInfo result = (ResponseKtvTianlaiHdCategoryInfo) item;

	                viewHolder.titleView.setText(result.name);
	                viewHolder.artistView.setText(result.artist);

	            } else if (item instanceof FragmentKTVPlaylist.PlayListKTVItem) {

	                // Playlist entries carry the song record in their info field, and the row is
	                // filled from that record just like a bare category record.
	                ResponseKtvTianlaiHdCategoryInfo result = ((FragmentKTVPlaylist.PlayListKTVItem) item).info;

	                viewHolder.titleView.setText(result.name);
	                viewHolder.artistView.setText(result.artist);
	            }

	            return convertView;
	        }
	    }
}
