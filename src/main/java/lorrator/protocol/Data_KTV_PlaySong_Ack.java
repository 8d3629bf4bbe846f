/*
 * Carries a song ID, name, artist and a boolean result as a JSON body under the -49145 code, which
 * Data_KTV_PlaySong_Req also uses. The keyed constructor fills the public fields and serializes
 * them through toJson. fromBytes lets the superclass read the packet, then copies the JSON keys
 * back into the same fields.
 */
package lorrator.protocol;

import net.NetDataJSON;

import org.json.JSONException;
import org.json.JSONObject;

public class Data_KTV_PlaySong_Ack extends NetDataJSON {
    public Data_KTV_PlaySong_Ack() {
        super(-49145);
    }

    public Data_KTV_PlaySong_Ack(int key, boolean result,String id, String name, String artist) {
        super(-49145, key, toJson(result,id,name,artist));
        this.mID = id;
        this.mName = name;
        this.mArtist = artist;
        this.mResult = result;
    }

    private static String toJson(boolean result,String id, String name, String artist) {
        JSONObject obj = new JSONObject();
        // Each put sits in its own try, so one failing key does not drop the rest; with org.json a
        // null value leaves its key out of the object.
        try { obj.put("songID", id);} catch(JSONException jex){}
        try { obj.put("songName", name);} catch(JSONException jex){}
        try { obj.put("songArtist", artist);} catch (JSONException jex) { }
        try { obj.put("result", result);} catch (JSONException jex) { }
        return obj.toString();
    }

    @Override
    public boolean fromBytes(byte[] bArr) {
        boolean result = super.fromBytes(bArr);
        if(result)
        {
            String jsonStr = getString();
            JSONObject obj = null;
            // Unparseable JSON still returns the superclass result, so a true return does not mean
            // the fields were refreshed; they keep their earlier values.
            try { obj = new JSONObject(jsonStr);} catch (JSONException jex){ return result;}
            try { mID = obj.getString("songID");} catch (JSONException jex) {
                // Falls back to the lower-case spelling songId when songID is absent or is not a
                // string.
                try { mID = obj.getString("songId");} catch (JSONException jex2) {}
            }
            try { mName = obj.getString("songName");} catch (JSONException jex) {}
            try { mArtist = obj.getString("songArtist");} catch (JSONException jex) {}
            try { mResult = obj.getBoolean("result");} catch (JSONException jex) {}
        }
        return result;
    }

    public String mID;
    public String mName;
    public String mArtist;
    public boolean mResult;
}
