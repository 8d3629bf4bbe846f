/*
 * Clear-cache handler that does nothing when there is no cache directory. Otherwise it measures
 * the cache and, for a size of zero or less, shows a toast saying it is already clean; any larger
 * size opens a confirmation dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.setting.SettingFragment;

public class SettingClearCacheClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingClearCacheClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (this.fragment.cacheDir == null) {
			return;
		}

		long size = SettingFragment.computeCacheSize(this.fragment);
		if (size <= 0L) {
			Toast.makeText(this.fragment.getActivity(), R.string.echo_clean_already, Toast.LENGTH_SHORT).show();
		} else {
			// The neutral button carries the confirm action, and Cancel has no listener, so it
			// only closes the dialog.
			new AlertDialog.Builder(this.fragment.getActivity())
				.setTitle(R.string.title_clean)
				.setMessage(R.string.common_clean)
				.setNeutralButton(R.string.common_confirm, new ClearCacheConfirmListener(this))
				.setNegativeButton(R.string.common_cancel, null)
				.show();
		}
	}
}
