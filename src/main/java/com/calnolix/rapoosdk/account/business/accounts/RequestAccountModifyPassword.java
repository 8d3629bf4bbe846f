/*
 * Builds the PUT request that changes an account's password. The caller sets accessToken and the
 * three password fields; getHeaders adds the token as Authorization, and getDataJsonObject sends
 * each password through UtilsString.md5.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.HashMap;

import org.json.JSONObject;

public class RequestAccountModifyPassword extends RequestBaseWithJ {
    public RequestAccountModifyPassword() {
        super("RequestAccountModifyPassword");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.RATV_SERVICE_PASSWORD_ACCOUNTS;
    }

    @Override
    protected String getAction() {
        return "PUT";
    }

    /**
     * newPassword and newPasswordConfirm are not compared here; each is hashed and sent on its
     * own.
     */
    @Override
    protected JSONObject getDataJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("currentPassword", UtilsString.md5(currentPassword));
            object.put("newPassword", UtilsString.md5(newPassword));
            object.put("newPasswordConfirm", UtilsString.md5(newPasswordConfirm));
        }catch (Exception e){
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = super.getHeaders();
        // The token is put after the base headers are built, so it replaces any Authorization
        // value they already hold.
        headers.put("Authorization", accessToken);
        return headers;
    }
    public String accessToken;
    public String currentPassword;
    public String newPassword;
    public String newPasswordConfirm;
}
