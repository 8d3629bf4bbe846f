/*
 * Runs a search on each text change in the search box, choosing the MGTV or default search by
 * videoSourceType. When the trimmed text is empty it instead increments requestSequence, clears
 * the adapter and hides the progress frame without animation. Pending CntvSearchResponseListener
 * callbacks created under the old sequence are then ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradato.remote.icntv.ICNTVSearchActivity;

public class VideoSearchTextWatcher implements TextWatcher {
    final ICNTVSearchActivity activity;

    public VideoSearchTextWatcher(ICNTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            // Trimming makes whitespace-only input such as "  " count as empty.
            String key = s.toString().trim();
            if (key.equals("")) {
                activity.requestSequence++;
                if (activity.searchAdapter != null) {
                    activity.searchAdapter.setVideoItems(null);
                }
                if (activity.progressFrame != null) {
                    activity.progressFrame.hiddenNoAnim();
                }
            } else {
                switch (activity.videoSourceType) {
                    case 1:
                        // false starts a fresh MGTV search rather than appending a page.
                        activity.searchMGTV(key, false);
                        break;
                    default:
                        activity.searchVideo(key);
                        break;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
