/*
 * Parses a response with numeric result, start and programindex fields and a program array, which
 * UtilsJson turns into ResponseKtvTianlaiTopInfo items. toJson converts the list back and adds the
 * scalar fields onto the base object.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseKtvTianlaiTopGet extends ResponseBase {
    public long result;
    public long start;
    public long programindex;
    /**
     * Starts empty and is replaced, not appended to, when a response carries a program array;
     * without one the current list stays.
     */
    public ArrayList<ResponseKtvTianlaiTopInfo> program = new ArrayList<>();

    public ResponseKtvTianlaiTopGet() {
        super(ResponseKtvTianlaiTopGet.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);

            if (!jsonObject.isNull("result")) result = jsonObject.getLong("result");
            if (!jsonObject.isNull("start")) start = jsonObject.getLong("start");
            if (!jsonObject.isNull("programindex")) programindex = jsonObject.getLong("programindex");
            // getString returns the array as JSON text, which UtilsJson then parses again into the
            // typed list.
            if (!jsonObject.isNull("program")) program = UtilsJson.getArrayListFromJsonArray(ResponseKtvTianlaiTopInfo.class, jsonObject.getString("program"));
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
            result.put("start", this.start);
            result.put("programindex", this.programindex);
            result.put("program", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.program));
        } catch (Exception e) {
            e.printStackTrace();
            result = super.toJson();
        }

        return result;
    }
}
