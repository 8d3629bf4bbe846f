/*
 * Opens the connection dialog when a view on the key touch pad screen is clicked. It passes the
 * fragment's activity, the stored container, the fragment itself and its fragment manager to the
 * shared ConnectDialogManager instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.somatic.KeyTouchPadFragment;

public class ConnectDialogClickListener implements View.OnClickListener {
    final KeyTouchPadFragment fragment;
    final ViewGroup container;

    public ConnectDialogClickListener(KeyTouchPadFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        ConnectDialogManager.getInstance().showConnectionDialog(
                fragment.getActivity(), container, fragment, fragment.getFragmentManager());
    }
}
