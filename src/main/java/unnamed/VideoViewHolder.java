/*
 * Groups the container, thumbnail image and title views of one video cell with the owning adapter.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.icntv.ICNTVListadapter;

public class VideoViewHolder {

    public FrameLayout container;
    public ImageView thumbnail;
    public TextView title;
    final ICNTVListadapter adapter;

    public VideoViewHolder(ICNTVListadapter adapter) {
        this.adapter = adapter;
    }
}
