/*
 * Central string-keyed registry that turns a controller name into the matching request, response
 * or network controller for the app-store and shop calls. getController reads the name from a
 * request, picks an empty response of the right type, and combines it with the request into a
 * BaseNetController. getResponseBase and getRequestBase each build a blank object for a name. Each
 * lookup is an if-else chain of string comparisons and returns null for an unknown name. The Buy
 * calls use one key in all three methods, while app-store calls use Request-prefixed keys in
 * getController and getRequestBase but Response-prefixed keys in getResponseBase.
 */
package com.calnolix.rapoosdk.appstore.controller;

import android.content.Context;

import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkDetailByPackage;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkList;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkRaw;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreCategoryList;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreLogin;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreSpecialDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreUpdate;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyAddressDelete;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyAddressGet;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyAddressPost;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyAddressPut;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyCartCheckoutPost;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyCartPost;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyCartPut;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyCartVariantPut;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyOrdersGet;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestBuyProductsGet;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetailByPackage;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkList;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkRaw;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreCategoryList;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreInfo;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreLogin;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreSpecialDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreUrlInfo;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyAddressDelete;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyAddressGet;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyAddressPost;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyAddressPut;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyCartCheckoutPost;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyCartPost;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyCartPut;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyCartVariantPut;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyOrdersGet;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseBuyProductsGet;
import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.controller.BaseNetController;
import com.calnolix.rapoosdk.controller.RealBaseNetStringRequestController;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.ResponseString;

public class ControllerMap {

