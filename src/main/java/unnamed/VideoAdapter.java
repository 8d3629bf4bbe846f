/*
 * Collection grid adapter that reads straight from the fragment's videos list, so the fragment
 * owns the data and getVideoList hands out that same list. Each cell is bound through a cached
 * CollectionViewHolder: the cover is loaded with Picasso, the title is set, and the favourite mark
 * shows only in edit mode for selected ids. Every bind attaches a fresh
 * CollectionCoverClickListener, so a tap toggles selection or opens details.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.icntv.ICNTVCollectionFragment;
import com.dradato.remote.icntv.ImageTransform;
import com.dradato.remote.icntv.VideoDetailItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter
{
    Activity activity;
    final ICNTVCollectionFragment fragment;

    /**
     * One transform is built per adapter and reused on every load, with the same 180 and 255 later
     * passed to the URL conversion.
     */
    ImageTransform imageTransform = new ImageTransform(180, 255);

    public ArrayList<VideoDetailItem> getVideoList()
    {
        return fragment.videos;
    }

    public VideoAdapter(ICNTVCollectionFragment theFragment, Activity act)
    {
        fragment = theFragment;
        activity = act;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the grid shows no cells.
        return fragment.videos == null ? 0 : fragment.videos.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getVideoItem(position);
    }

    public VideoDetailItem getVideoItem(int position)
    {
        // A null list gives null. A position outside the list still throws from ArrayList.get.
        return fragment.videos == null ? null : fragment.videos.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        CollectionViewHolder holder;
        // Only a new cell inflates the layout and looks up its children; a recycled cell reuses
        // the holder stored in its tag.
        if (convertView == null)
        {
            holder = new CollectionViewHolder(fragment);
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_collection_item, parent, false);
            holder.coverImage = (ImageView) convertView.findViewById(R.id.collection_cover);
            holder.titleView = (TextView) convertView.findViewById(R.id.collection_title);
            holder.favoriteMark = (FrameLayout) convertView.findViewById(R.id.favorite_mark);
            convertView.setTag(holder);
        }
        else
        {
            holder = (CollectionViewHolder) convertView.getTag();
        }

        VideoDetailItem item = getVideoItem(position);
        // Only URLs that start with "http" are loaded. Otherwise any pending Picasso request on
        // this reused ImageView is cancelled and the image is cleared, so a late load cannot put
        // an earlier cover into the cell.
        if (item != null && item.videoImage != null && item.videoImage.startsWith("http"))
        {

            String url = CommonUtils.convertToQiNiuUrl(item.videoImage, 2, 180, 255);
            Picasso.with(fragment.getActivity()).load(url).transform(imageTransform).into(holder.coverImage);
        }
        else
        {
            Picasso.with(fragment.getActivity()).cancelRequest(holder.coverImage);
            holder.coverImage.setImageBitmap(null);
        }
        holder.titleView.setText(item.videoName);

        // The mark is set on every bind, in both directions, because a recycled cell can still
        // carry the previous item's visibility.
        if (fragment.editMode)
        {
            if (fragment.selectedIds.contains(item.videoFavouriteId))
            {
                holder.favoriteMark.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.favoriteMark.setVisibility(View.GONE);
            }
        }
        else
        {
            holder.favoriteMark.setVisibility(View.GONE);
        }

        // A new listener per bind captures this cell's current item and holder, replacing the one
        // from the cell's earlier use.
        holder.coverImage.setOnClickListener(new CollectionCoverClickListener(this, item, holder));

        return convertView;
    }


}
