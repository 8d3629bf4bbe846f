/*
 * Handles key events in the search dialog. While searchResults has entries, each back press
 * removes the last one and switches the view back to the artist list taken from searchResponse.
 * Once none are left, back dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.dradato.remote.ktv.FragmentKTVSearch;

public class KtvSearchBackKeyListener implements DialogInterface.OnKeyListener {    
    final FragmentKTVSearch search;
    
    public KtvSearchBackKeyListener(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
            KeyEvent event) {
        boolean handled = false;
        // loadingMore is cleared on every key event, not only on back.
        search.loadingMore = false;
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            // Only ACTION_DOWN acts. The matching ACTION_UP is still reported as handled, so the
            // dialog's own back handling never runs.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                if (search.searchResults.size() > 0) // 返回到上一级搜索
                {
                    search.searchResults
                            .remove(search.searchResults.size() - 1);

                    FragmentKTVSearch.songListOf(search)
                            .setVisibility(View.GONE);
                    FragmentKTVSearch.artistListOf(search)
                            .setVisibility(View.VISIBLE);
                    search.categoryAdapter
                            .setArtistData(search.searchResponse.artists);
                    search.categoryAdapter.notifyDataSetChanged();
                    
                }
                else {
                    search.dismiss();
                }
            }
            handled = true;
        }
        
        return handled;
    }
}
