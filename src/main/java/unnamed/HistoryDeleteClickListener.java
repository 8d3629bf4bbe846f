/*
 * Handles the delete button on the history screen: it logs when DebugUtils.debug is set and hands
 * the removal of the selected entries to the fragment's deleteCollectData.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHistoryFragment;

public class HistoryDeleteClickListener implements View.OnClickListener {
	final ICNTVHistoryFragment fragment;

	public HistoryDeleteClickListener(ICNTVHistoryFragment fragment) { this.fragment = fragment; }
	@Override
	public void onClick(View view) {
		if (DebugUtils.debug)
			Log.d(ICNTVHistoryFragment.TAG, " delete select history video !");
		fragment.deleteCollectData();
	}
}
