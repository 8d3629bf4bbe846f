/*
 * Button handler that closes the photo pager screen by finishing the activity it was given.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.photo.PhotoViewPagerActivity;

public class PhotoPagerCloseClickListener implements View.OnClickListener{


	final PhotoViewPagerActivity activity;

	public PhotoPagerCloseClickListener(PhotoViewPagerActivity activity){
		this.activity =activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
