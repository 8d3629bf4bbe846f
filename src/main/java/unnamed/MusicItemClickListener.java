/*
 * List item click handler that passes the tapped item's position to the music fragment's
 * doOpenPhotoGallery. The view and row id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.share.music.MediaMusicFragment;

public class MusicItemClickListener implements AdapterView.OnItemClickListener {
	
	final MediaMusicFragment fragment;
	
	public MusicItemClickListener(MediaMusicFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.fragment.doOpenPhotoGallery(position);
	}
}
