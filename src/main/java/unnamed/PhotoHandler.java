/*
 * Main-thread handler for the photo list. Code 2 adds one found LocalFile, hides the empty layout,
 * refreshes the adapter and delays refreshHandler's code 1 by 500 ms. Code 1 appends a whole list
 * when one is given, shows the empty layout if the list is still empty, and refreshes
 * photoFragment's adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.dradato.remote.Utils.LocalMedia;
import com.dradato.remote.share.photo.MediaPhotoFragment;

import java.util.ArrayList;

/*
* 消息处理
*/
public class PhotoHandler extends Handler {

	final MediaPhotoFragment fragment;
	
	private final MediaPhotoFragment photoFragment;
	
	public PhotoHandler(MediaPhotoFragment pfragment, MediaPhotoFragment photoFragment) {
        // Bound to the main looper, so views and the adapter are touched on the UI thread even
        // when messages come from scan or loader threads.
        super(Looper.getMainLooper());
        fragment = pfragment;
        this.photoFragment = photoFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
            	if (fragment.emptyLayout != null)
					fragment.emptyLayout.setVisibility(View.GONE);

				fragment.items.add((LocalMedia.LocalFile) msg.obj);
				fragment.adapter.notifyDataSetChanged();
				// Removing the pending code 1 before resending restarts the 500 ms delay, so a
				// burst of found files leads to a single refresh 500 ms after the last one.
				fragment.refreshHandler.removeMessages(1);
				fragment.refreshHandler.sendEmptyMessageDelayed(1, 500);
                break;
			case 1:
				if (msg.obj != null) {
					// A message without obj, such as the one PhotoListTask sends when it finishes,
					// skips the add and only refreshes the adapter.
					fragment.items.addAll((ArrayList<Object>) msg.obj);

					if (fragment.items.size() <= 0) {
						if (fragment.emptyLayout != null)
							fragment.emptyLayout.setVisibility(View.VISIBLE);
					}
				}
				photoFragment.adapter.notifyDataSetChanged();
				break;
            default:
            	super.handleMessage(msg);
                break;
        }
    }

}
