/*
 * Sends switchKtvPlayMode(true) over the fragment's connection. If no box is connected, it then
 * shows the connection dialog inside the given parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.KTVFragment;

public class KtvSwitchPlayModeListener implements View.OnClickListener {
    
    final KTVFragment      fragment;
    /**
     * View group that the connection dialog is shown in.
     */
    final ViewGroup parent;
    
    public KtvSwitchPlayModeListener(KTVFragment       fragment, ViewGroup parent) {
        this.fragment = fragment;
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        fragment.connection.switchKtvPlayMode(true);
        if (RatvConnection.getInstance(fragment.getActivity()).getConnectBox() == null) {
            ConnectDialogManager.getInstance().showConnectionDialog(fragment.getActivity(),
                    parent, null, fragment.getFragmentManager());
        }
    }

}
