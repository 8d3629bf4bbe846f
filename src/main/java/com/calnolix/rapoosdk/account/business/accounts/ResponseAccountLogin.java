/*
 * Holds the tokens and profile from a login and classifies the account from them. isDeviceAccount,
 * isValidAccount and isAnonymousAccount read fields that are already parsed, so fromJson must run
 * first. Parsing and output lay UtilsJson over ResponseBase: this class reads its own fields
 * before the base does and writes them after it.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.text.TextUtils;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONObject;

public class ResponseAccountLogin extends ResponseBase {
    public ResponseAccountLogin() {
        super("ResponseAccountLogin");
    }

    public String accessToken;
    public String refreshToken;
    public String accountId;
    public String email;
    public String type;
    public String firmwareVersion;
    public String alias;
    public String avatar;
    public String deviceId;
    public String accountKey;
    public boolean isPushMsg;
    public boolean isPlayHistory;
    public boolean isSyncData;
    public String jPushId;
    public String pushId;

    public boolean isDeviceAccount(){
        return  !TextUtils.isEmpty(deviceId);
    }

    public boolean isValidAccount(){
        // All four conditions must hold; for example, accountId "0" with both tokens set still
        // counts as invalid.
        return !TextUtils.isEmpty(accountId) && !"0".equalsIgnoreCase(accountId) && !TextUtils.isEmpty(refreshToken) && !TextUtils.isEmpty(accessToken);
    }

    public boolean isAnonymousAccount(){
        // True when deviceId and alias are both empty or null, since TextUtils.isEmpty treats null
        // as empty.
        return !isDeviceAccount() && TextUtils.isEmpty(alias);
    }


    @Override
    public void fromJson(String jsonObjectText) {
        // Text that fails guessJson is ignored entirely: the fields keep their values and
        // super.fromJson is not called.
        if(UtilsString.guessJson(jsonObjectText)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectText);
                UtilsJson.fromJson(this, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.fromJson(jsonObjectText);
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject;
        try {
            jsonObject = super.toJson();
            UtilsJson.toJson(this,jsonObject);
        }catch (Exception e){
            e.printStackTrace();
            jsonObject = super.toJson();
        }
        return jsonObject;
    }
}
