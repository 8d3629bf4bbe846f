/*
 * Token-carrying variant of the Cntv request base; it only forwards the tag to
 * RequestBaseWithToken.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBaseWithToken;

public class RequestCntvBaseWithToken extends RequestBaseWithToken {
    public RequestCntvBaseWithToken(String tag) {
        super(tag);
    }
}
