package com.dradato.remote.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over items that all use one row layout; convert fills a row.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	private final int layoutId;
	private final List<T> items;

	public CommonAdapter(int layoutId, List<T> items) {
		this.layoutId = layoutId;
		this.items = items;
	}

	public abstract void convert(ViewHolder helper, T item);

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		convert(holder, getItem(position));
		return convertView;
	}
}
