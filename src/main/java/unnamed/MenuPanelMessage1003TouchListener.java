/*
 * Makes the panel's third button act as a held key. Touch down marks it pressed, sends message
 * 1003 to the key handler and plays shake and sound. Up or cancel unpresses it and removes queued
 * 1003 messages.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.view.KeyMenuPanel;

public class MenuPanelMessage1003TouchListener implements View.OnTouchListener {

    final KeyMenuPanel panel;

    public MenuPanelMessage1003TouchListener(KeyMenuPanel panel){
        this.panel=panel;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Prevents parent interception, so the release case is delivered here and the
                // button does not stay pressed.
                panel.getParent()
                .requestDisallowInterceptTouchEvent(true);
                panel.button3.setPressed(true);
                panel.keyHandler.sendEmptyMessage(1003);
                panel.connection.playShake();
                panel.connection.playSound();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                panel.button3.setPressed(false);
                // Drops any pending 1003 messages, so nothing for this key is handled after
                // release.
                panel.keyHandler.removeMessages(1003);
                break;
        }
        return true;
    }

}
