/*
 * Dispatches taps on the action buttons of a search song row. action_preview sends a
 * RequestKtvTianlaiPreview whose reply KtvSearchPreviewResultListener handles, action_delete calls
 * FragmentKTVSearch.addToFavoritesOf, and action_play asks RatvConnection to play the song
 * remotely. Rows whose item is not a ResponseKtvTianlaiHdCategoryInfo, and all other button ids,
 * are ignored.
 */
package unnamed;

import android.view.View;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiPreview;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.R;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.ktv.FragmentKTVSearch;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

public class SearchActionListener implements ActionSlideExpandableListView.OnActionClickListener {
	final FragmentKTVSearch fragment;
	
	public SearchActionListener(FragmentKTVSearch fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View itemView, View clickView, int position) {
		Object item = fragment.songAdapter.getItem(position);
		if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {
			ResponseKtvTianlaiHdCategoryInfo songInfo = (ResponseKtvTianlaiHdCategoryInfo) item;
			switch (clickView.getId()) {
			case R.id.action_preview:
				// fragment.loading prevents overlapping preview requests: a tap while it is true
				// does nothing, and KtvSearchPreviewResultListener clears it on error.
				if (!fragment.loading) {
					fragment.loading = true;

					RequestKtvTianlaiPreview request = new RequestKtvTianlaiPreview();
					request.songId = songInfo.id;
					request.type = 2L;
					fragment.serviceConnection.sendActionWithResult(fragment.getActivity(), request,
							new KtvSearchPreviewResultListener(this));
				}
				break;

			case R.id.action_delete:
				FragmentKTVSearch.addToFavoritesOf(fragment, songInfo);
				break;
				
			case R.id.action_play:
				// The play request is issued before the connection check; if getConnectBox() is
				// then null, the connection dialog is shown over fragment.container.
				RatvConnection.getInstance(fragment.getActivity()).playRemoteKtv(songInfo, 0L, null);
				if (RatvConnection.getInstance(fragment.getActivity())
						.getConnectBox() == null) {
					ConnectDialogManager.getInstance().showConnectionDialog(fragment.getActivity(), fragment.container, null, fragment.getFragmentManager());
				}
				break;
			default:
				break;
			}
		}
	}
}
