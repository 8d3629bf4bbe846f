/*
 * Groups a row's horizontal grid and label view with the owning adapter; IcntvRowGridTouchListener
 * reads gridView from it on each touch down.
 */
package unnamed;

import android.widget.TextView;

import com.jess.ui.TwoWayGridView;
import com.dradato.remote.icntv.ICNTVListadapter;

public class GridViewHolder {
    public TwoWayGridView gridView;
    public TextView label;
    final ICNTVListadapter adapter;

    public GridViewHolder(ICNTVListadapter adapter) {
        this.adapter = adapter;
    }
}
