/*
 * A VideoView subclass that only passes its three constructors to the platform and adds two public
 * static ints, WIDTH and HEIGHT, starting at 0 and shared by all instances.
 */
package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullVideoView extends VideoView {
    public static int WIDTH = 0;
    public static int HEIGHT = 0;

    public FullVideoView(Context context) {
        super(context);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
