/*
 * Drives a vertical list in which each row shows a category label over a horizontal grid of that
 * category's videos, and opens the video detail screen when a video is chosen. getView filters the
 * shared videoDetails list by matching each video's videoCategoryId against the row item's
 * getDescript() value, ignoring case, and binds the result to a fresh inner MyAdapter. That inner
 * adapter loads thumbnails through Picasso with the single shared ImageTransform. The reflushed
 * flag is shared by both launch methods, so only one detail screen starts until reflushMode()
 * clears it.
 */
package com.dradato.remote.icntv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.ui.TwoWayGridView;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.services.DradatoServiceConnection;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import unnamed.EdgeScrollListener;
import unnamed.IcntvRowGridTouchListener;
import unnamed.ItemClickHandler;
import unnamed.GridViewHolder;
import unnamed.VideoViewHolder;

public class ICNTVListadapter extends BaseAdapter {

    ArrayList<ICNTVItem> items;
    ArrayList<VideoDetailItem> videoDetails;

    Activity activity;
    /**
     * One transform object serves every thumbnail of every row. Its 180x255 size matches the size
     * passed to convertToQiNiuUrl below, and Picasso caches the results under its key().
     */
    ImageTransform imageTransform =  new ImageTransform(180, 255);

    DradatoServiceConnection serviceConnection;
    ProgressManager progressManager;

    /**
     * Display width in pixels, read once in the constructor.
     */
    public int screenWidth;

    /**
     * Set once a detail screen has been started. Both launch methods return at once while it is
     * set, so repeated taps start only one activity.
     */
    boolean reflushed;

    public static final String TAG = ICNTVListadapter.class.getName();

    public ICNTVListadapter(ArrayList<ICNTVItem> items,ArrayList<VideoDetailItem> videoDetails,Activity activity){
        this.items = items;
        this.videoDetails = videoDetails;
        this.activity = activity;
        this.serviceConnection = DradatoServiceConnection.getInstance(this.activity);
        this.progressManager = ProgressManager.getInstance();
        this.screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        // A null items list counts as empty, so the list shows no rows.
        return items==null?0:items.size();
    }

    public void reflushMode(){
        reflushed = false;
    }

    @Override
    public ICNTVItem getItem(int i) {
        // A null list gives null; otherwise the index must be in range or ArrayList throws.
        return items==null?null:items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GridViewHolder holder;
        View rowView = view;
        // A new row inflates the layout and caches its label and grid in a holder kept as the
        // view's tag. A recycled row reuses that holder, so the view lookups run once per view.
        if (rowView == null) {
            holder = new GridViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            rowView = inflater.inflate(R.layout.dradato_icntv_list_item, viewGroup, false);
            holder.label = (TextView) rowView.findViewById(R.id.list_item_label);
            holder.gridView = (TwoWayGridView) rowView.findViewById(R.id.list_item_grid);
            rowView.setTag(holder);
        }
        else {
            holder = (GridViewHolder) rowView.getTag();
        }

        ICNTVItem item = getItem(i);
        if (item != null) {
            holder.label.setText(item.getDescriptName());
            holder.gridView.setHorizontalScrollBarEnabled(false);
            // The row's videos are rebuilt on every bind, keeping the order of videoDetails. A
            // video is kept when its videoCategoryId equals item.getDescript() ignoring case, so
            // with a description "movie" both "Movie" and "MOVIE" land in this row, while a null
            // category is skipped.
            ArrayList ds = new ArrayList<VideoDetailItem>();
            for(VideoDetailItem videoDetailItem:videoDetails) {
                if(videoDetailItem.videoCategoryId!=null&&item.getDescript()!=null&&videoDetailItem.videoCategoryId.equalsIgnoreCase(item.getDescript())&&!ds.contains(videoDetailItem.videoCategoryId)){
                    ds.add(videoDetailItem);
                }
            }

            // A bound row gets a new adapter and new scroll, touch and click listeners each time,
            // so nothing from the row's previous position stays attached to the grid.
            MyAdapter adapter1 = new MyAdapter(activity,ds);
            holder.gridView.setAdapter(adapter1);
            // The grid's horizontal spacing is handed to the scroll listener together with this
            // adapter.
            int space = holder.gridView.getHorizontalSpacing();
            holder.gridView.setOnScrollListener(new EdgeScrollListener(this,space));

            holder.gridView.setOnTouchListener(new IcntvRowGridTouchListener(this, holder));

            holder.gridView.setOnItemClickListener(new ItemClickHandler(this,adapter1));
        }

        return rowView;
    }

   /**
    * Adapter for one row's horizontal grid, holding the filtered list built in getView and the
    * activity as its context.
    */
   public class MyAdapter extends BaseAdapter {
        ArrayList<VideoDetailItem> videos;
        Context context;
        public MyAdapter(Context context,ArrayList videos) {
            this.context = context;
            this.videos = videos;
        }

        @Override
        public int getCount() {
            return videos==null?0:videos.size();
        }

        @Override
        public VideoDetailItem getItem(int position) {
            // Positions past the end, or a null list, give null instead of throwing.
            return  videos!=null&&position<videos.size() ?videos.get(position):null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are only stable while the list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VideoViewHolder holder;
            View rowView = convertView;
            if (rowView == null) {
                holder = new VideoViewHolder(ICNTVListadapter.this);
                LayoutInflater inflater = LayoutInflater.from(context);
                rowView = inflater.inflate(R.layout.dradato_video_list_item, parent, false);
                holder.thumbnail = (ImageView) rowView.findViewById(R.id.video_list_item_img);
                holder.title = (TextView) rowView.findViewById(R.id.list_item_label);
                holder.container = (FrameLayout)rowView.findViewById(R.id.video_list_item_container);
                rowView.setTag(holder);
            }
            else {
                holder = (VideoViewHolder) rowView.getTag();
            }

            VideoDetailItem item = getItem(position);

            // Only images whose address starts with "http" are loaded. Otherwise any pending load
            // is cancelled and the thumbnail is cleared.
            if(item!=null && item.videoImage !=null&& item.videoImage.startsWith("http")){
                Picasso.with(context)
                        .load(CommonUtils.convertToQiNiuUrl(item.videoImage, 2, 180, 255))
                        .transform(ICNTVListadapter.this.imageTransform)
                        .into(holder.thumbnail);
            } else {
                Picasso.with(context).cancelRequest(holder.thumbnail);
                holder.thumbnail.setImageDrawable(null);
            }

            holder.title.setText(item.videoName);

            return rowView;
        }
    }

    /**
     * Starts the detail screen for a plain video id with source type 0. The id is joined to an
     * empty string, so the extra is always stored as a String.
     */
    public void loadDetailVideo(String videoId){
        if(reflushed)
            return;
        reflushed = true;
        Intent intent = new Intent(this.activity, VideoDetailActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("video_id", "" + videoId);
        intent.putExtra("video_source_type", 0);
        activity.startActivity(intent);
    }

    /**
     * Starts the detail screen with source type 1 and the whole item serialized as JSON next to
     * the id. A null item returns before reflushed is set, so a later call can still launch.
     */
    public void loadMGTVDetailVideo(String id,VideoDetailItem videoDetailItem){
        if(reflushed)
            return;
        if(videoDetailItem==null)
            return;
        reflushed = true;
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("video_id", "" + id);
        intent.putExtra("video_source_type", 1);
        intent.putExtra("video_mgtv_detail_info",videoDetailItem.toJson().toString());
        activity.startActivity(intent);
    }
}
