/*
 * Turns a controller key string into the matching response or request object, and builds the
 * controller that runs a request. getController reads the key from a RequestBase, looks up the
 * response type through getResponseBase, and wraps the response and the request in network
 * controller objects. ResponseVideoManguoTv gets a manager controller instead. getRequestBase
 * builds request objects from the same key strings, but getController depends only on the response
 * table, so a key must appear there before a controller can be built for it.
 */
package com.calnolix.rapoosdk.video.controller;

import android.content.Context;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.controller.BaseNetController;
import com.calnolix.rapoosdk.controller.RealBaseNetStringRequestController;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.ResponseString;
import com.calnolix.rapoosdk.video.business.videostore.RequestMGTVCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.RequestMGTVPromotion;
import com.calnolix.rapoosdk.video.business.videostore.RequestMGTVSearch;
import com.calnolix.rapoosdk.video.business.videostore.RequestPromotion;
import com.calnolix.rapoosdk.video.business.videostore.RequestStartup;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideo;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvFilter;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvLists;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvMenusLists;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvMovieDetail;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvMoviesLists;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvRelationList;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvSearch;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvSearchLabel;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoCntvSearchXml;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoDetail;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoFavouriteDelete;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoFavouriteGet;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoFavouritePost;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoHistoryDelete;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoHistoryGet;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoHistoryPost;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoIdGet;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoList;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoLogin;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoManguoTv;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoManguoTvSearch;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoRankingGet;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoRaw;
import com.calnolix.rapoosdk.video.business.videostore.RequestVideoUpdate;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVPromotion;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVSearch;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotion;
import com.calnolix.rapoosdk.video.business.videostore.ResponseStartup;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideo;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvFilter;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvLists;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvMenusLists;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvMovieDetail;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvMoviesLists;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvRelationList;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvSearch;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvSearchLabel;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvSearchXml;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoDetail;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoFavouriteGet;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoHistoryGet;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoIdGet;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoInfo;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoList;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoLogin;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoManguoTv;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoManguoTvSearch;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoRankingGet;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoRaw;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoUrlInfo;

public class ControllerMap {
	/**
	 * Key shared by both tables; its format differs from the plain names used for the other
	 * entries, so it must be matched exactly as written.
	 */
	public static final String VIDEO_CATEGORY_SORT_LIST = "Video:RQ_1";
	

