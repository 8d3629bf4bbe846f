/*
 * Requests the next page of search results whenever a scroll callback finds the last item visible.
 */
package unnamed;

import android.widget.AbsListView;

import com.dradato.remote.icntv.ICNTVSearchActivity;

public class SearchScrollListener implements AbsListView.OnScrollListener {
    final ICNTVSearchActivity activity;

    public SearchScrollListener(ICNTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0) {
            // A list that has not moved from the top never pages. For example, with 20 items,
            // first 15 and 5 visible, 15 + 5 >= 20 triggers a request; nothing here checks the
            // loading flag.
            if (firstVisibleItem != 0) {
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    switch (activity.videoSourceType) {
                        case 1:
                            activity.searchMGTV(activity.searchKey, true);
                            break;
                        default:
                            activity.addSearchVideo(activity.keyword, activity.loadedCount);
                            break;
                    }
                }
            }
        }
    }
}
