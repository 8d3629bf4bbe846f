/*
 * On click it sends an ACTION_DOWN and then an ACTION_UP for KEYCODE_POWER through the fragment's
 * connection, in the order of a single press. It then calls playShake and playSound on the same
 * connection.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dradato.remote.somatic.KeyTouchPadFragment;

public class ShakeKeyClickListener implements View.OnClickListener {
    final KeyTouchPadFragment fragment;

    public ShakeKeyClickListener(KeyTouchPadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.connection.getRatvKeyEvent().sendKeyEvent(
                KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_POWER);
        fragment.connection.getRatvKeyEvent().sendKeyEvent(
                KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_POWER);
        fragment.connection.playShake();
        fragment.connection.playSound();
    }
}
