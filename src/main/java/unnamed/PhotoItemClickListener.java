/*
 * Item-click listener for the photo thumbnails that opens the gallery at the clicked position
 * through the fragment's doOpenPhotoGallery; only the position is passed on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.share.photo.MediaPhotoFragment;

/*
 * 缩略图点击事件
 */
public class PhotoItemClickListener implements AdapterView.OnItemClickListener {

	final MediaPhotoFragment fragment;
	
	/**
	 * 构造方法。
	 * @param photoFragment 其指向的图片展示Fragment。
	 */
	public PhotoItemClickListener(MediaPhotoFragment photoFragment) {
		fragment = photoFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.doOpenPhotoGallery(position);
	}
}
