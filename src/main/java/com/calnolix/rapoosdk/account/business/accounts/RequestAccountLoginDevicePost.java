/*
 * Builds the POST request that logs an account in from this device. The constructor reads the app
 * package, a device resource string and a device identifier from the Context. Callers then set
 * user, password, accessToken and, if needed, accountKey before the base class asks for the URL,
 * method, headers and body. getDataJsonObject sorts user into email, phone or accountId before it
 * writes the body, so it changes the object's own fields as a side effect.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.content.Context;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsDevice;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountLoginDevicePost extends RequestBaseWithJ {
    public String packageName;
    public String resource;
    public String identifier;
    public String phone;
    public String email;
    public String password;
    public String accountKey;
    public String user;
    public String accountId;
    public String accessToken;
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /**
     * With a null Context the three device fields stay null, and org.json's put drops a key whose
     * value is null, so they are left out of the body.
     */
    public RequestAccountLoginDevicePost(Context context){
        super("RequestAccountLoginDevicePost");

        if(context != null) {
            packageName = context.getPackageName();
            resource = UtilsDevice.getDeviceResourceForTalsavia(context);
            identifier = UtilsDevice.getDeviceMacAddress(context);
        }
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_ACCOUNT_LOGIN_DEVICE.replace("http://", "https://").replace(":8080", ":18443").replace(":8084", ":18446");
    }

    @Override
    protected String getAction() {
        return "POST";
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        headers.put("Authorization", accessToken);
        return headers;
    }

    @Override
    protected JSONObject getDataJsonObject() {
        // The first matching check wins, so a user that passes the email check is never tested as
        // a phone. Earlier values are not cleared: a phone set before this call keeps its value
        // when user is an email.
        if(user!= null){
            if(UtilsString.checkEmailFormat(user))
                email = user;
            else if(UtilsString.checkPhoneNOFormat(user))
                phone = user;
            else
                accountId = user;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("accountId", accountId);
            data.put("phone", phone);
            data.put("email", email);
            data.put("password", UtilsString.md5(password));
            data.put("packageName", packageName);
            data.put("resource", resource);
            data.put("identifier", UtilsString.base64ReplacePlus(identifier));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    @Deprecated
    @Override
    protected JSONObject getExtraJsonObject() {
        // Starts from a new object rather than super.getExtraJsonObject(), so only accountKey goes
        // into extra.
        JSONObject extra = new JSONObject();
        try {
            extra.put("accountKey", accountKey);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return extra;
    }
}
