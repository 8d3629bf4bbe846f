/*
 * Wraps one native manager handle, created by the factory with a mode value and passed to every
 * later native call. Callers configure names, IDs, callbacks and a multicast group, start or stop
 * the manager, and send data or named chunks to an SdspClient. Clients, addresses and callback
 * objects reach native code only as their integer handle fields, never as Java objects. recycle or
 * finalize frees the handle once and then zeroes it.
 */
package com.dradato.library.sdsp;

public class SdspManager {
    /**
     * Status values; the int-returning wrappers pass the native result through unchanged.
     */
    public static final int SDSP_SUCCESS = 0;
    public static final int SDSP_FAILURE = -1;

    /**
     * Mode values for createManager's type, which is handed to native_creator unchanged.
     */
    public static final int SDSP_LAN_MODE = 0;
    public static final int SDSP_WAN_MODE = 1;
    private static final String TAG = "SdspManager";

    /**
     * Set once in the constructor and zeroed by recycle or finalize. Every other wrapper passes it
     * on without a check, so a call made after recycle passes 0.
     */
    private int m_native_manager;

    /**
     * The only way to build a manager, because the constructor is private.
     */
    public static SdspManager createManager(int type){
        return new SdspManager(type);
    }

    private SdspManager(int type){
        m_native_manager = native_creator(type);
    }

    public int getNative(){ return m_native_manager; }

    /**
     * Returns the native status unchanged, as stop does.
     */
    public int start(){
        return nativeStart(m_native_manager);
    }

    public int stop(){
        return nativeStop(m_native_manager);
    }

    public int setFriendName(String name){
        // Names of 128 characters or more are cut to their first 127: a 200-character name is sent
        // as characters 0 to 126. Shorter names go unchanged, and a null name throws
        // NullPointerException at length().
        String s = name.length() >= 128?name.substring(0, 127):name;
        return nativeSetFriendName(m_native_manager, s);
    }

    public void setSVCID(byte[] cid){
        nativesetSVCID(m_native_manager, cid);
    }

    public void setUUID(byte[] uuid){
        nativesetUUID(m_native_manager, uuid);
    }

    public void setNetworkMonitor(boolean bopen){
        nativeSetNetworkMonitor(m_native_manager, bopen);
    }

    /**
     * A null callback sends handle 0. Otherwise the callback's own handle is sent, so keep a
     * reference to the callback while it is registered, because its finalize frees that same
     * handle.
     */
    public void setClientCallback(SdspClientInterface ci){
        if(ci == null){
            nativeSetClientCallback(m_native_manager, 0);
            return;
        }
        nativeSetClientCallback(m_native_manager, ci.m_native_client_if);
    }

    /**
     * Same rule as setClientCallback: null sends 0, otherwise pi's handle is sent, and finalize on
     * pi frees it.
     */
    public void setPacketCallback(SdspPacketInterface pi){
        if(pi == null){
            nativeSetPacketCallback(m_native_manager, 0);
            return;
        }
        nativeSetPacketCallback(m_native_manager, pi.m_native_packet_if);
    }

    public void setFileSendCallback(SdspFileSendInterface si){

    }

    public void setFileReceiveCallback(SdspFileReceiveInterface ri){

    }

    public void setFileSendProcCallback(SdspFileTransferInterface ti){

    }

    public void setFileReceiveProcCallback(SdspFileTransferInterface ti){

    }

    public void dump(){
        nativeDump(m_native_manager);
    }

    public void refreshInterface(){
        nativeRefreshInterface(m_native_manager);
    }

    public SdspClient getClient(String uuid){
        return null;
    }

    /**
     * Looks the client up by the address's native handle. A null socketaddr throws
     * NullPointerException before native code is reached.
     */
    public SdspClient getClient(SocketAddress socketaddr){
        return nativeGetClient2(m_native_manager, socketaddr.m_native_socketaddress);
    }

    /**
     * Same as the three-argument form with resend false. A null client is sent as handle 0.
     */
    public int sendData(byte[] data, SdspClient client){
        if(client == null){
            return nativeSendData(m_native_manager, data, 0, false);
        }
        return nativeSendData(m_native_manager, data, client.m_native_client, false);
    }

    /**
     * resend is forwarded unchanged, with the same null-client rule of handle 0.
     */
    public int sendData(byte[] data, SdspClient client, boolean resend){
        if(client == null){
            return nativeSendData(m_native_manager, data, 0, resend);
        }
        return nativeSendData(m_native_manager, data, client.m_native_client, resend);
    }

    public int sendEncryptData(byte[] data, SdspClient client){
        if(client == null){
            return nativeSendData(m_native_manager, data, 0, true);
        }
        return nativeSendData(m_native_manager, data, client.m_native_client, true);
    }

