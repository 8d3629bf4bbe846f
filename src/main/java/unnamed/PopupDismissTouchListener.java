/*
 * Dismisses the popup when a touch lands outside it. Other events return false, so the normal
 * touch handling still runs for them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    final PopupWindow pw;
    public PopupDismissTouchListener(PopupWindow pw) {
        this.pw=pw;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            pw.dismiss();
            return true;
        }
        return false;
    }
}
