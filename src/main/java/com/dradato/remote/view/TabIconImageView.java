package com.dradato.remote.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * A tab's icon: one image while the tab is selected, another while it is not.
 */
public class TabIconImageView extends ImageView {
	private final int normalIcon;
	private final int selectedIcon;

	public TabIconImageView(Context context, int normalIcon, int selectedIcon) {
		super(context);
		this.normalIcon = normalIcon;
		this.selectedIcon = selectedIcon;
		setImageResource(normalIcon);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		setImageResource(selected ? selectedIcon : normalIcon);
	}
}
