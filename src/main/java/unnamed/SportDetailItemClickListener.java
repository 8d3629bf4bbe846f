/*
 * Item click listener for the sport detail list. Its handler is empty, so tapping a row triggers
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.sport.SportDetailActivity;

public class SportDetailItemClickListener implements AdapterView.OnItemClickListener {
    final SportDetailActivity activity;

    public SportDetailItemClickListener(SportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
