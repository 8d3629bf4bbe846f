/*
 * Fields for the icon, title, score and rank views of one sport detail row, assigned and read
 * outside this class.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.sport.SportDetailListAdapter;

public class SportDetailViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView scoreView;
    public TextView rankView;

    final SportDetailListAdapter adapter;

    public SportDetailViewHolder(SportDetailListAdapter adapter) {
        this.adapter = adapter;
    }
}
