/*
 * Holds one coupon record and converts it to and from JSON through UtilsJson, laying its own
 * fields over what ResponseBase reads and writes. ResponseAccountCouponList builds lists of these
 * from a JSON array.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import org.json.JSONObject;

public class ResponseAccountCoupon extends ResponseBase{
    public String couponId;
    public String deviceId;
    public int deviceAccountId;
    public int id;
    public long exchangeTime;
    public String couponPassword;
    public String couponType;
    public int accountId;
    public double couponPrice;
    public long expiredTime;
    public long createdDate;

    public ResponseAccountCoupon(){
        super("ResponseAccountCoupon");
    }

    @Override
    public void fromJson(String jsonObjectText) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectText);
            UtilsJson.fromJson(this, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs even when parsing above failed, so the base class still sees the same text.
        super.fromJson(jsonObjectText);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject;
        try {
            jsonObject = super.toJson();
            UtilsJson.toJson(this, jsonObject);
        }catch (Exception e){
            e.printStackTrace();
            // On failure the output falls back to a fresh base object, dropping any coupon fields
            // that were partly written.
            jsonObject = super.toJson();
        }
        return jsonObject;
    }
}
