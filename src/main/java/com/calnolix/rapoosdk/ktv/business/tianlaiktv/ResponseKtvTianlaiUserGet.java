/*
 * Reads and writes a user record: twenty-six long and String fields plus an information list of
 * ResponseKtvTianlaiUserInfo items. fromJson copies each non-null key into its field, turns the
 * information array into item objects through UtilsJson, then passes the raw string to
 * ResponseBase.fromJson. toJson starts from the base object, adds the scalar fields, and turns the
 * list back into a JSON array with UtilsJson, so the same item class is used in both directions.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ResponseKtvTianlaiUserGet extends ResponseBase {
    public long userid;
    public String nickname;
    public String headimage;
    public String image;
    public long sex;
    public String constellations;
    public String introduction;
    public long level;
    public String birthday;
    public long attest;
    public String attest_url;
    public long mv_num;
    public long play_num;
    public long follow;
    public long fans_num;
    public long private_num;
    public long chorusmv_num;
    public long chorusres_num;
    public long singlemv_num;
    public long forward_num;
    public long gift_num;
    public long flower_num;
    public long comment_num;
    /**
     * result, status and req_type are stored as plain numbers with no check here. A caller that
     * needs them must inspect them after fromJson.
     */
    public long result;
    public long status;
    public long req_type;
    /**
     * Starts as an empty list, so toJson has a list to convert on an object that was never parsed.
     * fromJson replaces the whole list instead of adding to it.
     */
    public ArrayList<ResponseKtvTianlaiUserInfo> information = new ArrayList<>();

    public ResponseKtvTianlaiUserGet() {
        super("ResponseKtvTianlaiUserGet");
    }

    /**
     * The scalar keys are read before information inside one try block, so a bad value such as
     * "level":"x" also leaves the list unparsed.
     */
    public void fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            if(false == json.isNull("userid")) {
                this.userid = json.getLong("userid");
            }

            if(false == json.isNull("nickname")) {
                this.nickname = json.getString("nickname");
            }

            if(false == json.isNull("headimage")) {
                this.headimage = json.getString("headimage");
            }

            if(false == json.isNull("image")) {
                this.image = json.getString("image");
            }

            if(false == json.isNull("sex")) {
                // A number with a fraction is truncated by getLong, so "sex":1.9 stores 1.
                this.sex = json.getLong("sex");
            }

            if(false == json.isNull("constellations")) {
                this.constellations = json.getString("constellations");
            }

            if(false == json.isNull("introduction")) {
                this.introduction = json.getString("introduction");
            }

            if(false == json.isNull("level")) {
                this.level = json.getLong("level");
            }

            if(false == json.isNull("birthday")) {
                this.birthday = json.getString("birthday");
            }

            if(false == json.isNull("attest")) {
                this.attest = json.getLong("attest");
            }

            if(false == json.isNull("attest_url")) {
                this.attest_url = json.getString("attest_url");
            }

            if(false == json.isNull("mv_num")) {
                this.mv_num = json.getLong("mv_num");
            }

            if(false == json.isNull("play_num")) {
                this.play_num = json.getLong("play_num");
            }

            if(false == json.isNull("follow")) {
                this.follow = json.getLong("follow");
            }

            if(false == json.isNull("fans_num")) {
                this.fans_num = json.getLong("fans_num");
            }

            if(false == json.isNull("private_num")) {
                this.private_num = json.getLong("private_num");
            }

            if(false == json.isNull("chorusmv_num")) {
                this.chorusmv_num = json.getLong("chorusmv_num");
            }

            if(false == json.isNull("chorusres_num")) {
                this.chorusres_num = json.getLong("chorusres_num");
            }

            if(false == json.isNull("singlemv_num")) {
                this.singlemv_num = json.getLong("singlemv_num");
            }

            if(false == json.isNull("forward_num")) {
                this.forward_num = json.getLong("forward_num");
            }

            if(false == json.isNull("gift_num")) {
                this.gift_num = json.getLong("gift_num");
            }

            if(false == json.isNull("flower_num")) {
                this.flower_num = json.getLong("flower_num");
            }

            if(false == json.isNull("comment_num")) {
                this.comment_num = json.getLong("comment_num");
            }

            if(false == json.isNull("result")) {
                this.result = json.getLong("result");
            }

            if(false == json.isNull("status")) {
                this.status = json.getLong("status");
            }

            if(false == json.isNull("req_type")) {
                this.req_type = json.getLong("req_type");
            }

            String subJsonString;
            // The array is read as text and handed to UtilsJson, which builds the item objects
            // from it. An absent or null information key keeps the current list: empty on a fresh
            // object, the previous items on a reused one.
            if(false == json.isNull("information")) {
                subJsonString = json.getString("information");
                this.information = UtilsJson.getArrayListFromJsonArray(ResponseKtvTianlaiUserInfo.class, subJsonString);
            }
        } catch(Exception e) {
            // The failure is printed and swallowed, so fields set before the bad key keep their
            // new values.
            e.printStackTrace();
        }

        // Called after the try block, so it runs even when this class's parsing failed partway.
        super.fromJson(jsonString);
    }

    public JSONObject toJson() {
        JSONObject json = null;

        try {
            json = super.toJson();
            // A null String such as nickname is put as null, which org.json treats as removing the
            // key, so it is absent from the output. Every long is written, 0 if never parsed.
            json.put("userid", this.userid);
            json.put("nickname", this.nickname);
            json.put("headimage", this.headimage);
            json.put("image", this.image);
            json.put("sex", this.sex);
            json.put("constellations", this.constellations);
            json.put("introduction", this.introduction);
            json.put("level", this.level);
            json.put("birthday", this.birthday);
            json.put("attest", this.attest);
            json.put("attest_url", this.attest_url);
            json.put("mv_num", this.mv_num);
            json.put("play_num", this.play_num);
            json.put("follow", this.follow);
            json.put("fans_num", this.fans_num);
            json.put("private_num", this.private_num);
            json.put("chorusmv_num", this.chorusmv_num);
            json.put("chorusres_num", this.chorusres_num);
            json.put("singlemv_num", this.singlemv_num);
            json.put("forward_num", this.forward_num);
            json.put("gift_num", this.gift_num);
            json.put("flower_num", this.flower_num);
            json.put("comment_num", this.comment_num);
            json.put("result", this.result);
            json.put("status", this.status);
            json.put("req_type", this.req_type);
            // Each item is turned back into JSON by UtilsJson, and the resulting array is stored
            // under the same key fromJson reads.
            json.put("information", UtilsJson.getJsonArrayFromJsonBaseArrayList(this.information));
        } catch(Exception e) {
            e.printStackTrace();
            // On failure the keys added so far are dropped and only a new base object is returned.
            json = super.toJson();
        }

        return json;
    }
}
