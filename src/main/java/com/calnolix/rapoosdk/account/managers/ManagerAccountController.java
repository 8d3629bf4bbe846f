/*
 * Serves account requests described by a JSON extras object: runManaer reads a type, an optional
 * subType, an item and an accountLogin from it and routes each request to a loader, setter or
 * remover. Account data comes from two DradatoDb tables. The auth table is searched by item,
 * access token or refresh token, and the account table then supplies email, alias and avatar, both
 * joined in loadWithTvAccount. The current account for each subType is kept as serialized Item
 * text in the SharedPreferences file "load_current_account", written by setAccountLoginAccountId
 * and read back by getAccountLoginAccountId. Setting and removing an account announce the change
 * by broadcast, and most operations catch their exceptions and still return a response.
 */
package com.calnolix.rapoosdk.account.managers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.business.accounts.ResponseManagerAccount;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.controller.BaseManagerController;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsString;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerAccountController extends BaseManagerController {

    /**
     * Identifies an account by id, email and alias; it is the key handed to the auth-table lookups
     * and the value stored per subType as the current account.
     */
    public static class Item extends UtilsJson.JsonBase{
        public String email;
        public String accountId;
        public String alias;
        public Item(){
            this(null, null);
        }
        public Item(String accountId, String email){
            this(accountId, email, null);
        }
        public Item(String accountId, String email, String alias){
            this.accountId = accountId;
            this.email = email;
            this.alias = alias;
        }
        // Copies the fields of other; a null other clears them.
        public void reset(Item other){
            this.accountId = other == null ? null : other.accountId;
            this.email = other == null ? null : other.email;
            this.alias = other == null ? null : other.alias;
        }

        @Override
        public void fromJson(String jsonString) {
            // Text that guessJson rejects, and malformed JSON caught below, leave every field as
            // it was.
            if(UtilsString.guessJson(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // Each optString falls back to the current value, so keys missing from the
                    // JSON leave fields unchanged; e.g. {"email":"a@b"} applied to an item with
                    // accountId "7" keeps "7" and replaces only email.
                    accountId = jsonObject.optString("accountId", accountId);
                    email = jsonObject.optString("email", email);
                    alias = jsonObject.optString("alias", alias);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accountId", accountId);
                jsonObject.put("email", email);
                jsonObject.put("alias", alias);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
    }

    /**
     * runManaer matches the "type" string from extras against these constant names exactly, so a
     * request must spell them as written, e.g. "load_account".
     */
    public static enum Type {
        load_current_account,
        load_account,
        remove_account,
        set_current_account,
        notify_account,

    }
    /**
     * Each name is also the SharedPreferences key under which that slot's current Item is stored.
     */
    public static enum SubType {
        xmpp,
        select_user,
        notify_login,
    }
    JSONObject extras;

    public ManagerAccountController(JSONObject extras, Context context, ResponseBase response){
        super(context, response);
        this.extras = extras;
    }


    @Override
    public String runManaer() {
        // optString returns an empty string for a missing key, which the isEmpty checks below
        // treat as no type or subType.
        String type_string = extras.optString("type");
        String subType_string = extras.optString("subType");
        ResponseAccountLogin accountLogin = new ResponseAccountLogin();
        accountLogin.fromJson(extras.optString("accountLogin", null));
        Item item = new Item();
        item.fromJson(extras.optString("item", null));
        Type type = null;
        SubType subType = null;
        try {
            if(!TextUtils.isEmpty(type_string)) {
                // valueOf throws for an unknown name; the catch leaves type null, so the request
                // falls through to super.runManaer().
                type = Type.valueOf(type_string);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            if(!TextUtils.isEmpty(subType_string)) {
                subType = SubType.valueOf(subType_string);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Branches are tried in order and the first match wins; load_current_account and
        // set_current_account also need a recognised subType, otherwise they reach the base
        // handler.
        if(Type.load_current_account == type
                && subType != null){
            ResponseAccountLogin accountLoginResponse = loadAccountLogin(subType);
            return accountLoginResponse.toString();
        } else if(Type.set_current_account == type
                && subType != null
                && item != null){
            return setAccountLoginAccountId(subType, item);
        } else if(Type.notify_account == type
                && accountLogin != null){
            return notifyAccountLoginAccountId(getContext(), accountLogin, item, subType);
        } else if(Type.load_account == type
                && item != null){
            ResponseAccountLogin accountLoginResponse = loadAccountLogin(item);
            return accountLoginResponse.toString();
        } else if(Type.remove_account == type
                && item != null){
            ResponseAccountLogin accountLoginResponse = removeAccountLogin(item);
            return accountLoginResponse.toString();
        }
        return super.runManaer();
    }

    public String setAccountLoginAccountId(SubType subType, Item item){
        ResponseManagerAccount response = new ResponseManagerAccount();
        Context context = getContext();
        try {
            // A separate controller with no extras does the lookup; loadAccountLogin uses only the
            // context, so the null extras are never read.
            ResponseAccountLogin accountLoginResponse = new ManagerAccountController(null, context, null).loadAccountLogin(item);
            // Only an account that the auth table resolves is made current; otherwise the response
            // is returned with its default item and type.
            if (accountLoginResponse.isValidAccount()) {
                SharedPreferences spTemp = context.getSharedPreferences("load_current_account", 0);
                // commit writes synchronously, so a getAccountLoginAccountId call right after this
                // returns sees the new value.
                spTemp.edit().putString(subType.name(), item.toString()).commit();
                response.item.reset(item);
                response.type = subType.name();

                //publish broadcast event
                Intent i = new Intent();
                // Listeners receive type "set_current" and the account id as resolved from the
                // database, not the id in the request item.
                i.setAction("com.talsavia.sdk.account.Broadcast");
                i.addCategory(Intent.CATEGORY_DEFAULT);
                i.putExtra("type", "set_current");
                i.putExtra("id", accountLoginResponse.accountId);
                context.sendBroadcast(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response.toString();

    }

    /**
     * Persists the login through LoginAccountDataResponse.saveLogin and echoes the login, item and
     * subType back; type stays unset when subType is null.
     */
    public static String notifyAccountLoginAccountId(Context context, ResponseAccountLogin accountLogin, Item item, SubType subType) {
        ResponseManagerAccount response = new ResponseManagerAccount();
        try {
            LoginAccountDataResponse.saveLogin(accountLogin, context);
            response.accountLogin = accountLogin;
            response.item = item;
            if(subType != null) {
                response.type = subType.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response.toString();

    }



    /**
     * Rebuilds the current Item for subType from the stored text; when nothing is stored fromJson
     * receives null, and a null subType throws inside the try, so both cases return an Item with
     * all fields null.
     */
    public static Item getAccountLoginAccountId(Context context, SubType subType){
        Item item = new Item();
        try {
            item.fromJson(context.getSharedPreferences("load_current_account", 0).getString(subType.name(), null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    public ResponseAccountLogin removeAccountLogin(Item item) {
        Context context = getContext();
        // Loads before deleting so the broadcast can still carry the account id once the auth row
        // is gone; the returned response describes the removed account.
        final ResponseAccountLogin accountLoginResponse = loadAccountLogin(item);
        try {
            DradatoDb rpDb = new DradatoDb(getContext());
            DradatoTableAccountAuth tableAccountAuth = rpDb.getTable(DradatoTableAccountAuth.class);
            tableAccountAuth.removeTbAccountAuth(item, context);

            //publish broadcast event
            Intent i = new Intent();
            i.setAction("com.talsavia.sdk.account.Broadcast");
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.putExtra("type", "remove");
            i.putExtra("id", accountLoginResponse.accountId);
            context.sendBroadcast(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return accountLoginResponse;

    }

    /**
     * Deletes the auth row matching accessToken; it sends no broadcast and returns nothing,
     * failures being only printed.
     */
    public void removeAccountLoginWithAccessToken(String accessToken) {
        Context context = getContext();
        try {
            DradatoDb rpDb = new DradatoDb(getContext());
            DradatoTableAccountAuth tableAccountAuth = rpDb.getTable(DradatoTableAccountAuth.class);
            tableAccountAuth.removeTbAccountAuthWithAccessToken(accessToken, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves subType to its stored current Item, then looks that item up like any other.
     */
    public ResponseAccountLogin loadAccountLogin(SubType subType) {
        return loadAccountLogin(getAccountLoginAccountId(getContext(), subType));
    }

    public ResponseAccountLogin loadAccountLogin(Item item){
        Context context = getContext();
        final ResponseAccountLogin accountLoginResponse = new ResponseAccountLogin();
        try {
            DradatoDb rpDb = new DradatoDb(getContext());
            DradatoTableAccountAuth tableAccountAuth = rpDb.getTable(DradatoTableAccountAuth.class);
            DradatoTableAccount tableAccount = rpDb.getTable(DradatoTableAccount.class);

            // Any exception during the lookup is printed and leaves the response with whatever
            // fields had been copied before it.
            loadWithTvAccount(tableAccountAuth.getTbAccountAuth(item, context), accountLoginResponse, tableAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accountLoginResponse;
    }

    public ResponseAccountLogin loadAccountLoginWithAccessToken(String accessToken){
        Context context = getContext();
        ResponseAccountLogin accountLoginResponse = new ResponseAccountLogin();
        try {
            DradatoDb rpDb = new DradatoDb(getContext());
            DradatoTableAccountAuth tableAccountAuth = rpDb.getTable(DradatoTableAccountAuth.class);
            DradatoTableAccount tableAccount = rpDb.getTable(DradatoTableAccount.class);

            loadWithTvAccount(tableAccountAuth.getTbAccountAuthWithAccessToken(accessToken, context), accountLoginResponse, tableAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accountLoginResponse;
    }

    public ResponseAccountLogin loadAccountLoginWithRefreshToken(String refreshToken){
        Context context = getContext();
        ResponseAccountLogin accountLoginResponse = new ResponseAccountLogin();
        try {
            DradatoDb rpDb = new DradatoDb(getContext());
            DradatoTableAccountAuth tableAccountAuth = rpDb.getTable(DradatoTableAccountAuth.class);
            DradatoTableAccount tableAccount = rpDb.getTable(DradatoTableAccount.class);

            loadWithTvAccount(tableAccountAuth.getTbAccountAuthWithRefreshToken(refreshToken, context), accountLoginResponse, tableAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accountLoginResponse;
    }

    /**
     * Shared by the three loaders: copies tokens, ids and push ids from the auth row, then fetches
     * the account row for email, alias and avatar. The auth fields are set first, so a failing
     * account lookup still leaves them filled; the email passed to getTbAccount is whatever the
     * response already held, since the auth row supplies none.
     */
    private void loadWithTvAccount(DradatoTableAccountAuth.TbAccountAuth tbAccountAuth, ResponseAccountLogin accountLoginResponse, DradatoTableAccount tableAccount){
        accountLoginResponse.accessToken = tbAccountAuth.access_token;
        accountLoginResponse.accountId = tbAccountAuth.account_id_fk;
        accountLoginResponse.refreshToken = tbAccountAuth.refresh_token;
        accountLoginResponse.type = tbAccountAuth.type;
        accountLoginResponse.deviceId = tbAccountAuth.deviceId;
        accountLoginResponse.pushId = tbAccountAuth.push_id;
        accountLoginResponse.jPushId = tbAccountAuth.j_push_id;

        DradatoTableAccount.TbAccount tbAccount = tableAccount.getTbAccount(accountLoginResponse.accountId, accountLoginResponse.email);
        accountLoginResponse.email = tbAccount.email;
        accountLoginResponse.alias = tbAccount.alias;
        accountLoginResponse.avatar = tbAccount.avatar;
    }

}
