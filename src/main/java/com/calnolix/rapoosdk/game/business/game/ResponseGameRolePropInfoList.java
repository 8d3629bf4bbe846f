/*
 * Wraps a list of role prop entries under "gameRolePropInfoList". Each array element is rebuilt as
 * a ResponseGameRolePropInfo through UtilsJson, and written back as a JSON array with the same
 * key.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseGameRolePropInfoList extends ResponseBase {
    public ArrayList<ResponseGameRolePropInfo> gameRolePropInfoList = new ArrayList<ResponseGameRolePropInfo>();


    public ResponseGameRolePropInfoList() {
        super("ResponseGameRolePropInfoList");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // The array is read as text and given to UtilsJson with the element class. A missing
            // key throws here and leaves the list as it was.
            gameRolePropInfoList = UtilsJson.getArrayListFromJsonArray(ResponseGameRolePropInfo.class, jsonObject.getString("gameRolePropInfoList"));
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Base parsing runs whether or not the list was read.
        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();

            jsonObject.put("gameRolePropInfoList", UtilsJson.getJsonArrayFromJsonBaseArrayList(gameRolePropInfoList));
        }catch (Exception e) {
            e.printStackTrace();
            // The fallback result contains only the base fields, with no list key.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
