/*
 * Makes the panel's first button act as a held key. On touch down it shows the pressed state,
 * sends message 1001 to the panel's key handler and plays shake and sound feedback. On up or
 * cancel it clears the pressed state and drops any 1001 messages still queued.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.view.KeyMenuPanel;

public class MenuPanelMessage1001TouchListener implements View.OnTouchListener {

    final KeyMenuPanel panel;

    public MenuPanelMessage1001TouchListener(KeyMenuPanel panel){
        this.panel=panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents from stealing the gesture, so the matching up or cancel event
                // reaches this listener.
                panel.getParent()
                .requestDisallowInterceptTouchEvent(true);
                panel.button1.setPressed(true);
                panel.keyHandler.sendEmptyMessage(1001);
                panel.connection.playShake();
                panel.connection.playSound();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                panel.button1.setPressed(false);
                // Any 1001 message still waiting in the handler's queue is discarded, so none is
                // handled after the finger lifts.
                panel.keyHandler.removeMessages(1001);
                break;
        }
        return true;
    }

}
