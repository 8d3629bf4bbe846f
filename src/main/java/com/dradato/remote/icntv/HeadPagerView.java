/*
 * ViewPager that decides from raw screen X coordinates when to take a touch gesture away from its
 * children. A press inside a margin at either screen edge is intercepted at once. A later drag
 * farther than interruptValue pixels from the press point is also intercepted. Otherwise the
 * ViewPager's own decision stands. setEdge stores the edge margins, taken from XML dimensions or
 * the defaults. setCanScroll decides whether children are really asked if they can scroll.
 */
package com.dradato.remote.icntv;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;

public class HeadPagerView extends ViewPager {

    /**
     * Starts false, so canScroll answers true for every view until setCanScroll(true) is called;
     * ViewPager reads true as a child that can scroll by dx.
     */
    boolean scrollEnabled;
    public static final int DEFAULT_LEFT = 30;
    public static final int DEFAULT_RIGHT = 30;
    public static final int DEFAULT_INTERRUPT_VALUE = 10;

    float downX;
    /**
     * leftEdge is a distance from the left screen edge, while rightEdge holds an absolute X:
     * screen width minus the right margin, e.g. 1080 - 30 = 1050.
     */
    int leftEdge;
    int rightEdge;
    MainActivity mainActivity;
    public final static String TAG = HeadPagerView.class.getName();
    int interruptValue;

    public void setCanScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public HeadPagerView(Context context) {
        super(context);
        setEdge(DEFAULT_LEFT,DEFAULT_RIGHT,DEFAULT_INTERRUPT_VALUE);
    }

    public HeadPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = null;
        int right = 0;
        int interruptValue = 0;
        int left = 0;
        try {
            a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.icntvpage);
            // getDimension returns the default as given, so the defaults act as raw pixels while
            // XML values are converted to pixels.
            left = (int) a.getDimension(R.styleable.icntvpage_leftEdge, DEFAULT_LEFT);
            right = (int) a.getDimension(R.styleable.icntvpage_rightEdge, DEFAULT_RIGHT);
            interruptValue = (int) a.getDimension(R.styleable.icntvpage_interruptValue, DEFAULT_INTERRUPT_VALUE);
            if (DebugUtils.debug) {
                Log.d(TAG, "head page edge left : " + left + " , right : " + right
                        + " , interruptValue : " + interruptValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        // A missing or non-positive margin falls back to 30 pixels. interruptValue gets no such
        // fallback, so after a failed read it is 0 and any movement is intercepted.
        if(left <= 0){
            left = DEFAULT_LEFT;
        }
        if(right <= 0){
            right = DEFAULT_RIGHT;
        }
        setEdge(left,right,interruptValue);
    }

    public void setMainActivity(MainActivity activity) {
        this.mainActivity = activity;
    }
    public void setEdge(int left, int right,int interruptValue) {
        this.leftEdge = left;
        // Uses the full display width rather than this view's width, because touches are compared
        // against raw screen coordinates.
        this.rightEdge  = getResources().getDisplayMetrics().widthPixels  - right;
        if(DebugUtils.debug){
            Log.d("Tag","head page right : " + rightEdge);
        }
        this.interruptValue = interruptValue;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (!scrollEnabled) {
            return true;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Super runs first for every event so ViewPager keeps its own drag tracking even when this
        // method then returns true.
        boolean handledSuper = super.onInterceptTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                // With leftEdge 30 and rightEdge 1050, a press at raw X 20 or 1060 is intercepted,
                // while one at 500 falls through to the ViewPager's own decision.
                if (downX < leftEdge || downX > rightEdge) {
                    if (DebugUtils.debug) {
                        Log.d(TAG, " onInterceptTouchEvent down return true ");
                    }
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX();
                // Distance in either direction from the press point; vertical motion plays no
                // part.
                float offset = Math.abs(downX - moveX);
                if (offset > interruptValue) {
                    if (DebugUtils.debug) {
                        Log.d(TAG, " onInterceptTouchEvent move  return true ");
                    }
                    return true;
                }

                break;
        }

        return handledSuper;
    }

}
