/*
 * Handles playlist information pushed as JSON. Each entry of the "info" array becomes a
 * category-info object with id, artist and name. That object is wrapped with its position into a
 * FragmentKTVPlaylist.PlayListKTVItem and handed to the KtvSynListener, one item at a time. Before
 * reading the array, it touches the manager entry for this key under ids 2004287492 and -49151.
 * KtvReplyReceiver later kills that same entry, so both receivers work on one request key.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.KtvSynListener;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.ktv.FragmentKTVPlaylist;

import net.ByteBufferPackage;
import net.NetDataJSON;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetUser;

import org.json.JSONArray;
import org.json.JSONObject;

public class KtvInformReceiver implements NetDataReceiverListener {
    final RatvConnection connection;
    final KtvSynListener listener;
    final NetDataReceiverManager manager;

    public KtvInformReceiver(RatvConnection connection2, NetDataReceiverManager manager2, KtvSynListener listener2) {
        this.connection = connection2;
        this.manager = manager2;
        this.listener = listener2;
    }

    @Override
    public void onTimeOut(int i, int i2, int NetUser) {
        if (DebugUtils.debug) {
            Log.d(RatvConnection.getTag(), "ACTION_INFORM getRemoteAddKtvMusic receiver onTimeOut :  ");
        }
    }

    @Override
    public void run(int key, ByteBufferPackage byteBufferPackage, NetUser user) {
        if (DebugUtils.debug) {
            Log.d(RatvConnection.getTag(), "ACTION_INFORM receiver key - " + String.format("%08x", Integer.valueOf(key)));
            Log.d(RatvConnection.getTag(), "ACTION_INFORM getRemoteAddKtvMusic receiver run : ");
        }
        // This is the same data id, -49151, that the reply receiver parses with.
        NetDataJSON json = new NetDataJSON(-49151);
        if (!json.fromBytes(byteBufferPackage.getByteBuffer())) {
            if (DebugUtils.debug) {
                Log.d(RatvConnection.getTag(), "ACTION_INFORM receiver data error!");
            }
            return;
        }
        if (DebugUtils.debug) {
            Log.d(RatvConnection.getTag(), "ACTION_INFORM receiver json : " + json.getJSON().toString());
        }
        // The touch comes before any JSON field is read, so it still happens when "info" is
        // missing or malformed.
        this.manager.touch(2004287492, -49151, key);
        try {
            JSONArray infoArray = json.getJSON().getJSONArray("info");
            int length = infoArray.length();
            // Each element needs songID, songArtist, songName and songPosition. The first missing
            // or mistyped field throws and ends the loop, but items already handed over stay
            // delivered.
            for (int i = 0; i < length; i++) {
                JSONObject songJson = infoArray.getJSONObject(i);
                ResponseKtvTianlaiHdCategoryInfo responseKtvTianlaiHdCategoryInfo = new ResponseKtvTianlaiHdCategoryInfo();
                responseKtvTianlaiHdCategoryInfo.id = songJson.getInt("songID");
                responseKtvTianlaiHdCategoryInfo.artist = songJson.getString("songArtist");
                responseKtvTianlaiHdCategoryInfo.name = songJson.getString("songName");
                FragmentKTVPlaylist.PlayListKTVItem playListKTVItem = new FragmentKTVPlaylist.PlayListKTVItem(responseKtvTianlaiHdCategoryInfo, songJson.getInt("songPosition"));
                // With no listener, each item is still built but then dropped.
                if (this.listener != null) {
                    this.listener.synGetData(playListKTVItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
