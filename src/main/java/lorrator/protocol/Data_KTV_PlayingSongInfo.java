/*
 * Reply carrying the current song's ID, name and artist as JSON, under the -49144 code used by
 * Data_KTV_GetPlayingSongInfo_Req. Construction serializes the fields through toJson; fromBytes
 * parses the superclass's string body and copies the known keys back into the public fields.
 */
package lorrator.protocol;

import net.NetDataJSON;

import org.json.JSONException;
import org.json.JSONObject;

public class Data_KTV_PlayingSongInfo extends NetDataJSON {
    public Data_KTV_PlayingSongInfo()
    {
        super(-49144);
    }
    public Data_KTV_PlayingSongInfo(int key,String id,String name,String artist)
    {
        super(-49144,key,toJson(id,name,artist));
        this.mID = id;
        this.mName = name;
        this.mArtist = artist;
    }

    private static String toJson(String id, String name, String artist) {
        JSONObject obj = new JSONObject();
        try { obj.put("songID", id);} catch(JSONException jex){}
        try { obj.put("songName", name);} catch(JSONException jex){}
        try { obj.put("songArtist", artist);} catch (JSONException jex) { }
        return obj.toString();
    }

    @Override
    public boolean fromBytes(byte[] bArr) {
        boolean result = super.fromBytes(bArr);
        if(result)
        {
            String jsonStr = getString();
            JSONObject obj = null;
            // A body that is not JSON returns the superclass result unchanged and leaves the
            // fields as they were.
            try { obj = new JSONObject(jsonStr);} catch (JSONException jex){ return result;}
            // Prefers songID and tries songId otherwise; if neither exists, getString throws and
            // mID keeps its old value.
            try { mID = obj.has("songID") ? obj.getString("songID") : obj.getString("songId");} catch (JSONException jex) {}
            try { mName = obj.getString("songName");} catch (JSONException jex) {}
            try { mArtist = obj.getString("songArtist");} catch (JSONException jex) {}
        }
        return result;
    }

    public String mID;
    public String mName;
    public String mArtist;
}