	/**
	 * Returns null when the request's key has no response entry or when anything throws. Otherwise
	 * every call creates a new response object and new wrapper and controller instances, so
	 * nothing is shared between calls.
	 */
	public static final BaseController getController(RequestBase rb,
			Context context) {
		try {
			// A null rb makes getRawController throw a NullPointerException, which the catch block
			// absorbs, so the method returns null.
			ResponseBase rsb = getResponseBase(rb.getRawController());
			// The instanceof test must come before the null check, because a ResponseVideoManguoTv
			// is also non-null; swapping the branches would send it to BaseNetController.
			if (rsb instanceof ResponseVideoManguoTv) {
				return new ManagerManguoTvController(context, rsb);
			}else if (rsb != null) {
				// The response wrapper is built from the response object just created, and the
				// request wrapper from the caller's own rb. Context goes only to the outer
				// controller.
				return new BaseNetController(context,
						new RealBaseNetStringRequestController(
								new BaseNetDataResponse(rsb),
								new BaseNetDataRequest(rb)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached for unknown keys and after any exception, so callers must handle a null
		// controller.
		return null;
	}

	/**
	 * Compares by calling equals on each literal, so a null key matches nothing and returns null
	 * without throwing. Each match creates a new instance. For example, "VideoRankingGet" yields a
	 * new ResponseVideoRankingGet, whose constructor passes the same string to its base class.
	 */
	public static final ResponseBase getResponseBase(String rawController) {
		ResponseBase base = null;

		if ("VideoLogin".equals(rawController)) {
			base = new ResponseVideoLogin();
		} else if ("VideoInfo".equals(rawController)) {
			base = new ResponseVideoInfo();
		} else if ("VideoUrlInfo".equals(rawController)) {
			base = new ResponseVideoUrlInfo();
		} else if ("VideoDetail".equals(rawController)) {
			base = new ResponseVideoDetail();
		}else if ("VideoCntvSearch".equals(rawController)) {
			base = new ResponseVideoCntvSearch();
		}else if ("VideoManguoTvSearch".equals(rawController)) {
			base = new ResponseVideoManguoTvSearch();
		}else if ("VideoManguoTv".equals(rawController)) {
			base = new ResponseVideoManguoTv();
		}
		else if ("VideoCntvSearchXml".equals(rawController)) {
			base = new ResponseVideoCntvSearchXml();
		}
		else if ("VideoCntvSearchLabel".equals(rawController)) {
			base = new ResponseVideoCntvSearchLabel();
		}
		else if ("VideoCntvFileter".equals(rawController)) {
			// The key is matched literally as "VideoCntvFileter", while the class it creates is
			// ResponseVideoCntvFilter; getRequestBase uses the same key.
			base = new ResponseVideoCntvFilter();
		}
		else if ("VideoCntvLists".equals(rawController)) {
			base = new ResponseVideoCntvLists();
		}
		else if ("VideoCntvMenusLists".equals(rawController)) {
			base = new ResponseVideoCntvMenusLists();
		}
		else if ("VideoCntvMoviesLists".equals(rawController)) {
			base = new ResponseVideoCntvMoviesLists();
		}
		else if ("VideoCntvRelationList".equals(rawController)) {
			base = new ResponseVideoCntvRelationList();
		}
		else if ("VideoCntvMovieDetail".equals(rawController)) {
			base = new ResponseVideoCntvMovieDetail();
		}
		else if ("VideoList".equals(rawController)) {
			base = new ResponseVideoList();
		}
		else if ("VideoRaw".equals(rawController)) {
			base = new ResponseVideoRaw();
		}
		else if ("VideoCategoryList".equals(rawController)) {
			base = new ResponseVideoCategoryList();
		}
		else if ("VideoFavouriteGet".equals(rawController)) {
			base = new ResponseVideoFavouriteGet();
		}
		else if ("VideoHistoryGet".equals(rawController)) {
			base = new ResponseVideoHistoryGet();
		}
		else if ("VideoIdGet".equals(rawController)) {
			base = new ResponseVideoIdGet();
		}
		else if ("VideoRankingGet".equals(rawController)) {
			base = new ResponseVideoRankingGet();
		}
		else if ("VideoUpdate".equals(rawController)) {
			// These five keys (VideoUpdate, VideoFavouritePost, VideoHistoryPost,
			// VideoFavouriteDelete, VideoHistoryDelete) all map to ResponseString, and each call
			// still creates a new instance.
			base = new ResponseString();
		}
		else if ("VideoFavouritePost".equals(rawController)) {
			base = new ResponseString();
		}
		else if ("VideoHistoryPost".equals(rawController)) {
			base = new ResponseString();
		}
		else if ("VideoFavouriteDelete".equals(rawController)) {
			base = new ResponseString();
		}
		else if ("VideoHistoryDelete".equals(rawController)) {
			base = new ResponseString();
		}
		else if ("RatvPromotion".equals(rawController)) {
			base = new ResponsePromotion();
		}
		else if ("RatvStartUp".equals(rawController)) {
			base = new ResponseStartup();
		}
		else if (VIDEO_CATEGORY_SORT_LIST.equals(rawController)) {
			// A nested class of ResponseVideo, selected through the shared constant rather than a
			// literal.
			base = new ResponseVideo.CategorySortList();
		}
		else if ("RatvMGTVCategoryList".equals(rawController)) {
			base = new ResponseMGTVCategoryList();
		}
		else if ("RatvMGTVCategoryPromotion".equals(rawController)) {
			base = new ResponseMGTVPromotion();
		}
		else if ("MGTVSearch".equals(rawController)) {
			base = new ResponseMGTVSearch();
		}
		// Null when no branch matched; getController then falls through to its own null return.
		return base;
	}

	/**
	 * Builds a new request object for a key, mirroring the response table except for the
	 * "VideoInfo" and "VideoUrlInfo" keys. A null or unknown key returns null. A key added only
	 * here would yield a request that getController cannot map to a controller.
	 */
	public static final RequestBase getRequestBase(String rawController) {
		RequestBase base = null;

		if ("VideoLogin".equals(rawController)) {
			// This is the only entry built with constructor arguments, and both are passed as
			// null.
			base = new RequestVideoLogin(null, null);
		} else if ("VideoDetail".equals(rawController)) {
			base = new RequestVideoDetail();
		} else if ("VideoCntvSearch".equals(rawController)) {
			base = new RequestVideoCntvSearch();
		} else if ("VideoManguoTvSearch".equals(rawController)) {
			base = new RequestVideoManguoTvSearch();
		} else if ("VideoManguoTv".equals(rawController)) {
			base = new RequestVideoManguoTv();
		} else if ("VideoCntvSearchXml".equals(rawController)) {
			base = new RequestVideoCntvSearchXml();
		} else if ("VideoCntvSearchLabel".equals(rawController)) {
			base = new RequestVideoCntvSearchLabel();
		} else if ("VideoCntvFileter".equals(rawController)) {
			base = new RequestVideoCntvFilter();
		} else if ("VideoCntvLists".equals(rawController)) {
			base = new RequestVideoCntvLists();
		} else if ("VideoCntvMenusLists".equals(rawController)) {
			base = new RequestVideoCntvMenusLists();
		} else if ("VideoCntvMoviesLists".equals(rawController)) {
			base = new RequestVideoCntvMoviesLists();
		} else if ("VideoCntvRelationList".equals(rawController)) {
			base = new RequestVideoCntvRelationList();
		} else if ("VideoCntvMovieDetail".equals(rawController)) {
			base = new RequestVideoCntvMovieDetail();
		} else if ("VideoList".equals(rawController)) {
			base = new RequestVideoList();
		} else if ("VideoRaw".equals(rawController)) {
			base = new RequestVideoRaw();
		} else if ("VideoCategoryList".equals(rawController)) {
			base = new RequestVideoCategoryList();
		} else if ("VideoFavouriteGet".equals(rawController)) {
			base = new RequestVideoFavouriteGet();
		} else if ("VideoHistoryGet".equals(rawController)) {
			base = new RequestVideoHistoryGet();
		} else if ("VideoIdGet".equals(rawController)) {
			base = new RequestVideoIdGet();
		} else if ("VideoRankingGet".equals(rawController)) {
			base = new RequestVideoRankingGet();
		} else if ("VideoUpdate".equals(rawController)) {
			base = new RequestVideoUpdate();
		} else if ("VideoFavouritePost".equals(rawController)) {
			base = new RequestVideoFavouritePost();
		} else if ("VideoHistoryPost".equals(rawController)) {
			base = new RequestVideoHistoryPost();
		} else if ("VideoFavouriteDelete".equals(rawController)) {
			base = new RequestVideoFavouriteDelete();
		} else if ("VideoHistoryDelete".equals(rawController)) {
			base = new RequestVideoHistoryDelete();
		}
		else if ("RatvPromotion".equals(rawController)) {
			base = new RequestPromotion();
		} else if ("RatvStartUp".equals(rawController)) {
			base = new RequestStartup();
		} else if (VIDEO_CATEGORY_SORT_LIST.equals(rawController)) {
			// Matched through the same constant as the response table, so the two tables stay in
			// step when its value changes.
			base = new RequestVideo.CategorySortList();
		} else if ("RatvMGTVCategoryList".equals(rawController)) {
			base = new RequestMGTVCategoryList();
		} else if ("RatvMGTVCategoryPromotion".equals(rawController)) {
			base = new RequestMGTVPromotion();
		} else if ("MGTVSearch".equals(rawController)) {
			base = new RequestMGTVSearch();
		}
		return base;
	}

}
