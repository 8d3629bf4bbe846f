/*
 * Wraps a list of achievement-role links for JSON transport. The array stored under
 * "gameRoleAchievementInfos" is turned into ResponseGameRoleAchievementInfo elements through
 * UtilsJson, and the base class parses the same text afterwards.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseGameRoleAchievementInfoList extends ResponseBase {
    public ArrayList<ResponseGameRoleAchievementInfo> gameRoleAchievementInfos = new ArrayList<ResponseGameRoleAchievementInfo>();


    public ResponseGameRoleAchievementInfoList() {
        super("ResponseGameRoleAchievementInfoList");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // The array is fetched as text and rebuilt with the element class. If the key is
            // missing, getString throws, the error is printed, and the list keeps its prior
            // contents, which is empty on a new object.
            gameRoleAchievementInfos = UtilsJson.getArrayListFromJsonArray(ResponseGameRoleAchievementInfo.class, jsonObject.getString("gameRoleAchievementInfos"));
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

            // Each element is serialized through UtilsJson into one JSON array under the same key
            // fromJson reads, so the output can be parsed back.
            jsonObject.put("gameRoleAchievementInfos", UtilsJson.getJsonArrayFromJsonBaseArrayList(gameRoleAchievementInfos));
        }catch (Exception e) {
            e.printStackTrace();
            // The fallback drops the list and returns only the base fields.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
