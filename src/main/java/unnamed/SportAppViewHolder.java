/*
 * Fields for the icon and five text views of one sport app row, assigned and read outside this
 * class; only the adapter reference is set here.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.sport.SportAppListAdapter;

public class SportAppViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public TextView timeView;
    public TextView scoreView;
    public TextView rankView;
    public TextView detailView;

    final SportAppListAdapter adapter;

    public SportAppViewHolder(SportAppListAdapter adapter) {
        this.adapter = adapter;
    }
}
