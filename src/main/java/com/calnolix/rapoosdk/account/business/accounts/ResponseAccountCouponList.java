/*
 * Parses and writes a list of ResponseAccountCoupon under the couponList key, on top of the fields
 * ResponseBase handles.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAccountCouponList extends ResponseBase{
    public ArrayList<ResponseAccountCoupon> couponList = new ArrayList<>();

    public ResponseAccountCouponList(){
        super("RequestAccountCouponList");
    }

    @Override
    public void fromJson(String jsonObjectText) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectText);
            // isNull is true for a missing key or a JSON null; in that case the previous list,
            // empty at first, is kept rather than cleared.
            if(!jsonObject.isNull("couponList")){
                couponList = UtilsJson.getArrayListFromJsonArray(ResponseAccountCoupon.class, jsonObject.getString("couponList"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.fromJson(jsonObjectText);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject;
        try {
            jsonObject = super.toJson();
            // If building the array throws, the result restarts from a new base object, so
            // couponList is absent rather than partial.
            jsonObject.put("couponList", UtilsJson.getJsonArrayFromObjectArrayList(couponList));
        }catch (Exception e){
            e.printStackTrace();
            jsonObject = super.toJson();
        }
        return jsonObject;
    }
}
