/*
 * Builds the POST request for logging in with a QQ identity. The constructor reads the package
 * name, device resource and device identifier from the Context, and the caller fills openId, token
 * and consumerKey before getDataJsonObject writes them all into the body.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.content.Context;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsDevice;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

public class RequestAccountLoginWithQQ extends RequestBaseWithJ {
    public String packageName;
    public String resource;
    public String identifier;

    public String openId;
    public String token;
    public String consumerKey;

    public RequestAccountLoginWithQQ(Context context){
        super("RequestAccountLoginWithQQ");

        // A null Context leaves the device fields null, and org.json's put leaves null values out
        // of the body.
        if(context != null) {
            packageName = context.getPackageName();
            resource = UtilsDevice.getDeviceResourceForTalsavia(context);
            identifier = UtilsDevice.getDeviceMacAddress(context);
        }
    }

    @Override
    protected String getUrl() {
        return ConstantResources.Dradato_Service_ACCOUNT_LOGIN_WIDTH_QQ;
    }

    @Override
    protected String getAction() {
        return "POST";
    }

    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject data = new JSONObject();
        try {
            data.put("token", token);
            data.put("packageName", packageName);
            data.put("resource", resource);
            // The identifier passes through base64ReplacePlus instead of being sent as read, the
            // same as in the device and Weibo login requests.
            data.put("identifier", UtilsString.base64ReplacePlus(identifier));
            data.put("openId", openId);
            data.put("consumerKey", consumerKey);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }
}
