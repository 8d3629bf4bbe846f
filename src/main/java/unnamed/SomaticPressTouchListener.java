/*
 * On press it calls forbidIntercept(true) on the main activity's slide menu and marks the stored
 * view pressed. It then sends message 1002 to the fragment's key handler and calls playShake and
 * playSound. Release or cancel only clears the pressed state and sends no message. The pressed
 * state goes to the view given at construction, not necessarily the touched one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.somatic.SomaticFragment;

public class SomaticPressTouchListener implements View.OnTouchListener {
    final SomaticFragment fragment;
    final View view;

    public SomaticPressTouchListener(SomaticFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ((MainActivity) fragment.getActivity()).mSlideMenu.forbidIntercept(true);
                view.setPressed(true);

                fragment.keyHandler.sendEmptyMessage(1002);
                fragment.connection.playShake();
                fragment.connection.playSound();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                break;
        }
        return true;
    }
}
