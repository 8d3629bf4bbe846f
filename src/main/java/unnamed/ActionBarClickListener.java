/*
 * Click handler set on each pager page by the adapter; a tap refreshes the activity's action bar.
 */
package unnamed;

import android.view.View;

class ActionBarClickListener implements View.OnClickListener {

    final PhotoPagerAdapter adapter;

    ActionBarClickListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        this.adapter.activity.updateActionBar();
    }
}
