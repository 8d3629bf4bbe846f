/*
 * Holds a game role's profile (dates, nickname, scores, level, login and online counters, server
 * id) and converts it to and from JSON. fromJson copies each non-null key into the matching field,
 * then passes the text to the base class. toJson writes every field back under the same key names
 * after the base fields.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseGameRoleInfo extends ResponseBase {

    public long id;
    public long createdDate;
    public long modifiedDate;
    public long lastPlayDate;
    public String nickName;
    public int sex;
    public long birthday;
    public long score;
    public long wealth;
    public long charm;
    public long level;
    public long lastLoginTime;
    public long onlineDuration;
    public long onlineDurationPerWeek;
    public long life;
    public long serverId;
    public long championDaren;
    public long sequenceLoginDays;

    public ResponseGameRoleInfo() {
        super("ResponseGameRoleInfo");
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Fields are read in order inside a single try block. A value of the wrong type, such
            // as "score":"abc", throws at that field and skips every later field, while the fields
            // already read keep their new values.
            if(!jsonObject.isNull("id")) {
                id = jsonObject.getLong("id");
            }
            if(!jsonObject.isNull("createdDate")) {
                createdDate = jsonObject.getLong("createdDate");
            }
            if(!jsonObject.isNull("modifiedDate")) {
                modifiedDate = jsonObject.getLong("modifiedDate");
            }
            if(!jsonObject.isNull("lastPlayDate")) {
                lastPlayDate = jsonObject.getLong("lastPlayDate");
            }
            // nickName is the only String field. It stays null unless the key holds a non-null
            // value.
            if(!jsonObject.isNull("nickName")) {
                nickName = jsonObject.getString("nickName");
            }
            // sex is read with getInt, unlike the long fields around it, so it fits a 32-bit int.
            if(!jsonObject.isNull("sex")) {
                sex = jsonObject.getInt("sex");
            }
            if(!jsonObject.isNull("birthday")) {
                birthday = jsonObject.getLong("birthday");
            }
            if(!jsonObject.isNull("score")) {
                score = jsonObject.getLong("score");
            }
            if(!jsonObject.isNull("wealth")) {
                wealth = jsonObject.getLong("wealth");
            }
            if(!jsonObject.isNull("charm")) {
                charm = jsonObject.getLong("charm");
            }
            if(!jsonObject.isNull("level")) {
                level = jsonObject.getLong("level");
            }
            if(!jsonObject.isNull("lastLoginTime")) {
                lastLoginTime = jsonObject.getLong("lastLoginTime");
            }
            if(!jsonObject.isNull("onlineDuration")) {
                onlineDuration = jsonObject.getLong("onlineDuration");
            }
            if(!jsonObject.isNull("onlineDurationPerWeek")) {
                onlineDurationPerWeek = jsonObject.getLong("onlineDurationPerWeek");
            }
            if(!jsonObject.isNull("life")) {
                life = jsonObject.getLong("life");
            }
            if(!jsonObject.isNull("serverId")) {
                serverId = jsonObject.getLong("serverId");
            }
            if(!jsonObject.isNull("championDaren")) {
                championDaren = jsonObject.getLong("championDaren");
            }
            if(!jsonObject.isNull("sequenceLoginDays")) {
                sequenceLoginDays = jsonObject.getLong("sequenceLoginDays");
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

        // The base class parses the same text after the role fields, whether or not they
        // succeeded.
        super.fromJson(jsonStr);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;

        try {
            // The role keys are added to the object returned by the base class, so both sets of
            // keys share one JSON object.
            jsonObject = super.toJson();

            jsonObject.put("id", id);
            jsonObject.put("createdDate", createdDate);
            jsonObject.put("modifiedDate", modifiedDate);
            jsonObject.put("lastPlayDate", lastPlayDate);
            // With org.json, putting a null value removes the key, so a null nickName is absent
            // from the output instead of appearing as JSON null.
            jsonObject.put("nickName", nickName);
            jsonObject.put("sex", sex);
            jsonObject.put("birthday", birthday);
            jsonObject.put("score", score);
            jsonObject.put("wealth", wealth);
            jsonObject.put("charm", charm);
            jsonObject.put("level", level);
            jsonObject.put("lastLoginTime", lastLoginTime);
            jsonObject.put("onlineDuration", onlineDuration);
            jsonObject.put("onlineDurationPerWeek", onlineDurationPerWeek);
            jsonObject.put("life", life);
            jsonObject.put("serverId", serverId);
            jsonObject.put("championDaren", championDaren);
            jsonObject.put("sequenceLoginDays", sequenceLoginDays);

        }catch (Exception e) {
            e.printStackTrace();
            // If any put fails, the partially built object is discarded and only a new base-only
            // object is returned.
            jsonObject = super.toJson();
        }

        return jsonObject;
    }
}
