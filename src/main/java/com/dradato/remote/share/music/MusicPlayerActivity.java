/*
 * A dialog that plays one local track at a time with MediaPlayer and steps through the list of the
 * MediaMusicFragment that opened it. newInstance must receive that fragment, since onCreateView
 * asks it for the current track before anything plays. Each playItem call shows the album art, or
 * a default image, through BitmapUtil.createReflectedBitmap. It then releases the previous player
 * and prepares a new one asynchronously. The buttons, seek bar and player listeners are all built
 * with this dialog; progressUpdater runs on handler and is removed before each new track and on
 * destroy.
 */
package com.dradato.remote.share.music;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.BitmapUtil;
import com.dradato.remote.connection.RatvConnection;

import unnamed.NextTrackListener;
import unnamed.PreviousTrackListener;
import unnamed.PlayPauseListener;
import unnamed.CloseListener;
import unnamed.PlayButtonListener;
import unnamed.SeekBarListener;
import unnamed.PreparedListener;
import unnamed.CompletionListener;
import unnamed.ProgressUpdater;

public class MusicPlayerActivity extends DialogFragment {

	public static final String TAG = MusicPlayerActivity.class.getName();
	/**
	 * Replaced on each playItem and released in onDestroy; null before the first track.
	 */
	public MediaPlayer mediaPlayer;
	public static final String KEY_PATH = "path";
	public static final String KEY_ALBUM_ID = "albumid";
	public static final String KEY_TITLE = "title";
	public ImageView artworkView;
	public TextView titleView;
	public TextView artistView;
	public TextView elapsedView;
	public TextView durationView;
	public SeekBar seekBar;
	public View reflectionView;
	public View playButton;
	View previousButton;
	View nextButton;
	View closeButton;
	public int currentPosition;
	public boolean isPrepared, isPlaying, seeking;
	public RatvConnection connection;
	public Handler handler;
	public AudioItem currentItem;
	public MediaMusicFragment musicFragment;
	/**
	 * Created with the dialog; playItem and onDestroy remove its pending posts from handler.
	 */
	public Runnable progressUpdater = new ProgressUpdater(this);
	Bitmap defaultArtwork;

	/**
	 * Static entry to the private playItem, so code outside this class can start a track.
	 */
	public static void startItem(MusicPlayerActivity player,
			AudioItem audioItem) {
		player.playItem(audioItem);
	}

	/**
	 * The fragment must already hold the chosen currentPosition, since onCreateView reads the item
	 * at it.
	 */
	public static MusicPlayerActivity newInstance(MediaMusicFragment fragment) {
		MusicPlayerActivity playerActivity = new MusicPlayerActivity();
		playerActivity.musicFragment = fragment;
		return playerActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept through a rotation: a dialog the system rebuilt would have no musicFragment.
		setRetainInstance(true);
		setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
		// Decoded once and reused whenever a track has no readable album art.
		defaultArtwork = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_music_play_bg);
		handler = new Handler();
		connection = RatvConnection.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.musicplayer_layout_normal,
				container, false);

		// Must come before playItem below, which plays this item; the title text is also taken
		// from it.
		currentItem = musicFragment.getAudioItem();
		elapsedView = (TextView) rootView.findViewById(R.id.elapsed);
		artistView = (TextView) rootView.findViewById(R.id.artist);
		durationView = (TextView) rootView.findViewById(R.id.duration);
		titleView = (TextView) rootView.findViewById(R.id.title);
		titleView.setText(currentItem.title);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		nextButton = rootView.findViewById(R.id.next);
		reflectionView = rootView.findViewById(R.id.album_reflection);
		reflectionView.setBackgroundResource(R.drawable.bg_bottom);
		artworkView = (ImageView) rootView.findViewById(R.id.album_artwork);
		seekBar = (SeekBar) rootView.findViewById(R.id.seekbar);
		previousButton = rootView.findViewById(R.id.previous);

		previousButton.setOnClickListener(new PreviousTrackListener(this));
		playButton = rootView.findViewById(R.id.play);
		playButton.setOnClickListener(new PlayButtonListener(this));
		closeButton = rootView.findViewById(R.id.restore);
		closeButton.setOnClickListener(new PlayPauseListener(this, container));

		ImageView dismissView = (ImageView) rootView.findViewById(R.id.dismiss);
		dismissView.setOnClickListener(new CloseListener(this));

		// Playback starts as soon as the view is built.
		playItem(currentItem);
		nextButton.setOnClickListener(new NextTrackListener(this));

		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		return rootView;
	}

	private void playItem(AudioItem audioItem) {

		String imagePath = LocalMusic.getArtworkFromFile(getActivity(), 0,
				audioItem.albumid);
		// A missing or unreadable art file makes decodeFile return null, and the default artwork
		// is shown instead.
		Bitmap originalArtwork = BitmapFactory.decodeFile(imagePath);

		if (originalArtwork == null) {
			artworkView.setImageBitmap(BitmapUtil
					.createReflectedBitmap(defaultArtwork));
		} else {
			artworkView.setImageBitmap(BitmapUtil
					.createReflectedBitmap(originalArtwork));
		}

		// Stops the previous track's progress updates before its player is released.
		handler.removeCallbacks(progressUpdater);
		try {
			if (mediaPlayer != null) {
				// The old player is released first so two tracks never play at once and its
				// resources are freed.
				mediaPlayer.release();
				mediaPlayer = null;
			}
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(getActivity(),
					Uri.parse(audioItem.path));
			// The prepared callback is delivered later through this thread's looper, so setting
			// the listener just after prepareAsync still catches it.
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnPreparedListener(new PreparedListener(this,
					audioItem));
			mediaPlayer.setOnCompletionListener(new CompletionListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Formats milliseconds as mm:ss, or as hh:mm:ss once there is at least one hour, each part
	 * zero-padded: 75000 gives 01:15, and 3725000 gives 01:02:05.
	 */
	public static String getTimeString(long millis) {
		String result = "";
		float second = millis / 1000f;
		int s = (int) (second % 60);
		int m = (int) (millis / 1000f / 60 % 60);
		int h = (int) (millis / 1000f / 60 / 60 % 60);
		String ss = s < 10 ? "0" + s : String.valueOf(s);
		String mm = m < 10 ? "0" + m : String.valueOf(m);
		String hh = h < 10 ? "0" + h : String.valueOf(h);
		if (h > 0) {
			result = hh + ":" + mm + ":" + ss;
		} else {
			result = mm + ":" + ss;
		}
		return result;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onDestroy() {
		// Releases the player and stops progress posts. Because the instance is retained, this
		// runs on final removal and not on rotation.
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		handler.removeCallbacks(progressUpdater);
	}
}
