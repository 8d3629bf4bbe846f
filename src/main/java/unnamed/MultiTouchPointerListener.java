/*
 * Moves two pointer images to follow the fingers on the touch pad and passes every event to the
 * fragment's gesture manager when one is set. The fragment's moveDirection field counts the
 * fingers put down in the current gesture. At a count of 1 the next pointer down places the second
 * image, and from 2 upward moves update that image. The final up hides both images, resets
 * moveDirection, scrollOffset and enabled on the fragment, and lets the slide menu intercept
 * touches again.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Touch listener that shows pointer images under up to two fingers
 * and passes the events on to the fragment's gesture manager
 */
public class MultiTouchPointerListener implements View.OnTouchListener{

	final TouchPadFragment fragment;
	final ImageView pointerOneView;
	final ImageView pointerTwoView;
	
	public MultiTouchPointerListener(final TouchPadFragment fragment, 
			final ImageView pointerOneView,
			final ImageView pointerTwoView){
		this.fragment = fragment;
		this.pointerOneView = pointerOneView;
		this.pointerTwoView = pointerTwoView;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Masks the pointer-index bits out of the packed action and shifts them down by 8; a
		// second finger's pointer down, 0x0105, gives 1.
		final int pIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>> 8;
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        event.getX(pIndex);
        event.getY(pIndex);
        switch (action) {
        case MotionEvent.ACTION_DOWN:
		        //forbid to move the main layout 
		        ((MainActivity) fragment.getActivity()).mSlideMenu.forbidIntercept(true);
                pointerOneView.setVisibility(View.VISIBLE);
                float mTouchX = event.getX(pIndex);
                float mTouchY = event.getY(pIndex);
                // Set pointer position at the touch.
                
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pointerOneView.getLayoutParams();
                // Offsets the image by three quarters of its size, so the touch falls three
                // quarters of the way across and down it; a 40-pixel-wide image touched at x 200
                // gets leftMargin 200 - 30 = 170.
                lp.leftMargin = (int) mTouchX - (lp.width * 3 / 4);
                lp.topMargin = (int) mTouchY - (lp.height * 3 / 4);
                fragment.moveDirection ++;
                break;
        case MotionEvent.ACTION_POINTER_DOWN:
                        // Only the finger that joins a single finger places the second image, read
                        // from pointer index 1; further fingers raise the count without showing
                        // anything.
                        if (fragment.moveDirection == 1) {
                                float mTouchX01 = event.getX(1);
                                float mTouchY01 = event.getY(1);
                                pointerTwoView.setVisibility(View.VISIBLE);
                                // Set pointer position at the touch.
                                lp = (FrameLayout.LayoutParams) pointerTwoView.getLayoutParams();
                                lp.leftMargin = (int) mTouchX01 - (lp.width * 3 / 4);
                                lp.topMargin = (int) mTouchY01 - (lp.height * 3 / 4);
                                pointerTwoView.setLayoutParams(lp);
                        }
                        fragment.moveDirection ++;
                break;
        case MotionEvent.ACTION_POINTER_UP:
                        // Hides the image for the lifted index; a lift at index 2 or higher leaves
                        // both images shown.
                        if(pIndex == 0) {
                        	pointerOneView.setVisibility(View.GONE);
                        } else if (pIndex == 1) {
                        	pointerTwoView.setVisibility(View.GONE);
                        }
                break;
        case MotionEvent.ACTION_UP:
    		    //unforbid
    			((MainActivity) fragment.getActivity()).mSlideMenu.forbidIntercept(false);
	            /* No fingers are on the screen; hide the pointers */
	            pointerOneView.setVisibility(View.GONE);
	            pointerTwoView.setVisibility(View.GONE);
	            fragment.moveDirection = 0;
	            fragment.scrollOffset = 0f;
	            fragment.enabled = true;
                break;
        case MotionEvent.ACTION_MOVE:
                if (DebugUtils.debug) {
                    Log.d(TouchPadFragment.TAG, "action move point : " + pIndex);
                }
                // On every move the first image follows pointer index 0, whichever finger holds
                // that index at the time.
                float mTouchX01 = event.getX(0);
                float mTouchY01 = event.getY(0);
                // Set pointer position at the touch.
                lp = (FrameLayout.LayoutParams) pointerOneView.getLayoutParams();
                lp.leftMargin = (int) mTouchX01 - (lp.width * 3 / 4);
                lp.topMargin = (int) mTouchY01 - (lp.height * 3 / 4);
                pointerOneView.setLayoutParams(lp);
                // The second image moves only after two fingers have gone down and while exactly
                // two remain, so index 1 exists to read.
                if (fragment.moveDirection >= 2 && event.getPointerCount() == 2) {
                        float mTouchX02 = event.getX(1);
                        float mTouchY02 = event.getY(1);
                        // Set pointer position at the touch.
                        lp = (FrameLayout.LayoutParams) pointerTwoView.getLayoutParams();
                        lp.leftMargin = (int) mTouchX02 - (lp.width * 3 / 4);
                        lp.topMargin = (int) mTouchY02 - (lp.height * 3 / 4);
                        pointerTwoView.setLayoutParams(lp);

                }

                break;
        }
        // Runs after the switch for every action, whether the switch handled it or not.
        if (fragment.gestureManager != null) {
        	fragment.gestureManager.analyze(event);
        }
        return true;
	}

}
