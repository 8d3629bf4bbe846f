/*
 * Reports the outcome of a history deletion. On success it shows a confirmation toast and reloads
 * the history, so the deleted entries disappear. On error it only shows a failure toast, leaving
 * the list and the selection unchanged.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHistoryFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class HistoryDeleteResultListener implements DradatoServiceResultListener {
	final ICNTVHistoryFragment fragment;

	public HistoryDeleteResultListener(ICNTVHistoryFragment fragment) { this.fragment = fragment; }
	@Override
	public void OnReponse(ResponseBase responseBase) {
		if (DebugUtils.debug)
			Log.d(ICNTVHistoryFragment.TAG, "delete history video success!");
		Toast.makeText(fragment.getActivity(), R.string.delete_history_ok, Toast.LENGTH_SHORT).show();
		// The deleted rows disappear only through this reload; the listener never edits videoItems
		// itself.
		fragment.loadHistory(fragment.getActivity(), false);
	}

	@Override
	public void OnError(String s) {
		if (DebugUtils.debug)
			Log.d(ICNTVHistoryFragment.TAG, "delete history video unsuccess!");
		Toast.makeText(fragment.getActivity(), R.string.delete_history_error, Toast.LENGTH_SHORT).show();
	}
}
