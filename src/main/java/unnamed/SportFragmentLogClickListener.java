/*
 * On click it writes an empty debug line under SportFragment.TAG, but only while DebugUtils.debug
 * is true; otherwise the click does nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.sport.SportFragment;

public class SportFragmentLogClickListener implements View.OnClickListener {

    final SportFragment fragment;

    public SportFragmentLogClickListener(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (DebugUtils.debug) {
            Log.d(SportFragment.TAG, "");
        }
    }
}
