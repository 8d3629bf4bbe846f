/*
 * Dialog button handler that starts a type 1 keyword search, whose results KtvSearchResultListener
 * shows in the artist list.
 */
package unnamed;

import android.content.DialogInterface;

class PositiveSearchClickListener implements DialogInterface.OnClickListener {
    final KtvSearchEditorActionListener owner;
    final String tmp;
    
    PositiveSearchClickListener(KtvSearchEditorActionListener owner, String tmp) {
        this.owner = owner;
        this.tmp = tmp;
    }
    
    // 歌曲
    @Override
    public void onClick(DialogInterface dialog,
            int which) {
        // Bumping searchGeneration before search makes every reply still pending from an earlier
        // search fail its generation check. searchType and keyword record the search now running.
        owner.search.searchGeneration++;
        owner.search.keyword = tmp;
        owner.search.loadingMore = false;
        owner.search.searchType = 1;
        owner.search.search(tmp, 1);
    }
}
