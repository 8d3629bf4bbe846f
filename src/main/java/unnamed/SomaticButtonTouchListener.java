/*
 * Handles touches for a SomaticButton's top image. On press it stops the parent from intercepting,
 * marks topImage pressed, sends message 6 to the key handler and calls playShake and playSound. On
 * release or cancel it sends message 7 and clears the pressed state. Returning true consumes every
 * event, so the release arrives here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.somatic.SomaticButton;

public class SomaticButtonTouchListener implements View.OnTouchListener {
    final SomaticButton button;

    public SomaticButtonTouchListener(SomaticButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                button.getParent().requestDisallowInterceptTouchEvent(true);
                button.topImage.setPressed(true);

                button.keyHandler.sendEmptyMessage(6);
                button.connection.playShake();
                button.connection.playSound();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                button.keyHandler.sendEmptyMessage(7);
                button.topImage.setPressed(false);
                break;
        }
        return true;
    }
}
