/*
 * Request base for the Cntv-named requests; it only passes the tag to RequestBase.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBase;

public class RequestCntvBase extends RequestBase {
    public RequestCntvBase(String tag) {
        super(tag);
    }
}
