/*
 * On click, calls x.b() and then finishes the PushActivity it was given.
 */
package unnamed;

import android.view.View;

import cn.jpush.android.ui.PushActivity;

public final class PushCloseListener implements View.OnClickListener {

    final PushActivity activity;

    public PushCloseListener(PushActivity pushactivity) {
        super();
        activity = pushactivity;
    }

    @Override
    public final void onClick(View view) {
        cn.jpush.android.util.x.b();
        activity.finish();
    }
}
