/*
 * Plays one local video with a Vitamio VideoView, taking the path and title from the "videoPath"
 * and "videoName" extras that MediaVideoFragment sets. onCreate binds the control views and
 * attaches listeners built with this activity for overlay taps, seeking, closing and the
 * backward_screen button. startPlayback then registers the player's prepared, error and completion
 * listeners and sets the path. The public fields are the state those listener objects share with
 * the activity. onPause saves the playback position and onResume seeks back to it.
 */
package com.dradato.remote.share.video;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.connection.RatvConnection;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.VideoView;

import unnamed.VideoShareOnTvButtonListener;
import unnamed.VideoPlayerCloseClickListener;
import unnamed.PlayPauseClickListener;
import unnamed.VideoSeekBarListener;
import unnamed.VideoPreparedListener;
import unnamed.VideoErrorListener;
import unnamed.VideoCompletionListener;
import unnamed.VideoProgressUpdater;

public class VideoPlayerActivity extends AnimActivity {
	public static final String TAG = VideoPlayerActivity.class.getName();

	public static final String KEY_ALBUM_ID = "albumid";
	public static final String KEY_PATH = "path";
	public static final String KEY_TITLE = "title";

	public String videoName;
	public String videoPath;

	public VideoView videoView;
	public ImageView playIcon;
	public TextView currentTimeView, durationView;
	public boolean isCompleted;
	public SeekBar progressBar;
	public int playState;
	TextView titleView;
	View backButton;
	public LinearLayout controlBar;
	View videoOverlay;
	/**
	 * startPlayback and onPause remove any pending run of this Runnable from handler.
	 */
	public Runnable hideControlsTask = new VideoProgressUpdater(this);
	public Handler handler;
	public RatvConnection connection;
	public boolean isLocked;
	
	boolean isPaused;
	boolean wasPlaying;
	long historyDuration;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 检查是否安装了Vitamio解码库
		if (!LibsChecker.checkVitamioLibs(this))
			return;

		// Reached only when LibsChecker reports the Vitamio libraries as present; otherwise
		// onCreate ends with no views bound.
		videoName = getIntent().getStringExtra("videoName");
		videoPath = getIntent().getStringExtra("videoPath");
		handler = new Handler();
		connection = RatvConnection.getInstance(this);
		setContentView(R.layout.layout_video_player);
		controlBar = (LinearLayout) findViewById(R.id.control_container);
		videoView = (VideoView) findViewById(R.id.surface_view);
		currentTimeView = (TextView) findViewById(R.id.current_time);
		durationView = (TextView) findViewById(R.id.total_time);
		titleView = (TextView) findViewById(R.id.device_name);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		
		playIcon = (ImageView) findViewById(R.id.video_play);
		playIcon.setBackgroundResource(2130837616);
		backButton = findViewById(R.id.backward_screen);

		// overlay for only callback onClick message
		videoOverlay = findViewById(R.id.overlay_for_controlbar);
		videoOverlay.setOnClickListener(new PlayPauseClickListener(this));

		progressBar = (SeekBar) findViewById(R.id.seekbar);

		ImageView videoBack = (ImageView) findViewById(R.id.device_top_menu);
		videoBack.setOnClickListener(new VideoPlayerCloseClickListener(this));

		backButton.setOnClickListener(new VideoShareOnTvButtonListener(this));
		progressBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
		
		startPlayback(videoName, videoPath);
	}

	/**
	 * The listeners are attached before setVideoPath, so the callbacks for this path reach them.
	 */
	private void startPlayback(String name, String vPath) {
		titleView.setText(name);
		handler.removeCallbacks(hideControlsTask);
		
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setVideoPath(vPath);
        videoView.requestFocus();
	}

	/**
	 * Works in float seconds. 3,725,000 ms gives 5 s, 2 min and 1 h, so "01:02:05"; 65,000 ms has
	 * no hours and gives "01:05". Each part is padded to two digits, and hours are taken modulo
	 * 60.
	 */
	public static String getTimeString(long millisecond) {
		int seconds = (int) (millisecond / 1000.0f % 60);
		int minutes = (int) (millisecond / 1000.0f / 60 % 60);
		int hours = (int) (millisecond / 1000.0f / 60 / 60 % 60);

		String sSecond = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
		String sMinute = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
		String sHour = hours < 10 ? "0" + hours : String.valueOf(hours);

		return hours > 0 ? sHour + ":" + sMinute + ":" + sSecond : sMinute + ":" + sSecond;
	}
	
	@Override
	public void onPause() {
		if (DebugUtils.debug) Log.d(TAG, "video share activity pause!");
		isPaused = true;
		if (videoView != null){
			// The position is saved before super.onPause so that onResume can restore it.
			wasPlaying = videoView.isPlaying();
			historyDuration = videoView.getCurrentPosition();
		}
		handler.removeCallbacks(hideControlsTask);
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (DebugUtils.debug) Log.d(TAG, "video share activity resume! historyDuration : " + historyDuration);
		if (isPaused){
			// The seek is skipped while the duration reads 0. isPaused is then cleared, so only a
			// resume that follows a pause seeks.
			if (videoView != null && (int)videoView.getDuration() != 0){
				videoView.seekTo((int)historyDuration);
			}
			isPaused = false;
		}
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        isPaused = false;
        wasPlaying = false;
    }
}
