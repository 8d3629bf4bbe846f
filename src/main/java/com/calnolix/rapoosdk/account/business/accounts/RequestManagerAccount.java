/*
 * Holds a type, subType, item and login response for ManagerAccountController and writes them into
 * the base extra object. It adds no URL, method or body of its own.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.account.managers.ManagerAccountController;
import com.calnolix.rapoosdk.model.RequestBase;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManagerAccount extends RequestBase{
    public ManagerAccountController.Type type;
    public ManagerAccountController.SubType subType;
    public ManagerAccountController.Item item = new ManagerAccountController.Item();
    public ResponseAccountLogin accountLogin = new ResponseAccountLogin();
    public RequestManagerAccount() {
        super("RequestManagerAccount");
    }

    @Override
    @Deprecated
    public JSONObject getExtraJsonObject() {

        JSONObject extra = super.getExtraJsonObject();

        // type and subType are stored by enum name and item as the object itself, each only when
        // non-null. accountLogin is not checked and is stored as its toString() text, so it must
        // not be null, because only JSONException is caught.
        try {
            if(type != null)
                extra.put("type", type.name());
            if(subType != null)
                extra.put("subType", subType.name());
            if(item != null)
                extra.put("item", item);
            extra.put("accountLogin", accountLogin.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return  extra;
    }
}
