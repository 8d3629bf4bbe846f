/*
 * Pairs a nested game role profile with a URL string for JSON transport. fromJson parses the
 * nested "gameRoleInfo" object through ResponseGameRoleInfo.fromJson, then lets the base class
 * parse the whole text.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseGameRoleInfoWithUrl extends ResponseBase {
    public ResponseGameRoleInfo gameRoleInfo;
    public String gameRoleUrl;

    public ResponseGameRoleInfoWithUrl() {
        super("ResponseGameRoleInfoWithUrl");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // The nested value is taken as text and given to a new ResponseGameRoleInfo, which
            // parses it on its own. When the key is absent or null, gameRoleInfo stays null.
            if(!jsonObject.isNull("gameRoleInfo")) {
                String gameRoleInfoStr = jsonObject.getString("gameRoleInfo");
                gameRoleInfo = new ResponseGameRoleInfo();
                gameRoleInfo.fromJson(gameRoleInfoStr);
            }
            if(!jsonObject.isNull("gameRoleUrl")) {
                gameRoleUrl = jsonObject.getString("gameRoleUrl");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Base parsing runs after the nested parse, even if that parse threw.
        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();

            jsonObject.put("gameRoleInfo", gameRoleInfo);
            jsonObject.put("gameRoleUrl", gameRoleUrl);

        }catch (Exception e) {
            e.printStackTrace();
            // The fallback returns only the base fields, without gameRoleInfo or gameRoleUrl.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
