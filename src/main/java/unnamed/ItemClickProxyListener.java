/*
 * Forwards a tap on an audio list row to that row's expandable toggle button, so tapping anywhere
 * on the row has the same effect as the button.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.R;
import com.dradato.remote.ktv.FragmentKTVAudioList;

public class ItemClickProxyListener implements AdapterView.OnItemClickListener {

    final FragmentKTVAudioList list;

    public ItemClickProxyListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row without expandable_toggle_button gives null here, and performClick then throws.
        View v = view.findViewById(R.id.expandable_toggle_button);
        v.performClick();
    }
}
