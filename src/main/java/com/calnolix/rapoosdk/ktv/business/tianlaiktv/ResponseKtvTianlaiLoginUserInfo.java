/*
 * Carries the logged-in user's profile and activity counters and converts them to and from JSON;
 * ResponseKtvTianlaiLogin creates one per parse and fills it from its user key. Text fields are
 * read with getString and all numeric fields with getLong, each only when the key is present and
 * non-null, after which the base class parses the same string. toJson writes every field under the
 * key it was read from, so its output can be fed back to fromJson.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiLoginUserInfo extends ResponseBase {
    public long userid;
    public String nickname;
    public String headimage;
    public String image;
    /**
     * These numeric codes are stored as received; nothing here interprets them.
     */
    public long sex;
    public String constellations;
    public String introduction;
    public long level;
    public String birthday;
    public long attest;
    public String attest_url;

    /**
     * The counters keep their default 0 when the response omits them, so a 0 here cannot tell an
     * absent key from a true zero.
     */
    public long mv_num;  //录制视频
    public long play_num;  //被播MV
    public long follow;  //关注
    public long fans_num;  //粉丝
    public long private_num;  //私人
    public long chorusmv_num;  //合唱
    public long chorusres_num;  //伴唱
    public long singlemv_num;  //单独
    public long forward_num;  //转发
    public long gift_num;  //送礼
    public long flower_num;  //鲜花
    public long comment_num;  //评论

    public ResponseKtvTianlaiLoginUserInfo() {
        super(ResponseKtvTianlaiLoginUserInfo.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);
            // Keys are read in order inside a single try, so a value that fails conversion, for
            // example a non-numeric string under level, stops the remaining keys while those
            // already read stay set.
            if (!jsonObject.isNull("userid")) userid = jsonObject.getLong("userid");
            if (!jsonObject.isNull("nickname")) nickname = jsonObject.getString("nickname");
            if (!jsonObject.isNull("headimage")) headimage = jsonObject.getString("headimage");
            if (!jsonObject.isNull("image")) image = jsonObject.getString("image");
            // getLong also accepts numbers sent as strings, such as "2", and truncates fractions,
            // so 2.9 becomes 2.
            if (!jsonObject.isNull("sex")) sex = jsonObject.getLong("sex");
            if (!jsonObject.isNull("constellations"))
                constellations = jsonObject.getString("constellations");
            if (!jsonObject.isNull("introduction")) introduction = jsonObject.getString("introduction");
            if (!jsonObject.isNull("level")) level = jsonObject.getLong("level");
            if (!jsonObject.isNull("birthday")) birthday = jsonObject.getString("birthday");
            if (!jsonObject.isNull("attest")) attest = jsonObject.getLong("attest");
            if (!jsonObject.isNull("attest_url")) attest_url = jsonObject.getString("attest_url");
            if (!jsonObject.isNull("mv_num")) mv_num = jsonObject.getLong("mv_num");
            if (!jsonObject.isNull("play_num")) play_num = jsonObject.getLong("play_num");
            if (!jsonObject.isNull("follow")) follow = jsonObject.getLong("follow");
            if (!jsonObject.isNull("fans_num")) fans_num = jsonObject.getLong("fans_num");
            if (!jsonObject.isNull("private_num")) private_num = jsonObject.getLong("private_num");
            if (!jsonObject.isNull("chorusmv_num")) chorusmv_num = jsonObject.getLong("chorusmv_num");
            if (!jsonObject.isNull("chorusres_num")) chorusres_num = jsonObject.getLong("chorusres_num");
            if (!jsonObject.isNull("singlemv_num")) singlemv_num = jsonObject.getLong("singlemv_num");
            if (!jsonObject.isNull("forward_num")) forward_num = jsonObject.getLong("forward_num");
            if (!jsonObject.isNull("gift_num")) gift_num = jsonObject.getLong("gift_num");
            if (!jsonObject.isNull("flower_num")) flower_num = jsonObject.getLong("flower_num");
            if (!jsonObject.isNull("comment_num")) comment_num = jsonObject.getLong("comment_num");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called with the original string even when the try block failed.
        super.fromJson(jsonString);
    }

    @Override
    public JSONObject toJson() {
        JSONObject result;

        try {
            result = super.toJson();
            result.put("userid", this.userid);
            // Unset string fields are null and org.json drops null values, so those keys are left
            // out of the result.
            result.put("nickname", this.nickname);
            result.put("headimage", this.headimage);
            result.put("image", this.image);
            result.put("sex", this.sex);
            result.put("constellations", this.constellations);
            result.put("introduction", this.introduction);
            result.put("level", this.level);
            result.put("birthday", this.birthday);
            result.put("attest", this.attest);
            result.put("attest_url", this.attest_url);
            result.put("mv_num", this.mv_num);
            result.put("play_num", this.play_num);
            result.put("follow", this.follow);
            result.put("fans_num", this.fans_num);
            result.put("private_num", this.private_num);
            result.put("chorusmv_num", this.chorusmv_num);
            result.put("chorusres_num", this.chorusres_num);
            result.put("singlemv_num", this.singlemv_num);
            result.put("forward_num", this.forward_num);
            result.put("gift_num", this.gift_num);
            result.put("flower_num", this.flower_num);
            result.put("comment_num", this.comment_num);
        } catch (Exception e) {
            e.printStackTrace();
            // Any put failure discards the partial object and returns a fresh base object with no
            // profile keys.
            result = super.toJson();
        }

        return result;
    }
}
