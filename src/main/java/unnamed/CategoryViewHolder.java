/*
 * Holds the title and icon views of one row for KTVAdapter.CategoryListAdapter, together with a
 * reference to that adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.ktv.KTVAdapter;

public class CategoryViewHolder {
	final KTVAdapter.CategoryListAdapter adapter;
	public TextView titleView;
	public ImageView iconView;

	public CategoryViewHolder(KTVAdapter.CategoryListAdapter _adapter) {
		super();
		this.adapter = _adapter;
	}
}
