/*
 * Handles touches on one pad button. A press stops the slide menu from intercepting touches, shows
 * the button pressed, posts message 1001 once to the fragment's key handler, and plays shake and
 * sound feedback. Release or cancel only clears the pressed look.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Touch listener for a pad button: on press it posts message 1001
 * to the fragment's handler and plays the feedback.
 */
public class ButtonOneTouchListener implements View.OnTouchListener {

	final TouchPadFragment fragment;
	final ImageView button;
	
	public ButtonOneTouchListener(final TouchPadFragment fragment,
			final ImageView button){
		this.fragment = fragment;
		this.button = button;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
    	// Every action returns true, so the view keeps receiving the rest of the gesture,
    	// including its up or cancel event.
    	switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			((MainActivity) fragment.getActivity()).mSlideMenu.forbidIntercept(true);
			button.setPressed(true);
			fragment.keyHandler.sendEmptyMessage(1001);
			fragment.connection.playShake();
			fragment.connection.playSound();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			button.setPressed(false);
			break;
		}
    	return true;
	}

}
