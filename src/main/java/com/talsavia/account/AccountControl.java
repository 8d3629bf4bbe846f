/*
 * Acts as the single account manager for an app: it builds server requests for login, third-party
 * login, registration, SMS codes, password, alias and avatar changes and account info, and sends
 * each through one shared AccountAuthManager with a result listener. It also reads, updates and
 * clears the local account and auth tables held by its DradatoDb. Several requests are sent with
 * wrapper listeners that are given this instance. The static *For methods let those listeners
 * reach the private steps postAvatar, fetchAccountInfo and applyLoginResult. Callers must obtain
 * the instance through getInstance before any other call.
 */
package com.talsavia.account;

import android.content.Context;
import android.graphics.Bitmap;

import com.calnolix.rapoosdk.account.business.accounts.RequestAccountInfoGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLogin;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginWithQQ;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginWithWeibo;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountModifyPassword;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountPost;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountRegister;
import com.calnolix.rapoosdk.account.business.accounts.RequestQiniuToken;
import com.calnolix.rapoosdk.account.business.accounts.RequestSendSms;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.databases.BaseTable;

import java.util.ArrayList;

import unnamed.AccountAuthManager;
import unnamed.AccountLoginSaveListener;
import unnamed.AccountRefreshListener;
import unnamed.AccountLoginStoreListener;
import unnamed.AvatarUploadListener;
import unnamed.AccountUpdateListener;
import unnamed.LoginRetryListener;

/**
 * A library to manage user account.
 */
public class AccountControl {
    /**
     * Fully qualified class name; login sends it as the request's account key.
     */
    public final static String TAG = AccountControl.class.getName();

    /**
     * Shared sender obtained once in the constructor; every request method hands its request and
     * listener to it.
     */
    private     AccountAuthManager requestSender;
    public      Context            context;
    public      DradatoDb            database;
    /**
     * Read from the context at construction and sent as the source field of register requests.
     */
    String      packageName;
    /**
     * Instances come only from getInstance; each construction opens a new DradatoDb on the given
     * context.
     */
    private     AccountControl(Context context) {
        this.context = context;
        packageName = context.getPackageName();
        requestSender = AccountAuthManager.getInstance(context);
        database = new DradatoDb(context);
    }

    /**
     * Holds the single instance; getInstance fills it on the first call.
     */
    public static AccountControl accountControl;

    /**
     * Gives the listener classes access to {@link #postAvatar}.
     */
    public static void postAvatarFor(AccountControl control, String avatar, int avatarThumbnail, int thumbnailWidth,
                                         String accessToken, ResultListener resultListener) {
        control.postAvatar(avatar, avatarThumbnail, thumbnailWidth, accessToken, resultListener);
    }

    /**
     * Gives the listener classes access to {@link #fetchAccountInfo}.
     */
    public static void getAccountInfoFor(AccountControl control, String accessToken, boolean isUpdate,
                                          boolean avatarThumbnail, int thumbnailWidth, int thumbnailHeight,
                                          ResultListener resultListener) {
        control.fetchAccountInfo(accessToken, isUpdate, avatarThumbnail, thumbnailWidth, thumbnailHeight, resultListener);
    }

    /**
     * Gives the listener classes access to {@link #applyLoginResult}.
     */
    public static void applyLoginResultFor(AccountControl control, ArrayList<TbAccountAuth> authList, TbAccount tbAccount,
                                       ResponseAccountLogin response) {
        control.applyLoginResult(authList, tbAccount, response);
    }

    /**
     * Lazy singleton: only the context of the first call is used, and contexts passed in later
     * calls are ignored.
     */
    public static AccountControl getInstance(Context context) {
        if (accountControl == null) {
            accountControl = new AccountControl(context);
        }
        return accountControl;
    }

