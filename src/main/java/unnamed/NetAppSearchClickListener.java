/*
 * Search button handler that creates a new NetAppSearch on every tap and shows it through the
 * activity's support fragment manager under NetAppSearch.TAG.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.app.NetAppFragment;
import com.dradato.remote.app.NetAppSearch;

public class NetAppSearchClickListener implements View.OnClickListener {
    final NetAppFragment fragment;

	public NetAppSearchClickListener(NetAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		NetAppSearch netAppSearch = new NetAppSearch();
		netAppSearch.show(fragment.getActivity().getSupportFragmentManager(), NetAppSearch.TAG);
	}

}
