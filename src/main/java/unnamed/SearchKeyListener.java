/*
 * Starts a search when Enter is released in the keyword field. It clears loading, and it
 * increments searchToken so CntvSearchResponseListener instances from earlier searches drop their
 * callbacks. It then stores the keyword and dispatches on videoSourceType. It returns false so the
 * key event still reaches other handlers.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVSearchActivity;

public class SearchKeyListener implements View.OnKeyListener {

    final ICNTVSearchActivity activity;

    public SearchKeyListener(ICNTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int action = event.getAction();
        // Acting only on key up makes one press trigger one search, not one for down and one for
        // up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && action == KeyEvent.ACTION_UP) {
            String key = activity.keywordInput.getEditableText().toString();
            if (DebugUtils.debug) {
                Log.d(ICNTVSearchActivity.TAG, " search key : " + key);
            }
            activity.loading = false;
            activity.searchToken++;
            activity.keyword = key;
            switch (activity.videoSourceType) {
                case 1:
                    activity.searchMGTV(key, false);
                    break;
                default:
                    activity.searchVideo(key);
                    break;
            }
        }
        return false;
    }
}
