/*
 * Applies video-list messages to the fragment. Code 1 with an ArrayList of LocalFile in obj
 * appends those files, re-sorts them with the fragment's videoListener comparator and shows the
 * empty view only when the list is empty. The host's adapter is notified even when obj is null.
 * Other codes go to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dradato.remote.Utils.LocalMedia.LocalFile;
import com.dradato.remote.share.video.MediaVideoFragment;

import java.util.ArrayList;
import java.util.Collections;

public class VideoListHandler extends Handler {
	final MediaVideoFragment fragment;
	private final MediaVideoFragment host;
	public VideoListHandler(MediaVideoFragment fragment,MediaVideoFragment host){
		this.fragment = fragment;
		this.host = host;
	}
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case 1:
				if(msg.obj != null) {
					fragment.items.addAll((ArrayList<LocalFile>)msg.obj);
					Collections.sort(fragment.items, fragment.videoListener);
					if (fragment.items.size() <= 0) {
						if (fragment.emptyView != null)
							fragment.emptyView.setVisibility(View.VISIBLE);
					} else {
						if (fragment.emptyView != null)
							fragment.emptyView.setVisibility(View.GONE);
						
					}
					
				}
				host.adapter.notifyDataSetChanged();
				break;
			default: 
				super.handleMessage(msg);		
			}
		}
}
