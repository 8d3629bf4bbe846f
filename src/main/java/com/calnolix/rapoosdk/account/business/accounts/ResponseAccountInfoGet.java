/*
 * Holds account profile data (alias, email, avatar, sync and push flags, dates) and maps it to and
 * from JSON through UtilsJson, on top of ResponseBase.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAccountInfoGet extends ResponseBase {
    public long accountId;
    public String alias;
    public String email;
    public String avatar;
    public boolean messagePush;
    public boolean syncHistory;
    public boolean syncData;
    public String firmwareVersion;
    public long createdDate;
    public long modifiedDate;
    public String source;

    public ResponseAccountInfoGet(){
        super("AccountInfoGet");
    }

    @Override
    public JSONObject toJson() {
        // There is no try here, so an exception from the base class or UtilsJson reaches the
        // caller, unlike in the coupon and login responses.
        JSONObject jsonObject = super.toJson();
        UtilsJson.toJson( this, jsonObject);
        return jsonObject;
    }

    @Override
    public void fromJson(String jsonObjectText) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectText);
            // Only JSONException is caught; super.fromJson then runs on the same text either way.
            UtilsJson.fromJson(this, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.fromJson(jsonObjectText);
    }
}
