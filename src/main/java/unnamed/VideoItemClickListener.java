/*
 * Passes the clicked entry's adapter position to the fragment's doOpenPhotoGallery; the clicked
 * view and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.share.video.MediaVideoFragment;

public class VideoItemClickListener implements AdapterView.OnItemClickListener{
	final MediaVideoFragment fragment;
	public VideoItemClickListener(MediaVideoFragment fragment)
	{
		this.fragment =fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.doOpenPhotoGallery(position);
	}

}