    /**
     * login with user account.
     *
     * @param account  account
     * @param password password
     * @param listener listener response
     */
    public void login(String account, String password, ResultListener listener) {
        // Unlike the QQ and Weibo logins, this passes the caller's listener to the sender
        // unwrapped, so no wrapper listener from this class handles the response.
        RequestAccountLogin requestAccountLogin = new RequestAccountLogin(context);
        requestAccountLogin.setAccountKey(TAG);
        requestAccountLogin.setUser(account);
        requestAccountLogin.setPassword(password);
        // An exception thrown by request is printed here and not rethrown to the caller.
        try {
            requestSender.request(context, requestAccountLogin, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * third party authentication login.
     *
     * @param consumerKey consumerKey
     * @param token       token
     * @param openId      openId
     * @param listener    listener response
     */
    public void loginWithQQ(String consumerKey, String token, String openId, ResultListener listener) {
        RequestAccountLoginWithQQ qqloginreq = new RequestAccountLoginWithQQ(context);
        qqloginreq.token = token;
        qqloginreq.consumerKey = consumerKey;
        qqloginreq.openId = openId;

        // The wrapper listener gets this instance along with the caller's listener.
        requestSender.request(context, qqloginreq, new AccountLoginSaveListener(this, listener));
    }


    /**
     * modify user password.
     *
     * @param oldPassword   oldPassword
     * @param newPassword   newPassword
     * @param accessToken   accessToken
     * @param resultListerer listerner response
     */
    public void modifyPassword(String oldPassword, String newPassword, String accessToken, ResultListener resultListerer) {
        RequestAccountModifyPassword ma = new RequestAccountModifyPassword();
        ma.currentPassword = oldPassword;
        ma.newPassword = newPassword;
        // The confirmation is filled with the same value as the new password, so callers supply it
        // only once.
        ma.newPasswordConfirm = newPassword;
        ma.accessToken = accessToken;
        requestSender.request(context, ma, resultListerer);
    }

    public void modifyAlias(String alias, String accessToken, ResultListener resultListerer) {
        RequestAccountPost apost = new RequestAccountPost();
        apost.accessToken = accessToken;
        apost.alias = alias;
        // The wrapper listener receives this instance and the access token alongside the caller's
        // listener.
        requestSender.request(context, apost, new AccountRefreshListener(this, accessToken, resultListerer));


    }


    /**
     * Stores the account id and the avatar of a login response in the local DB.
     */
    private void applyLoginResult(final ArrayList<TbAccountAuth> authList, final TbAccount tbAccount, ResponseAccountLogin response) {

        // When accountId is present, authList must hold at least one element, or get(0) throws
        // IndexOutOfBoundsException. The first element's deviceId is set to the id as text and
        // written to the first auth table found. If no auth table exists, nothing is changed.
        if (response.accountId != null) {
            for (BaseTable table1 : database.tables) {
                if (table1 instanceof DradatoTableAccountAuth) {
                    DradatoTableAccountAuth localOtherManagerTable1 = (DradatoTableAccountAuth) table1;
                    authList.get(0).deviceId = String.valueOf(response.accountId);
                    localOtherManagerTable1.updateTaAccountAuth(authList.get(0));
                    break;
                }
            }
        }

        // Independent of the id step: a non-null avatar is copied onto tbAccount and written to
        // the first account table. A response with both fields null writes nothing.
        if (response.avatar != null) {
            for (BaseTable table : database.tables) {
                if (table instanceof DradatoTableAccount) {
                    DradatoTableAccount localOtherManagerTable = (DradatoTableAccount) table;
                    tbAccount.avatar = response.avatar;
                    localOtherManagerTable.updateTaAccount(tbAccount);
                    break;
                }
            }
        }
    }


    /**
     * update TbAccount table in local DB
     *
     * @param tbAccount
     */
    public boolean updateTableAccount(TbAccount tbAccount) {
        // Returns true only when an account table was found and updated. It returns false when the
        // database or its table list is null, or when no account table is present. Only the first
        // matching table is updated.
        boolean res = false;
        if (database == null || database.tables == null)
            return res;
        for (BaseTable table : database.tables) {
            if (table instanceof DradatoTableAccount) {
                DradatoTableAccount localOtherManagerTable = (DradatoTableAccount) table;
                localOtherManagerTable.updateTaAccount(tbAccount);
                res = true;
                break;
            }
        }
        return res;
    }

    public boolean updateTableAccountAuth(com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth tbAccountAuth) {
        // Same contract as updateTableAccount, applied to the first auth table.
        boolean res = false;
        if (database == null || database.tables == null)
            return res;
        for (BaseTable table : database.tables) {
            if (table instanceof DradatoTableAccountAuth) {
                DradatoTableAccountAuth localOtherManagerTable = (DradatoTableAccountAuth) table;
                localOtherManagerTable.updateTaAccountAuth(tbAccountAuth);
                res = true;
                break;
            }
        }
        return res;
    }


    /**
     * weibo login.
     * @param uid uid
     * @param token token
     * @param listener listener response
     */
    public void loginWithWeibo(long uid, String token, ResultListener listener) {
        RequestAccountLoginWithWeibo weiboLgin = new RequestAccountLoginWithWeibo(context);
        weiboLgin.uid = uid;
        weiboLgin.token = token;
        // Wrapped the same way as the QQ login, but with a different listener class.
        requestSender.request(context, weiboLgin, new AccountLoginStoreListener(this, listener));
    }

    /**
     * get register sms.
     *
     * @param account
     *            phonenumber
     * @param listener
     *            result listener
     */
    public void getPhoneRegisterSms(String account, ResultListener listener) {
        RequestSendSms smsr = new RequestSendSms();
        smsr.phone = account;
        requestSender.request(context, smsr, listener);
    }

    /**
     * mail or phone register.
     *
     * @param user
     *            mail or phonenumber
     */
    public void register(String user, String alia, String password, ResultListener listener) {
        RequestAccountRegister rarr = new RequestAccountRegister();
        rarr.setAlias(alia);
        rarr.setUser(user);
        rarr.setPassword(password);
        // The app's package name, taken once at construction.
        rarr.source = packageName;
        requestSender.request(context, rarr, listener);
    }

    public String getForgetPasswordUrl() {
        // A fixed string; nothing here is fetched from the server.
        return "http://account.example/user/recovery";
    }

    public TbAccount getAccount() {
        if (database == null) {
            return null;
        } else {
            // Returns the first stored account row. It returns null when the table is empty or the
            // database is null.
            ArrayList<TbAccount> accountList = database.getTable(DradatoTableAccount.class).getTbAccounts();
            if (accountList.size() < 1) {
                return null;
            }

            return accountList.get(0);
        }
    }

    public TbAccountAuth getAccountAuth() {
        if (database == null) {
            return null;
        } else {
            // Same pattern as getAccount, for the first auth row.
            ArrayList<TbAccountAuth> authList = database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
            if (authList.size() < 1) {
                return null;
            }

            return authList.get(0);
        }
    }


    public boolean loginOut() {
        boolean res = false;
        if (database != null) {
            // The loop has no break, so every account table and every auth table in the list is
            // cleared.
            for (BaseTable table : database.tables) {
                if (table instanceof DradatoTableAccount) {
                    DradatoTableAccount localOtherManagerTable = (DradatoTableAccount) table;
                    localOtherManagerTable.clearTaAccount();
                } else if (table instanceof DradatoTableAccountAuth) {
                    DradatoTableAccountAuth localOtherManagerTable = (DradatoTableAccountAuth) table;
                    localOtherManagerTable.clearTaAccountAuth();
                }
            }
            // Returns true whenever a database exists, even if no table matched.
            res = true;
        }
        return res;
    }


    public void updateAvatar(String accessToken, Bitmap bitmap, ResultListener resultListener) {
        // First step of an avatar change: only an upload token is requested here. The bitmap stays
        // with AvatarUploadListener.
        RequestQiniuToken raar = new RequestQiniuToken();
        raar.accessToken = accessToken;
        requestSender.request(context, raar, new AvatarUploadListener(this, bitmap, resultListener));
    }

    public void getAccountInfoFromServer(String accessToken, ResultListener resultListener) {
        // Plain fetch: no update flag, no thumbnail, and zero thumbnail sizes.
        fetchAccountInfo(accessToken, false, false, 0, 0, resultListener);
    }

    private void fetchAccountInfo(String accessToken, boolean isUpdate, boolean avatarThumbnail,
                                  int thumbnailWidth, int thumbnailHeight, ResultListener resultListener) {
        RequestAccountInfoGet raar = new RequestAccountInfoGet();
        raar.accessToken = accessToken;
        // The update flag and all thumbnail settings travel in the listener, not in the request.
        requestSender.request(context, raar, new AccountUpdateListener(this, isUpdate, avatarThumbnail, thumbnailWidth,
                thumbnailHeight, resultListener));
    }

    private void postAvatar(String avatar, int avatarThumbnail, int thumbnailWidth, String accessToken, ResultListener resultListener) {
        RequestAccountPost apost = new RequestAccountPost();
        apost.accessToken = accessToken;
        apost.avatar = avatar;
        // Sends the avatar string and hands the token and thumbnail settings to the follow-up
        // listener.
        requestSender.request(context, apost, new LoginRetryListener(this, accessToken, avatarThumbnail, thumbnailWidth, resultListener));
    }

    /**
     * build Thumbnail.
     * @param oriUrl oriUrl
     * @param mode mode
     * @param width width
     * @param height height
     * @return String avatarThumbnailUrl
     */
    public static String buildThumbnailUrl(String oriUrl, int mode, int width, int height) {

        // Null input gives null. Example: oriUrl "a/b.png?v=2", mode 1, width 100, height 80 gives
        // the suffix "?imageView/1/w/100/h/80". The "?" is found at index 7, so the result is
        // "a/b.png?imageView/1/w/100/h/80".
        String avatarThumbnailUrl = null;
        if (oriUrl != null) {
            avatarThumbnailUrl = "?imageView/" + mode + "/w/" + width + "/h/" + height;
            int index = oriUrl.indexOf("?");
            // Any existing query string is dropped and replaced, not appended to.
            if (index != -1) {
                avatarThumbnailUrl = oriUrl.substring(0, index) + avatarThumbnailUrl;
            } else {
                // With no "?", the suffix is appended to the whole URL; for example "a.png"
                // becomes "a.png?imageView/...".
                avatarThumbnailUrl = oriUrl + avatarThumbnailUrl;
            }
        }
        return avatarThumbnailUrl;
    }
}
