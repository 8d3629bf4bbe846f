/*
 * Opens SportRoleInfoActivity with the loaded player info, serialized to JSON, under the extra
 * "ROLE_DETAIL". If the info has not arrived yet, it shows a wait toast instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.sport.SportFragment;
import com.dradato.remote.sport.SportRoleInfoActivity;

public class SportRoleInfoClickListener implements View.OnClickListener {

	final SportFragment fragment;

	public SportRoleInfoClickListener(final SportFragment sportFragment) {
		fragment = sportFragment;
	}

	@Override
	public void onClick(final View v) {
		// PlayerInfoListener sets this field, and until it does every click only shows the toast.
		if (fragment.playerInfo == null) {
			Toast.makeText(fragment.getActivity(),
					R.string.sport_wait_for_player_info_loading, Toast.LENGTH_SHORT)
					.show();;
		} else {
			final Intent intent = new Intent(fragment.getActivity(),
					SportRoleInfoActivity.class);
			intent.putExtra("ROLE_DETAIL", fragment.playerInfo.toJson()
					.toString());
			fragment.startActivity(intent);
			// The new screen slides up while the old one stays still; this call is made right
			// after startActivity, which is where overridePendingTransition takes effect.
			fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
		}

	}

}
