package com.calnolix.oopass.product;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calnolix.oopass.core.OoPassException;
import com.calnolix.oopass.core.OoPassService;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import org.json.JSONObject;

/**
 * Product calls of the OoPass service for this app's package. The service is reached on the
 * store host (ConstantResources.RATV_INCSTAGE_), which the debug url file can point elsewhere.
 */
public class ProductClient {
	static final String UPGRADE_PATH = "/oopass/product/upgrade";

	private final Context context;

	public ProductClient(Context context) {
		this.context = context;
	}

	/**
	 * Asks for a release newer than the installed one.
	 *
	 * @return the newer release, or null when the installed version is the newest.
	 * @throws OoPassException when the call fails.
	 */
	public UpgradeApk getNewVersion() {
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new OoPassException(300, "package not found", e);
		}
		OoPassService service = new OoPassService(ConstantResources.RATV_INCSTAGE_ + UPGRADE_PATH);
		service.addParameter("packageName", info.packageName);
		service.addParameter("versionCode", info.versionCode);
		service.addParameter("versionName", info.versionName);
		JSONObject json = service.call();
		String url = json.optString("url", "");
		if (url.length() == 0) {
			return null;
		}
		return new UpgradeApk(json.optString("versionName"), url, json.optString("description"));
	}
}
