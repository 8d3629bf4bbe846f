/*
 * Holds a native packet-callback handle made in the constructor and freed in finalize.
 * SdspManager.setPacketCallback passes that handle to native code, and both receive hooks are
 * empty here.
 */
package com.dradato.library.sdsp;

public class SdspPacketInterface{
    int m_native_packet_if;

    public SdspPacketInterface(){
        m_native_packet_if = native_creator();
    }

    @Override
    protected void finalize(){
        native_destructor(m_native_packet_if);
    }

    //接收数据
    public void onReceive(SdspClient client, byte[] data){

    }

    //接收数据
    public void onChunkReceive(SdspClient client, String name, byte[] data){

    }

    private native int native_creator();
    private native void native_destructor(int native_object);

}
