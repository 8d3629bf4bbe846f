/*
 * Frame layout that draws a one-pixel outline around its own measured bounds, in red until another
 * colour is set.
 */
package com.dradato.remote.icntv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class FrameView extends FrameLayout {


    /**
     * Size cached in onMeasure for onDraw; the outline ends at size minus one so the right and
     * bottom strokes stay inside the view, e.g. a 200-pixel-wide view draws up to x = 199.
     */
    int measuredWidth;
    int measuredHeight;
    Paint paint = new Paint();

    Rect frameRect;

    public FrameView(Context context) {
        super(context);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        frameRect = new Rect(0, 0, 200, 200);
        // A FrameLayout skips onDraw unless this is cleared, and the outline is drawn there.
        setWillNotDraw(false);
    }

    /**
     * Calls invalidate so the new colour shows on the next draw without a relayout.
     */
    public void setFramePaintColor(int color){
        paint.setColor(color);
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0 , 0,measuredWidth - 1, measuredHeight - 1, paint);
    }
}
