/*
 * Turns request and response names into ready-to-use objects. getController reads the request's
 * raw controller name and picks a fresh response holder for it. It then pairs that holder with the
 * request in a RealBaseNetStringRequestController and wraps the pair in a BaseNetController. The
 * one exception is "RequestManagerAccount", which is built as a ManagerAccountController instead.
 * getResponseBase and getRequestBase map a name string to a new empty instance. Nothing is shared
 * between calls, since each call builds new objects.
 */
package com.calnolix.rapoosdk.account.controller;

import android.content.Context;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.RefreshTokenAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountAccessToken;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountBinding;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountCoupon;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountCouponList;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountForgetPassword;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountGetBound;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountInfoGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountInfoPost;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLogin;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginAnomymous;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginDeviceGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginDevicePost;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginWithQQ;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginWithWeibo;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountModifyPassword;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountOpenId;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountOpenIdInfo;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountPost;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountQrcodeGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountQrcodeUrlGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountRefreshToken;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountRegister;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountScanQrcodeGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountScanQrcodePost;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountVerifycodeGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestManagerAccount;
import com.calnolix.rapoosdk.account.business.accounts.RequestPushDevicesGet;
import com.calnolix.rapoosdk.account.business.accounts.RequestQiniuToken;
import com.calnolix.rapoosdk.account.business.accounts.RequestSendSms;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountAccessToken;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountCoupon;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountCouponList;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountGetBounds;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLoginDeviceGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountOpenId;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountOpenIdInfo;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountQrcodeGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountQrcodeUrlGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountRefreshToken;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountScanQrcodeGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountScanQrcodePost;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountVerifycodeGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseManagerAccount;
import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseQiniuToken;
import com.calnolix.rapoosdk.account.business.accounts.ResponseSendSms;
import com.calnolix.rapoosdk.account.managers.ManagerAccountController;
import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.controller.BaseNetController;
import com.calnolix.rapoosdk.controller.RealBaseNetStringRequestController;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.RequestBaseWithJ;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.ResponseString;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

//数据接口对象配对
//默认关联对象自动构建

public class ControllerMap {

