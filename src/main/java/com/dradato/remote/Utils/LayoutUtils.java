package com.dradato.remote.Utils;

import android.view.View;
import android.view.ViewGroup;

public class LayoutUtils {
	/**
	 * Sizes view to targetWidth, keeping the baseWidth:baseHeight ratio of the design.
	 */
	public static void resetViewBaseX(View view, int baseWidth, int baseHeight, int targetWidth,
			ViewGroup.LayoutParams params) {
		params.width = targetWidth;
		params.height = targetWidth * baseHeight / baseWidth;
		view.setLayoutParams(params);
	}
}
