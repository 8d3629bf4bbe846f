/*
 * Click handler for the search view's back control. It closes the search fragment through dismiss,
 * whatever results are loaded.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.FragmentKTVSearch;

public class KtvSearchBackClickListener implements View.OnClickListener {    
    final FragmentKTVSearch search;
    
    public KtvSearchBackClickListener(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public void onClick(View v) {
        search.dismiss();
    }
}
