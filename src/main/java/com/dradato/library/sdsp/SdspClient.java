package com.dradato.library.sdsp;

/**
 * Wraps a client handle that only native code creates, since the constructor is private. finalize
 * frees nothing, so the native side keeps ownership of the client.
 */
public class SdspClient{
    int m_native_client;

    private SdspClient(int nativeClient){
        m_native_client = nativeClient;
    }

    public int getNative(){ return m_native_client; }

    public byte[] getSVCID(){
        return nativeGetSVCID(m_native_client);
    }

    public byte[] getUUID(){
        return nativeGetUUID(m_native_client);
    }

    public String getName(){
        return nativeGetName(m_native_client);
    }

    public SocketAddress getAddress(){
        return nativeGetAddress(m_native_client);
    }

    /**
     * This overloads equals rather than overriding equals(Object), so collections and
     * equals(Object) still compare by identity. Equality itself is decided natively from the two
     * handles.
     */
    public boolean equals(SdspClient client){
        if(client == null){
            return false;
        }
        return nativeCompareClient(m_native_client, client.m_native_client);
    }

    @Override
    protected void finalize(){

    }

    /** invoked from native get svcid */
    protected native byte[] nativeGetSVCID(int native_object);

    /** invoked from native get uuid */
    protected native byte[] nativeGetUUID(int native_object);

    /** invoked from native get name */
    protected native String nativeGetName(int native_object);

    /** invoked from native get address */
    protected native SocketAddress nativeGetAddress(int native_object);

    /** invoked from native client compare */
    protected native boolean nativeCompareClient(int native_object, int native_clinet);
}
