/*
 * Keeps one shared link between the phone and the TV boxes found on the local network, and sends
 * every remote command through it. initializeNetManager builds a NetManager on a multicast
 * address, registers the standing receivers and starts a file server on port 10002 that remote
 * music and video playback point the box at. Connect and disconnect callbacks keep mNetUserInfos
 * and contextModeSet in step, and post each change to the main thread. connectBox, set by
 * loginToDevice, is the one box that every play, volume and karaoke command goes to; those
 * commands do nothing while it is null. Settings such as sound on or off, the last address and the
 * last open mode are kept in SharedPreferences.
 */
package com.dradato.remote.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.library.http.MediaServer;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVPlaylist;
import com.dradato.remote.share.music.AudioItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

import net.ByteBufferPackage;
import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataJSON;
import net.NetDataReceiverManager;
import net.NetManager;
import net.NetUser;

import org.json.JSONException;
import org.json.JSONObject;

import lorrator.protocol.Data_KTV_PlaySong_Req;
import lorrator.protocol.Data_GPData;
import lorrator.protocol.Data_Logout;
import lorrator.protocol.Data_PlayMusic;
import lorrator.protocol.Data_SetMusicVolume;
import lorrator.protocol.Data_Video_Share_Req;

import unnamed.DeviceInfoReceiver;
import unnamed.KtvInfoReceiver;
import unnamed.UserStateListener;
import unnamed.RatvEmptyPackageListener;
import unnamed.DeviceUpdateNotifier;
import unnamed.PlayRemoteKtvReceiver;
import unnamed.KtvReplyReceiver;
import unnamed.KtvInformReceiver;
import unnamed.SoundLoadCompleteListener;
import unnamed.UserLoginRunnable;

public class RatvConnection {


    private static final String TAG = RatvConnection.class.getName();
    public final static String KTV_PKG = "com.audiocn.kalaok.tv.activity";
    public final static String KTV_ACTIVITY = "com.audiocn.kalaok.tv.activity.MainActivity";
    
    public final static String ZQ102 = "ZQ102";
    public final static String ZQ200 = "ZQ200";

    /**
     * Static accessor so code outside the instance can post work to the main-thread handler.
     */
    public static Handler getHandler(RatvConnection ratvConnection) {
        return ratvConnection.mainHandler;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The vibrator, pattern and sound pool below give feedback in playSound; both the sound and
     * the vibration are gated by canPlaySound.
     */
    Vibrator vibrator;
    long[] vibratePattern;
    SoundPool soundPool;
    boolean shakeEnabled;
    boolean canPlaySound;
    /**
     * Created lazily by getInstance; only the Context from the first call is kept, and later calls
     * ignore their argument.
     */
    private static RatvConnection instance;

    MediaServer mediaServer;
    public Context context;
    private Handler mainHandler;
    String appName;

    NetManager netManager = null;
    String logoutMessage;

    LoginProcess loginProcess;
    RatvKeyEvent keyEvent;
    RatvSensor sensor;
    
    /**
     * The box that is logged in now. Every command method checks it for null first and sends to
     * connectBox.user.
     */
    NetUserInfo connectBox;
    public ArrayList<DeviceUpdateListener> deviceUpdateListeners;
    /**
     * Devices found so far, at most one entry per NetUser; connectNetUser keeps each entry's
     * position when it is replaced.
     */
    public ArrayList<NetUserInfo> mNetUserInfos = new ArrayList<NetUserInfo>();
    public KtvResultReceiver ktvResultReceiver;
    
    
    /**
     * -1 means no open mode loaded yet; loadOpenMode and updateOpenMode set it.
     */
    int openMode = -1;
    /**
     * Device modes of the connected devices, rebuilt from the device list on each update: 1 for
     * the two box models, 0 for any other.
     */
    HashSet<Integer> contextModeSet = new HashSet<Integer>();

    private RatvConnection(Context context) {
        this.context = context;
        appName = context.getResources().getString(R.string.welcome_user);
        deviceUpdateListeners = new ArrayList<DeviceUpdateListener>();
        loginProcess = new LoginProcess(context, this, appName);
        keyEvent = new RatvKeyEvent(this);
        sensor = new RatvSensor(context, keyEvent);
        mainHandler = new Handler(Looper.getMainLooper());
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Android reads this as off and on times in milliseconds: wait 1, vibrate 100, wait 1,
        // vibrate 1, played once because playSound passes -1 as the repeat index.
        vibratePattern = new long[] { 1, 100, 1, 1 };
        shakeEnabled = true;
        canPlaySound = true;
        // Up to 16 streams at once on the music stream.
        soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("ratv_setting", Context.MODE_PRIVATE);
            // Restores the sound setting written by switchCanPlaySound; it defaults to on when
            // nothing is saved.
            setCanPlaySound(sp.getBoolean("can_play_sound", true));
        }
    }
    
    
    public void setKtvResultReceiver(KtvResultReceiver ktvResultReceiver){
        this.ktvResultReceiver = ktvResultReceiver;
    }
    
    
    
