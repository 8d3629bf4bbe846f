/*
 * A ListView that passes every touch event unchanged to ListView's own handling, so it behaves
 * like a plain ListView wherever the layouts use it.
 */
package com.dradato.remote.icntv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class IcntvListView extends ListView {

    boolean touchHandled = false;

    public IcntvListView(Context context) {
        super(context);
    }

    public IcntvListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IcntvListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
