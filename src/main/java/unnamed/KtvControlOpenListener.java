/*
 * Opens the KTV control screen when a box is connected, or shows the connection dialog in the
 * fragment's container when none is. When connected, it passes the current playlist size as the
 * "play_list" extra, starts the screen and sets its entry animation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.KTVFragment;
import com.dradato.remote.ktv.KtvControlFragment;

public class KtvControlOpenListener implements View.OnClickListener {
    final KTVFragment  fragment;

    public KtvControlOpenListener(KTVFragment  fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null connect box means no device is linked yet.
        if (RatvConnection.getInstance(fragment.getActivity()).getConnectBox() == null) {
            ConnectDialogManager.getInstance().showConnectionDialog(fragment.getActivity(),
                    fragment.container, null, fragment.getFragmentManager());
        } else {
            // playlistFragment must be non-null here. The value is a count, e.g. five queued songs
            // give play_list = 5.
            int playList = fragment.playlistFragment.getPlaylistSize();
            Intent intent = new Intent(fragment.getActivity(), KtvControlFragment.class);
            intent.putExtra("play_list", playList);
            fragment.getActivity().startActivity(intent);
            // enter and exit animation resources
            fragment.getActivity().overridePendingTransition(R.anim.grow_from_bottom,
                    R.anim.no_anim);
        }
    }

}
