/*
 * Carries one link between an achievement and a game role as three long ids, and converts it to
 * and from JSON on top of the ResponseBase fields. fromJson fills the ids first and then hands the
 * same text to the base class. toJson starts from the base object and adds the three keys.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseGameRoleAchievementInfo extends ResponseBase {
    public long id;
    public long achievementIdFk;
    public long gameRoleIdFk;


    public ResponseGameRoleAchievementInfo() {
        super("ResponseGameRoleAchievementInfo");
    }

    @Override
    public void fromJson(String jsonStr) {
        // Each key is read only when present and not JSON null, so {"id":5,"achievementIdFk":null}
        // sets id to 5 and leaves the other ids at their current values, which are 0 on a new
        // object.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if(!jsonObject.isNull("id")) {
                id = jsonObject.getLong("id");
            }
            if(!jsonObject.isNull("achievementIdFk")) {
                achievementIdFk = jsonObject.getLong("achievementIdFk");
            }
            if(!jsonObject.isNull("gameRoleIdFk")) {
                gameRoleIdFk = jsonObject.getLong("gameRoleIdFk");
            }


        }catch (Exception e) {
            e.printStackTrace();
        }

        // This runs even when the block above failed, so the base fields are still parsed from
        // malformed or mistyped input.
        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            jsonObject = super.toJson();

            jsonObject.put("id", id);
            jsonObject.put("achievementIdFk", achievementIdFk);
            jsonObject.put("gameRoleIdFk", gameRoleIdFk);


        }catch (Exception e) {
            e.printStackTrace();
            // On failure the result falls back to a new base-only object, without any of the three
            // ids.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
