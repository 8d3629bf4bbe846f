package com.calnolix.rapoosdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.InputStream;

public class UtilsBitmap {
	/**
	 * Decodes the image file at path. Null when the path is empty, the file cannot be decoded or
	 * memory runs out.
	 */
	public static Bitmap loadBitmapFromFile(String path) {
		if (TextUtils.isEmpty(path))
			return null;
		try {
			return BitmapFactory.decodeFile(path);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Decodes the stream, which is left open. Null on a null stream, data
	 * that cannot be decoded or when memory runs out.
	 */
	public static Bitmap loadBitmapFromStream(InputStream inputStream) {
		if (inputStream == null)
			return null;
		try {
			return BitmapFactory.decodeStream(inputStream);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			return null;
		}
	}
}
