/*
 * Wraps a native socket-address handle. The constructor is private, so instances come from native
 * calls such as SdspClient.getAddress. The getters, toString and equals all read through the
 * handle, and SdspManager.getClient reads the handle field directly. finalize frees it once and
 * zeroes it.
 */
package com.dradato.library.sdsp;

public class SocketAddress{
    private static final String TAG = "SocketAddress";
    /**
     * Package-visible so SdspManager can pass it to native lookups.
     */
    int m_native_socketaddress;

    private SocketAddress(int nativesocketaddress){
        m_native_socketaddress = nativesocketaddress;
    }

    public String getIpAddress(){
        return nativeGetIpAddress(m_native_socketaddress);
    }

    public int getPort(){
        return nativeGetPort(m_native_socketaddress);
    }

    @Override
    public String toString(){
        // Builds the IP text, a colon, then the port, making two native calls.
        StringBuilder builder = new StringBuilder();
        builder.append(nativeGetIpAddress(m_native_socketaddress));
        builder.append(":").append(nativeGetPort(m_native_socketaddress));
        return builder.toString();
    }

    public boolean equals(String ipaddress){
        return false;
    }

    /**
     * An overload, not an override of Object.equals, so hash-based collections still compare by
     * identity. Null gives false; otherwise native code compares the two handles.
     */
    public boolean equals(SocketAddress addr){
        if(addr == null){
            return false;
        }

        return nativeCompare(m_native_socketaddress, addr.m_native_socketaddress);
    }

    @Override
    protected void finalize(){
        if(m_native_socketaddress != 0){
            native_destructor(m_native_socketaddress);
            m_native_socketaddress = 0;
        }
    }

    /** invoked from native get ip address */
    protected native String nativeGetIpAddress(int native_object);

    /** invoked from native get port */
    protected native int nativeGetPort(int native_object);

    /** invoked from native reset socketaddress's buffer */
    protected native void native_destructor(int native_object);

    /** invoked from native address compare */
    protected native boolean nativeCompare(int native_object, int native_addr);
}