    /**
     * Returns null when the name matches no branch or when anything in the lookup or construction
     * throws; the exception is only printed. A null baseReq therefore yields null instead of
     * propagating the error.
     */
    public static final BaseController getController(
            RequestBase baseReq, Context context) {
        try {
            // The request names its own endpoint, and this string alone selects the response type.
            String controllerName = baseReq.getRawController();
            // Stays null unless a branch matches, which the check after the chain relies on.
            BaseNetDataResponse realRes = null;

            // Comparing on the literal means a null controller name matches nothing and leads to a
            // null result instead of an exception.
            if ("RequestAppStoreLogin".equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseAppStoreLogin());

            } else if ("AppStoreApkUpdate"
                    .equals(controllerName)) {

                // The update call is read as a plain string response, not a parsed model.
                realRes = new BaseNetDataResponse(new ResponseString());

            } else if ("RequestAppStoreApkDetail"
                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(
                        new ResponseAppStoreApkDetail());

            } else if ("RequestAppStoreApkDetailByPackage"
                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(
                        new ResponseAppStoreApkDetailByPackage());

            } else if ("RequestAppStoreSpecialDetail"
                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(
                        new ResponseAppStoreSpecialDetail());

            } else if ("RequestAppStoreApkList"
                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseAppStoreApkList());

            } else if ("RequestAppStoreApkRaw"
                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseAppStoreApkRaw());

            } else if ("RequestAppStoreCategoryList"
                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(
                        new ResponseAppStoreCategoryList());
            } else if ("BuyProductsGet"
        			.equals(controllerName)) {
            	// The Buy keys are the bare endpoint names that ResponseBuyProductsGet,
            	// ResponseBuyOrdersGet and ResponseBuyCartVariantPut also pass to their base
            	// constructors.
            	realRes = new BaseNetDataResponse(new ResponseBuyProductsGet());
            } else if ("BuyAddressDelete"
                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseBuyAddressDelete());

            } else if ("BuyAddressGet"
                            .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseBuyAddressGet());

            } else if ("BuyAddressPost"
                                .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseBuyAddressPost());

            } else if ("BuyOrdersGet"
                                    .equals(controllerName)) {

                // Its response parses either a bare JSON array of orders or an object, so no
                // special handling is needed here.
                realRes = new BaseNetDataResponse(new ResponseBuyOrdersGet());

            } else if ("BuyAddressPut"
                                        .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseBuyAddressPut());

            } else if ("BuyCartPost"
                                            .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseBuyCartPost());

            } else if ("BuyCartPut"
                                                .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseBuyCartPut());

            } else if ("BuyCartCheckoutPost"
                                                    .equals(controllerName)) {

                realRes = new BaseNetDataResponse(new ResponseBuyCartCheckoutPost());

            } else if ("BuyCartVariantPut"
                                                        .equals(controllerName)) {

                // For a BuyCartVariantPut request the chain ends here. The controller built below
                // then gets this response, a request wrapper around the same RequestBase, and the
                // caller's context.
                realRes = new BaseNetDataResponse(new ResponseBuyCartVariantPut());

            }
            
            // Only a recognised name gets a controller: the response wrapper and a
            // BaseNetDataRequest built from the same request go to the string request controller,
            // which BaseNetController then wraps together with the context.
            if (realRes != null) {
                return new BaseNetController(context,
                        new RealBaseNetStringRequestController(realRes,
                                new BaseNetDataRequest(baseReq)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds an empty response object for a name, or returns null when none matches; unlike
     * getController, this method has no try block.
     */
    public static final ResponseBase getResponseBase(String rawController) {
        ResponseBase res = null;

        // App-store entries here are keyed by Response-prefixed names, so a Request-prefixed name
        // as used in getController finds none of them; the Buy keys are the same in both methods.
        if ("ResponseAppStoreLogin".equals(rawController)) {
            res = new ResponseAppStoreLogin();
        } else if ("ResponseAppStoreInfo".equals(rawController)) {
            res = new ResponseAppStoreInfo();
        } else if ("ResponseAppStoreUrlInfo".equals(rawController)) {
            res = new ResponseAppStoreUrlInfo();
        } else if ("ResponseAppStoreApkDetail".equals(rawController)) {
            res = new ResponseAppStoreApkDetail();
        } else if ("ResponseAppStoreApkDetailByPackage".equals(rawController)) {
            res = new ResponseAppStoreApkDetailByPackage();
        } else if ("ResponseAppStoreSpecialDetail".equals(rawController)) {
            res = new ResponseAppStoreSpecialDetail();
        } else if ("ResponseAppStoreApkList".equals(rawController)) {
            res = new ResponseAppStoreApkList();
        } else if ("ResponseAppStoreApkRaw".equals(rawController)) {
            res = new ResponseAppStoreApkRaw();
        } else if ("ResponseAppStoreCategoryList".equals(rawController)) {
            res = new ResponseAppStoreCategoryList();
        } else if ("BuyProductsGet".equals(rawController)) {
			// Keys from BuyProductsGet on mirror the getController chain one for one, each
			// creating the same response class.
			res = new ResponseBuyProductsGet();
		} else if ("BuyAddressDelete".equals(rawController)) {
			res = new ResponseBuyAddressDelete();
		} else if ("BuyAddressGet".equals(rawController)) {
			res = new ResponseBuyAddressGet();
		} else if ("BuyAddressPost".equals(rawController)) {
			res = new ResponseBuyAddressPost();
		} else if ("BuyOrdersGet".equals(rawController)) {
			res = new ResponseBuyOrdersGet();
		} else if ("BuyAddressPut".equals(rawController)) {
			res = new ResponseBuyAddressPut();
		} else if ("BuyCartPost".equals(rawController)) {
			res = new ResponseBuyCartPost();
		} else if ("BuyCartPut".equals(rawController)) {
			res = new ResponseBuyCartPut();
		} else if ("BuyCartCheckoutPost".equals(rawController)) {
			res = new ResponseBuyCartCheckoutPost();
		} else if ("BuyCartVariantPut".equals(rawController)) {
			res = new ResponseBuyCartVariantPut();
		} else if ("AppStoreApkUpdate".equals(rawController)) {
            res = new ResponseString();
        } else if ("ResponseString".equals(rawController)) {
            res = new ResponseString();
        }

        return res;
    }

    /**
     * Builds a blank request for a name, returning from each branch and falling through to null
     * when nothing matches.
     */
    public static final RequestBase getRequestBase(String rawController) {

        if ("RequestAppStoreLogin".equals(rawController)) {
            // The login request takes two constructor arguments, both passed as null here; the
            // other requests use no-argument constructors.
            return new RequestAppStoreLogin(null, null);
        } else if ("RequestAppStoreApkDetail"
                .equals(rawController)) {
            return new RequestAppStoreApkDetail();
        } else if ("RequestAppStoreApkDetailByPackage"
                .equals(rawController)) {
            return new RequestAppStoreApkDetailByPackage();
        } else if ("RequestAppStoreSpecialDetail"
                .equals(rawController)) {
            return new RequestAppStoreSpecialDetail();
        } else if ("RequestAppStoreApkList".equals(rawController)) {
            return new RequestAppStoreApkList();
        } else if ("RequestAppStoreApkRaw".equals(rawController)) {
            return new RequestAppStoreApkRaw();
        } else if ("RequestAppStoreCategoryList"
                .equals(rawController)) {
            return new RequestAppStoreCategoryList();
        } else if ("BuyProductsGet"
        		.equals(rawController)) {
        	// The Buy keys here are the same strings as in the other two methods.
        	return new RequestBuyProductsGet();
        } else if ("BuyAddressDelete"
                .equals(rawController)) {
        	return new RequestBuyAddressDelete();
        } else if ("BuyAddressGet"
                .equals(rawController)) {
        	return new RequestBuyAddressGet();
        } else if ("BuyAddressPost"
                .equals(rawController)) {
        	return new RequestBuyAddressPost();
        } else if ("BuyOrdersGet"
                .equals(rawController)) {
        	return new RequestBuyOrdersGet();
        } else if ("BuyAddressPut"
                .equals(rawController)) {
        	return new RequestBuyAddressPut();
        } else if ("BuyCartPost"
                .equals(rawController)) {
        	return new RequestBuyCartPost();
        } else if ("BuyCartPut"
                .equals(rawController)) {
        	return new RequestBuyCartPut();
        } else if ("BuyCartCheckoutPost"
                .equals(rawController)) {
        	return new RequestBuyCartCheckoutPost();
        } else if ("BuyCartVariantPut"
                .equals(rawController)) {
        	return new RequestBuyCartVariantPut();
        } else if ("AppStoreApkUpdate"
                .equals(rawController)) {
            // The update key is AppStoreApkUpdate while the request class is
            // RequestAppStoreUpdate; getController maps the same key to a string response.
            return new RequestAppStoreUpdate();
        }

        // Unknown or null names end here.
        return null;
    }
}
