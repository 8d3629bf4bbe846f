package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Touch listener that stops the slide menu from intercepting touches
 * once a finger goes down.
 */
public class ForbidInterceptTouchListener implements View.OnTouchListener{

	final TouchPadFragment fragment;
	
	public ForbidInterceptTouchListener(TouchPadFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN acts. Nothing here turns interception back on, so it stays forbidden
		// after the finger lifts.
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			((MainActivity) fragment.getActivity()).mSlideMenu.forbidIntercept(true);
			break;
		}
		// Returning true consumes the down event, so the rest of the gesture is delivered to this
		// listener.
		return true;
	}

}
