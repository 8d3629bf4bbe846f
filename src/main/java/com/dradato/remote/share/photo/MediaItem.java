package com.dradato.remote.share.photo;

/**
 * One photo file of a MediaSet. Width and height are known once its bitmap has been decoded, and
 * orientation holds the EXIF rotation in degrees.
 */
public class MediaItem {
	public int id;
	public long modifyDate;
	public int orientation;
	private final String path;
	private int width;
	private int height;

	public MediaItem(String path, long modified) {
		this.path = path;
		this.modifyDate = modified;
	}

	public String getPath() {
		return path;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void updateBitmapDim(int w, int h) {
		width = w;
		height = h;
	}
}
