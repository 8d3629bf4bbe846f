/*
 * On every global layout pass of the view tree it is registered on, this calls computeScrollY() on
 * the fragment's category list view.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.dradato.remote.ktv.FragmentKTVAudioList;

public class ScrollSyncLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final FragmentKTVAudioList list;

    public ScrollSyncLayoutListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onGlobalLayout() {
        FragmentKTVAudioList.getCategoryListView(list).computeScrollY();
    }
}
