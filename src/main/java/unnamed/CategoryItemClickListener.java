/*
 * Opens the detail of a tapped category list entry. Position 0 is ignored, and other positions are
 * shifted down by one, so list position 3 maps to adapter item 2. The item's first url is passed
 * to loadAppDetail.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.app.CategoryListActivity;

public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final CategoryListActivity activity;

	public CategoryItemClickListener(CategoryListActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position != 0) {
			ResponseAppStoreApkDetail item = activity.adapter.getItem(position - 1);
			if (item != null){
				activity.loadAppDetail(item.urls.get(0).url);
			}
		}
	}

}
