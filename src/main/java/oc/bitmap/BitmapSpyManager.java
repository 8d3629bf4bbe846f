package oc.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

/**
 * Keeps track of the bitmaps it decodes or is given, so they can be recycled through it.
 */
public class BitmapSpyManager {
	private final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	// attached as not recyclable
	private final ArrayList<Bitmap> keep = new ArrayList<Bitmap>();

	public synchronized boolean hasBitmap(Bitmap bitmap) {
		return bitmaps.contains(bitmap);
	}

	/**
	 * Tracks the bitmap. With recyclable false it is only dropped by recycle, never recycled.
	 */
	public synchronized void attach(Bitmap bitmap, boolean recyclable) {
		if (bitmap != null && !bitmaps.contains(bitmap)) {
			bitmaps.add(bitmap);
			if (!recyclable) {
				keep.add(bitmap);
			}
		}
	}

	/**
	 * Decodes with the given config; null when the bytes can't be decoded or memory runs out.
	 * collectFirst runs the garbage collector before decoding (the retry after a null result).
	 * attach tracks the new bitmap.
	 */
	public Bitmap decodeByteArray(byte[] data, int offset, int length, Bitmap.Config config,
			boolean collectFirst, boolean attach) {
		if (data == null || length <= 0) {
			return null;
		}
		if (collectFirst) {
			System.gc();
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeByteArray(data, offset, length, options);
		} catch (OutOfMemoryError e) {
			return null;
		}
		if (attach) {
			attach(bitmap, true);
		}
		return bitmap;
	}

	/**
	 * Stops tracking the bitmap and recycles it, unless it was attached as not recyclable.
	 */
	public synchronized void recycle(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		bitmaps.remove(bitmap);
		if (!keep.remove(bitmap) && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
