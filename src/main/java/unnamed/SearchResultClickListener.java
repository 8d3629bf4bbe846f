/*
 * Opens the detail of a tapped search result by loading the URL of the first entry in its urls
 * list; a position for which the adapter returns null is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.app.NetAppSearch;

public class SearchResultClickListener implements AdapterView.OnItemClickListener {

	final NetAppSearch search;
	
	public SearchResultClickListener(NetAppSearch search) {
		this.search = search;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ResponseAppStoreApkDetail apk = search.adapter.getItem(position);
		if(apk != null){
			search.loadAppDetail(apk.urls.get(0).url);
		}
	}

}
