/*
 * Makes a tap anywhere on a song row act like a tap on its expandable_toggle_button.
 */
package unnamed;

import com.dradato.remote.R;
import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.ktv.FragmentKTVSearch;

public class KtvSearchSongItemClickListener implements AdapterView.OnItemClickListener {    
    final FragmentKTVSearch search;
    
    public KtvSearchSongItemClickListener(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // findViewById is called on the tapped row, so only that row toggles.
        view.findViewById(R.id.expandable_toggle_button)
                .performClick();
    }    
}
