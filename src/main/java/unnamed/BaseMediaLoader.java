/*
 * Base state for media loaders: a three-step load state that starts idle, an update timestamp that
 * starts at zero, a loaded flag read through isLoaded, and the PhotoDisplay callback given at
 * construction.
 */
package unnamed;

import com.dradato.remote.share.photo.MediaItem;

import java.util.ArrayList;

abstract class BaseMediaLoader {

	long lastUpdated;
	protected boolean loaded;
	
	final int STATE_IDLE = 0;
	final int STATE_LOADING = 1;
	final int STATE_DONE = 2;

	int state;
    protected PhotoDisplay callback = null;
	
	public BaseMediaLoader(PhotoDisplay pd) {
        state = STATE_IDLE;
        this.callback = pd;
        lastUpdated = 0;
        loaded = false;
	}

	public boolean isLoaded() {
		return loaded;
	}
	
	/**
	 * Empty hook that subclasses can override to react to newly added items.
	 */
	public void onItemsAdded(ArrayList<MediaItem> item) {
	    
	}
}
