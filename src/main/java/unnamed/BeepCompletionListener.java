/*
 * Rewinds the beep player to its start whenever playback completes, so the next start() plays it
 * from the beginning.
 */
package unnamed;

import android.media.MediaPlayer;

import com.zxing.activity.CaptureActivity;

public class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
  final CaptureActivity activity;

  public BeepCompletionListener(CaptureActivity captureactivity) {
    super();
    this.activity = captureactivity;
  }

  @Override
  public void onCompletion(MediaPlayer mediaplayer) {
    mediaplayer.seekTo(0);
  }
}
