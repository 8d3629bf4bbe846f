package com.talsavia.account;

import com.calnolix.rapoosdk.model.ResponseBase;

/**
 * Callback for AccountControl requests. Errors arrive as a string code.
 */
public interface ResultListener {
    /**
     *
     * @param obj response from server
     */
    void OnReponse(ResponseBase obj);

    void OnError(String erroCode);
}
