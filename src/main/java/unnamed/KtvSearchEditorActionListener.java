/*
 * Reacts to the keyboard action of the search box. For a non-empty keyword it shows a dialog whose
 * positive button runs a type 1 search and whose negative button runs a type 2 search, then hides
 * the soft keyboard.
 */
package unnamed;

import com.dradato.remote.R;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dradato.remote.ktv.FragmentKTVSearch;

public class KtvSearchEditorActionListener implements
        TextView.OnEditorActionListener {
    
    final FragmentKTVSearch search;
    
    public KtvSearchEditorActionListener(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId,
            KeyEvent event) {
        // The keyword is captured now and passed to both button listeners, so edits made while the
        // dialog is open do not change the search.
        final String tmp = search.searchInput.getEditableText()
                .toString();
        if (tmp != null && tmp.length() > 0) {
            new AlertDialog.Builder(
                    search.getActivity())
                    .setPositiveButton(
                            R.string.text_singer,
                            new PositiveSearchClickListener(this, tmp))
                    .setNegativeButton(
                            R.string.text_song,
                            new NegativeSearchClickListener(this, tmp))
                    .setCancelable(true).show();
            FragmentKTVSearch.hideSoftInput(search.searchInput);
        }
        // Returns true even for an empty box, so the action is always consumed.
        return true;
    }
}
