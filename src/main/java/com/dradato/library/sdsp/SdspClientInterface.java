/*
 * Holds a native client-callback handle made in the constructor and freed in finalize.
 * SdspManager.setClientCallback hands that handle to native code. The hooks here do nothing,
 * except that onConnect returns 0.
 */
package com.dradato.library.sdsp;

public class SdspClientInterface{

    int m_native_client_if;

    public SdspClientInterface(){
        m_native_client_if = native_creator();
    }

    @Override
    protected void finalize(){
        native_destructor(m_native_client_if);
    }

    //同意连接
    public int onConnect(SdspClient client){
        return 0;
    }

    //更新
    public void onUpdate(SdspClient client){

    }

    //断连
    public void onDisconnect(SdspClient client){

    }

    private native int native_creator();
    private native void native_destructor(int native_object);

}