    /**
     * Like sendData but with a chunk name and resend false. A null client again becomes handle 0.
     */
    public int sendChunkBuffer(byte[] data, String name, SdspClient client){
        if(client == null){
            return nativeSendChunkBuffer(m_native_manager, data, name, 0, false);
        }
        return nativeSendChunkBuffer(m_native_manager, data, name, client.m_native_client, false);
    }

    /**
     * Both name and resend are forwarded unchanged to the native chunk send.
     */
    public int sendChunkBuffer(byte[] data, String name, SdspClient client, boolean resend){
        if(client == null){
            return nativeSendChunkBuffer(m_native_manager, data, name, 0, resend);
        }
        return nativeSendChunkBuffer(m_native_manager, data, name, client.m_native_client, resend);
    }

    public int sendFile(String fname, int uid, int reqid, SdspClient client){
        return SDSP_SUCCESS;
    }

    public int sendFile(String fname, int uid, int reqid, SdspClient client, boolean resend){
        return SDSP_SUCCESS;
    }
    /**
     * +--------------------------*+
     *  e224.0.0.0～e224.0.0.255为预留的组播地址(永久组地址)，地址224.0.0.0保留不做分配，其它地址供路由协议使用；
     *
     *  e224.0.1.0～e224.0.1.255是公用组播地址，可以用于Intern；组播地址从e224.0.1.0到e238.255.255.255；
     *
     *  e239.0.0.0～e239.255.255.255为本地管理组播地址，仅在特定的本地范围内有效。
     * +--------------------------*+
     */
    public int setMultiCastGroup(String groupAddr){
        // Joins the group on the fixed port 20120; use the two-argument form to choose another
        // port.
        return nativeJoinGroup(m_native_manager, groupAddr, 20120);
    }

    public int setMultiCastGroup(String groupAddr, int groupPort){
        return nativeJoinGroup(m_native_manager, groupAddr, groupPort);
    }

    public int setLoginInfo(String username, String password){
        return SDSP_SUCCESS;
    }
    public int sendSearchMessage(){
        return nativeSendSearchMessage(m_native_manager);
    }

    /**
     * The zero check makes a second recycle, or a later finalize, do nothing.
     */
    public void recycle(){
        if(m_native_manager != 0){
            native_destructor(m_native_manager);
            m_native_manager = 0;
        }
    }

    @Override
    protected void finalize(){
        // Same guard as recycle, so a manager that was already recycled is not freed again when
        // collected.
        if(m_native_manager != 0){
            native_destructor(m_native_manager);
            m_native_manager = 0;
        }
    }
    /**
     * Passes the address text and port unchanged and returns the native status.
     */
    public int contactClient(String address, int port){
        return nativeContactClient(m_native_manager,address,port);
    }
    /** invoked from native create */
    protected native int native_creator(int type);

    /** invoked from native reset manager's buffer */
    protected native void native_destructor(int native_object);

    /** invoked from native manager start */
    protected native int nativeStart(int native_object);

    /** invoked from native manager stop */
    protected native int nativeStop(int native_object);

    /** invoked from native set friend name */
    protected native int nativeSetFriendName(int native_object, String name);

    /** invoked from native set auth svcid */
    protected native void nativesetSVCID(int native_object, byte[] cid);

    /** invoked from native set instance uuid */
    protected native void nativesetUUID(int native_object, byte[] uuid);

    /** invoked from native set network monitor */
    protected native void nativeSetNetworkMonitor(int native_object, boolean bopen);

    /** invoked from native set client callback */
    protected native void nativeSetClientCallback(int native_object, int native_iclient);

    /** invoked from native set packet callback */
    protected native void nativeSetPacketCallback(int native_object, int native_ipacket);

    /** invoked from native dump sdsp */
    protected native void nativeDump(int native_object);

    /** invoked from native refresh interface */
    protected native void nativeRefreshInterface(int native_object);

    /** invoked from native get client */
    protected native SdspClient nativeGetClient1(int native_object, String name);

    /** invoked from native get client */
    protected native SdspClient nativeGetClient2(int native_object, int addr);

    /** invoked from native send data */
    protected native int nativeSendData(int native_object, byte[] data, int native_client, boolean resend);

    /** invoked from native send chunk buffer */
    protected native int nativeSendChunkBuffer(int native_object, byte[] data, String name, int native_client, boolean resend);

    /** invoked from native join group */
    protected native int nativeJoinGroup(int native_object, String addr, int port);

    /** invoked from native send search message */
    protected native int nativeSendSearchMessage(int native_object);

    protected native int nativeContactClient(int native_object,String address, int port);

}
