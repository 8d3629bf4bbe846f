/*
 * Mirrors the top-image listener but works on the button's bottomImage. On press it stops parent
 * interception, marks the image pressed, sends message 8 and calls playShake and playSound. On
 * release or cancel it sends message 9 and clears the pressed state. Returning true consumes every
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.somatic.SomaticButton;

public class SomaticSecondButtonTouchListener implements View.OnTouchListener {
    final SomaticButton button;

    public SomaticSecondButtonTouchListener(SomaticButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                button.getParent().requestDisallowInterceptTouchEvent(true);
                button.bottomImage.setPressed(true);

                button.keyHandler.sendEmptyMessage(8);
                button.connection.playShake();
                button.connection.playSound();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                button.keyHandler.sendEmptyMessage(9);
                button.bottomImage.setPressed(false);
                break;
        }
        return true;
    }
}
