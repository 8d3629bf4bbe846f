/*
 * Wraps a list of role task records under "gameRoleTaskInfoList". UtilsJson maps each array
 * element to a ResponseGameRoleTaskInfo in fromJson, and maps the list back to a JSON array in
 * toJson.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseGameRoleTaskInfoList extends ResponseBase {
    public ArrayList<ResponseGameRoleTaskInfo> gameRoleTaskInfoList = new ArrayList<ResponseGameRoleTaskInfo>();


    public ResponseGameRoleTaskInfoList() {
        super("ResponseGameRoleTaskInfoList");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // If the key is missing, getString throws, the stack trace is printed, and the earlier
            // list, empty on a new object, is kept.
            gameRoleTaskInfoList = UtilsJson.getArrayListFromJsonArray(ResponseGameRoleTaskInfo.class, jsonObject.getString("gameRoleTaskInfoList"));
        }catch (Exception e) {
            e.printStackTrace();
        }

        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();

            // The same key is used for writing and reading, so toJson output can be fed back to
            // fromJson.
            jsonObject.put("gameRoleTaskInfoList", UtilsJson.getJsonArrayFromJsonBaseArrayList(gameRoleTaskInfoList));
        }catch (Exception e) {
            e.printStackTrace();
            // The fallback returns only the base fields.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
