/*
 * Makes the panel's first row act as a held key. Touch down marks the row pressed, sends message
 * 101 to the key handler and plays shake and sound. Up or cancel unpresses it and drops any queued
 * 101 messages.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.view.KeyVoicePanel;

public class VoicePanelMessage101TouchListener implements View.OnTouchListener {

    final KeyVoicePanel panel;

    public VoicePanelMessage101TouchListener(KeyVoicePanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Blocks parent interception, so the release case still reaches this listener.
                panel.getParent()
                .requestDisallowInterceptTouchEvent(true);
                panel.row1.setPressed(true);
                panel.keyHandler.sendEmptyMessage(101);
                panel.connection.playShake();
                panel.connection.playSound();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                panel.row1.setPressed(false);
                // Removes any 101 message still queued, so the handler sees nothing for this row
                // after release.
                panel.keyHandler.removeMessages(101);
                break;
        }
        return true;
    }
}
