/*
 * On the first event of a gesture it calls forbidIntercept(true) on the main activity's slide
 * menu. Because it returns true for every event, the view consumes the gesture and later MOVE and
 * UP events keep arriving here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.somatic.KeyTouchPadFragment;

public class PadTouchListener implements View.OnTouchListener {
    final KeyTouchPadFragment fragment;

    public PadTouchListener(KeyTouchPadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ((MainActivity) fragment.getActivity()).mSlideMenu.forbidIntercept(true);
                break;
        }
        return true;
    }
}
