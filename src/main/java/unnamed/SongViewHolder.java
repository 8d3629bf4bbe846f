/*
 * Holds one song row's views for KTVAdapter.SongListAdapter: title, artist, cover, vip and hd
 * icons, plus the action, preview and delete layouts and the owning adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradato.remote.ktv.KTVAdapter;

public class SongViewHolder {
	final KTVAdapter.SongListAdapter adapter;
	public TextView titleView;
	public TextView artistView;
	public ImageView coverView;
	public ImageView vipView;
	public ImageView hdView;

	public LinearLayout actionLayout;
	public LinearLayout previewLayout;
	public LinearLayout deleteLayout;

	public SongViewHolder(KTVAdapter.SongListAdapter songListAdapter) {
		super();
		this.adapter = songListAdapter;
	}
}
