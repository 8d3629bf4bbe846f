/*
 * Background task that calls LocalImage.getAllPhotoList with the fragment's handler and the
 * activity's content resolver. When that finishes, it posts message code 1 with no payload to the
 * same handler. The background step returns null, which onPostExecute passes on as a null Long.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.dradato.remote.share.photo.LocalImage;
import com.dradato.remote.share.photo.MediaPhotoFragment;

/**
 * 本地图片加载类
 * 从asynctask继承。
 */
public class PhotoListTask extends AsyncTask<Object, Long, Object> {
	
	MediaPhotoFragment fragment;

	public PhotoListTask(MediaPhotoFragment fragment) { this.fragment = fragment; }
	
	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected Object doInBackground(Object... params) {
		return loadAllPhotos((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		onPhotosLoaded((Long) result);
	}
	
	protected Long loadAllPhotos(String... path) {

		LocalImage.getAllPhotoList(fragment.handler, fragment.getSafeActivity().getContentResolver());
		
		
		return null;
	}
	
	protected void onPhotosLoaded(Long result) {
		Message m;

		// Code 1 without obj makes PhotoHandler skip its add step and only refresh the adapter.
		m = fragment.handler.obtainMessage(1);
		fragment.handler.sendMessage(m);

		super.onPostExecute(result);
	}
}
