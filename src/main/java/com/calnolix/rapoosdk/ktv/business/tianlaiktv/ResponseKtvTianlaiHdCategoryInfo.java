/*
 * Holds one song or category entry and converts it to and from JSON; it is the element type of the
 * category content list and of the search song results. fromJson reads each key only when present
 * and non-null, fills the nested toview object in place, and then lets the base class parse the
 * same string. toJson writes the same keys on top of the base object.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import com.calnolix.rapoosdk.model.ResponseBase;

import org.json.JSONObject;

public class ResponseKtvTianlaiHdCategoryInfo extends ResponseBase {

    public int type;
    public int songSize;
    public String picurl;
    public int vflag;
    public long id;
    public String name;
    public String artist;
    public String pindex;
    public int onlineSize;
    public int downSum;
    public int is_pay;
    public int price;
    public int artist_id;
    public int ismv;
    public int ismusic;
    public int ishd;
    public String nick_name;
    public String head_image;
    public String category_img;
    public String mvname;
    /**
     * Created once with the object and never replaced by fromJson, so values from an earlier parse
     * survive in it unless a new toview object overwrites them; a response lacking toview keeps
     * the previous nested data.
     */
    public ResponseKtvTianlaiToViewInfo toview = new ResponseKtvTianlaiToViewInfo();
    public long indexNum;

    public ResponseKtvTianlaiHdCategoryInfo() {
        super(ResponseKtvTianlaiHdCategoryInfo.class.getSimpleName());
    }

    @Override
    public void fromJson(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);

            // getInt converts through the number's int value, so a fractional 3.7 becomes 3; id
            // and indexNum use getLong for the wider range.
            if (!jsonObject.isNull("type")) type = jsonObject.getInt("type");
            if (!jsonObject.isNull("songSize")) songSize = jsonObject.getInt("songSize");
            if (!jsonObject.isNull("picurl")) picurl = jsonObject.getString("picurl");
            if (!jsonObject.isNull("vflag")) vflag = jsonObject.getInt("vflag");
            if (!jsonObject.isNull("id")) id = jsonObject.getLong("id");
            if (!jsonObject.isNull("name")) name = jsonObject.getString("name");
            if (!jsonObject.isNull("artist")) artist = jsonObject.getString("artist");
            if (!jsonObject.isNull("pindex")) pindex = jsonObject.getString("pindex");
            if (!jsonObject.isNull("onlineSize")) onlineSize = jsonObject.getInt("onlineSize");
            if (!jsonObject.isNull("downSum")) downSum = jsonObject.getInt("downSum");
            if (!jsonObject.isNull("is_pay")) is_pay = jsonObject.getInt("is_pay");
            if (!jsonObject.isNull("price")) price = jsonObject.getInt("price");
            if (!jsonObject.isNull("artist_id")) artist_id = jsonObject.getInt("artist_id");
            if (!jsonObject.isNull("ismv")) ismv = jsonObject.getInt("ismv");
            if (!jsonObject.isNull("ismusic")) ismusic = jsonObject.getInt("ismusic");
            if (!jsonObject.isNull("ishd")) ishd = jsonObject.getInt("ishd");
            if (!jsonObject.isNull("nick_name")) nick_name = jsonObject.getString("nick_name");
            if (!jsonObject.isNull("head_image")) head_image = jsonObject.getString("head_image");
            if (!jsonObject.isNull("category_img")) category_img = jsonObject.getString("category_img");
            if (!jsonObject.isNull("mvname")) mvname = jsonObject.getString("mvname");
            // The toview JSON text is re-parsed by the nested object's own fromJson, which prints
            // and swallows its own parse failures, so those do not stop the keys read after this
            // one.
            if (!jsonObject.isNull("toview")) toview.fromJson(jsonObject.getString("toview"));
            if (!jsonObject.isNull("indexNum")) indexNum = jsonObject.getLong("indexNum");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs with the full original string whether or not the field reads above succeeded.
        super.fromJson(jsonString);
    }

    @Override
    public JSONObject toJson() {
        JSONObject result;

        try {
            result = super.toJson();
            result.put("type", this.type);
            result.put("songSize", this.songSize);
            // org.json drops a key whose value is null, so string fields never set, such as picurl
            // or name, are absent from the output rather than written as null.
            result.put("picurl", this.picurl);
            result.put("vflag", this.vflag);
            result.put("id", this.id);
            result.put("name", this.name);
            result.put("artist", this.artist);
            result.put("pindex", this.pindex);
            result.put("onlineSize", this.onlineSize);
            result.put("downSum", this.downSum);
            result.put("is_pay", this.is_pay);
            result.put("price", this.price);
            result.put("artist_id", this.artist_id);
            result.put("ismv", this.ismv);
            result.put("ismusic", this.ismusic);
            result.put("ishd", this.ishd);
            result.put("nick_name", this.nick_name);
            result.put("head_image", this.head_image);
            result.put("mvname", this.mvname);
            result.put("toview", this.toview);
            result.put("category_img", this.category_img);
            result.put("indexNum", this.indexNum);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while adding keys yields the bare base object with none of the entry's
            // fields.
            result = super.toJson();
        }

        return result;
    }
}
