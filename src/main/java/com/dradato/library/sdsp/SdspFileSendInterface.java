/*
 * Declares empty hooks for a file sent to an SdspClient or cancelled; no state is kept.
 */
package com.dradato.library.sdsp;

public class SdspFileSendInterface{

    public SdspFileSendInterface(){

    }

    @Override
    protected void finalize(){

    }

    public void onFileSend(SdspClient cli, String fname){
    }

    public void onFileCancelled(SdspClient cli, String fname){
    }

}
