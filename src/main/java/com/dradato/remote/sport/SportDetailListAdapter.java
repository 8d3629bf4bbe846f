/*
 * Fills the rank list of the game detail screen from a list of ScoreRankData, one row per entry
 * showing the player's nickname, rank number, highest score and avatar. updateData swaps in a new
 * list and refreshes the ListView. Rows are recycled through a holder kept in the view tag.
 */
package com.dradato.remote.sport;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.game.business.game.ScoreRankData;

import java.util.ArrayList;
import com.dradato.remote.R;

public class SportDetailListAdapter extends BaseAdapter {

    ArrayList<ScoreRankData> scoreRanks;

    String scoreSuffix;

    /**
     * Kept so getView can reach the assets for the typeface.
     */
    Context context;

    public SportDetailListAdapter(Context context){
        scoreSuffix = context.getString(R.string.score);
        this.context = context;
    }

    public void updateData(ArrayList<ScoreRankData> datas){
        this.scoreRanks = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scoreRanks == null ? 0 :scoreRanks.size();
    }

    @Override
    public ScoreRankData getItem(int position) {
        // Null for an index outside 0..size-1 or when no list is set, so getView leaves that row
        // unchanged.
        return (position<0 || scoreRanks == null || !(scoreRanks.size()>0) || !(position<=(scoreRanks.size()-1))) ? null : scoreRanks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        unnamed.SportDetailViewHolder holder;

        if(convertView == null){
            holder = new unnamed.SportDetailViewHolder(this);

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sport_list_item, parent, false);

            holder.iconView = (ImageView)convertView.findViewById(R.id.photo);
            holder.scoreView = (TextView)convertView.findViewById(R.id.money);
            holder.rankView = (TextView)convertView.findViewById(R.id.name);
            holder.titleView = (TextView)convertView.findViewById(R.id.top_num);

            convertView.setTag(holder);

        }else{
            holder = (unnamed.SportDetailViewHolder)convertView.getTag();
        }

        // Runs on every bind, for new and recycled rows alike, loading the typeface from assets
        // each time.
        holder.titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "helvetica_neue_ce_thin.otf"));

        ScoreRankData data = getItem(position);
        if(data != null){
            // A new role object is built per row only to read headR. An avatar id outside 1..6
            // falls back to the same value as GRAND_MA.
            SportSystemRoleAttr role = SportSystemRoleAttr.getSportSystemRoleAttr(data.sysAvatarId);
            holder.rankView.setText(data.nickName);
            holder.titleView.setText(""+data.topNumber);
            // The score followed by the score suffix, for example 350 and then the suffix string.
            holder.scoreView.setText(data.highestScore + scoreSuffix);
            holder.iconView.setBackgroundResource(role.headR);
        }

        return convertView;
    }


}
