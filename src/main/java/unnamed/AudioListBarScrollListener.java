/*
 * Scroll listener that hides the audio list's bar while the list scrolls down and shows it while
 * the list scrolls up. Direction comes from the change in the first visible index. When that index
 * is unchanged, it comes from the on-screen top of the first child. Both values are compared with
 * lastFirstVisibleItem and lastItemTop, which are stored on the fragment between calls.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVAudioList;

public class AudioListBarScrollListener implements AbsListView.OnScrollListener {

    final FragmentKTVAudioList list;

    public AudioListBarScrollListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean scrollFlag = false;
        int[] location = new int[2];
        View v = view.getChildAt(0);
        if (v != null) {
            v.getLocationOnScreen(location);
            if (list.lastFirstVisibleItem != firstVisibleItem) {
                // A larger first index means downward scrolling, which hides the bar: last 3 and
                // now 5 gives 3 - 5 = -2, which is <= 0, so scrollFlag is true.
                scrollFlag = list.lastFirstVisibleItem - firstVisibleItem <= 0 ? true : false;
            } else {
                int top = location[1];
                // Same first item: if its top moved down, e.g. 120 to 150, the content is
                // scrolling up and the bar is shown. An unchanged top keeps the bar's current
                // state, or hides it when there is no bar.
                if ((top - list.lastItemTop) > 0) {
                    scrollFlag = false;
                } else {
                    if (top == list.lastItemTop) {
                        scrollFlag = list.listBar != null ? list.listBar.bindUp() : true;
                    } else {
                        scrollFlag = true;
                    }
                }
            }
            list.lastItemTop = location[1];
        } else {
            // With no child views, as on an empty list, the bar is hidden.
            scrollFlag = true;
        }

        // The bar is toggled only when the wanted state differs from bindUp() and no animation is
        // running, so repeated onScroll calls do not restart it.
        if (list.listBar != null && list.listBar.bindUp() != scrollFlag && list.listBar.animationEnd()) {
            if (scrollFlag) {
                if (DebugUtils.debug) {
                    Log.d(FragmentKTVAudioList.TAG, " hidden on audiolist ");
                }
                list.listBar.hidden();
            } else {
                list.listBar.show();
            }
        }

        list.lastFirstVisibleItem = firstVisibleItem;
    }
}
