/*
 * Makes every fling on the list reveal its index scroller, then returns the result of the default
 * gesture handling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dradato.remote.widget.IndexableListView;

public class IndexableListViewFlingListener extends GestureDetector.SimpleOnGestureListener{
	final IndexableListView listView;
	public  IndexableListViewFlingListener(IndexableListView listView){
		this.listView=listView;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		IndexableListView.getScroller(listView).show();
		return super.onFling(e1, e2, velocityX, velocityY);
	}
}
