/*
 * Declares empty hooks for a file request, a completed receive and a cancellation. Each takes the
 * SdspClient involved, and no state is kept.
 */
package com.dradato.library.sdsp;

public class SdspFileReceiveInterface{

    public SdspFileReceiveInterface(){

    }

    @Override
    protected void finalize(){

    }

    public void onFileRequest(SdspClient cli, int fid, String fname, int fsize){
    }

    public void onFileReceived(SdspClient cli, String fname){

    }

    public void onFileCancelled(SdspClient cli, String fname){

    }

}
