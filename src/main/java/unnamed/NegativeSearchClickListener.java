/*
 * Dialog button handler that starts a type 2 keyword search with the text captured when the dialog
 * opened.
 */
package unnamed;

import android.content.DialogInterface;

class NegativeSearchClickListener implements DialogInterface.OnClickListener {
    final KtvSearchEditorActionListener owner;
    final String tmp;
    
    NegativeSearchClickListener(KtvSearchEditorActionListener owner, String tmp) {
        this.owner = owner;
        this.tmp = tmp;
    }
    
    // 歌手
    @Override
    public void onClick(DialogInterface dialog,
            int which) {
        // Raising searchGeneration first makes every reply still pending for an earlier request
        // fail its generation check. Clearing loadingMore lets paging start over.
        owner.search.searchGeneration++;
        owner.search.keyword = tmp;
        owner.search.loadingMore = false;
        owner.search.searchType = 2;
        owner.search.search(tmp, 2);
    }
}
