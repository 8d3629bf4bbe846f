/*
 * Handles touches on one pad button. A press stops the slide menu from intercepting, shows the
 * button pressed, posts message 1003 to the fragment's key handler and plays shake and sound
 * feedback. Release or cancel clears the pressed look after removing queued 1003 messages.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Touch listener for a pad button: on press it posts message 1003
 * to the fragment's handler, on release it removes pending ones.
 */
public class ButtonThreeTouchListener implements View.OnTouchListener {

	final TouchPadFragment fragment;
	final ImageView button;
	
	public ButtonThreeTouchListener(final TouchPadFragment fragment,
			final ImageView button){
		this.fragment = fragment;
		this.button = button;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {		
    	switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			((MainActivity) fragment.getActivity()).mSlideMenu.forbidIntercept(true);
			button.setPressed(true);
			fragment.keyHandler.sendEmptyMessage(1003);
			fragment.connection.playShake();
			fragment.connection.playSound();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Drops any 1003 messages still queued on the handler, so none run after the finger
			// has lifted.
			fragment.keyHandler.removeMessages(1003);
			button.setPressed(false);
			break;
		}
    	return true;
	}
}
