package com.dradato.remote.share.photo;

import midetia.library.zglEngine.Texture;

/**
 * What the gallery keeps for one shown photo: its screen texture and the JPEG bytes that are sent
 * to the TV.
 */
public class DisplayItem {
	private final Texture screenImage = new Texture();
	private byte[] screenBuffer = null;

	public Texture getScreenImage() {
		return screenImage;
	}

	public synchronized byte[] getScreenBuffer() {
		return screenBuffer;
	}

	public synchronized void updateScreenBuffer(byte[] buffer) {
		screenBuffer = buffer;
	}

	void clearImage() {
		screenImage.clear();
	}

	void release() {
		screenImage.clear();
		screenImage.recycle();
		updateScreenBuffer(null);
	}
}
