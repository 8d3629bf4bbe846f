/*
 * JSON request carrying a song ID, name and artist under the -49145 code shared with
 * Data_KTV_PlaySong_Ack. The keyed constructor sets the fields and builds the body with toJson;
 * fromBytes decodes a received packet back into the same public fields.
 */
package lorrator.protocol;

import net.NetDataJSON;

import org.json.JSONException;
import org.json.JSONObject;

public class Data_KTV_PlaySong_Req extends NetDataJSON {
    public Data_KTV_PlaySong_Req() {
        super(-49145);
    }

    public Data_KTV_PlaySong_Req(int key,String id, String name, String artist) {
        super(-49145, key, toJson(id,name,artist));
        this.mID = id;
        this.mName = name;
        this.mArtist = artist;
    }

    private static String toJson(String id, String name, String artist) {
        JSONObject obj = new JSONObject();
        // Separate try blocks keep one failing key from losing the others; a null argument leaves
        // its key out.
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
            try { obj = new JSONObject(jsonStr);} catch (JSONException jex){ return result;}
            // Only songID is read here, while the ack also accepts songId; a missing key leaves
            // the field unchanged.
            try { mID = obj.getString("songID");} catch (JSONException jex) {}
            try { mName = obj.getString("songName");} catch (JSONException jex) {}
            try { mArtist = obj.getString("songArtist");} catch (JSONException jex) {}
        }
        return result;
    }

    public String mID;
    public String mName;
    public String mArtist;
}
