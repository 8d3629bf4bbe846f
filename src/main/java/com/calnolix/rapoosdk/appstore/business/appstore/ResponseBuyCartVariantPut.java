/*
 * Response type for BuyCartVariantPut that adds no fields; its name matches the ControllerMap key.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseBuyCartVariantPut extends ResponseAutoTransBase {

    public ResponseBuyCartVariantPut() {
        super("BuyCartVariantPut");
    }
}
