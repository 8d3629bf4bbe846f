/*
 * Binds ResponseAppStoreApkDetail items to game list rows, inflating each row once and reusing its
 * view holder from the tag. The constructor reads labels, sets up a yyyy.MM.dd date format and
 * derives the icon width once from the context's resources. Taps on a row's tag text go through
 * one shared ActionClickListener to the ActionClick given to setActionClick. updateData replaces
 * the whole list and redraws.
 */
package com.dradato.remote.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.LayoutUtils;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.GameListViewHolder;

public class GameListAdapter extends BaseAdapter {

	public static final String 	TAG =GameListAdapter.class.getName();

	/**
	 * Null until updateData runs, and getCount then reports 0.
	 */
	ArrayList<ResponseAppStoreApkDetail> apkDetails;

	GameListAdapter.ActionClick actionClick;

	String updateDateLabel;
	String downloadLabel;
	String sizeLabel;
	String ratingLabel;
	String commentLabel;
	String tagText;

	SimpleDateFormat dateFormat;

	int iconWidth;

	public GameListAdapter(Context context) {
		updateDateLabel = context.getResources().getString(R.string.running_date_label);
		downloadLabel = context.getResources().getString(R.string.running_download_label);
		sizeLabel = context.getResources().getString(R.string.running_size_label);
		ratingLabel = context.getResources().getString(R.string.running_rating_label);
		commentLabel = context.getResources().getString(R.string.running_comment_label);
		tagText = context.getResources().getString(R.string.running_tag_text);


		dateFormat = new SimpleDateFormat();
		dateFormat.applyPattern("yyyy.MM.dd");


		// Half the screen width minus 12 dp; a 1080 px screen at density 3 gives 540 - 36 = 504
		// px.
		iconWidth = context.getResources().getDisplayMetrics().widthPixels / 2 -
				(int) (context.getResources().getDisplayMetrics().density * 12);

	}

	/**
	 * One listener serves all rows; the row number comes from the tapped view's tag.
	 */
	View.OnClickListener actionListener = new ActionClickListener(this);

	public void setActionClick(GameListAdapter.ActionClick actionClick){
		this.actionClick=actionClick;
	}


	public void updateData(ArrayList<ResponseAppStoreApkDetail> details){
		this.apkDetails=details;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return apkDetails==null?0:apkDetails.size();
	}

	@Override
	public ResponseAppStoreApkDetail getItem(int position) {
		// Returns null instead of throwing for positions outside the list, and getView then binds
		// nothing.
		return apkDetails!=null&&apkDetails.size()>0&&position<=(apkDetails.size()-1)&&position>=0?apkDetails.get(position):null;
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the item id.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		GameListViewHolder viewHolder;
		// Views are inflated once and reused through the GameListViewHolder kept in the tag.
		if(view==null){
			viewHolder=new GameListViewHolder(this);
			LayoutInflater mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
			view = mLayoutInflater.inflate(R.layout.icntv_running_list_item, viewGroup, false);
			viewHolder.nameText= (TextView) view.findViewById(R.id.icntv_running_apk_name);
			viewHolder.dateText= (TextView) view.findViewById(R.id.icntv_running_date);
			viewHolder.sizeText= (TextView) view.findViewById(R.id.icntv_running_rating);
			viewHolder.downloadText= (TextView) view.findViewById(R.id.icntv_running_download);
			viewHolder.tagText= (TextView) view.findViewById(R.id.icntv_running_text_tag);
			viewHolder.iconImage= (ImageView) view.findViewById(R.id.icntv_running_icon);
			viewHolder.tagImage= (ImageView) view.findViewById(R.id.icntv_running_img_tag);
			viewHolder.controllerImage= (ImageView) view.findViewById(R.id.icntv_running_img_controller);
			viewHolder.backgroundView= view.findViewById(R.id.icntv_running_bg_view);
			view.setTag(viewHolder);
			FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(1, 1);
			// The icon is sized from a 316 by 156 base and iconWidth only when a row is first
			// inflated; reused rows keep that size.
			LayoutUtils.resetViewBaseX(viewHolder.iconImage, 316, 156, iconWidth, imageViewParams);
		}else{
			viewHolder= (GameListViewHolder) view.getTag();
		}
		ResponseAppStoreApkDetail info=getItem(i);
		if(info!=null){
			viewHolder.nameText.setText(info.apkName);
			// update_date is in seconds and is multiplied by 1000 for Date.
			viewHolder.dateText.setText(updateDateLabel+" : "+dateFormat.format
					(new Date(info.update_date * 1000l)));
			viewHolder.downloadText.setText(downloadLabel+" : "+info.downloadTimes);
			// Codes 1, 2, 4 and 8 choose an icon, with 1 and 8 sharing one; any other value, or
			// null, sets no icon on this pass.
			if(info.controller!=null){
				if(info.controller.equals("1")){
					viewHolder.controllerImage.setBackgroundResource(R.drawable.mobek_icon);
				}else if(info.controller.equals("2")){
					viewHolder.controllerImage.setBackgroundResource(R.drawable.game_controller);
				}else if(info.controller.equals("4")){
					viewHolder.controllerImage.setBackgroundResource(R.drawable.wandoujia_icon);//体感游戏手柄
				}else if(info.controller.equals("8")){
					viewHolder.controllerImage.setBackgroundResource(R.drawable.mobek_icon);
				}
			}
			viewHolder.tagImage.setBackgroundResource(R.drawable.game_free);
			viewHolder.tagText.setText(tagText);
			// The tag is the row's install action; it reports the row one-based.
			viewHolder.tagText.setTag(i + 1);
			viewHolder.tagText.setOnClickListener(actionListener);
			// Divides apksize twice by 1024 for the MB text; an integer apksize of 5,500,000 gives
			// 5MB.
			viewHolder.sizeText.setText(info.apksize/1024/1024+"MB");
			Picasso.with(viewGroup.getContext()).load(CommonUtils.convertToQiNiuUrl(info.bigIcon,2,289,141)).fit().into(viewHolder.iconImage);

		}
		return view;
	}

	/**
	 * Receives the one-based row number of a tapped tag; GameFragment supplies an
	 * InstallActionClickListener.
	 */
	public static interface ActionClick{
			public void actionClick(int e);
		}

	/**
	 * Passes a tap on a row's action to the ActionClick, with the row number from the view's tag.
	 */
	static class ActionClickListener implements View.OnClickListener {
		final GameListAdapter adapter;

		ActionClickListener(GameListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void onClick(View v) {
			// A tap is ignored while no ActionClick is set or when the tag is not an Integer.
			if (adapter.actionClick != null && v.getTag() instanceof Integer) {
				adapter.actionClick.actionClick((Integer) v.getTag());
			}
		}
	}
}
