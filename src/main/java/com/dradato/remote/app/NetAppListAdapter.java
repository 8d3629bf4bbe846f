package com.dradato.remote.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

import unnamed.NetAppListViewHolder;

/**
 * One row per store app: icon, name, size and date. Null data gives an empty list.
 */
public class NetAppListAdapter extends BaseAdapter {

	ArrayList<ResponseAppStoreApkDetail> apps;

	String sizeLabel;
	String dateLabel;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

	public NetAppListAdapter(Context context) {
		sizeLabel = context.getString(R.string.running_size_label);
		dateLabel = context.getString(R.string.running_date_label);
	}

	public void updateDatas(ArrayList<ResponseAppStoreApkDetail> apps) {
		this.apps = apps;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return apps == null ? 0 : apps.size();
	}

	@Override
	public ResponseAppStoreApkDetail getItem(int position) {
		// Out of range (such as a header position) gives null.
		return apps != null && position >= 0 && position < apps.size() ? apps.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NetAppListViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.net_app_list_item, parent, false);
			holder = new NetAppListViewHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.net_app_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.net_app_name);
			holder.sizeView = (TextView) convertView.findViewById(R.id.net_app_size);
			holder.dateView = (TextView) convertView.findViewById(R.id.net_app_date);
			convertView.setTag(holder);
		} else {
			holder = (NetAppListViewHolder) convertView.getTag();
		}
		ResponseAppStoreApkDetail app = getItem(position);
		if (app != null) {
			holder.nameView.setText(app.apkName);
			holder.sizeView.setText(sizeLabel + " : " + app.apksize / 1024 / 1024 + "MB");
			// apkdate is in seconds.
			holder.dateView.setText(dateLabel + " : " + dateFormat.format(new Date(app.apkdate * 1000L)));
			Picasso.with(parent.getContext()).load(CommonUtils.convertToQiNiuUrl(app.apkIconURL, 2, 128, 128))
					.placeholder(R.drawable.load_bg).fit().centerCrop().into(holder.imageView);
		}
		return convertView;
	}

	/**
	 * Newest apk first, by apkdate.
	 */
	public static class DateOrder implements Comparator<ResponseAppStoreApkDetail> {
		@Override
		public int compare(ResponseAppStoreApkDetail l, ResponseAppStoreApkDetail r) {
			return l.apkdate == r.apkdate ? 0 : (l.apkdate < r.apkdate ? 1 : -1);
		}
	}
}
