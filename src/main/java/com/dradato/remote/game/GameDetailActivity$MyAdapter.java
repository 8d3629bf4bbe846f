package com.dradato.remote.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import unnamed.ImageHolder;

/**
 * Feeds screenshot URLs to the grid. A null list counts as empty.
 */
public class GameDetailActivity$MyAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> items;
    final GameDetailActivity activity;

    public GameDetailActivity$MyAdapter(GameDetailActivity activity, Context context, ArrayList<String> items) {
        this.activity = activity;

        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public String getItem(int position) {
        // Returns null past the end of the list or when the list is null, instead of throwing.
        return this.items != null && position < this.items.size() ? this.items.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder = null;
        // A new row stores its ImageHolder in the view tag, so a recycled row reuses it without
        // another findViewById.
        if (convertView == null) {
            holder = new ImageHolder(this.activity);
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(2130903131, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }

        final String url = getItem(position);
        final Picasso picasso = Picasso.with(this.context);
        // The URL is converted with the arguments 2, 500 and 287 before loading. Picasso cancels
        // any earlier request for the same recycled image view, and fit() waits for layout before
        // the image is scaled and center-cropped.
        RequestCreator requestCreator = picasso.load(CommonUtils.convertToQiNiuUrl(url, 2, 500, 287));
        requestCreator.fit().centerCrop().into(holder.imageView);

        return convertView;
    }
}
