/*
 * Handles the game list response for the game fragment. It sorts the apks with the fragment's
 * InfoCompator and hands them to the list adapter. The autoRefresh flag picks how the load ends. A
 * pull-to-refresh posts a task two seconds later that labels and closes the refresh header, while
 * a plain load hides the progress frame.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkList;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.Collections;

public class GameInfoResponseListener implements DradatoServiceResultListener {

	final GameFragment fragment;
	final boolean autoRefresh;
	/**
	 * Time captured when the request was made; the delayed tasks show it later in the refresh
	 * header label.
	 */
	final long lastUpdateTime;

	public GameInfoResponseListener(GameFragment fragment, boolean autoRefresh, long lastUpdateTime) {
		this.fragment = fragment;
		this.autoRefresh = autoRefresh;
		this.lastUpdateTime = lastUpdateTime;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "loadGameInfo response : " + arg0);
		}
		if (arg0 instanceof ResponseAppStoreApkList) {
			ResponseAppStoreApkList list = (ResponseAppStoreApkList) arg0;
			Collections.sort(list.apks, new GameFragment.InfoCompator(fragment));
			fragment.listAdapter.updateData(list.apks);
		}
		if (autoRefresh) {
			fragment.handler.postDelayed(new DelayedRefreshLabelTask(this), 2000L);
		} else if (fragment.progressFrame != null) {
			fragment.progressFrame.hidden();
		}
	}

	@Override
	public void OnError(String arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "loadGameInfo error : " + arg0);
		}
		// Errors end the same way as success, so the refresh header or progress frame is closed on
		// failure too.
		if (autoRefresh) {
			fragment.handler.postDelayed(new DelayedRetryRefreshLabelTask(this), 2000L);
		} else if (fragment.progressFrame != null) {
			fragment.progressFrame.hidden();
		}
	}
}
