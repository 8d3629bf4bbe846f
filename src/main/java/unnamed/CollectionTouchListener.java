/*
 * Applies the same sideways-swipe test as CollectionSwipeTouchListener, with debug logging and its
 * own fragment fields (touchX, touchY and loaded). Touch down blocks parent interception, and the
 * block is lifted by a wide enough sideways step or by ACTION_UP. The log messages refer to an
 * empty view.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVCollectionFragment;

public class CollectionTouchListener implements View.OnTouchListener
{
    final ICNTVCollectionFragment fragment;

    public CollectionTouchListener(ICNTVCollectionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Lets the parent intercept again once a horizontal swipe passes the threshold
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN :
                // Raw X is stored in touchY and raw Y in touchX; the MOVE branch subtracts in the
                // same crossed order.
                fragment.touchY = event.getRawX();
                fragment.touchX = event.getRawY();
                fragment.listView.getParent().requestDisallowInterceptTouchEvent(true);
                fragment.loaded = true;
                if (DebugUtils.debug)
                    Log.d(ICNTVCollectionFragment.TAG, "empty view touch down !");
                break;
            case MotionEvent.ACTION_MOVE :
                if (DebugUtils.debug)
                    Log.d(ICNTVCollectionFragment.TAG, "empty view touch move !");
                if (fragment.loaded)
                {
                    float x = event.getRawX();
                    float y = event.getRawY();
                    float distanceX = Math.abs(x - fragment.touchY);
                    float distanceY = Math.abs(y - fragment.touchX);
                    // Vertical travel of at least imageHeight stops further checks for this
                    // gesture while interception stays blocked, so only ACTION_UP releases it
                    // then.
                    if (distanceY >= fragment.imageHeight)
                    {
                        fragment.loaded = false;
                        break;
                    }
                    if (distanceX >= fragment.imageWidth)
                    {
                        fragment.loaded = false;
                        fragment.listView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // Each MOVE resets the reference point, so imageWidth and imageHeight are
                    // measured against the step between two events, not against the distance from
                    // touch down.
                    fragment.touchX = y;
                    fragment.touchY = x;
                }
                break;
            // Only ACTION_UP clears the block here. Other actions, such as ACTION_CANCEL, pass
            // through the switch and change nothing.
            case MotionEvent.ACTION_UP :
                if (DebugUtils.debug)
                    Log.d(ICNTVCollectionFragment.TAG, "empty view touch up cancel !");
                fragment.listView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // False lets the touched view go on handling the event.
        return false;
    }
}
