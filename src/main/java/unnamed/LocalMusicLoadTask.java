/*
 * Loads the song list in the background through LocalMusic and hands it to the music fragment's
 * itemCallback handler as message code 1 on the UI thread. The constructor clears fragment.items
 * first, so SongListHandler's addAll starts from an empty list. The background step stores the
 * list in songs and returns null, which onPostExecute passes on as a null Long.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.dradato.remote.share.music.LocalMusic;
import com.dradato.remote.share.music.MediaMusicFragment;

import java.util.ArrayList;

public class LocalMusicLoadTask extends AsyncTask<Object, Long, Object> {
	
	ArrayList<Object> songs;
	final MediaMusicFragment fragment;

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected Object doInBackground(Object... params) {
		return loadSongs((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		onSongsLoaded((Long) result);
	}
	
	public LocalMusicLoadTask(MediaMusicFragment musicFragment) {
		super();
		fragment = musicFragment;
		fragment.items.clear();
	}
	
	protected Long loadSongs(String... path) {

		songs = LocalMusic.getInstance().loadSongsList(fragment.getSafeActivity(), "album");
		
		return null;
	}
	
	protected void onSongsLoaded(Long result) {
		Message m;

		// Message code 1 with the list in obj is what SongListHandler's case 1 expects; if songs
		// is null, that handler skips the add and only refreshes the adapter.
		m = fragment.itemCallback.obtainMessage(1, songs);
		fragment.itemCallback.sendMessage(m);

		super.onPostExecute(result);
	}
}
