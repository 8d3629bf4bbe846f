/*
 * Reads and writes a list of account id strings under the accountIds key, alongside the fields
 * ResponseBase handles.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseAccountGetBounds extends ResponseBase {
    public ArrayList<String> accountIds = new ArrayList<>();

    public ResponseAccountGetBounds(){
        super("ResponseAccountGetBounds");
    }

    @Override
    public void fromJson(String jsonObjectText) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectText);
            // A missing or null accountIds key keeps the existing list, empty by default.
            // getString returns the array's JSON text, which is then parsed again into strings.
            if(!jsonObject.isNull("accountIds")){
                accountIds = UtilsJson.getStringArrayListFromJsonArray(jsonObject.getString("accountIds"));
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
            jsonObject.put("accountIds", UtilsJson.getJsonArrayFromObjectArrayList(accountIds));
        }catch (Exception e){
            e.printStackTrace();
            // On error the base object is rebuilt, so accountIds is left out.
            jsonObject = super.toJson();
        }
        return jsonObject;
    }
}
