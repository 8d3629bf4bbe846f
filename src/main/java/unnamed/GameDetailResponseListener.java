/*
 * Fills the game detail screen from the app store detail response: name, update date, download
 * count, size, description, icon and screenshot grid. Success and error both hide the progress
 * frame first. Only a response of the detail type updates the views, and that response is kept in
 * activity.apkDetail, where the install toast later reads the game name.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.GameDetailActivity;
import com.dradato.remote.game.GameDetailActivity.MyAdapter;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.squareup.picasso.Picasso;

import java.util.Date;

public class GameDetailResponseListener implements DradatoServiceResultListener {

	final GameDetailActivity activity;

	public GameDetailResponseListener(GameDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		if (DebugUtils.debug) {
			Log.d(GameDetailActivity.TAG, "loadGameInfo detail response : " + arg0);
		}
		if (activity.progressFrame != null) {
			activity.progressFrame.hidden();
		}
		if (arg0 instanceof ResponseAppStoreApkDetail) {
			activity.apkDetail = (ResponseAppStoreApkDetail) arg0;
			activity.nameView.setText(activity.apkDetail.apkName);
			activity.versionView.setText(activity.labelUpdate + " : "
					+ activity.dateFormat.format(new Date(activity.apkDetail.update_date * 1000L)));
			activity.authorView.setText(activity.labelInstall + " : " + activity.apkDetail.downloadTimes);
			// Integer division truncates to whole mebibytes, so 5,767,168 bytes shows as 5MB.
			activity.sizeView.setText(activity.apkDetail.apksize / 1024 / 1024 + "MB");
			// A null or blank description falls back to the no_syn string.
			if (activity.apkDetail.presentation != null && !activity.apkDetail.presentation.trim().equals("")) {
				activity.dateView.setText(activity.apkDetail.presentation);
			} else {
				activity.dateView.setText(R.string.no_syn);
			}
			activity.screenshotView.setBackgroundResource(2130837806);
			Picasso.with(activity)
					.load(CommonUtils.convertToQiNiuUrl(activity.apkDetail.bigIcon, 2, 592, 287)).fit()
					.centerCrop().into(activity.iconView);
			// The screenshot URLs from the response feed the grid adapter.
			activity.screenshotGrid.setAdapter(new MyAdapter(activity, activity, activity.apkDetail.imageUrl));
			activity.actionView.setBackgroundResource(2130837698);
		}
	}

	@Override
	public void OnError(String arg0) {
		if (DebugUtils.debug) {
			Log.d(GameDetailActivity.TAG, "loadGameInfo detail error : " + arg0);
		}
		if (activity.progressFrame != null) {
			activity.progressFrame.hidden();
		}
	}
}
