/*
 * Supplies the rows of a game list to a ListView: a caller hands over a list of GameData through
 * updateDatas, and getView inflates or reuses one row per entry and fills it with the game's
 * description, cover picture, innings, winning streak, highest score and rank. The label strings
 * and the cover width are read once from the Context in the constructor and reused for every row.
 * Rows are recycled through a holder stored as the view tag, so each text and the icon are set
 * again whenever an entry exists for the position.
 */
package com.dradato.remote.sport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.game.business.game.GameDetailInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.LayoutUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SportAppListAdapter extends BaseAdapter {

    public static final String TAG = SportAppListAdapter.class.getName();

    public static final int TYPE_NORMAL = 0x00;
    public static final int TYPE_HEAD = 0X01;


    /**
     * Held by reference, not copied. It is null until updateDatas is first called, and getCount
     * and getItem treat that as an empty list.
     */
    ArrayList<GameData> gameDatas;
    String inningsLabel;
    String winningStreakLabel;
    String highestScoreLabel;
    String rankLabel;

    int imageWidth;
    public SportAppListAdapter(Context context){
        inningsLabel = context.getString(R.string.sport_total_part);
        winningStreakLabel = context.getString(R.string.sport_sery_win);
        highestScoreLabel = context.getString(R.string.sport_max_score);
        rankLabel = context.getString(R.string.sport_my_order);

        int dw = context.getResources().getDisplayMetrics().widthPixels;
        float dd = context.getResources().getDisplayMetrics().density;
        // Half the screen width less 12 dp. For example, a 1080 px wide screen at density 3.0
        // gives 540 - 36 = 504 px.
        imageWidth = (dw/2) - (int)(12*dd);
    }

    public void updateDatas(ArrayList<GameData> gameDatas){
        // Replaces the list reference and makes the ListView ask again for the count and the rows.
        // Passing null empties the list.
        this.gameDatas = gameDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gameDatas == null ? 0 :gameDatas.size();
    }

    @Override
    public GameData getItem(int position) {
        // Returns null rather than throwing when the list is null or empty, and for any index
        // outside 0..size-1, such as position 5 on a 5-element list. getView then leaves that
        // row's content as it was.
        return (position<0 || gameDatas == null || !(gameDatas.size()>0) || !(position<=(gameDatas.size()-1))) ? null : gameDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        unnamed.SportAppViewHolder holder;

        // A new row has its child views looked up once and cached in the holder. A recycled row
        // takes the holder back from its tag, which avoids repeated findViewById calls.
        if(convertView == null){
            holder = new unnamed.SportAppViewHolder(this);
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sport_list_item, parent, false);

            holder.iconView = (ImageView)convertView.findViewById(R.id.sport_cover);
            holder.nameView = (TextView)convertView.findViewById(R.id.sport_title);
            holder.timeView = (TextView)convertView.findViewById(R.id.sport_total_part);
            holder.scoreView = (TextView)convertView.findViewById(R.id.sport_sery_win);
            holder.rankView = (TextView)convertView.findViewById(R.id.sport_max_score);
            holder.detailView = (TextView)convertView.findViewById(R.id.sport_my_order);

            convertView.setTag(holder);
            // Placeholder 1x1 params, passed to LayoutUtils with a 316 by 156 base and the
            // computed imageWidth. This runs only when a row is first inflated, so a recycled row
            // keeps what it was given then.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);

            LayoutUtils.resetViewBaseX(
                    holder.iconView,
                    316,
                    156,
                    imageWidth,
                    params
            );
        }else{
            holder = (unnamed.SportAppViewHolder)convertView.getTag();
        }

        // Hidden on every bind, so the winning-streak text set below does not show in this list.
        holder.scoreView.setVisibility(View.GONE);

        GameData data = getItem(position);
        if(data != null){
            holder.nameView.setText(data.gameDetail.description);
            // Only values starting with "http" are loaded. Otherwise any pending load is cancelled
            // and the icon is cleared, so a recycled row does not keep the image it last had.
            if(data.gameDetail.gamePic != null && data.gameDetail.gamePic.startsWith("http")){
                Picasso
                        .with(parent.getContext())
                        .load(data.gameDetail.gamePic)
                        .fit()
                        .into(holder.iconView);
            }else{
                Picasso.with(parent.getContext()).cancelRequest(holder.iconView);
                holder.iconView.setImageDrawable(null);
            }
            // Each line is the label, " : ", then the raw value, for example the innings label
            // followed by " : 12".
            holder.timeView.setText(inningsLabel + " : " + data.gameDetail.innings);
            holder.scoreView.setText(winningStreakLabel + " : " + data.gameDetail.winningStreak);
            holder.rankView.setText(highestScoreLabel + " : " +  data.gameDetail.highestScore);
            // A rank of 0 is shown as "--" instead of a number.
            if(data.rank == 0){
                holder.detailView.setText(rankLabel + " :  -- ");
            }else{
                holder.detailView.setText(rankLabel + " : " + data.rank);
            }
        }

        return convertView;
    }

    /**
     * Every position reports TYPE_NORMAL, so all rows share one recycled layout, and TYPE_HEAD is
     * not returned here.
     */
    @Override
    public int getItemViewType(int position) {
        if(position>=0 && gameDatas != null && gameDatas.size()>0 && position>(gameDatas.size()-1)){

        }
        return TYPE_NORMAL;
    }

    /**
     * Pairs a game's detail record with the player's rank in that game. A rank of 0 is displayed
     * as "--".
     */
    public static class GameData{
        public GameDetailInfo gameDetail;
        public long rank;
    }
}
