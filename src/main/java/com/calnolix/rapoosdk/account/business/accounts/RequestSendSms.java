/*
 * Builds the POST request to the send-SMS endpoint, whose body holds only the phone number the
 * caller sets.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import org.json.JSONObject;

public class RequestSendSms extends RequestBaseWithJ {
    public String phone;

    public RequestSendSms(){
        super("RequestSendSms");
    }

    @Override
    protected String getUrl() {
        return ConstantResources.Dradato_Service_ACCOUNT_SEND_SMS;
    }

    @Override
    protected String getAction() {
        return "POST";
    }

    @Override
    protected JSONObject getDataJsonObject() {
        // A new object is used rather than the base data, so no base body fields are included; a
        // null phone leaves the body empty.
        JSONObject data = new JSONObject();
        try {
            data.put("phone", phone);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }
}
