/*
 * Stand-in for the Vitamio player SDK (io.vov.vitamio.widget.VideoView): a video view over the
 * platform's android.widget.VideoView, with Vitamio's long times and listener types.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends FrameLayout {
	private final android.widget.VideoView video;

	public VideoView(Context context) {
		this(context, null);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		video = new android.widget.VideoView(context);
		addView(video, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				Gravity.CENTER));
	}

	public void setVideoPath(String path) {
		video.setVideoPath(path);
	}

	public void start() {
		video.start();
	}

	public void pause() {
		video.pause();
	}

	public boolean isPlaying() {
		return video.isPlaying();
	}

	public void seekTo(long msec) {
		video.seekTo((int) msec);
	}

	public long getDuration() {
		return video.getDuration();
	}

	public long getCurrentPosition() {
		return video.getCurrentPosition();
	}

	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener l) {
		video.setOnPreparedListener(l == null ? null : new android.media.MediaPlayer.OnPreparedListener() {
			public void onPrepared(android.media.MediaPlayer mp) {
				l.onPrepared(new MediaPlayer(mp));
			}
		});
	}

	public void setOnCompletionListener(final MediaPlayer.OnCompletionListener l) {
		video.setOnCompletionListener(l == null ? null : new android.media.MediaPlayer.OnCompletionListener() {
			public void onCompletion(android.media.MediaPlayer mp) {
				l.onCompletion(new MediaPlayer(mp));
			}
		});
	}

	public void setOnErrorListener(final MediaPlayer.OnErrorListener l) {
		video.setOnErrorListener(l == null ? null : new android.media.MediaPlayer.OnErrorListener() {
			public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
				return l.onError(new MediaPlayer(mp), what, extra);
			}
		});
	}
}
