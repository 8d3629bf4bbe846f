/*
 * Submit handler for the feedback dialog. It shows a short toast with the echo_unknown string and
 * dismisses the dialog, without reading or sending any entered text.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.setting.FeedBackFragment;

public class FeedBackSubmitClickListener implements View.OnClickListener {
	
	final FeedBackFragment fragment;

	public FeedBackSubmitClickListener(FeedBackFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Toast.makeText(this.fragment.getActivity(), R.string.echo_unknown, Toast.LENGTH_SHORT).show();
		this.fragment.dismiss();
	}
}
