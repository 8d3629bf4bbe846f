/*
 * Backs the promotion list. setPromotionInfos stores the data and the row width; getView inflates
 * or recycles rows through PromotionViewHolder and fills the title, formatted time, thumbnail and
 * category tag from each ResponsePromotionInfo. Positions outside the list give null, which
 * getView shows as blank text.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LayoutUtils;
import com.dradato.remote.promotion.PromotionFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;

public class PromotionAdapter extends BaseAdapter {

    final PromotionFragment fragment;

    /**
     * Thumbnail width in pixels: the screen width less a 32 dp margin, and 0 until
     * setPromotionInfos first runs.
     */
    int itemWidth;

    /**
     * Null until the first setPromotionInfos call; stored by reference.
     */
    ArrayList<ResponsePromotionInfo> promotionInfos;

    public PromotionAdapter(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object getItem(int position) {
        return getPromotionInfo(position);
    }

    public void setPromotionInfos(ArrayList<ResponsePromotionInfo> promotionInfos) {
        this.promotionInfos = promotionInfos;
        notifyDataSetChanged();

        // Converts 32 dp to pixels: at density 2.0 the padding is 64, so a 1080 px wide screen
        // gives an itemWidth of 1016.
        int padding = (int) (32 * fragment.displayMetrics.density);
        itemWidth = fragment.displayMetrics.widthPixels - padding;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before data arrives.
        return promotionInfos == null ? 0 : promotionInfos.size();
    }

    public ResponsePromotionInfo getPromotionInfo(int position) {
        // Null for a null or empty list, a negative index or one past the end; with three items,
        // position 3 passes 3 > 2 and returns null.
        return promotionInfos == null || position > promotionInfos.size() - 1 || position < 0 || promotionInfos.size() == 0 ? null : promotionInfos
                .get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow the current sort order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PromotionViewHolder holder;
        // Sizing happens only at inflation; recycled rows keep the thumbnail size they were
        // created with.
        if (convertView == null) {
            holder = new PromotionViewHolder(fragment);
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_list, parent, false);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.iv_thumbnail);
            holder.title = (TextView) convertView.findViewById(R.id.tv_promotion_title);
            holder.time = (TextView) convertView.findViewById(R.id.tv_promotion_time);
            holder.tag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(holder);

            // 重置缩略图尺寸
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
            // Scales the 656 by 310 base size to itemWidth through LayoutUtils.resetViewBaseX,
            // starting from 1 by 1 layout params.
            LayoutUtils.resetViewBaseX(holder.thumbnail, 656, 310, itemWidth, params);
        } else {
            holder = (PromotionViewHolder) convertView.getTag();
        }

        ResponsePromotionInfo info = getPromotionInfo(position);
        if (info != null) {
            holder.title.setText(info.content.title);

            // info.time is taken as epoch milliseconds and formatted with the fragment's shared
            // dateFormat.
            String dateString = fragment.dateFormat.format(new Date(info.time));
            holder.time.setText(dateString);

            String imageUrl = info.content.body.image;
            // A null or blank URL becomes "http", so convertToQiNiuUrl never gets null.
            if (imageUrl == null || imageUrl.trim().equals("")) {
                imageUrl = "http";
            }
            if (DebugUtils.debug) {
                Log.d(PromotionFragment.TAG, "promotion fragment image url : " + imageUrl);
            }
            // fit() scales the image to the thumbnail's measured size, so the resize done at
            // inflation decides what is shown.
            Picasso.with(parent.getContext()).load(CommonUtils.convertToQiNiuUrl(imageUrl, 2, 660, 310)).fit().into(holder.thumbnail);

            String key = info.sort.key;
            // Constant-first equals copes with a null key; HOTNEWS and SYS share one label and
            // colour.
            if ("KTV".equals(key)) {
                holder.tag.setText(fragment.getString(R.string.ratv_promotion_tag_ktv));
                holder.tag.setBackgroundColor(fragment.getResources().getColor(R.color.ratv_promotion_tag_ktv_bg));
            } else if ("VIDEO".equals(key)) {
                holder.tag.setText(fragment.getString(R.string.ratv_promotion_tag_video));
                holder.tag.setBackgroundColor(fragment.getResources().getColor(R.color.ratv_promotion_tag_video_bg));
            } else if ("HOTNEWS".equals(key) || "SYS".equals(key)) {
                holder.tag.setText(fragment.getString(R.string.ratv_promotion_tag_hotnews));
                holder.tag.setBackgroundColor(fragment.getResources().getColor(R.color.ratv_promotion_tag_hotnews_bg));
            }
        } else {
            // Missing items blank the three text views so recycled rows show no old text.
            holder.title.setText("");
            holder.time.setText("");
            holder.tag.setText("");
        }

        return convertView;
    }
}
