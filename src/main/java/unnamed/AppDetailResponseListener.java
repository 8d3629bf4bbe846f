/*
 * Takes the service reply for one app's details and fills the detail activity's views from it,
 * sharing state through fields on the activity. The reply is stored in appDetail, which the
 * install click and install reply handlers later read. Both success and error hide the progress
 * frame when it exists, so the loading overlay is cleared either way. A reply of any other type
 * leaves the views as they were.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.NetAppDetailActivity;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.squareup.picasso.Picasso;

import java.util.Date;

public class AppDetailResponseListener implements DradatoServiceResultListener {
	final NetAppDetailActivity activity;

	public AppDetailResponseListener(NetAppDetailActivity activity) {
        this.activity = activity;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		if (DebugUtils.debug) {
			Log.d(activity.TAG, "loadGameInfo detail response : " + response);
		}
		if (response instanceof ResponseAppStoreApkDetail) {
			// The reply is kept on the activity and not only displayed, because
			// InstallClickListener needs appDetail to be non-null and InstallResponseListener
			// reads its apkName.
			activity.appDetail = (ResponseAppStoreApkDetail) response;
			activity.nameView.setText(activity.appDetail.apkName);
			// apkdate is multiplied by 1000 to turn seconds into the milliseconds Date expects, so
			// 1500000000 becomes 1500000000000.
			activity.dateView.setText(activity.dateLabel + " : " + activity.dateFormat.format(new Date(activity.appDetail.apkdate * 1000L)));
			activity.downloadView.setText(activity.downloadLabel + " : " + activity.appDetail.downloadTimes);
			// Integer division runs twice and drops the remainder each time, so 5,500,000 bytes
			// shows as 5MB and anything under 1,048,576 bytes shows as 0MB.
			activity.sizeView.setText(activity.sizeLabel + " : " + (activity.appDetail.apksize / 1024 / 1024) + "MB");
			activity.versionView.setText(activity.versionLabel + " : " + activity.appDetail.versionName);
			// A null, empty or whitespace-only presentation falls back to the no_syn string
			// resource.
			if(activity.appDetail.presentation != null && !activity.appDetail.presentation.trim().equals(""))
				activity.descriptionView.setText(activity.appDetail.presentation);
			else
				activity.descriptionView.setText(R.string.no_syn);
						
			// The icon URL is first rewritten by convertToQiNiuUrl with the arguments 2, 128 and
			// 128. The placeholder shows until the image loads, then fit and centerCrop scale it
			// to the icon view.
			Picasso.with(activity)
			.load(CommonUtils.convertToQiNiuUrl(activity.appDetail.apkIconURL, 2, 128, 128))
			.placeholder(R.drawable.load_bg)
			.fit().centerCrop()
        	.into(activity.iconView);
		}
        if (activity.progressFrame != null) {
        	activity.progressFrame.hidden();
        }
	}

	@Override
	public void OnError(String message) {
		if (DebugUtils.debug) {
			Log.d(activity.TAG, "loadGameInfo detail error : " + message);
		}
        if (activity.progressFrame != null) {
        	activity.progressFrame.hidden();
        }
	}

}
