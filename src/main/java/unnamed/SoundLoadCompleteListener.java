/*
 * Plays the sound id it was built with when loading completes. Left and right volume are both the
 * system stream's current level over its maximum, so level 5 of 7 gives about 0.71.
 */
package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

import com.dradato.remote.connection.RatvConnection;

public class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    final RatvConnection connection;
    final int soundId;

    public SoundLoadCompleteListener(RatvConnection connection2, int soundId2) {
        this.connection = connection2;
        this.soundId = soundId2;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int i, int i2) {
        AudioManager audioManager = (AudioManager) this.connection.context.getSystemService("audio");
        float streamVolume = (float) audioManager.getStreamVolume(1) / audioManager.getStreamMaxVolume(1);
        // It plays once at priority 1 and normal rate, using this.soundId whatever sample id and
        // status arrive.
        soundPool.play(this.soundId, streamVolume, streamVolume, 1, 0, 1.0f);
    }
}
