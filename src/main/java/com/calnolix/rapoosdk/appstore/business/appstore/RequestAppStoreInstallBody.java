/*
 * Serializes an install target (name, package, version code and URL) into JSON for the body field
 * of RequestAppStoreApkInstall.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

import org.json.JSONObject;

public class RequestAppStoreInstallBody extends JsonBase {
	public String name;
	public String packageStr;
	public long versionCode;	
	public String url;
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if(name != null)
				json.put("name", name);
			// The field packageStr is written under the key "package".
			if(packageStr != null)
				json.put("package", packageStr);		
			
			// versionCode is always written, as 0 when unset, while the string fields are left out
			// when null.
			json.put("versionCode", versionCode);	
			
			if(url != null)
				json.put("url", url);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return json;
	}
}
