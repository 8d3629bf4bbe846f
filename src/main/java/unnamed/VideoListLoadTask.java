/*
 * Scans for videos in the background. The constructor empties fragment.items, doInBackground hands
 * the fragment's messageHandler and content resolver to LocalVideo.getAllVideoList, and
 * onPostExecute sends code 1 with no obj, which VideoListHandler treats as an adapter refresh
 * only.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.dradato.remote.share.video.LocalVideo;
import com.dradato.remote.share.video.MediaVideoFragment;

public class VideoListLoadTask extends AsyncTask<String, Integer, Long>{
	final MediaVideoFragment fragment;
	public VideoListLoadTask(MediaVideoFragment fragment){
		this.fragment = fragment;
		fragment.items.clear();
	}

	@Override
	protected void onPostExecute(Long result) {
		deliverResult(result);
	
	}

	@Override
	protected Long doInBackground(String... params) {	
		return scanVideos(params);
	
	}	
	
	protected Long scanVideos(String... params){
		LocalVideo.getAllVideoList(fragment.messageHandler,fragment.getActivity().getContentResolver());
		return null;	
	}
	
	
	
	protected void deliverResult(Long result){
		Message msg = fragment.messageHandler.obtainMessage(1);
		fragment.messageHandler.sendMessage(msg);
		super.onPostExecute(result);
	}
	

}
