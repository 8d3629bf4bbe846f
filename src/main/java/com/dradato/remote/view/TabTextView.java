package com.dradato.remote.view;

import android.content.Context;
import android.widget.TextView;

/**
 * A tab's title: one colour while the tab is selected, another while it is not.
 */
public class TabTextView extends TextView {
	private final int normalColor;
	private final int selectedColor;

	public TabTextView(Context context, int normalColor, int selectedColor) {
		super(context);
		this.normalColor = normalColor;
		this.selectedColor = selectedColor;
		setTextColor(normalColor);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		setTextColor(selected ? selectedColor : normalColor);
	}
}
