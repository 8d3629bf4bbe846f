/*
 * Closes the notice screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.notice.NoticeActivity;

public class NoticeCloseListener implements View.OnClickListener {

    final NoticeActivity activity;

    public NoticeCloseListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
