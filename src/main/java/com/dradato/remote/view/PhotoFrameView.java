package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The frame a loaded photo is shown in (the target of unnamed.PhotoLoadParams). Its callers call
 * none of its members.
 */
public class PhotoFrameView extends ImageView {

	public PhotoFrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
