/*
 * Plain request that only sets its tag; URL, parameters and headers all come from RequestBase.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBase;

public class RequestVideoManguoTv extends RequestBase {



    public RequestVideoManguoTv() {
        super("VideoManguoTv");
    }

}
