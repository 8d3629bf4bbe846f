/*
 * Builds the POST request for logging in with a Weibo identity. Like the QQ request, it reads the
 * package name, device resource and identifier from the Context, but it sends a numeric uid in
 * place of openId and consumerKey.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.content.Context;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsDevice;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

public class RequestAccountLoginWithWeibo extends RequestBaseWithJ {
    public String packageName;
    public String resource;
    public String identifier;

    public String token;
    /**
     * A primitive long, so it defaults to 0 and is written to the body even when never set, unlike
     * the String fields, which are left out when null.
     */
    public long uid;

    public RequestAccountLoginWithWeibo(Context context){
        super("RequestAccountLoginWithWeibo");

        if(context != null) {
            packageName = context.getPackageName();
            resource = UtilsDevice.getDeviceResourceForTalsavia(context);
            identifier = UtilsDevice.getDeviceMacAddress(context);
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    protected String getUrl() {
        return ConstantResources.Dradato_Service_ACCOUNT_LOGIN_WIDTH_WEIBO;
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
            // The identifier passes through base64ReplacePlus before it is sent; token and uid go
            // out exactly as the caller set them.
            data.put("identifier", UtilsString.base64ReplacePlus(identifier));
            data.put("uid", uid);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }
}
