/*
 * Decides on each scroll callback whether the bound panel should be hidden (bindUp true) or shown,
 * by comparing the first visible row with the previous callback. playlist.requestIndex holds the
 * last first-visible index and playlistIndex the last on-screen top of the first child. The method
 * reads both values and then overwrites them. The panel is switched only when its state differs
 * and its animation has ended.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.dradato.remote.ktv.FragmentKTVPlaylist;

/**
 * Shows or hides the bound play panel depending on the scroll direction
 * of the play list.
 */
public class PlaylistScrollListener implements AbsListView.OnScrollListener {
    
    final FragmentKTVPlaylist playlist;
    
    public PlaylistScrollListener(FragmentKTVPlaylist playlist) {
        this.playlist = playlist;
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        boolean bindUp = false;
        View c = view.getChildAt(0);
        
        // screen coordinates of the first visible child
        int[] loc = new int[2];
        
        // With no child, for example an empty list, the panel is hidden.
        if (c != null) {
            c.getLocationOnScreen(loc);
            // A different first row at a higher index hides the panel. For example, requestIndex 3
            // and first 4 give -1, so bindUp. A lower index leaves bindUp false, so the panel is
            // shown.
            if (playlist.requestIndex != firstVisibleItem) {
                if (playlist.requestIndex - firstVisibleItem <= 0) {
                    bindUp = true;
                }
            } else {
                // On the same first row, a top that moved up hides the panel. For example,
                // previous 200 and now 180 give -20. An unchanged top keeps the panel's current
                // state, and with no bound panel it counts as hidden.
                int top = loc[1];
                if (top - playlist.playlistIndex <= 0) {
                    if (top == playlist.playlistIndex) {
                        if (playlist.boundFragment != null) {
                            bindUp = playlist.boundFragment.bindUp();
                        } else {
                            bindUp = true;
                        }
                    } else {
                        bindUp = true;
                    }
                }
            }
            // Stored whenever a child exists, so the next callback compares against this one.
            playlist.playlistIndex = loc[1];
        } else {
            bindUp = true;
        }
        
        if (playlist.boundFragment != null
                && playlist.boundFragment.bindUp() != bindUp) {
            // While an animation is still running the change is skipped, and a later scroll
            // callback can apply it.
            if (playlist.boundFragment.animationEnd())
            {
                if (bindUp)
                {
                    playlist.boundFragment.hidden();
                } else {
                    playlist.boundFragment.show();
                }
            }
        }
        // Updated on every callback, even when the panel was not switched.
        playlist.requestIndex = firstVisibleItem;
    }
}
