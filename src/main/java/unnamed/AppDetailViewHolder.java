/*
 * Holds an ImageView reference for the app-detail screen, along with the detail activity that
 * created it.
 */
package unnamed;

import android.widget.ImageView;

import com.dradato.remote.app.NetAppDetailActivity;

public class AppDetailViewHolder {
    final NetAppDetailActivity activity;

    public ImageView imageView;

	public AppDetailViewHolder(NetAppDetailActivity activity) {
        this.activity = activity;
	}

}
