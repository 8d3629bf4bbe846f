/*
 * Holds one element of the information list in ResponseKtvTianlaiUserGet: twenty-five long and
 * String fields, read from and written to a JSON object. ResponseKtvTianlaiUserGet names this
 * class when it asks UtilsJson to build and serialise its list. Parsing fills this class's fields
 * first and then lets ResponseBase.fromJson read the same string. toJson adds the same keys on top
 * of the base object.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiUserInfo extends ResponseBase {
    public long id;
    public String mvname;
    public String nickname;
    public String resource_nick;
    public long mvsize;
    public String initial;
    public String date;
    public String content;
    public long play_num;
    public long flower_num;
    public long comment_num;
    public long forward_num;
    public long is_exist;
    public long comment_id;
    public long userid;
    public long same_top;
    public long score;
    public String resources_id;
    public String state_time;
    public String long_time;
    public long type;
    public long pwd_type;
    public long up_type;
    public String shareurl;
    public String show_user;

    public ResponseKtvTianlaiUserInfo() {
        // The string given to ResponseBase is this class's simple name.
        super("ResponseKtvTianlaiUserInfo");
    }

    /**
     * A key is copied only when its value is non-null. Any exception, for instance "score":"high"
     * failing getLong, ends the loop of keys at that point, and later fields such as resources_id
     * or show_user keep their previous values.
     */
    public void fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // Absent and JSON-null keys are treated alike: the field is left unchanged, not
            // cleared.
            if(false == json.isNull("id")) {
                this.id = json.getLong("id");
            }

            if(false == json.isNull("mvname")) {
                this.mvname = json.getString("mvname");
            }

            if(false == json.isNull("nickname")) {
                this.nickname = json.getString("nickname");
            }

            if(false == json.isNull("resource_nick")) {
                this.resource_nick = json.getString("resource_nick");
            }

            if(false == json.isNull("mvsize")) {
                this.mvsize = json.getLong("mvsize");
            }

            if(false == json.isNull("initial")) {
                this.initial = json.getString("initial");
            }

            if(false == json.isNull("date")) {
                this.date = json.getString("date");
            }

            if(false == json.isNull("content")) {
                this.content = json.getString("content");
            }

            if(false == json.isNull("play_num")) {
                this.play_num = json.getLong("play_num");
            }

            if(false == json.isNull("flower_num")) {
                this.flower_num = json.getLong("flower_num");
            }

            if(false == json.isNull("comment_num")) {
                this.comment_num = json.getLong("comment_num");
            }

            if(false == json.isNull("forward_num")) {
                this.forward_num = json.getLong("forward_num");
            }

            if(false == json.isNull("is_exist")) {
                this.is_exist = json.getLong("is_exist");
            }

            if(false == json.isNull("comment_id")) {
                this.comment_id = json.getLong("comment_id");
            }

            if(false == json.isNull("userid")) {
                this.userid = json.getLong("userid");
            }

            if(false == json.isNull("same_top")) {
                this.same_top = json.getLong("same_top");
            }

            if(false == json.isNull("score")) {
                // A fractional score is truncated, so 87.6 is stored as 87.
                this.score = json.getLong("score");
            }

            if(false == json.isNull("resources_id")) {
                this.resources_id = json.getString("resources_id");
            }

            if(false == json.isNull("state_time")) {
                this.state_time = json.getString("state_time");
            }

            if(false == json.isNull("long_time")) {
                this.long_time = json.getString("long_time");
            }

            if(false == json.isNull("type")) {
                this.type = json.getLong("type");
            }

            if(false == json.isNull("pwd_type")) {
                this.pwd_type = json.getLong("pwd_type");
            }

            if(false == json.isNull("up_type")) {
                this.up_type = json.getLong("up_type");
            }

            if(false == json.isNull("shareurl")) {
                this.shareurl = json.getString("shareurl");
            }

            if(false == json.isNull("show_user")) {
                this.show_user = json.getString("show_user");
            }
        } catch(Exception e) {
            // Only printed, so a partial parse still looks like a normal return to the caller.
            e.printStackTrace();
        }

        // The base parse gets the raw string after this class's fields, whether or not they were
        // all read.
        super.fromJson(jsonString);
    }

    public JSONObject toJson() {
        // Stays null only until super.toJson returns. From then on the method returns either the
        // filled object or the base-only one from the catch block.
        JSONObject json = null;

        try {
            json = super.toJson();
            json.put("id", this.id);
            // Null Strings such as mvname are left out of the output by org.json, while long
            // fields are always written. An input that lacked comment_id serialises as
            // "comment_id":0.
            json.put("mvname", this.mvname);
            json.put("nickname", this.nickname);
            json.put("resource_nick", this.resource_nick);
            json.put("mvsize", this.mvsize);
            json.put("initial", this.initial);
            json.put("date", this.date);
            json.put("content", this.content);
            json.put("play_num", this.play_num);
            json.put("flower_num", this.flower_num);
            json.put("comment_num", this.comment_num);
            json.put("forward_num", this.forward_num);
            json.put("is_exist", this.is_exist);
            json.put("comment_id", this.comment_id);
            json.put("userid", this.userid);
            json.put("same_top", this.same_top);
            json.put("score", this.score);
            json.put("resources_id", this.resources_id);
            json.put("state_time", this.state_time);
            json.put("long_time", this.long_time);
            json.put("type", this.type);
            json.put("pwd_type", this.pwd_type);
            json.put("up_type", this.up_type);
            json.put("shareurl", this.shareurl);
            json.put("show_user", this.show_user);
        } catch(Exception e) {
            e.printStackTrace();
            // The partly filled object is discarded, and the base output is built again and
            // returned without this class's keys.
            json = super.toJson();
        }

        return json;
    }
}
