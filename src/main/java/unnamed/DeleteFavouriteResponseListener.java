/*
 * Receives the result of deleting a favourite video for the collection fragment. On success it
 * shows a toast and reloads the favourites, so the deleted entry disappears from the list. On
 * failure it only shows an error toast and leaves the list as it was.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVCollectionFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class DeleteFavouriteResponseListener implements DradatoServiceResultListener {

	final ICNTVCollectionFragment fragment;

	public DeleteFavouriteResponseListener(ICNTVCollectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		if (DebugUtils.debug) {
			Log.d(ICNTVCollectionFragment.TAG, "delete favorite video success! response : " + arg0);
		}
		Toast.makeText(fragment.getActivity(), R.string.icntv_delete_success, Toast.LENGTH_SHORT).show();
		// Passing false reloads without the pull-to-refresh labelling step.
		ICNTVCollectionFragment.loadFavouritesFor(fragment, fragment.getActivity(), false);
	}

	@Override
	public void OnError(String arg0) {
		if (DebugUtils.debug) {
			Log.d(ICNTVCollectionFragment.TAG, "delete favorite video unsuccess! error : " + arg0);
		}
		Toast.makeText(fragment.getActivity(), R.string.icntv_delete_unsuccess, Toast.LENGTH_SHORT).show();
	}
}
