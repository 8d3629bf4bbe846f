/*
 * Maps a category listing response between a JSON string and public fields: fromJson copies the
 * scalar keys and turns the content array into ResponseKtvTianlaiHdCategoryInfo items through
 * UtilsJson, and toJson builds a JSONObject from the same keys. Both methods work with
 * ResponseBase. fromJson calls it after reading its own keys, even when that reading failed.
 * toJson starts from the JSONObject it returns.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseKtvTianlaiHdCategory extends ResponseBase {
    public long result;
    public long type;
    public long vflag;
    public long count;
    public long id;
    public String date;
    public long isSort;
    public long isCheck;
    /**
     * Starts empty so callers can iterate it when the response has no content key; a parse
     * replaces the whole list rather than appending to it.
     */
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> content = new ArrayList<>();

    public ResponseKtvTianlaiHdCategory() {
        super(ResponseKtvTianlaiHdCategory.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);

            // isNull is true both for a missing key and for an explicit JSON null, so such keys
            // leave the field at its current value; a value getLong cannot convert throws,
            // skipping every later key while keeping those already set.
            if (!jsonObject.isNull("result")) result = jsonObject.getLong("result");
            if (!jsonObject.isNull("type")) type = jsonObject.getLong("type");
            if (!jsonObject.isNull("vflag")) vflag = jsonObject.getLong("vflag");
            if (!jsonObject.isNull("count")) count = jsonObject.getLong("count");
            if (!jsonObject.isNull("id")) id = jsonObject.getLong("id");
            if (!jsonObject.isNull("date")) date = jsonObject.getString("date");
            if (!jsonObject.isNull("isSort")) isSort = jsonObject.getLong("isSort");
            if (!jsonObject.isNull("isCheck")) isCheck = jsonObject.getLong("isCheck");
            // getString hands the array back as JSON text, which UtilsJson parses again into typed
            // items.
            if (!jsonObject.isNull("content"))
                content = UtilsJson.getArrayListFromJsonArray(ResponseKtvTianlaiHdCategoryInfo.class, jsonObject.getString("content"));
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
            result.put("result", this.result);
            result.put("type", this.type);
            result.put("count", this.count);
            result.put("vflag", this.vflag);
            result.put("id", this.id);
            result.put("date", this.date);
            result.put("isSort", this.isSort);
            result.put("isCheck", this.isCheck);
            result.put("content", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.content));
        } catch (Exception e) {
            e.printStackTrace();
            // A failure partway through discards every key added so far and returns a fresh base
            // object instead of a half-filled one.
            result = super.toJson();
        }

        return result;
    }
}
