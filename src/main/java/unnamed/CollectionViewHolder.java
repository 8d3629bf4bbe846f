/*
 * Caches the three child views of one collection grid cell. It is stored as the cell's tag, so
 * VideoAdapter can rebind a recycled cell without looking the views up again.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.icntv.ICNTVCollectionFragment;

public class CollectionViewHolder
{
    final ICNTVCollectionFragment fragment;

    CollectionViewHolder(ICNTVCollectionFragment fragment)
    {
        this.fragment = fragment;
    }

    ImageView coverImage;
    TextView titleView;
    FrameLayout favoriteMark;
}
