package com.dradato.remote.share.photo;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Display items by media item. Only the items named by the last clearExcept have one; get returns
 * null for any other.
 */
public class DisplayItemList {
	/** Screen textures kept before the pager trims the ones out of view. */
	static final int MAX_IMAGE_TEXTURES = 6;

	private final HashMap<MediaItem, DisplayItem> items = new HashMap<MediaItem, DisplayItem>();

	public synchronized DisplayItem get(MediaItem item) {
		return items.get(item);
	}

	public synchronized void clearAll() {
		for (DisplayItem d : items.values())
			d.release();
		items.clear();
	}

	/**
	 * Keeps the items of the list (adding those missing) and drops every other.
	 */
	public synchronized void clearExcept(List<MediaItem> keep) {
		Iterator<Map.Entry<MediaItem, DisplayItem>> it = items.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<MediaItem, DisplayItem> e = it.next();
			if (!keep.contains(e.getKey())) {
				e.getValue().release();
				it.remove();
			}
		}
		for (MediaItem item : keep) {
			if (item != null && !items.containsKey(item))
				items.put(item, new DisplayItem());
		}
	}

	public synchronized void clearImage(List<MediaItem> list) {
		for (MediaItem item : list) {
			DisplayItem d = items.get(item);
			if (d != null)
				d.clearImage();
		}
	}

	public synchronized void clearImageExcept(List<MediaItem> keep) {
		for (Map.Entry<MediaItem, DisplayItem> e : items.entrySet()) {
			if (!keep.contains(e.getKey()))
				e.getValue().clearImage();
		}
	}

	/**
	 * True once MAX_IMAGE_TEXTURES items hold a screen texture.
	 */
	public synchronized boolean imageTexFull() {
		int n = 0;
		for (DisplayItem d : items.values()) {
			if (!d.getScreenImage().isEmpty())
				n++;
		}
		return n >= MAX_IMAGE_TEXTURES;
	}

	/**
	 * Makes the item's screen texture from the decoded bitmap (on the GL thread).
	 */
	public synchronized void updateImageTexture(MediaItem item, Bitmap bitmap) {
		DisplayItem d = items.get(item);
		if (d != null && bitmap != null)
			d.getScreenImage().makeTexture(bitmap);
	}
}
