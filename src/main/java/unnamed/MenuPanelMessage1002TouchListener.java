/*
 * Makes the panel's second button act as a held key. Touch down marks it pressed, sends message
 * 1002 to the key handler and plays feedback. Up or cancel unpresses it and removes any pending
 * 1002 messages.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.view.KeyMenuPanel;

public class MenuPanelMessage1002TouchListener implements View.OnTouchListener {

    final KeyMenuPanel panel;

    public MenuPanelMessage1002TouchListener(KeyMenuPanel panel){
        this.panel=panel;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without this, a parent could intercept the gesture, and the release branch below
                // might never run.
                panel.getParent()
                .requestDisallowInterceptTouchEvent(true);
                panel.button2.setPressed(true);
                panel.keyHandler.sendEmptyMessage(1002);
                panel.connection.playShake();
                panel.connection.playSound();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                panel.button2.setPressed(false);
                // Clears any 1002 still queued, so the handler stops acting on this key once it is
                // released.
                panel.keyHandler.removeMessages(1002);
                break;
        }
        return true;
    }

}
