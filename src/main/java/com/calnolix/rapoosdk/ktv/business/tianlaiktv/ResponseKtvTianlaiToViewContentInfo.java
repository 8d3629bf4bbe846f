/*
 * Stores the id and ismv numbers nested inside a toview object and converts them to and from JSON,
 * reading each key only when it is present and non-null.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiToViewContentInfo extends ResponseBase {
    public long id;
    public long ismv;

    public ResponseKtvTianlaiToViewContentInfo() {
        super(ResponseKtvTianlaiToViewContentInfo.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);

            // If id fails to convert, ismv is skipped too, while the base parse below still runs.
            if (!jsonObject.isNull("id")) id = jsonObject.getLong("id");
            if (!jsonObject.isNull("ismv")) ismv = jsonObject.getLong("ismv");
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(jsonString);
    }

    @Override
    public JSONObject toJson() {
        JSONObject result;

        try {
            result = super.toJson();
            result.put("id", this.id);
            result.put("ismv", this.ismv);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed put returns the base object without id or ismv.
            result = super.toJson();
        }

        return result;
    }
}
