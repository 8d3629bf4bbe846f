/*
 * Prepares and starts a photo scan of external storage for the photo fragment. It resets the
 * fragment's counter and date format, creates the media provider once with the .png, .jpg, .jpeg
 * and .bmp extensions, and re-arms the file listener. It then starts a DirectoryScanThread on the
 * external storage path. The provider and its extensions stay on the fragment between runs, while
 * the listener and search depth are set again on every run.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import com.oosictech.library.mediaprovider.MediaProvider;
import com.dradato.remote.Utils.Count;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.share.photo.MediaPhotoFragment;

import java.text.SimpleDateFormat;

/**
 * 媒体文件搜索。
 */
public class MediaScanTask implements Runnable {

    final MediaPhotoFragment fragment;

	/**
	 * 构造方法
	 * @param mPhotoFragment 图片展示Fragment。
	 */
	public MediaScanTask(MediaPhotoFragment mPhotoFragment) {
		fragment = mPhotoFragment;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		fragment.counter = new Count();
		// The format must exist before the scan starts, because FileFoundListener formats each
		// file's date with it; the pattern gives dot-separated year.month.day and
		// hour.minute.second fields.
		fragment.dateFormat = new SimpleDateFormat();
		fragment.dateFormat.applyPattern("yyyy.MM.dd HH.mm.ss");
		
    	// The provider is created only when absent, so repeated runs do not add the same
    	// extensions again.
    	if (MediaPhotoFragment.getMediaProvider(fragment) == null) {
			MediaPhotoFragment.setMediaProvider(fragment, new MediaProvider());
			MediaPhotoFragment.getMediaProvider(fragment).addFileExtends(".png");
	    	MediaPhotoFragment.getMediaProvider(fragment).addFileExtends(".jpg");
	    	MediaPhotoFragment.getMediaProvider(fragment).addFileExtends(".jpeg");
	    	MediaPhotoFragment.getMediaProvider(fragment).addFileExtends(".bmp");
		}
    	// Clears any earlier stop, so paths found in this scan are not dropped.
    	MediaPhotoFragment.getFileListener(fragment).setStopped(false);
    	MediaPhotoFragment.getMediaProvider(fragment).setMediaListener(MediaPhotoFragment.getFileListener(fragment));
    	MediaPhotoFragment.getMediaProvider(fragment).setSearchDepth(6);
    	// The scan thread starts only when a storage directory is reported; otherwise the run ends
    	// after setup.
    	if (Environment.getExternalStorageDirectory() != null) {
			if(DebugUtils.debug){
				Log.d(MediaPhotoFragment.TAG, "mnt sdcard : "+ Environment.getExternalStorageDirectory().getPath());
			}
    		new DirectoryScanThread(fragment, Environment.getExternalStorageDirectory().getPath()).start();
        }
	}

}
