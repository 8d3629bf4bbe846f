/*
 * Persists one port number for each combination of nickname, uid and service id, with each
 * combination in its own private SharedPreferences file. All access goes through one lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PortPreferences {
    private Context context;
    /**
     * Serialises save, load and clear within this instance only.
     */
    private Object lock;
    
    public PortPreferences(Context context) {
        this.context = context;
        lock = new Object();
    }
    
    public void savePort(String nickName, String uid, String svcId, int port) {
        synchronized (lock) {
            SharedPreferences pref = getPrefs(nickName, uid, svcId);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key:port", port);
            editor.commit();
        }
    }
    
    public int loadPort(String nickName, String uid, String svcId) {
        synchronized (lock) {
            SharedPreferences pref = getPrefs(nickName, uid, svcId);
            // A missing key yields 0, and any stored value outside 1024..65535 is also returned as
            // 0; for example, 80 loads as 0.
            int port = pref.getInt("key:port", 0);
            if(port < 1024 || port > 65535) {
                port = 0;
            }
            return port;
        }
    }
    
    public void clearPort(String nickName, String uid, String svcId) {
        synchronized (lock) {
            SharedPreferences pref = getPrefs(nickName, uid, svcId);
            SharedPreferences.Editor editor = pref.edit();
            // Clears every key in that file, not just the port.
            editor.clear();
            editor.commit();
        }
    }
    
    private SharedPreferences getPrefs(String nickName, String uid, String svcId) {
        // Null parts are replaced before joining. For example, ("tv", null, "s1") maps to the file
        // NetResurrection:tv::s1.
        nickName = (nickName == null ? "" : nickName);
        uid = (uid == null ? "" : uid);
        svcId = (svcId == null ? "" : svcId);
        String sessionName = "NetResurrection:" + nickName + ":" + uid + ":" + svcId;
        return context.getSharedPreferences(sessionName, Context.MODE_PRIVATE);
    }
}
