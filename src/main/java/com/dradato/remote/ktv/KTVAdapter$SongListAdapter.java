package com.dradato.remote.ktv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.R;

import java.util.ArrayList;

import unnamed.SongViewHolder;

/**
 * Song rows for category info entries or playlist items. The layout can be swapped, but only rows
 * inflated afterwards use it.
 */
public class KTVAdapter$SongListAdapter extends BaseAdapter {

        Context context;
        int layoutResId = 2130903068;

        ArrayList items = new ArrayList<>();

        public KTVAdapter$SongListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Rows already recycled keep the layout they were inflated with.
         */
        public void setLayout(int layoutRes) {
            this.layoutResId = layoutRes;
        }

        /**
         * Keeps the caller's list by reference, so later changes to it show through. Null makes
         * the list empty.
         */
        public void setData(ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos) {
            this.items = infos;
        }

        /**
         * The raw list may mix info entries and playlist items; any other element type leaves the
         * recycled row's text as it was.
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

            // Some layouts lack the VIP view, hence the null check; its background is reset on
            // every bind.
            if (viewHolder.vipView != null) viewHolder.vipView.setBackgroundResource(2130837650);

            if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {

                ResponseKtvTianlaiHdCategoryInfo result = (ResponseKtvTianlaiHdCategoryInfo) item;

                viewHolder.titleView.setText(result.name);
                viewHolder.artistView.setText(result.artist);

            } else if (item instanceof FragmentKTVPlaylist$PlayListKTVItem) {

                // A playlist item wraps the same info type, so both branches fill title and artist
                // alike.
                ResponseKtvTianlaiHdCategoryInfo result = ((FragmentKTVPlaylist$PlayListKTVItem) item).info;

                viewHolder.titleView.setText(result.name);
                viewHolder.artistView.setText(result.artist);
            }

            return convertView;
        }
    }
