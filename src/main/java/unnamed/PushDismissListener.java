/*
 * Click listener that passes values from the push activity to two static library helpers and then
 * finishes the activity.
 */
package unnamed;

import android.view.View;

import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.ui.PushActivity;

public final class PushDismissListener implements View.OnClickListener {
    final PushActivity activity;
    public PushDismissListener(PushActivity activity) {
        this.activity = activity;
    }
    public final void onClick(View v) {
        ServiceInterface.a(PushActivity.a(activity), 1006, activity);
        cn.jpush.android.api.m.a(activity, PushActivity.b(activity), 0);
        activity.finish();
    }
}
