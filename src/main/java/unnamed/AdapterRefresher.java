/*
 * Makes the photo fragment's adapter redraw its list, and skips the call while that adapter is
 * still null.
 */
package unnamed;

import com.dradato.remote.share.photo.MediaPhotoFragment;

public class AdapterRefresher implements Runnable {

	final MediaPhotoFragment fragment;

	/**
	 * 构造方法。
	 * @param mPhotoFragment 内部指向的的MediaFragment
	 */
    public AdapterRefresher(MediaPhotoFragment mPhotoFragment) {
    	fragment = mPhotoFragment;
    }
    
    /* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// The adapter is read when run() executes, not at construction, so an adapter assigned
		// after this object was made is still used.
		if (fragment.adapter != null) {
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
