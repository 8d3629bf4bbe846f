/*
 * Declares one empty progress hook taking a client, a file name and two counts.
 */
package com.dradato.library.sdsp;

public class SdspFileTransferInterface{

    public SdspFileTransferInterface(){

    }

    @Override
    protected void finalize(){

    }

    public void onFragment(SdspClient cli, String fname, int finish, int sum){

    }
}
