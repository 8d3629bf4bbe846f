package com.dradato.remote.view;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the views of one list row, found once.
 */
public class ViewHolder {
	private final SparseArray<View> views = new SparseArray<View>();
	final View convertView;

	public ViewHolder(View convertView) {
		this.convertView = convertView;
		convertView.setTag(this);
	}

	public View findViewById(int id) {
		View view = views.get(id);
		if (view == null) {
			view = convertView.findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
