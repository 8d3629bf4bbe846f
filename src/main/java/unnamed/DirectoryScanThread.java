/*
 * Thread that runs the photo fragment's media provider scan over one directory path, so the scan
 * does not block the thread that starts it.
 */
package unnamed;

import com.dradato.remote.share.photo.MediaPhotoFragment;

/**
 * 搜索线程
 */
public class DirectoryScanThread extends Thread {

	private String path;
	final MediaPhotoFragment fragment;
	
	/**
	 * 构造方法
	 * @param mPhotoFragment 图片展示Fragment
	 * @param sPath 搜索路径
	 */
	public DirectoryScanThread(MediaPhotoFragment mPhotoFragment, String sPath) {
		super();
		fragment = mPhotoFragment;
		path = sPath;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {

		// If no provider has been set, the thread ends without scanning; MediaScanTask sets a
		// provider before it starts this thread.
		if (MediaPhotoFragment.getMediaProvider(fragment) != null) {
			MediaPhotoFragment.getMediaProvider(fragment).scanAllFiles(path);
		}
	}
}
