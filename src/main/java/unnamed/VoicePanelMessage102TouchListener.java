/*
 * Makes the panel's second row act as a held key. Touch down presses the row, sends message 102 to
 * the key handler and plays feedback. Up or cancel releases the row and removes pending 102
 * messages.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.view.KeyVoicePanel;

public class VoicePanelMessage102TouchListener implements View.OnTouchListener {

    final KeyVoicePanel panel;

    public VoicePanelMessage102TouchListener(KeyVoicePanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from intercepting, so the up or cancel event arrives
                // here.
                panel.getParent()
                .requestDisallowInterceptTouchEvent(true);
                panel.row2.setPressed(true);
                panel.keyHandler.sendEmptyMessage(102);
                panel.connection.playShake();
                panel.connection.playSound();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                panel.row2.setPressed(false);
                // Drops queued 102 messages, so none is handled once the finger lifts.
                panel.keyHandler.removeMessages(102);
                break;
        }
        return true;
    }

}
