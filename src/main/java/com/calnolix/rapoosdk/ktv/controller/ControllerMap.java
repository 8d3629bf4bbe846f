/*
 * Maps a controller name string to objects of the KTV network layer: getController turns a request
 * into a ready network controller, while getResponseBase and getRequestBase build empty response
 * or request objects from a name. Each method is a chain of string equality tests, so any name not
 * listed, including null, yields null rather than an error. The three tables are kept in step by
 * hand: adding a request type means adding a branch to getController and getRequestBase and a
 * matching response branch to getResponseBase.
 */
package com.calnolix.rapoosdk.ktv.controller;

import android.content.Context;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.controller.BaseNetController;
import com.calnolix.rapoosdk.controller.RealBaseNetStringRequestController;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvFavoriteDelete;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvFavoriteGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvFavoritePost;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiActivityGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiLogin;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiPreview;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiSearch;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiTopGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiUserGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvFavoriteGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiActivityGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiLogin;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiPreview;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearch;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiTopGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiUserGet;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.ResponseString;

/**
 * 
 * Controller map
 *
 */
public class ControllerMap {
	/**
	 * Picks the response holder from request.getRawController(), then wraps that holder and the
	 * request in a RealBaseNetStringRequestController inside a BaseNetController. For example, a
	 * request whose raw controller is "RequestKtvTianlaiSearch" gets a ResponseKtvTianlaiSearch
	 * holder. Returns null for an unknown name, and also when anything throws, such as for a null
	 * request, since the exception is only printed.
	 */
	public static final BaseController getController(RequestBase request, Context context) {
		BaseController ret = null;
		try {
			String strRawController = request.getRawController();
			
			BaseNetDataResponse objectResponse = null;

			if ("RequestKtvTianlaiTopGet".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiTopGet());
			} else if ("RequestKtvTianlaiActivityGet".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiActivityGet());
			} else if ("RequestKtvTianlaiUserGet".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiUserGet());
			} else if ("RequestKtvTianlaiLogin".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiLogin());
			} else if ("RequestKtvTianlaiHdCategory".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiHdCategory());
			} else if ("RequestKtvTianlaiSongByNumber".equals(strRawController)) {
			    objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiHdCategory());
			} else if ("RequestKtvTianlaiSearch".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiSearch());
			} else if ("RequestKtvTianlaiPreview".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvTianlaiPreview());
			} else if ("RequestKtvFavoritePost".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseString());
			} else if ("RequestKtvFavoriteDelete".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseString());
			} else if ("RequestKtvFavoriteGet".equals(strRawController)) {
				objectResponse = new BaseNetDataResponse(new ResponseKtvFavoriteGet());
            }
            // Only a recognised name produces a controller; otherwise ret stays null and the
            // caller must handle that.
            if (null != objectResponse) {
                ret = new BaseNetController(context, new RealBaseNetStringRequestController(objectResponse, new BaseNetDataRequest(request)));
            }
          
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}

	/**
	 * Creates an empty response object for a name. Most entries are keyed by the response class
	 * name, but the favorite post and delete entries are keyed by the request names
	 * RequestKtvFavoritePost and RequestKtvFavoriteDelete and give a ResponseString. Ten names
	 * resolve; anything else returns null.
	 */
	public static final ResponseBase getResponseBase(String strRawController) {
		ResponseBase ret = null;

        if ("ResponseKtvTianlaiTopGet".equals(strRawController)) {
        	ret = new ResponseKtvTianlaiTopGet();
		} else if ("ResponseKtvTianlaiActivityGet".equals(strRawController)) {
			ret = new ResponseKtvTianlaiActivityGet();
		} else if ("ResponseKtvTianlaiUserGet".equals(strRawController)) {
			ret = new ResponseKtvTianlaiUserGet();
		} else if ("ResponseKtvTianlaiLogin".equals(strRawController)) {
            ret = new ResponseKtvTianlaiLogin();
        } else if ("ResponseKtvTianlaiSearch".equals(strRawController)) {
            ret = new ResponseKtvTianlaiSearch();
        } else if ("ResponseKtvTianlaiHdCategory".equals(strRawController)) {
            ret = new ResponseKtvTianlaiHdCategory();
        } else if ("ResponseKtvTianlaiPreview".equals(strRawController)) {
            ret = new ResponseKtvTianlaiPreview();
        } else if ("RequestKtvFavoritePost".equals(strRawController)) {
            ret = new ResponseString();
        } else if ("RequestKtvFavoriteDelete".equals(strRawController)) {
            ret = new ResponseString();
        } else if ("ResponseKtvFavoriteGet".equals(strRawController)) {
            ret = new ResponseKtvFavoriteGet();
        }
		
		return ret;
	}

	/**
	 * Creates an empty request object whose class name equals the given string, for the ten names
	 * below. Any other string, or null, returns null.
	 */
	public static final RequestBase getRequestBase(String strRawController) {
		RequestBase ret = null;
		
		if ("RequestKtvTianlaiTopGet".equals(strRawController)) {
			ret = new RequestKtvTianlaiTopGet();
		} else if ("RequestKtvTianlaiActivityGet".equals(strRawController)) {
			ret = new RequestKtvTianlaiActivityGet();
		} else if ("RequestKtvTianlaiUserGet".equals(strRawController)) {
			ret = new RequestKtvTianlaiUserGet();
		} else if ("RequestKtvTianlaiLogin".equals(strRawController)) {
		    ret = new RequestKtvTianlaiLogin();
        } else if ("RequestKtvTianlaiSearch".equals(strRawController)) {
            ret = new RequestKtvTianlaiSearch();
        } else if ("RequestKtvTianlaiHdCategory".equals(strRawController)) {
            ret = new RequestKtvTianlaiHdCategory();
        } else if ("RequestKtvTianlaiPreview".equals(strRawController)) {
            ret = new RequestKtvTianlaiPreview();
        } else if ("RequestKtvFavoritePost".equals(strRawController)) {
            ret = new RequestKtvFavoritePost();
        } else if ("RequestKtvFavoriteDelete".equals(strRawController)) {
            ret = new RequestKtvFavoriteDelete();
        } else if ("RequestKtvFavoriteGet".equals(strRawController)) {
            ret = new RequestKtvFavoriteGet();
        }

		return ret;
	}

}