    /**
     * Returns null when the name matches no branch, including when it is null, because equals on a
     * literal is false for null. Every exception is caught here. Because controller is only
     * assigned after a holder has been chosen and built, any exception thrown along the way also
     * ends in a null return, so callers must null-check the result.
     */
    public static final BaseController getController(RequestBase requestEvent, Context context) {
        // This stays null for names outside the chain below. The check after the chain uses that
        // to choose between the network path and the manager path.
        BaseNetDataResponse baseNetResponse = null;
        BaseController controller = null;
        try {
            // Matching is exact and case-sensitive. Some keys carry the "Request" prefix and some
            // do not (for example "AccountInfoGet"), so the name must be spelled exactly as the
            // request reports it.
            String Controllername = requestEvent.getRawController();
            if ("RequestAccountBinding".equals(Controllername)) {
                //初始化内容为默认值，根据命令参数判断创建controller还是data object
                ResponseString response = new ResponseString();
                // For this name only a plain ResponseString holder is needed; the branch builds no
                // special controller or data object.
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestQiniuToken".equals(Controllername)) {
                ResponseQiniuToken response = null;
                response = new ResponseQiniuToken();
                // The local starts as null only to be assigned on the next line; the branch is
                // equivalent to constructing it directly.
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountBroadcast".equals(Controllername)) {
                //初始化内容为默认值，根据命令参数判断创建controller还是data object
                ResponseString response = new ResponseString();
                // "RequestAccountBroadcast" is handled here but has no entry in getRequestBase, so
                // that request cannot be created by name through this class.
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountInfoGet".equals(Controllername)) {
                ResponseAccountInfoGet response = new ResponseAccountInfoGet();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountVerifycodeGet".equals(Controllername)) {
                ResponseAccountVerifycodeGet response = new ResponseAccountVerifycodeGet();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountQrcodeUrlGet".equals(Controllername)) {
                ResponseAccountQrcodeUrlGet response = new ResponseAccountQrcodeUrlGet();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountQrcodeGet".equals(Controllername)) {
                ResponseAccountQrcodeGet response = new ResponseAccountQrcodeGet();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountScanQrcodeGet".equals(Controllername)) {
                ResponseAccountScanQrcodeGet response = new ResponseAccountScanQrcodeGet();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountScanQrcodePost".equals(Controllername)) {
                ResponseAccountScanQrcodePost response = new ResponseAccountScanQrcodePost();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountInfoPost".equals(Controllername)) {
                // AccountInfoPost, AccountPost, register, modify-password and get-password all
                // share the ResponseString holder rather than a typed response.
                ResponseString response = new ResponseString();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("AccountPost".equals(Controllername)) {
                ResponseString response = new ResponseString();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountGetBound".equals(Controllername)) {
                ResponseAccountGetBounds response = new ResponseAccountGetBounds();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountLogin".equals(Controllername)
                    || "RequestAccountLoginWithWeibo".equals(Controllername)
                    || "RequestAccountLoginWithQQ".equals(Controllername)) {
                // Password, Weibo and QQ logins share one branch and one login response type.
                ResponseAccountLogin response = new ResponseAccountLogin();
                // Only requests of type RequestBaseWithJ carry raw data, so the cast is guarded;
                // other requests skip straight to the extras.
                if (requestEvent instanceof RequestBaseWithJ) {
                    response.fromJson(((RequestBaseWithJ) requestEvent).getRawData().toString());
                }
                // The extras are parsed after the raw data. Where fromJson replaces existing
                // fields, values from the extras therefore win over the same keys in the data.
                response.fromJson(requestEvent.getRawExtras().toString());
                // Unlike the plain BaseNetDataResponse used elsewhere, the login holder also
                // receives the context, so it can act on the device once the login succeeds.
                baseNetResponse = new LoginAccountDataResponse(context, response);

            } else if ("RequestAccountLoginDevicePost".equals(Controllername)) {
                // The device-post login repeats the same two-step seeding as the branch above,
                // first from raw data and then from extras, but under its own name.
                ResponseAccountLogin response = new ResponseAccountLogin();
                if (requestEvent instanceof RequestBaseWithJ) {
                    response.fromJson(((RequestBaseWithJ) requestEvent).getRawData().toString());
                }
                response.fromJson(requestEvent.getRawExtras().toString());
                baseNetResponse = new LoginAccountDataResponse(context, response);
            } else if ("RequestAccountLoginAnomymous".equals(Controllername)) {
                // The anonymous login also uses ResponseAccountLogin and LoginAccountDataResponse,
                // so all login variants end up in the same handler type.
                ResponseAccountLogin response = new ResponseAccountLogin();
                if (requestEvent instanceof RequestBaseWithJ) {
                    response.fromJson(((RequestBaseWithJ) requestEvent).getRawData().toString());
                }
                response.fromJson(requestEvent.getRawExtras().toString());
                baseNetResponse = new LoginAccountDataResponse(context, response);
            } else if ("RequestAccountAccessToken".equals(Controllername)) {
                ResponseAccountAccessToken response = new ResponseAccountAccessToken();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountOpenId".equals(Controllername)) {
                ResponseAccountOpenId response = new ResponseAccountOpenId();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountOpenIdInfo".equals(Controllername)) {
                ResponseAccountOpenIdInfo response = new ResponseAccountOpenIdInfo();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountRefreshToken".equals(Controllername)) {
                // The account id read from the extras is used twice: it is passed to the refresh
                // holder and appended to the request URL below.
                String userid = requestEvent.getRawExtras().optString("accountId");
                // This object is itself the response holder. It is not wrapped in a
                // BaseNetDataResponse, which is why it is assigned directly to baseNetResponse
                // further down.
                RefreshTokenAccountDataResponse response = new RefreshTokenAccountDataResponse(context, userid);
                //强制指定https
                String url = new String(ConstantResources.RATV_SERVICE_ACCOUNT_REFRESH_TOKEN_);
                url = url.replace("http://", "https://");
                url = url.replace(":8080", ":18443");
                url = url.replace(":8084", ":18446");
                // The id is appended with no separator, so the constant must already end where the
                // id belongs.
                url += userid;
                requestEvent.setRawUrl(url);
                baseNetResponse = response;
            } else if ("RequestAccountRegister".equals(Controllername)) {
                ResponseString response = new ResponseString();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountLoginDeviceGet".equals(Controllername)) {
                ResponseAccountLoginDeviceGet response = new ResponseAccountLoginDeviceGet();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountModifyPassword".equals(Controllername)) {
                ResponseString response = new ResponseString();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountGetPassword".equals(Controllername)) {
                ResponseString response = new ResponseString();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestPushDevicesGet".equals(Controllername)) {
                ResponsePushDevicesGet response = new ResponsePushDevicesGet();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestSendSms".equals(Controllername)) {
                ResponseSendSms response = new ResponseSendSms();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountCoupon".equals(Controllername)) {
                ResponseAccountCoupon response = new ResponseAccountCoupon();
                baseNetResponse = new BaseNetDataResponse(response);
            } else if ("RequestAccountCouponList".equals(Controllername)) {
                ResponseAccountCouponList response = new ResponseAccountCouponList();
                baseNetResponse = new BaseNetDataResponse(response);
            }

            // Every name matched in the chain above goes through the string-request network
            // controller. The manager branch is reached only when no holder was chosen.
            if (baseNetResponse != null) {
                // The real controller pairs the chosen response holder with a request wrapper
                // around the original event, and BaseNetController adds the context on top.
                RealBaseNetStringRequestController realController = new RealBaseNetStringRequestController(baseNetResponse, new BaseNetDataRequest(requestEvent));
                controller = new BaseNetController(context, realController);
            } else if ("RequestManagerAccount".equals(Controllername)) {
                ResponseAccountLogin response = new ResponseAccountLogin();
                // The manager controller receives the raw extras directly, plus an empty login
                // response, instead of a network request wrapper.
                controller = new ManagerAccountController(requestEvent.getRawExtras(), context, response);
            }
        } catch (Exception e) {
            // The failure is only printed; the caller gets null with no error detail.
            e.printStackTrace();
        }
        return controller;
    }
    //用于数据接口的映射，用于网络请求

    public static final ResponseBase getResponseBase(String name) {
        // Maps a response name to a new, empty ResponseBase subtype, or returns null for any
        // unknown or null name. The keys mix "Response", "Request" and unprefixed forms. For
        // example, both "ResponseAccountRefreshToken" and "RequestAccountRefreshToken" yield
        // ResponseAccountRefreshToken, and five different names yield ResponseString.
        ResponseBase responseBase = null;
        if ("ResponseAccountLogin".equals(name)) {
            responseBase = new ResponseAccountLogin();
        } else if ("ResponseAccountGetBounds".equals(name)) {
            responseBase = new ResponseAccountGetBounds();
        } else if ("ResponseAccountRefreshToken".equals(name)) {
            responseBase = new ResponseAccountRefreshToken();
        } else if ("ResponseString".equals(name)) {
            responseBase = new ResponseString();
        } else if ("AccountInfoGet".equals(name)) {
            responseBase = new ResponseAccountInfoGet();
        } else if ("AccountVerifycodeGet".equals(name)) {
            responseBase = new ResponseAccountVerifycodeGet();
        } else if ("AccountQrcodeUrlGet".equals(name)) {
            responseBase = new ResponseAccountQrcodeUrlGet();
        } else if ("AccountQrcodeGet".equals(name)) {
            responseBase = new ResponseAccountQrcodeGet();
        } else if ("AccountScanQrcodeGet".equals(name)) {
            responseBase = new ResponseAccountScanQrcodeGet();
        } else if ("AccountScanQrcodePost".equals(name)) {
            responseBase = new ResponseAccountScanQrcodePost();
        } else if ("AccountInfoPost".equals(name)) {
            responseBase = new ResponseString();
        } else if ("AccountPost".equals(name)) {
            responseBase = new ResponseString();
        } else if ("ResponseQiniuToken".equals(name)) {
            responseBase = new ResponseQiniuToken();
        } else if ("ManagerAccount".equals(name)) {
            responseBase = new ResponseManagerAccount();
        } else if ("RequestAccountLoginDeviceGet".equals(name)) {
            responseBase = new ResponseAccountLoginDeviceGet();
        } else if ("RequestAccountAccessToken".equals(name)) {
            responseBase = new ResponseAccountAccessToken();
        } else if ("RequestAccountOpenId".equals(name)) {
            responseBase = new ResponseAccountOpenId();
        } else if ("RequestAccountOpenIdInfo".equals(name)) {
            responseBase = new ResponseAccountOpenIdInfo();
        } else if ("RequestAccountModifyPassword".equals(name)) {
            responseBase = new ResponseString();
        } else if ("RequestAccountGetPassword".equals(name)) {
            responseBase = new ResponseString();
        } else if ("RequestPushDevicesGet".equals(name)) {
            responseBase = new ResponsePushDevicesGet();
        } else if ("RequestAccountRefreshToken".equals(name)) {
            responseBase = new ResponseAccountRefreshToken();
        } else if ("ResponseSendSms".equals(name)) {
            responseBase = new ResponseSendSms();
        } else if ("ResponseAccountCoupon".equals(name)) {
            responseBase = new ResponseAccountCoupon();
        } else if ("RequestAccountCouponList".equals(name)) {
            responseBase = new ResponseAccountCouponList();
        }
        // The caller receives null rather than an exception for an unmatched name.
        return responseBase;
    }

    /**
     * Builds an empty request object for a name, or returns null for any unknown or null name;
     * despite the variable's name, it holds a request.
     */
    public static final RequestBase getRequestBase(String name) {
        RequestBase responseBase = null;
        if ("RequestAccountLogin".equals(name)) {
            // The login-style requests (password, Weibo, QQ, anonymous and device-post) take a
            // constructor argument, which is passed as null here, so they start without it and
            // must be filled in by the caller.
            responseBase = new RequestAccountLogin(null);
        } else if ("RequestAccountLoginWithWeibo".equals(name)) {
            responseBase = new RequestAccountLoginWithWeibo(null);
        } else if ("RequestAccountLoginWithQQ".equals(name)) {
            responseBase = new RequestAccountLoginWithQQ(null);
        } else if ("RequestAccountGetBound".equals(name)) {
            responseBase = new RequestAccountGetBound();
        } else if ("RequestAccountRefreshToken".equals(name)) {
            // The refresh request is created plain here; its https URL with the account id is only
            // applied later, when getController handles the same name.
            responseBase = new RequestAccountRefreshToken();
        } else if ("AccountInfoGet".equals(name)) {
            responseBase = new RequestAccountInfoGet();
        } else if ("AccountVerifycodeGet".equals(name)) {
            responseBase = new RequestAccountVerifycodeGet();
        } else if ("AccountQrcodeUrlGet".equals(name)) {
            responseBase = new RequestAccountQrcodeUrlGet();
        } else if ("AccountQrcodeGet".equals(name)) {
            responseBase = new RequestAccountQrcodeGet();
        } else if ("AccountScanQrcodeGet".equals(name)) {
            responseBase = new RequestAccountScanQrcodeGet();
        } else if ("AccountScanQrcodePost".equals(name)) {
            responseBase = new RequestAccountScanQrcodePost();
        } else if ("AccountInfoPost".equals(name)) {
            responseBase = new RequestAccountInfoPost();
        } else if ("AccountPost".equals(name)) {
            responseBase = new RequestAccountPost();
        } else if ("RequestQiniuToken".equals(name)) {
            responseBase = new RequestQiniuToken();
        } else if ("RequestManagerAccount".equals(name)) {
            // Both "RequestManagerAccount" and "ManagerAccount" produce the same request type, so
            // either spelling works for this lookup.
            responseBase = new RequestManagerAccount();
        } else if ("ManagerAccount".equals(name)) {
            responseBase = new RequestManagerAccount();
        } else if ("RequestAccountLoginDeviceGet".equals(name)) {
            responseBase = new RequestAccountLoginDeviceGet();
        } else if ("RequestAccountAccessToken".equals(name)) {
            responseBase = new RequestAccountAccessToken();
        } else if ("RequestAccountOpenId".equals(name)) {
            responseBase = new RequestAccountOpenId();
        } else if ("RequestAccountOpenIdInfo".equals(name)) {
            responseBase = new RequestAccountOpenIdInfo();
        } else if ("RequestAccountModifyPassword".equals(name)) {
            responseBase = new RequestAccountModifyPassword();
        } else if ("RequestAccountGetPassword".equals(name)) {
            // The name says "GetPassword" but the class built is RequestAccountForgetPassword. The
            // same name maps to ResponseString in the other two lookups.
            responseBase = new RequestAccountForgetPassword();
        } else if ("RequestAccountBinding".equals(name)) {
            // "RequestAccountBinding" has a request entry here and a ResponseString holder in
            // getController, but no entry in getResponseBase.
            responseBase = new RequestAccountBinding();
        } else if ("RequestAccountLoginAnomymous".equals(name)) {
            responseBase = new RequestAccountLoginAnomymous(null);
        } else if ("RequestAccountLoginDevicePost".equals(name)) {
            responseBase = new RequestAccountLoginDevicePost(null);
        } else if ("RequestAccountRegister".equals(name)) {
            responseBase = new RequestAccountRegister();
        } else if ("RequestPushDevicesGet".equals(name)) {
            responseBase = new RequestPushDevicesGet();
        } else if ("RequestSendSms".equals(name)) {
            responseBase = new RequestSendSms();
        } else if ("RequestAccountCoupon".equals(name)) {
            responseBase = new RequestAccountCoupon();
        } else if ("RequestAccountCouponList".equals(name)) {
            responseBase = new RequestAccountCouponList();
        }
        // The result is null when nothing matched, so callers must check it before use.
        return responseBase;
    }

}
