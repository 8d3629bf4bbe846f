/* Stand-in for the Qiniu Android SDK 6.x (com.qiniu.auth.JSONObjectRet): the upload callback. */
package com.qiniu.auth;

import org.json.JSONObject;

public abstract class JSONObjectRet {
	public abstract void onProcess(long current, long total);

	public abstract void onSuccess(JSONObject ret);

	public abstract void onFailure(Exception ex);
}
