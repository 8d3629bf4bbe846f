/*
 * Click handler that only shows a short toast with the echo_unknown string, using the fragment's
 * activity as its context.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.setting.SettingFragment;

public class SettingToastClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingToastClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(this.fragment.getActivity(), R.string.echo_unknown, Toast.LENGTH_SHORT).show();
	}
}
