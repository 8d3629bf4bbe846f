/*
 * Hides the favorites list bar while scrolling down and shows it while scrolling up. Direction
 * comes from the first visible index or, when that is unchanged, from the first child's top on
 * screen. While skipScroll is set, a counted number of callbacks are swallowed: they neither move
 * the bar nor update the stored positions.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.dradato.remote.ktv.FragmentKTVFavorite;

public class FavoriteScrollListener implements AbsListView.OnScrollListener{

    final FragmentKTVFavorite favorite;

    public FavoriteScrollListener(FragmentKTVFavorite favorite) {
        this.favorite = favorite;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (favorite.skipScroll) {
            // Each swallowed callback uses up one skip; with a count of 1, this call is swallowed
            // and the next one is handled normally.
            favorite.skipScrollCount--;
            if (favorite.skipScrollCount <= 0) {
                favorite.skipScroll = false;
            }
        } else {
            boolean scrollFlag = false;
            int[] location = new int[2];
            View v = view.getChildAt(0);
            if (v != null) {
                v.getLocationOnScreen(location);

                if (favorite.lastFirstVisibleItem != firstVisibleItem) {
                    // A larger first index means scrolling down, which hides the bar: last 2 and
                    // now 4 gives -2, which is <= 0, so scrollFlag is true.
                    scrollFlag = favorite.lastFirstVisibleItem - firstVisibleItem <= 0 ? true : false;
                } else {
                    int top = location[1];
                    if ((top - favorite.lastItemTop) > 0) {
                        scrollFlag = false;
                    } else {
                        // An unchanged top keeps the bar's current state, or hides it when there
                        // is no bar.
                        if (top == favorite.lastItemTop) {
                            scrollFlag = favorite.listBar != null ? favorite.listBar.bindUp() : true;
                        } else {
                            scrollFlag = true;
                        }
                    }
                }
                favorite.lastItemTop = location[1];
            } else {
                // An empty list with no child views hides the bar.
                scrollFlag = true;
            }

            if (favorite.listBar != null && favorite.listBar.bindUp() != scrollFlag && favorite.listBar.animationEnd()) {
                if (scrollFlag) {
                    favorite.listBar.hidden();
                } else {
                    favorite.listBar.show();
                }
            }

            // Swallowed callbacks skip this line, so after a skip the first comparison uses the
            // position stored before it.
            favorite.lastFirstVisibleItem = firstVisibleItem;
        }
    }
}
