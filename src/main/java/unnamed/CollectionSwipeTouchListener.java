/*
 * Touch listener that stops the parent from taking touches from the collection list until the
 * finger moves far enough sideways. Its state lives on the fragment: a reference point and a flag
 * that stays true while the gesture is still being judged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.icntv.ICNTVCollectionFragment;

public class CollectionSwipeTouchListener implements View.OnTouchListener
{
    final ICNTVCollectionFragment fragment;

    public CollectionSwipeTouchListener(ICNTVCollectionFragment fragment)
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
                // Raw X goes into touchDownY and raw Y into touchDownX. The MOVE branch reads them
                // back in the same crossed order, so distanceX is still horizontal.
                fragment.touchDownY = event.getRawX();
                fragment.touchDownX = event.getRawY();
                fragment.listView.getParent().requestDisallowInterceptTouchEvent(true);
                fragment.resumed = true;
                break;
            case MotionEvent.ACTION_MOVE :
                if (fragment.resumed)
                {
                    float x = event.getRawX();
                    float y = event.getRawY();
                    float distanceX = Math.abs(x - fragment.touchDownY);
                    float distanceY = Math.abs(y - fragment.touchDownX);
                    // A vertical move of at least imageHeight ends the judging but leaves
                    // interception blocked, so the list keeps the gesture until ACTION_UP.
                    if (distanceY >= fragment.imageHeight)
                    {
                        fragment.resumed = false;
                        break;
                    }
                    if (distanceX >= fragment.imageWidth)
                    {
                        fragment.resumed = false;
                        fragment.listView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // The reference point follows every MOVE, so the thresholds apply to each step
                    // and not to the total. For example, with imageWidth 100, two sideways steps
                    // of 60 never release the parent.
                    fragment.touchDownX = y;
                    fragment.touchDownY = x;
                }
                break;
            case MotionEvent.ACTION_UP :
                fragment.listView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
