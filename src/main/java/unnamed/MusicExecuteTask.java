/*
 * Runnable that starts the music fragment's musicLoadTask by calling execute with an empty
 * argument array.
 */
package unnamed;

import com.dradato.remote.share.music.MediaMusicFragment;

public class MusicExecuteTask implements Runnable {

	final MediaMusicFragment fragment;

	public MusicExecuteTask(MediaMusicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.musicLoadTask.execute(new String[] {});
	}
}
