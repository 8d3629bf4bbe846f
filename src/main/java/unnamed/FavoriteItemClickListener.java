/*
 * Tapping a favorites row calls performClick on the row's expandable toggle button, so a tap
 * anywhere on the row acts like tapping that toggle.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.R;
import com.dradato.remote.ktv.FragmentKTVFavorite;

public class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentKTVFavorite favorite;

    public FavoriteItemClickListener(FragmentKTVFavorite favorite) {
        this.favorite = favorite;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If a row lacks expandable_toggle_button, findViewById returns null and performClick
        // throws.
        View v = view.findViewById(R.id.expandable_toggle_button);
        v.performClick();
    }
}
