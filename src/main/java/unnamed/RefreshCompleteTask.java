/*
 * Runnable that ends the fragment's pull-to-refresh animation, and does nothing when
 * pullToRefreshList is null.
 */
package unnamed;

import com.dradato.remote.app.NetAppFragment;

public class RefreshCompleteTask implements Runnable { 
    final NetAppFragment fragment;
    
    public RefreshCompleteTask(NetAppFragment fragment) { 
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        if (fragment.pullToRefreshList != null) {
            fragment.pullToRefreshList.onRefreshComplete();
        }
    }
}
