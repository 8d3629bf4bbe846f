package com.dradato.remote.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class BitmapUtil {

	/**
	 * Crops an image to the largest centred circle (avatars).
	 */
	public static class RoundIconTransformation implements Transformation {

		public RoundIconTransformation(Context context) {
		}

		@Override
		public Bitmap transform(Bitmap source) {
			int size = Math.min(source.getWidth(), source.getHeight());
			Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
					(source.getHeight() - size) / 2, size, size);
			Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
			new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
			if (squared != source) {
				squared.recycle();
			}
			source.recycle();
			return result;
		}

		@Override
		public String key() {
			return "round_icon";
		}
	}

	/**
	 * The image with its mirror image below it (half its height, after a 4 px gap), fading out
	 * downwards. The source is left as it is.
	 */
	public static Bitmap createReflectedBitmap(Bitmap source) {
		final int gap = 4;
		int width = source.getWidth();
		int height = source.getHeight();
		Matrix flip = new Matrix();
		flip.preScale(1, -1);
		Bitmap reflection = Bitmap.createBitmap(source, 0, height / 2, width, height / 2, flip, false);
		Bitmap result = Bitmap.createBitmap(width, height + gap + height / 2, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(source, 0, 0, null);
		canvas.drawBitmap(reflection, 0, height + gap, null);
		reflection.recycle();
		Paint fade = new Paint();
		fade.setShader(new LinearGradient(0, height + gap, 0, result.getHeight(), 0x70ffffff, 0x00ffffff,
				Shader.TileMode.CLAMP));
		fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, height + gap, width, result.getHeight(), fade);
		return result;
	}
}
