/*
 * Continues the hot-video load once the device login answers. It stores the reply in
 * responseRauiLogin, then loads either all categories when categoryId is 1 or the promotion and
 * category lists otherwise. withRefresh says whether a pull-to-refresh is open, which is closed
 * 2000 ms later; when it is not set, the progress frame is hidden instead.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class LoginResultListener implements DradatoServiceResultListener {
	final ICNTVHotVideoFragment fragment;
	final boolean withRefresh;

	public LoginResultListener(ICNTVHotVideoFragment fragment, boolean withRefresh) {
		this.fragment = fragment;
		this.withRefresh = withRefresh;
	}

	@Override
	public void OnReponse(ResponseBase responseBase) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "raui loginToDevice response " + responseBase);
		// The reply is copied by re-parsing its string form into the fragment's own login object.
		fragment.responseRauiLogin.fromJson(responseBase.toString());
		switch (fragment.categoryId) {
			case 1:
				ICNTVHotVideoFragment.loadAllCategories(fragment, withRefresh);
				break;
			default:
				ICNTVHotVideoFragment.loadPromotion(fragment);
				ICNTVHotVideoFragment.loadCategories(fragment);
				break;
		}

		if (withRefresh) {
			fragment.handler.postDelayed(new LoginSuccessRefreshRunnable(this), 2000);
		} else {
			if (fragment.progressFrame != null)
				fragment.progressFrame.hidden();
		}
	}

	@Override
	public void OnError(String s) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "error " + s);
		// On error, the delayed label-and-complete step is posted whether or not withRefresh is
		// set.
		fragment.handler.postDelayed(new LoginErrorRefreshRunnable(this), 2000);

		if (!withRefresh) {
			if (fragment.progressFrame != null)
				fragment.progressFrame.hidden();
		}
	}
}
