/*
 * Holds references to the icon, name, size and date views of one row built by the network app list
 * adapter, together with that adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.app.NetAppListAdapter;

public class NetAppListViewHolder {
    public ImageView imageView;
    public TextView nameView;
    public TextView sizeView;
    public TextView dateView;
    final NetAppListAdapter adapter;
	
	public NetAppListViewHolder(NetAppListAdapter adapter) {
        this.adapter = adapter;
	}

}
