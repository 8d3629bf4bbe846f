/*
 * Holds one list row's count, icon, name and time views together with the local list adapter
 * passed in at construction.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.Utils.Adapter;

public class LocalListViewHolder {
   final Adapter.LocalListAdapter adapter;
   public TextView countView;
   public ImageView iconView;
   public TextView nameView;
   public TextView timeView;
   
   public LocalListViewHolder(Adapter.LocalListAdapter adapter) {
      super();
      this.adapter = adapter;
   }
}
