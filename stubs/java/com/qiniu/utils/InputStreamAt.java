/* Stand-in for the Qiniu Android SDK 6.x (com.qiniu.utils.InputStreamAt): the data to upload. */
package com.qiniu.utils;

public class InputStreamAt {
	private final byte[] data;

	public InputStreamAt(byte[] data) {
		this.data = data;
	}

	public byte[] readAll() {
		return data;
	}

	public long length() {
		return data.length;
	}
}
