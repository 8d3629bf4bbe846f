/*
 * When a SoundPool sample finishes loading, plays the sound id given at construction at the
 * current system stream volume.
 */
package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

import com.dradato.remote.share.photo.PhotoGallery;

public class SoundLoadListener
  implements SoundPool.OnLoadCompleteListener
{
  final int soundId;
  final PhotoGallery gallery;

  public SoundLoadListener(PhotoGallery g, int id)
  {
    this.gallery = g;
    this.soundId = id;
  }

  public void onLoadComplete(SoundPool soundPool, int sampleId, int status)
  {
    AudioManager am = (AudioManager)this.gallery.getSystemService("audio");
    // Stream type 1 is AudioManager.STREAM_SYSTEM. The level is scaled to 0..1, so level 5 of 7
    // plays at about 0.71 on both channels, with priority 1, no loop and normal rate.
    float volume = am.getStreamVolume(1);
    float maxVolume = am.getStreamMaxVolume(1);
    float streamVolume = volume / maxVolume;
    soundPool.play(this.soundId, streamVolume, streamVolume, 1, 0, 1.0F);
  }
}
