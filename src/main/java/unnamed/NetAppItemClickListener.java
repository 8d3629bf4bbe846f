/*
 * Opens the detail of a tapped entry in the network app list. Positions are shifted down by two
 * before the adapter lookup, so list position 5 maps to adapter item 3, and the item's first url
 * goes to loadAppDetail.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.app.NetAppFragment;

public class NetAppItemClickListener implements AdapterView.OnItemClickListener {
    final NetAppFragment fragment;

	public NetAppItemClickListener(NetAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ResponseAppStoreApkDetail item = fragment.adapter.getItem(position - 2);
		if (item != null){
			fragment.loadAppDetail(item.urls.get(0).url);
		}
	}

}
