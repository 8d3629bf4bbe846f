package com.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dradato.remote.R;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: darkens all but the framing square, outlines it, sweeps a laser
 * line across it and marks the points the decoder finds on the way.
 */
public final class ViewfinderView extends View implements ResultPointCallback {

	private static final int[] LASER_ALPHA = { 0, 64, 128, 192, 255, 192, 128, 64 };
	private static final long ANIMATION_DELAY = 100L;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int maskColor;
	private final int frameColor;
	private final int laserColor;
	private final int pointColor;
	private int laserAlpha;
	private List<ResultPoint> possiblePoints = new ArrayList<ResultPoint>();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskColor = context.getResources().getColor(R.color.viewfinder_mask);
		frameColor = context.getResources().getColor(R.color.viewfinder_frame);
		laserColor = context.getResources().getColor(R.color.viewfinder_laser);
		pointColor = context.getResources().getColor(R.color.possible_result_points);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		CameraManager manager = CameraManager.get();
		Rect frame = manager == null ? null : manager.getFramingRect();
		if (frame == null) {
			return;
		}
		int width = getWidth();
		int height = getHeight();
		paint.setColor(maskColor);
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		paint.setColor(frameColor);
		canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
		canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
		canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
		canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);

		paint.setColor(laserColor);
		paint.setAlpha(LASER_ALPHA[laserAlpha]);
		laserAlpha = (laserAlpha + 1) % LASER_ALPHA.length;
		int middle = frame.height() / 2 + frame.top;
		canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);

		List<ResultPoint> points;
		synchronized (this) {
			points = possiblePoints;
			possiblePoints = new ArrayList<ResultPoint>();
		}
		// the points lie in the decoded crop of the preview frame
		Rect preview = manager.getFramingRectInPreview();
		float scaleX = frame.width() / (float) preview.width();
		float scaleY = frame.height() / (float) preview.height();
		paint.setAlpha(255);
		paint.setColor(pointColor);
		for (ResultPoint point : points) {
			canvas.drawCircle(frame.left + point.getX() * scaleX, frame.top + point.getY() * scaleY, 6.0f, paint);
		}
		postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
	}

	public void drawViewfinder() {
		invalidate();
	}

	/** Called on the decode thread for each point a decoder finds. */
	@Override
	public synchronized void foundPossibleResultPoint(ResultPoint point) {
		possiblePoints.add(point);
	}
}
