package unnamed;

import android.view.View;

import com.dradato.remote.ktv.FragmentKTVSearch;

/**
 * Closes the search by calling dismiss on the fragment, whatever view was clicked.
 */
public class DismissClickListener3 implements View.OnClickListener {    
    final FragmentKTVSearch search;
    
    public DismissClickListener3(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public void onClick(View v) {
        search.dismiss();
    }
}
