/*
 * Touch listener for the history grid, using the same sideways-swipe test as the collection
 * listeners with the fragment's touchLastX, touchLastY and refreshing fields. Touch down blocks
 * parent interception. A sideways step of at least imageWidth releases it, and ACTION_UP always
 * releases it.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHistoryFragment;

public class HistoryTouchListener implements View.OnTouchListener
{
    final ICNTVHistoryFragment fragment;

    public HistoryTouchListener(ICNTVHistoryFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Lets the parent intercept again once a horizontal swipe passes the threshold
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN :
                // Raw X goes to touchLastY and raw Y to touchLastX. MOVE subtracts in the same
                // crossed order, so distanceX is still horizontal.
                fragment.touchLastY = event.getRawX();
                fragment.touchLastX = event.getRawY();
                fragment.gridView.getParent().requestDisallowInterceptTouchEvent(true);
                // Here, refreshing marks that this gesture is still being judged; it is cleared as
                // soon as either threshold is crossed.
                fragment.refreshing = true;
                if (DebugUtils.debug)
                    Log.d(ICNTVHistoryFragment.TAG, "empty view touch down !");
                break;
            case MotionEvent.ACTION_MOVE :
                if (DebugUtils.debug)
                    Log.d(ICNTVHistoryFragment.TAG, "empty view touch move !");
                if (fragment.refreshing)
                {
                    float x = event.getRawX();
                    float y = event.getRawY();
                    float distanceX = Math.abs(x - fragment.touchLastY);
                    float distanceY = Math.abs(y - fragment.touchLastX);
                    // Vertical travel is checked first. Once a step reaches imageHeight, the
                    // gesture stays with the grid and the sideways test is skipped for the rest of
                    // it.
                    if (distanceY >= fragment.imageHeight)
                    {
                        fragment.refreshing = false;
                        break;
                    }
                    if (distanceX >= fragment.imageWidth)
                    {
                        fragment.refreshing = false;
                        fragment.gridView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // The reference point follows the finger, so the thresholds apply per MOVE
                    // step. For example, with imageWidth 120, three sideways steps of 50 never
                    // release the parent.
                    fragment.touchLastX = y;
                    fragment.touchLastY = x;
                }
                break;
            case MotionEvent.ACTION_UP :
                if (DebugUtils.debug)
                    Log.d(ICNTVHistoryFragment.TAG, "empty view touch up cancel !");
                fragment.gridView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // False so the grid still handles the event itself.
        return false;

    }
}
