/*
 * Click handler that asks the activity's connection to play a photo remotely, passing an empty
 * string as the argument.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.photo.PhotoViewPagerActivity;

public class PlayRemoteClickListener implements View.OnClickListener {

    final PhotoViewPagerActivity activity;

    public PlayRemoteClickListener(PhotoViewPagerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.connection.playRemotePhoto("");
    }
}
