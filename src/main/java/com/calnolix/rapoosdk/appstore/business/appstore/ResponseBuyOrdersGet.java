/*
 * Response for BuyOrdersGet holding a list of order items. fromJson fills the list when the
 * payload looks like a JSON array and otherwise hands the text to the base parser.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.ArrayList;

public class ResponseBuyOrdersGet extends ResponseAutoTransBase {

    public ArrayList<ResponseBuyOrdersGetItem> responseBuyOrdersGetItems;

    public ResponseBuyOrdersGet() {
        super("BuyOrdersGet");
        responseBuyOrdersGetItems = new ArrayList<ResponseBuyOrdersGetItem>();
    }

    @Override
    public void fromJson(String s) {
        // Array payloads bypass the base parser and replace the list created in the constructor.
        if (UtilsString.guessJsonArray(s)) {
            responseBuyOrdersGetItems = UtilsJson.getArrayListFromJsonArray(ResponseBuyOrdersGetItem.class, s);
        } else {
            super.fromJson(s);
        }
    }

}
