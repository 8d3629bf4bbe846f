/*
 * Scroll listener for the song list that requests more songs at the bottom and hides or shows the
 * list bar by scroll direction. Paging triggers only in listMode 2, once at least 15 rows are
 * loaded and the last row is visible. The bar logic matches AudioListBarScrollListener and shares
 * lastFirstVisibleItem and lastItemTop on the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.dradato.remote.ktv.FragmentKTVAudioList;

public class AudioListLoadMoreScrollListener implements AbsListView.OnScrollListener {

    final FragmentKTVAudioList list;

    public AudioListLoadMoreScrollListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (list.listMode == 2
                && totalItemCount >= 15 && totalItemCount  > 0) {
            // For example, first 10 plus visible 5 equals total 15, so the last row is on screen.
            // This fires on every scroll callback while the bottom is visible, so
            // addUpdateSonglist can be called many times in a row.
            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                list.addUpdateSonglist();
            }
        }

        boolean scrollFlag = false;
        int[] location = new int[2];
        View v = view.getChildAt(0);
        if (v != null) {
            v.getLocationOnScreen(location);
            if (list.lastFirstVisibleItem != firstVisibleItem) {
                // A larger first index means scrolling down, which hides the bar.
                scrollFlag = list.lastFirstVisibleItem - firstVisibleItem <= 0 ? true : false;
            } else {
                int top = location[1];
                if ((top - list.lastItemTop) > 0) {
                    scrollFlag = false;
                } else {
                    // An unchanged top keeps the bar's current state; with no bar it counts as
                    // hidden.
                    if (top == list.lastItemTop) {
                        scrollFlag = list.listBar != null ? list.listBar.bindUp() : true;
                    } else {
                        scrollFlag = true;
                    }
                }
            }
            list.lastItemTop = location[1];
        } else {
            // An empty list with no child views hides the bar.
            scrollFlag = true;
        }

        // The bar toggles only when its state differs from the wanted one and its previous
        // animation has ended.
        if (list.listBar != null && list.listBar.bindUp() != scrollFlag && list.listBar.animationEnd()) {
            if (scrollFlag) {
                list.listBar.hidden();
            } else {
                list.listBar.show();
            }
        }

        list.lastFirstVisibleItem = firstVisibleItem;
    }
}
