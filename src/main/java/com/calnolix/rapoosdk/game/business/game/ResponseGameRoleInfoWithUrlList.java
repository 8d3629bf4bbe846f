/*
 * Wraps a list of role-plus-URL entries under "gameRoleList". UtilsJson builds one
 * ResponseGameRoleInfoWithUrl per array element in fromJson, and turns the list back into a JSON
 * array in toJson.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseGameRoleInfoWithUrlList extends ResponseBase {
    public ArrayList<ResponseGameRoleInfoWithUrl> gameRoleList = new ArrayList<ResponseGameRoleInfoWithUrl>();


    public ResponseGameRoleInfoWithUrlList() {
        super("ResponseGameRoleInfoWithUrlList");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // A missing key makes getString throw, so the list keeps its prior value, which is
            // empty on a new object, and only the base fields get parsed.
            gameRoleList = UtilsJson.getArrayListFromJsonArray(ResponseGameRoleInfoWithUrl.class, jsonObject.getString("gameRoleList"));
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

            // The key name matches the one fromJson reads, so the output round-trips.
            jsonObject.put("gameRoleList", UtilsJson.getJsonArrayFromJsonBaseArrayList(gameRoleList));
        }catch (Exception e) {
            e.printStackTrace();
            // The fallback discards the list and keeps only the base fields.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
