/*
 * Response holding an access token, with everything else inherited from ResponseAutoTransBase.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseAccountAccessToken extends ResponseAutoTransBase {

    public ResponseAccountAccessToken(){
        super("RequestAccountAccessToken");
    }

    public String accessToken;
}
