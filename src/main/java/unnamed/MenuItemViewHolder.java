/*
 * Caches the title and icon views of one role center menu row so the adapter avoids repeated
 * findViewById calls on recycled rows.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.rolecenter.RoleCenterFragment;

public class MenuItemViewHolder
{
    final RoleCenterFragment fragment;
    TextView title;
    ImageView icon;

    MenuItemViewHolder(RoleCenterFragment fragment)
    {
        this.fragment = fragment;
    }

}
