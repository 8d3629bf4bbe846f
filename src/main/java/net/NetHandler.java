/*
 * Turns messages about discovered clients into NetUserManager changes and NetUserListener
 * callbacks, running on the thread of the Looper this Handler was created on. Message 257 carries
 * a connecting SdspClient, 258 an updated one, and 259 a disconnect with the client key in arg2;
 * other codes are ignored.
 */
package net;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dradato.library.sdsp.SdspClient;

public class NetHandler extends Handler {
    private NetUserListener listener = null;
    private NetUserManager userManager = null;
    private String idName;
    private String[] deniedNames;
    
    public NetHandler(NetUserManager userManager, final NetUserListener listener, final String idName, final String[] deniedNames) {
        this.listener = listener;
        this.idName = idName;
        this.userManager = userManager;
        this.deniedNames = deniedNames;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 257:
            handleConnect((SdspClient) msg.obj);
            break;
        case 258:
            handleUpdate((SdspClient) msg.obj);
            break;
        case 259:
            handleDisconnect(msg.arg2);
            break;      
        }
    }
    
    private void handleConnect(SdspClient client) {
        if (NetManager.debugEnabled){                
            Log.i("NetManager", "New client connected: [" + client.getName() + "]");
        }
        
        // A client is accepted only if there is a user manager and, when idName is set, its name
        // starts with idName; deniedNames is then read without a null check, so it must be an
        // array, possibly empty.
        if ((userManager != null)&&((idName==null)||(client.getName().startsWith(idName)))){
            for (int i = 0, n = deniedNames.length; i< n;i++){
                // Names are compared exactly; a denied client is dropped without adding a user or
                // calling the listener.
                if (deniedNames[i].equals(client.getName())){
                    if (NetManager.debugEnabled){
                        Log.i("NetManager", "User [" + client.getName() + "] is denided! ");
                        Log.i("NetManager", "DoNotSee:"+deniedNames[i]);
                    }
                    return ;
                }
            }
            
            NetUser newUser = new NetUser(client);
            // The state returned by add is passed unchanged to onConnect.
            final int state = userManager.add(newUser);
            if (NetManager.debugEnabled){
                Log.i("NetManager", "User [" + client.getName() + "] is accepted! Mode:"+state);
            }
            if (listener != null) {
                listener.onConnect(newUser,state);
            }
        } else {
            if (NetManager.debugEnabled){
                Log.i("NetManager", "User [" + client.getName() + "] is denided! ");
                if (idName!=null){
                    Log.i("NetManager", "IDName:"+idName);
                }
            }
        }
    }
    
    private void handleUpdate(SdspClient client) {
        if (userManager != null){
            NetUser rmvUser = userManager.update(client);
            // The listener hears only about clients for which update returns a user.
            if ((listener != null)&&(rmvUser!=null)){
                listener.onUpdate(rmvUser);
            }
        }
    }
    
    private void handleDisconnect(int clientKey) {
        if (NetManager.debugEnabled){
            Log.i("NetManager", "Client disconnected!");
        }
        if (userManager != null){
            // The listener is passed to remove as well as receiving onDisconnect below when a user
            // was found.
            NetUser rmvUser = userManager.remove(clientKey,listener);
            if (NetManager.debugEnabled){
                if (rmvUser != null){
                    Log.i("NetManager", "Client disconnected: [" + rmvUser.getName() + "]");
                } else {
                    Log.e("NetManager", "Client is null. Its key is " + clientKey);
                }
            }
            if ((listener != null)&&(rmvUser!=null)){
                listener.onDisconnect(rmvUser);
            }
        }
    }
}