    public NetUserInfo getConnectBox() {
        return connectBox;
    }
    
    public NetManager getNetManager(){
        return netManager;
    }
    
    public RatvKeyEvent getRatvKeyEvent(){
        return keyEvent;
    }
    
    public RatvSensor getRatvSensor(){
        return sensor;
    }
    
    public boolean getShakeFlag(){
        return shakeEnabled;
    }
    
    public boolean getCanPlaySoundFlag(){
        return canPlaySound;
    }
    /**
     * Serves local files over HTTP on port 10002, the same port written into the URLs built by
     * playRemoteMusic and playRemoteVideo. A failure is only logged, so mediaServer may be left
     * unstarted.
     */
    public void createShareMediaServer() {
        try {
            mediaServer = new MediaServer();
            mediaServer.setPort(10002);
            mediaServer.setRoot("");
            mediaServer.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugUtils.debug) {
                Log.d(TAG, "create share mediaserver error!");
            }
        }
    }

    /**
     * Lazily creates the single instance on first use.
     */
    public static RatvConnection getInstance(Context context) {
        if (instance == null) {
            instance = new RatvConnection(context);
        }
        return instance;
    }

    /**
     * Tears down the shared instance and drops it, so the next getInstance builds a new one.
     */
    public static void destory() {
        instance.destroy();
        instance = null;
    }

    /**
     * Runs the setup only once: after the first call netManager is non-null, so later calls just
     * reload the disconnect message. All command methods need this to have run, because they use
     * netManager and mediaServer.
     */
    public void initializeNetManager() {
        if (context != null) {
            logoutMessage = context.getResources().getString(R.string.device_disconnect);
        }
        if (netManager == null) {
            createNetManager();
            registerReceivers();
            // Receivers are registered before the refresh so that replies from the refresh are not
            // missed.
            netManager.refreshConnections();
        }

    }

    private void registerReceivers() {
        NetDataReceiverManager receiverManager = netManager.getNetDataReceiverManager();
        registerDeviceReceiver(receiverManager);
        registerVideoInfoReceiver(receiverManager);
    }

    /**
     * A standing receiver with key 0, unlike the per-request keys that the KTV methods create.
     */
    private void registerDeviceReceiver(NetDataReceiverManager receiverManager) {
        receiverManager.createReceiver(2004287493,
                -65524, 0, new DeviceInfoReceiver(this),
                true);
    }

    /**
     * A new random UUID is used as the phone ID each time the manager is built, so it is not
     * stable across runs. The same multicast group is used on two ports.
     */
    private void createNetManager() {
        String phoneModel = Build.MODEL;
        String phoneID = UUID.randomUUID().toString();
        if (DebugUtils.debug) {
            Log.d(TAG, " netmanager create ");
        }
        netManager = new NetManager(context, 1111,
                "224.0.0.251", 15352, "224.0.0.251",
                15354, phoneModel, new UserStateListener(this),
                "ShareBox Station", new RatvEmptyPackageListener(this), phoneID,
                "sharebox");
        createShareMediaServer();
    }

    /**
     * Removes the first entry whose user equals net, then always publishes the list, even when
     * nothing was removed.
     */
    public void disconnectNetUser(NetUser net) {
        NetUserInfo out = null;
        for (NetUserInfo info : mNetUserInfos) {
            if (net.equals(info.user)) {
                out = info;
                break;
            }
        }
        if (out != null) {
            mNetUserInfos.remove(out);
        }
        updateDeviceList(mNetUserInfos);
        // If the lost device is the logged-in box, every login listener is told, a toast names the
        // box, and only then is connectBox cleared, because the toast still reads
        // connectBox.deviceName.
        if (connectBox != null && connectBox.user.equals(net)) {
            Collection<LoginListener> listeners = LoginListenerManager.getInstance()
                    .getListeners();
            for (LoginListener listener : listeners) {
                listener.loginOut();
            }
            if (logoutMessage != null && context != null) {
                Toast.makeText(context, String.format(logoutMessage, connectBox.deviceName),
                        Toast.LENGTH_SHORT).show();
            }
            connectBox = null;
        }
    }

    /**
     * Replaces an existing entry in place or appends a new one. For example, with [A, B] and new
     * info for B's user, the list becomes [A, B'] and B' keeps index 1.
     */
    public void connectNetUser(NetUserInfo info) {
        NetUserInfo old = null;
        for (NetUserInfo ui : mNetUserInfos) {
            if (info.user.equals(ui.user)) {
                old = ui;
                break;
            }
        }
        if (old == null) {
            mNetUserInfos.add(info);
        } else {
            int index = mNetUserInfos.indexOf(old);
            mNetUserInfos.remove(index);
            mNetUserInfos.add(index, info);
        }
        updateDeviceList(mNetUserInfos);
    }

    /**
     * Drops all devices. If a box was logged in, it notifies listeners and shows a toast the same
     * way disconnectNetUser does.
     */
    public void clearConnectDevice() {
        mNetUserInfos.clear();
        contextModeSet.clear();
        updateDeviceList(mNetUserInfos);
        if (connectBox != null) {
            Collection<LoginListener> listeners = LoginListenerManager.getInstance()
                    .getListeners();
            for (LoginListener listener : listeners) {
                listener.loginOut();
            }
            if (logoutMessage != null && context != null) {
                Toast.makeText(context, String.format(logoutMessage, connectBox.deviceName),
                        Toast.LENGTH_SHORT).show();
            }
            connectBox = null;
        }
    }
    
    private void updateDeviceList(final ArrayList<NetUserInfo> list) {
        // Listener callbacks run later on the main thread and get this same list object, not a
        // copy made here.
        mainHandler.post(new DeviceUpdateNotifier(this, list));
        // The set is emptied and refilled from the list. For example, a ZQ102 and one other model
        // give {0, 1}, and an empty list leaves it empty.
        contextModeSet.clear();
        for (NetUserInfo up : list) {
            if(DebugUtils.debug){
                Log.d(TAG, "ratv connect mode : " + up.deviceModel);
            }
            // mode 1 for ZQ102/ZQ200 boxes, mode 0 for every other device
            if(up.deviceModel.equals(RatvConnection.ZQ102) || up.deviceModel.equals(RatvConnection.ZQ200)){
                updateContextMode(false, 1);
            }else{
                updateContextMode(false, 0);
            }
        }
    }

    /**
     * A new listener gets the current device list right away; a null or duplicate listener is
     * ignored.
     */
    public void registerUpdateListener(DeviceUpdateListener listener) {
        if (listener != null && !deviceUpdateListeners.contains(listener)) {
            deviceUpdateListeners.add(listener);
            listener.updateDevice(mNetUserInfos);
        }
    }

    public void loginToDevice(NetUserInfo user) {
        loginToDevice(user, true);
    }

    /**
     * connectBox is set before login, so commands are sent to this box from now on. The mode saved
     * here (1 for ZQ102 or ZQ200, else 0) is what getOpenMode later loads from "video_state".
     * tips=false skips the success toast.
     */
    public void loginToDevice(NetUserInfo user, boolean tips) {
        connectBox = user;
        if (tips) {
            Toast.makeText(context, String.format(context.getString(R.string.success_login_to_device),
                    user.deviceName),
                    Toast.LENGTH_SHORT).show();
        }
        int mode = 0;
        if(user.deviceModel.equals(ZQ102) || user.deviceModel.equals(ZQ200)){
            mode = 1;
        }else{
            mode = 0;
        }
        saveLastState(context, mode);
        loginProcess.login(context, netManager, user.user, false, null);
        if (user != null) {
            saveLastConnectIpAddress(user.user.getIpAddress());
        }
    }

    /**
     * connectBox is cleared before the logout packet is sent; the packet goes to the user passed
     * in. permanent also erases the saved last address.
     */
    public void loginOutFromDevice(NetUser user, boolean permanent) {
        connectBox = null;
        if (permanent) {
            clearLastConnectIpAddress();
        }
        Data_Logout logout = new Data_Logout();
        DataPackage data = DataPackageFactory.peekDataPackage(1);
        data.setAction(2004287493);
        data.setByteBuffer(logout.toBytes());
        netManager.sendPackage(data, user);

        if (DebugUtils.debug) {
            Log.d(TAG, " login out from device nu : " + user.getName());
        }
    }

    public boolean playRemoteMusic(AudioItem item) {
        if (connectBox == null) {
            return false;
        }
        File file = new File(item.path);

        mediaServer.setRoot(file.getParent());
        mediaServer.start();
        String cmd = "http://"+CommonUtils.getWifiIpAddress(context)+":10002/"+CommonUtils.convertUrl(file.getName());
        NetDataReceiverManager receiverManager = netManager.getNetDataReceiverManager();
        // The key is attached to the request, but no receiver is registered for it here.
        int key = receiverManager.createKey(2004287493, -65522);

        Data_PlayMusic playMusic = new Data_PlayMusic(cmd, item.album, item.artist, item.title, null, null);
        playMusic.setKey(key);
        DataPackage data = DataPackageFactory.peekDataPackage(1);
        data.setAction(2004287493);
        data.setByteBuffer(playMusic.toBytes());
        netManager.sendPackage(data, connectBox.user);
        return true;
    }

    /**
     * Same URL scheme as playRemoteMusic. It first asks the box to open an activity with the URL,
     * then starts the server and sends a share request with the same URL and title.
     */
    public boolean playRemoteVideo(String path, String title) {
        if (connectBox == null) {
            return false;
        }
        File file = new File(path);
        String cmd = "http://" + CommonUtils.getWifiIpAddress(context) + ":10002/"
                + CommonUtils.convertUrl(file.getName());
        if (DebugUtils.debug) {
            Log.d(TAG, "playRemoteVideo title " + title + " , file path : "
                    + path + " , cmd : " + cmd);
        }
        mediaServer.setRoot(file.getParent());
        netManager.callActivity(2004287502, cmd,
                connectBox.user);
        mediaServer.start();
        Data_Video_Share_Req req = new Data_Video_Share_Req(0x24000000, title, 0, cmd, "0");
        ByteBufferPackage pack = (ByteBufferPackage) DataPackageFactory
                .peekDataPackage(1);
        pack.setAction(2004287493);
        pack.setByteBuffer(req.toBytes());
        netManager.sendPackage(pack, connectBox.user);
        return true;
    }

	/**
	 * Sends the chosen song's fields as JSON and registers a receiver for the reply under a new
	 * key.
	 */
	public void playRemoteKtv(
			final ResponseKtvTianlaiHdCategoryInfo tianlai,final long songId,
			final KtvSynListener ktvSynListener) {
		if (connectBox == null) {
			return;
		}

		JSONObject playInfo = new JSONObject();
		// A failed put is only printed, so the JSON sent may lack the later fields.
		try {
			playInfo.put("songID", String.valueOf(tianlai.id));
			playInfo.put("songName", String.valueOf(tianlai.name));
			playInfo.put("songArtist",tianlai.artist);
			playInfo.put("songPrimeID",tianlai.vflag);
			playInfo.put("songIsHD",tianlai.ishd);
			playInfo.put("songIsMV",tianlai.ismv);
			playInfo.put("songIsMusic",tianlai.ismusic);
			playInfo.put("songIsPay",tianlai.is_pay);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		NetDataReceiverManager receiverManager = netManager
				.getNetDataReceiverManager();
		int key = receiverManager.createKey(
				2004287492,
				-49152);
		if (DebugUtils.debug) {
			Log.d(TAG, "send key - " + String.format("%08x", key));
		}
		// Registered before the send, so a reply carrying this key already has a handler.
		receiverManager.createReceiver(
				2004287492,
				-49152, key,
				new PlayRemoteKtvReceiver(this, receiverManager, ktvSynListener), false);

		// The key goes inside the JSON package so the box's reply can be matched to the receiver
		// registered above.
		NetDataJSON netDataJSON = new NetDataJSON(
				-49152, key,
				playInfo.toString());
		ByteBufferPackage pack = (ByteBufferPackage) DataPackageFactory
				.peekDataPackage(1);
		pack.setAction(2004287493);
		pack.setByteBuffer(netDataJSON.toBytes());
		netManager.sendPackage(pack, connectBox.user);
		if (DebugUtils.debug) {
			Log.d(TAG, "playRemoteKtv success Ktv info " + playInfo.toString());
		}
		
    }
    
     /**
      * Sends only a command code, with no key or body, so no reply is tracked. switchKtvMusic and
      * switchKtvPlayMode work the same way with their own codes.
      */
     public void repeatPlayKtvMusic(){
        if (connectBox == null) {
             return;
         }
         NetDataJSON netDataJSON = new NetDataJSON(-49148); 
         ByteBufferPackage pack = (ByteBufferPackage) DataPackageFactory.peekDataPackage(1);
         pack.setAction(2004287493);
         pack.setByteBuffer(netDataJSON.toBytes());
         netManager.sendPackage(pack, connectBox.user);
     }
     
     public void switchKtvMusic(){
         if (connectBox == null) {
             return;
         }
         NetDataJSON netDataJSON = new NetDataJSON(-49147); 
         ByteBufferPackage pack = (ByteBufferPackage) DataPackageFactory.peekDataPackage(1);
         pack.setAction(2004287493);
         pack.setByteBuffer(netDataJSON.toBytes());
         netManager.sendPackage(pack, connectBox.user);
     }
     
    /**
     * Sends a song request built from the given ID, name and singer, with a new key. No receiver
     * is registered for that key here.
     */
    public void playDemanedMusic(String songID, String songName, String singerName,
                                 FragmentKTVPlaylist.PlayListener playListener) {
        if (connectBox == null) {
            return;
        }
        int key = netManager.getNetDataReceiverManager().createKey(2004287492, -49145);
        ByteBufferPackage pack = (ByteBufferPackage) DataPackageFactory.peekDataPackage(1);
        pack.setAction(2004287493);
        pack.setByteBuffer(new Data_KTV_PlaySong_Req(key, songID, songName, singerName).toBytes());
        netManager.sendPackage(pack, connectBox.user);
    }
    
    public void switchKtvPlayMode(boolean isAccompaniment){
        if (connectBox == null) {
            return;
        }
        NetDataJSON netDataJSON = new NetDataJSON(-49146); 
        ByteBufferPackage pack = (ByteBufferPackage) DataPackageFactory.peekDataPackage(1);
        pack.setAction(2004287493);
        pack.setByteBuffer(netDataJSON.toBytes());
        netManager.sendPackage(pack, connectBox.user);
    }
    
    /**
     * startSyn runs before the request goes out. Two receivers share the one key on two action
     * codes, one for the reply and one for later notices, and both exist before the send.
     */
    public void getRemoteAddKtvMusic(KtvSynListener synListener) {
        if (connectBox == null) {
            return;
        }

        NetDataReceiverManager receiverManager = netManager.getNetDataReceiverManager();
        int key = receiverManager.createKey(2004287492,
                -49151);
        if (DebugUtils.debug) {
            Log.d(TAG, "send key - " + String.format("%08x", key));
        }
        if (synListener != null) {
            synListener.startSyn();
        }
        receiverManager.createReceiver(2004287492,
                -49151, key, new KtvReplyReceiver(this,
                        synListener, receiverManager), false);
        receiverManager.createReceiver(2004287490,
                -49151, key, new KtvInformReceiver(this,
                        receiverManager, synListener), false);

        NetDataJSON netDataJSON = new NetDataJSON(-49151, key,
                null);
        ByteBufferPackage pack = (ByteBufferPackage) DataPackageFactory
                .peekDataPackage(1);
        pack.setAction(2004287493);
        pack.setByteBuffer(netDataJSON.toBytes());
        netManager.sendPackage(pack, connectBox.user);
    }

    /**
     * Unlike the other command methods, this one shows a toast when no box is logged in. It sends
     * a string package naming an activity component on the box; the path argument is not sent.
     */
    public void playRemotePhoto(String path) {
        if (connectBox == null) {
            Toast.makeText(context, R.string.play_video_no_device, Toast.LENGTH_SHORT).show();
        } else {
            DataPackage dp = DataPackageFactory
                    .peekDataPackage(2);
            dp.setString("com.dradato.apps.imageview/.ZiiPhotoProActivity");
            dp.setAction(2004287503);
            netManager.sendPackage(dp, connectBox.user);
        }
    }

    /**
     * Sends key event 91 twice, with 0 and then 1 as the first argument, through keyEvent, and
     * then the volume value in a keyed volume package.
     */
    public void changeVolume(int volume) {
        if (connectBox == null) {
            return;
        }
        NetDataReceiverManager receiverManager = netManager.getNetDataReceiverManager();
        int key = receiverManager.createKey(2004287493,
                -65519);
        keyEvent.sendKeyEvent(0, 91);
        keyEvent.sendKeyEvent(1, 91);

        Data_SetMusicVolume musicVolume = new Data_SetMusicVolume(volume);
        musicVolume.setKey(key);
        DataPackage data = DataPackageFactory.peekDataPackage(1);
        data.setAction(2004287493);
        data.setByteBuffer(musicVolume.toBytes());
        netManager.sendPackage(data, connectBox.user);
    }

    public void switchCanShake() {
        shakeEnabled = !shakeEnabled;
    }

    /**
     * Changes only the in-memory flag. switchCanPlaySound is the one that saves the value.
     */
    public void setCanPlaySound(boolean enabled) {
        canPlaySound = enabled;
    }

    /**
     * Writes with commit, which blocks until the write is done; the constructor reads the value
     * back on the next start.
     */
    public void switchCanPlaySound() {
        canPlaySound = !canPlaySound;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("ratv_setting",
                    Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean("can_play_sound", canPlaySound);
            editor.commit();
        }
    }

    /**
     * The sound is loaded again on each call. Loading is asynchronous, so the new sound ID goes to
     * the load-complete listener set here. The vibration starts at once.
     */
    public void playSound() {
        if (canPlaySound) {
            int soundID = soundPool.load(context, R.raw.ding2, 1);
            soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(this, soundID));
            vibrator.vibrate(vibratePattern, -1);
        }
    }

    /**
     * A SoundPool can't be used after release; this is called from destroy as part of teardown.
     */
    public void clearSound() {
        if (soundPool != null) {
            soundPool.release();
        }
        if (context != null) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            am.unloadSoundEffects();
        }
    }

    public void playShake() {
        if (shakeEnabled) {
        }
    }

    /**
     * Written on each login so the address can be read back later by getLastConnectIpAddress.
     */
    public void saveLastConnectIpAddress(String ipAddress) {
        SharedPreferences sp = context.getSharedPreferences("connect_ip",
                Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString("last_ip", ipAddress);
        edit.commit();
    }

    public String getLastConnectIpAddress() {
        SharedPreferences sp = context.getSharedPreferences("connect_ip",
                Context.MODE_PRIVATE);
        return sp.getString("last_ip", "");
    }

    public void clearLastConnectIpAddress() {
        SharedPreferences sp = context.getSharedPreferences("connect_ip",
                Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString("last_ip", "");
        edit.commit();
    }

    /**
     * Runs the login on the main thread through a posted runnable.
     */
    public void autoConnectLastUser(NetUserInfo info) {
        mainHandler.post(new UserLoginRunnable(this, info));
    }

    /**
     * A standing receiver with key 0, registered along with the device receiver in
     * registerReceivers.
     */
    private void registerVideoInfoReceiver(NetDataReceiverManager receiverManager) {
        receiverManager.createReceiver(2004287493,
                -65534, 0, new KtvInfoReceiver(this), true);
        if (DebugUtils.debug) {
            Log.d(TAG, "createVideoInfoTrigger success!");
        }
    }

    /**
     * The logout packet is sent before netManager is destroyed, because sending needs it. A
     * failure while destroying the net manager is only printed, so the sensor is still
     * unregistered afterwards.
     */
    public void destroy() {
        clearSound();
        mNetUserInfos.clear();
        if (connectBox != null) {
            loginOutFromDevice(connectBox.user, false);
        }
        connectBox = null;
        if (mediaServer != null) {
            mediaServer.stop();
            mediaServer = null;
        }
        if (DebugUtils.debug) {
            Log.d(TAG, " destory share media server !");
        }
        if (netManager != null) {
            try {
                netManager.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (DebugUtils.debug) {
            Log.d(TAG, " destory net sharemanager !");
        }
        if (sensor != null) {
            sensor.unRegisterSensorListener();
        }
        if (DebugUtils.debug) {
            Log.d(TAG, " destory ratv sensor !");
        }
    }
    
    
    /**
     * Each KTV control method below puts one field into a JSON object and hands it to
     * sendKtvControlJson. Each needs a logged-in box.
     */
    public void changeKtvBoundVolume(int progress){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("bz_volume", progress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    public void changeKtvMaikVolume(int progress){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("mic_volume", progress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    public void checkKtvScoreMode(){
    }
    
    public void changeKtvRecordMode(boolean record){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("record", record?1:0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    public void changeKtvScoreMode(boolean score){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("score", score?1:0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    /**
     * The value is inverted: isOrigin true sends "song": false.
     */
    public void changeKtvOriginMode(boolean isOrigin){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("song", !isOrigin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    /**
     * The mode number is passed through unchanged.
     */
    public void changeKtvPlayMode(int mode){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("songMode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    public void repeatKtvMusic(){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("agin", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    public void switchKtvMusicFromControl(){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("cut", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    public void requestKtvState(){
        if (connectBox == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("request_state", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendKtvControlJson(data);
    }
    
    /**
     * Callers must check connectBox first, because this method sends to connectBox.user without a
     * check. The JSON text is wrapped as bytes in a Data_GPData addressed to KTV_PKG and
     * KTV_ACTIVITY.
     */
    private void sendKtvControlJson(JSONObject data){
        ByteBufferPackage byteBufferPackage = (ByteBufferPackage) DataPackageFactory.peekDataPackage(1);
        byteBufferPackage.setAction(2004287493);
        Data_GPData gpData = new Data_GPData(KTV_PKG, KTV_ACTIVITY, 1, data.toString().getBytes());
        byteBufferPackage.setByteBuffer(gpData.toBytes());
        if(DebugUtils.debug){
            Log.d(TAG, "ktv control send json data : " + data.toString());
        }
        netManager.sendPackage(byteBufferPackage, connectBox.user);
    }
    
    /**
     * The stored mode must be loaded first, because updateOpenMode compares against the openMode
     * field.
     */
    public int getOpenMode(Context context){
        loadOpenMode(context);
        updateOpenMode(openMode);
        return openMode;
    }

    // when the saved mode is not among the connected device modes, fall back to
    // mode 0 if nothing is known, or to the single connected mode
    private void updateOpenMode(int mode){
        // Traces: nothing saved (-1) with an empty set gives 0; saved 0 with set {1} gives 1; -1
        // with {0, 1} stays -1; saved 1 with {0, 1} stays 1, since it is in the set.
        boolean isIn = false;
        for(int value: contextModeSet){
            if(mode == value){
                isIn = true;
                break;
            }
        }
        if(!isIn){
            if((contextModeSet.size() > 1) && (openMode == -1)){
                
            }else if((contextModeSet.size() == 0) && (openMode == -1)){
                openMode = 0;
            }else if(contextModeSet.size() == 1){
                Iterator<Integer> iterator =  contextModeSet.iterator();
                if(iterator.hasNext()){
                    openMode = iterator.next();
                }
            }
        }
    }
    
    private void loadOpenMode(Context context){
        SharedPreferences sp = context.getSharedPreferences("video_state", Context.MODE_PRIVATE);
        // Returns -1 when loginToDevice has never saved a state.
        openMode = sp.getInt("state", -1);
    }
    
    public void saveLastState(Context context,int mode) {
        SharedPreferences sp = context.getSharedPreferences("video_state",
                Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putInt("state", mode);
        edit.commit();
    }
    
    /**
     * remove=true drops the mode from the set; otherwise the mode is added, and adding one already
     * there changes nothing.
     */
    public void updateContextMode(boolean remove,int mode){
        if(remove){
            contextModeSet.remove(mode);
        }else{
            contextModeSet.add(mode);
        }
    }
}
