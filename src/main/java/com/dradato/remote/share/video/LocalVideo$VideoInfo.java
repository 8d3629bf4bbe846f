package com.dradato.remote.share.video;

/**
 * Holds the LocalVideo passed in; nothing else is stored.
 */
public class LocalVideo$VideoInfo {
	final LocalVideo video;
	public LocalVideo$VideoInfo(LocalVideo video) {
		this.video = video;
	}
}
