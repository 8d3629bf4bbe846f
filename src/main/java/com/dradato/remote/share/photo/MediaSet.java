package com.dradato.remote.share.photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.MediaItemComparator;

/**
 * The photos of one folder, newest first. A file outside the folder is not taken, and a path
 * already in the set is not added twice.
 */
public class MediaSet {
	private final String folder;
	private final ArrayList<MediaItem> children = new ArrayList<MediaItem>();
	private final MediaItemComparator comparator = new MediaItemComparator(this);
	private int nextId = 0;

	public MediaSet(String folder) {
		this.folder = new File(folder).getAbsolutePath();
	}

	public synchronized void addChild(String path, long modified) {
		File file = new File(path);
		if (!folder.equals(file.getAbsoluteFile().getParent()) || getChildIndex(path) >= 0)
			return;
		MediaItem item = new MediaItem(path, modified);
		item.id = nextId++;
		children.add(item);
		Collections.sort(children, comparator);
	}

	public synchronized void removeAllItems() {
		children.clear();
	}

	public synchronized int getChildCount() {
		return children.size();
	}

	/**
	 * Index of the item with this path, or -1.
	 */
	public synchronized int getChildIndex(String path) {
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).getPath().equals(path))
				return i;
		}
		return -1;
	}

	/**
	 * The item at index, or null outside 0..count-1.
	 */
	public synchronized MediaItem getChildren(int index) {
		if (index < 0 || index >= children.size())
			return null;
		return children.get(index);
	}

	/**
	 * Index of the item, or -1.
	 */
	public synchronized int getChildren(MediaItem item) {
		return children.indexOf(item);
	}
}
