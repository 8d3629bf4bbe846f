/*
 * Handler for the music list. Code 1 appends the list carried in obj to fragment.items, shows the
 * empty layout if the result is still empty or hides it otherwise, and then refreshes
 * listFragment's adapter. A null obj skips the add and the empty-layout change, and unknown codes
 * go to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dradato.remote.share.music.MediaMusicFragment;

import java.util.ArrayList;

public class SongListHandler extends Handler {
	
	final MediaMusicFragment fragment;
	private final MediaMusicFragment listFragment;
	
	public SongListHandler(MediaMusicFragment musicFragment, MediaMusicFragment mf) {
		// Handler() binds to the looper of the thread that creates it, so messages are handled on
		// that thread.
		super();
		fragment = musicFragment;
		listFragment = mf;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				if (msg.obj != null) {
					fragment.items.addAll((ArrayList<Object>) msg.obj);
					if (fragment.items.size() <= 0) {
						if (fragment.emptyLayout != null)
							fragment.emptyLayout.setVisibility(View.VISIBLE);
					} else {
						if (fragment.emptyLayout != null)
							fragment.emptyLayout.setVisibility(View.GONE);
					}
				}
				listFragment.listAdapter.notifyDataSetChanged();
				break;
	
			default:
				super.handleMessage(msg);
				break;
		}
	}

}
