/*
 * Opens the entry behind a tapped list row in ListViewActivity. Positions index directly into the
 * list given at construction, so that list must match the adapter's order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.jpush.android.ui.ListViewActivity;

import java.util.List;

public final class ItemClickOpener implements AdapterView.OnItemClickListener {

    final ListViewActivity activity;
    final List items;

    public ItemClickOpener(ListViewActivity listviewactivity, List list) {
        activity = listviewactivity;
        items = list;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The item is cast, its field q is set to false, and it is passed to a.a; the Intent
        // returned is started from the activity.
        cn.jpush.android.data.d ad = (cn.jpush.android.data.d)items.get(i);
        ad.q = false;
        Intent intent = cn.jpush.android.util.a.a(activity, ad, false);
        activity.startActivity(intent);
    }
}
