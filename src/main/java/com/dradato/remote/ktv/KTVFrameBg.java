/*
 * A FrameLayout that draws a vertical dark gradient over its own area, behind its children.
 * onMeasure sizes the rectangle and rebuilds the shader for the measured height, and onDraw fills
 * that rectangle with the gradient paint.
 */
package com.dradato.remote.ktv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KTVFrameBg extends FrameLayout {

    Paint paint;
    /**
     * Starts at 1x1 and becomes the measured size of the frame on each measure pass.
     */
    Rect bounds;

    LinearGradient gradient;

    public KTVFrameBg(Context context) {
        super(context);
        initPaint();
    }

    public KTVFrameBg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public KTVFrameBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // The gradient spans from y=0 to two thirds of the height with integer division; for a
        // height of 300 it ends at y=200, its first stop (0.5) falls at y=100 so the top 100 px
        // get the first colour, and CLAMP holds the last colour from y=200 down.
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height;

        // Vertical shadow that darkens towards the bottom of the frame
        gradient = new LinearGradient(0, 0, 0, height * 2 / 3, new int[] { 0x01000000, 0x1F000000, 0x32000000, 0x43000000 },
                new float[] { 0.5f, 0.7f, 0.8f, 1f }, Shader.TileMode.CLAMP);
        // The shader is rebuilt on each measure because its end point depends on the height.
        paint.setShader(gradient);
    }

    private void initPaint() {

        paint = new Paint();
        bounds = new Rect(0, 0, 1, 1);
        // Without a background a FrameLayout skips onDraw, where the shade is painted.
        setWillNotDraw(false);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A ViewGroup draws its children after onDraw, so this rectangle lies beneath them.
        super.onDraw(canvas);

        canvas.drawRect(bounds, paint);
    }
}
