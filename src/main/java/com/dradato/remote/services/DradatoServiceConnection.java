/*
 * Sends requests to a background queue and turns raw JSON replies into typed response objects. It
 * also renews the stored access token when a reply reports it expired. A single instance comes
 * from getInstance, which also builds the shared BackgroundModule from the first context passed
 * in; later contexts are ignored for it. A request goes from sendActionWithResult(Context, ...) to
 * sendActionOrError to sendActionWithResult(RequestBase, ...), which queues a
 * ServiceRequestRunnable and returns at once. The static dispatchResponse and injectAuthorization
 * take the connection as an argument; injectAuthorization drives the renewal in refreshAccessToken
 * and stores the new token in the auth table, while refreshAccessToken saves it in the login
 * record.
 */
package com.dradato.remote.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountAccessToken;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountAccessToken;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.controller.ControllerMap;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.managers.ManagerAccountController;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.module.BackgroundData;
import com.calnolix.rapoosdk.module.BackgroundModule;
import com.calnolix.rapoosdk.utils.UtilsNet;
import com.calnolix.rapoosdk.utils.UtilsString;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogoutTask;
import unnamed.ServiceRequestRunnable;

public class DradatoServiceConnection {

	/**
	 * Used by every send and set only in getInstance, together with instance, so getInstance must
	 * have run before any request is queued.
	 */
	static BackgroundModule backgroundModule;

	public static final String logTag = DradatoServiceConnection.class.getName();

	static final String TAG = DradatoServiceConnection.class.getName();
	static DradatoServiceConnection instance;

	/**
	 * Returns the same object on every later call; the context matters only on the first call,
	 * where it builds backgroundModule.
	 */
	public static DradatoServiceConnection getInstance(Context context) {
		if (instance == null) {
			instance = new DradatoServiceConnection();
			backgroundModule = new BackgroundModule(context);
		}
		return instance;
	}

	public void bindService(Context context, Runnable runnable) {
	}

	/**
	 * Queues the request and returns the placeholder result. A null request, or an exception while
	 * queuing, calls OnError("error") on the listener if there is one and returns null.
	 */
	private String sendActionOrError(Context context, RequestBase requestBase,
			DradatoServiceResultListener dradatoServiceResultListener) {
		if (requestBase != null) {
			try {
				return sendActionWithResult(requestBase,
						dradatoServiceResultListener, context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (dradatoServiceResultListener != null)
			dradatoServiceResultListener.OnError("error");
		return null;
	}

	/**
	 * Public entry for a request. Returns null without notifying the listener when context is null
	 * or NetworkReceiver reports the network down; the latter also shows a short toast. Otherwise
	 * it returns what sendActionOrError gives, which is the fixed success string once the request
	 * is queued.
	 */
	public String sendActionWithResult(Context context,
			RequestBase requestBase,
			DradatoServiceResultListener dradatoServiceResultListener) {
		if (context == null) {
			return null;
		}
		if (!NetworkReceiver.isNetworkEnable()) {
			Toast.makeText(context, R.string.network_status, Toast.LENGTH_SHORT)
					.show();
			return null;
		}

		try {
			return sendActionOrError(context, requestBase,
					dradatoServiceResultListener);
		} catch (Exception e) {
			if (dradatoServiceResultListener != null)
				dradatoServiceResultListener.OnError("error");
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The listener is passed into the runnable together with the request and context. The returned
	 * string is constant and says nothing about the outcome of the request.
	 */
	public String sendActionWithResult(RequestBase requestBase,
			DradatoServiceResultListener dradatoServiceResultListener,
			final Context context) {

		ServiceRequestRunnable serviceRequestRunnable = new ServiceRequestRunnable(
				this, requestBase, context, dradatoServiceResultListener);
		BackgroundData data = new BackgroundData(null,
				serviceRequestRunnable);
		backgroundModule.doNewTask(data);

		return "{\"code\":\"200\"}";
	}

	/**
	 * Turns a raw reply into a ResponseBase and reports it. The reply's controller name is looked
	 * up in each module's ControllerMap in turn (account, ktv, video, appstore, launcher, game),
	 * and the first match is filled from the whole reply. A non-success statusCode, unparseable
	 * JSON, an unknown controller or an exception in fromJson all end in OnError with the raw
	 * reply string. The listener is called without a null check, so it must be non-null.
	 */
	public static void dispatchResponse(DradatoServiceConnection connection, String responseData,
			DradatoServiceResultListener dradatoServiceResultListener) {
		ResponseBase responseBase = null;
		try {

			JSONObject json = new JSONObject(responseData);
			// optInt yields 0 when statusCode is missing or not a number, and that 0 goes to
			// isStatusCodeSuccess like any other code.
			int statusCode = json.optInt("statusCode");
			if (UtilsNet.isStatusCodeSuccess(statusCode)) {

				json = new JSONObject(responseData);
				String controllerString = json.optString("controller");
				responseBase = ControllerMap
						.getResponseBase(controllerString);
				if (responseBase != null) {
					responseBase.fromJson(json.toString());
				} else {
					responseBase = ControllerMap
							.getResponseBase(controllerString);
					if (responseBase != null) {
						responseBase.fromJson(json.toString());
					} else {
						responseBase = com.calnolix.rapoosdk.ktv.controller.ControllerMap
								.getResponseBase(controllerString);
						if (responseBase != null) {
							responseBase.fromJson(json.toString());
						} else {
							responseBase = com.calnolix.rapoosdk.video.controller.ControllerMap
									.getResponseBase(controllerString);
							if (responseBase != null) {
								responseBase.fromJson(json.toString());
							} else {
								responseBase = com.calnolix.rapoosdk.appstore.controller.ControllerMap
										.getResponseBase(controllerString);
								if (responseBase != null) {
									responseBase.fromJson(json.toString());
								} else {
									responseBase = com.calnolix.rapoosdk.launcher.controller.ControllerMap
											.getResponseBase(controllerString);
									if (responseBase != null) {
										responseBase.fromJson(json.toString());
									} else {
										responseBase = com.calnolix.rapoosdk.game.controller.ControllerMap
												.getResponseBase(controllerString);
										if(responseBase != null)
										{
											responseBase.fromJson(json.toString());
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (DebugUtils.debug) {
			Log.d(logTag, "dradatoServiceConnection responseBase - "
					+ responseBase);
		}
		if (responseBase != null) {
			dradatoServiceResultListener.OnReponse(responseBase);
		} else {
			dradatoServiceResultListener.OnError(responseData);
		}
	}

	/**
	 * Renews the token from responseData and, on success, rewrites requestData to carry it. The
	 * new token is stored in the first auth row before the request is touched, so it is saved even
	 * when the rewrite is skipped. Returns the rewritten request JSON only when requestData is
	 * JSON and already has a non-null Authorization header; otherwise, including when there is no
	 * renewal, it returns null. Example: {"headers":{"Authorization":"old"}} with new token T
	 * gives {"headers":{"Authorization":"T"}}, and the token goes in as is, with no prefix.
	 */
	public static String injectAuthorization(DradatoServiceConnection connection, String requestData,
			String responseData, Context context) {
		String newToken = connection.refreshAccessToken(responseData, context);

		if (!TextUtils.isEmpty(newToken)) {
			// 更新数据库以存贮的 access_token
			DradatoDb dradatoDb = new DradatoDb(context);
			DradatoTableAccountAuth dradatoTableAccountAuth = dradatoDb
					.getTable(DradatoTableAccountAuth.class);
			if (dradatoTableAccountAuth.getTbAccountAuths().size() > 0) {
				DradatoTableAccountAuth.TbAccountAuth tbAccountAuth = dradatoTableAccountAuth
						.getTbAccountAuths().get(0);
				tbAccountAuth.access_token = newToken;
				// Finds the auth table object in dradatoDb.tables and writes the changed row
				// through it; only the first match is used.
				for (BaseTable table : dradatoDb.tables) {
					if (table instanceof DradatoTableAccountAuth) {
						((DradatoTableAccountAuth) table)
								.updateTaAccountAuth(tbAccountAuth);
						break;
					}
				}
			}

			// 更新请求头
			if (UtilsString.guessJson(requestData)) {
				try {
					JSONObject requestDataJson = new JSONObject(requestData);
					// When headers is absent an empty object is parsed, so the isNull check below
					// fails and null is returned.
					JSONObject headersJson = new JSONObject(requestDataJson
							.optString("headers", new JSONObject().toString()));
					if (!headersJson.isNull("Authorization")) {
						headersJson.remove("Authorization");
						headersJson.put("Authorization", newToken);
						
						requestDataJson.remove("headers");
						requestDataJson.put("headers", headersJson);
						return requestDataJson.toString();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * 如 token 已过期，自动刷新 token
	 * 
	 * @param responseData
	 * @param context
	 * @return 如 token 刷新成功，返回新的 token；否则返回 null
	 */
	private String refreshAccessToken(String responseData, Context context) {
		return refreshAccessToken(responseData, context, true);
	}

	/**
	 * The expiry branch can call this method once more with renewAgain false, so one call makes at
	 * most two renewal requests. Returns the new token or null; a JSONException ends in null.
	 */
	private String refreshAccessToken(String responseData, Context context, boolean renewAgain) {

		String newToken = null;

		if (UtilsString.guessJson(responseData)) {
			try {
				JSONObject responseJson = new JSONObject(responseData);
				String dataString = responseJson.optString("data", responseData);
				ResponseBase responseBase = new ResponseBase("response");
				responseBase.fromJson(dataString);
				DradatoDb dradatoDb = new DradatoDb(context);
				DradatoTableAccountAuth dradatoTableAccountAuth = dradatoDb
						.getTable(DradatoTableAccountAuth.class);
				if (dradatoTableAccountAuth.getTbAccountAuths().size() > 0) {
					if (DebugUtils.debug) {
						Log.d(logTag, " responseBase.errorCode : " + responseBase.errorCode); 
					}
					// The error code is read from the nested "data" object, or from the response itself
					// when it has none (ResponseBase.toJson is flat). Codes 821 to 823 mean
					// an expired access token and 2009 an expired refresh token. Any other code,
					// or an empty auth table, leaves the result null.
					switch (responseBase.errorCode) {
					case 821:
					case 822:
					case 823:
						if (DebugUtils.debug) {
							Log.d(logTag, "token expired ... ");
						}

						// The login record for the first auth row supplies the refresh token for
						// the renewal request.
						ResponseAccountLogin login = loadLoginByAccessToken(
								dradatoTableAccountAuth.getTbAccountAuths()
										.get(0).access_token, context);

						// new token
						RequestAccountAccessToken requestAccountAccessToken = new RequestAccountAccessToken();
						requestAccountAccessToken.refreshToken = login.refreshToken;

						// The controller for the renewal request is looked up in ControllerMap and
						// run with runInSameThread, and its result is read directly below.
						ResponseBase result = ControllerMap
								.getController(requestAccountAccessToken,
										context).runInSameThread();
						String accessTokenResponseDataString = null;
						if (result != null && renewAgain) {
							// The renewal reply goes back through this method once, so an expiry
							// code in it gets one more renewal and 2009 ends the session.
							accessTokenResponseDataString = refreshAccessToken(
									result.toJson().toString(), context, false);
						}

						// Trace: a first call with code 821 gets a renewal reply with no expiry
						// code. The inner call hits default and returns null, so the else-if
						// branch below reads accessToken from result. If the reply itself said
						// 822, the inner call renews and returns its token, which is not JSON and
						// is taken as is on the else path.
						if (!TextUtils
								.isEmpty(accessTokenResponseDataString)) {
							if (UtilsString.guessJson(accessTokenResponseDataString)) {
								ResponseAccountAccessToken responseAccountAccessToken = new ResponseAccountAccessToken();
								try {
									JSONObject jsonObject = new JSONObject(
											accessTokenResponseDataString);
									responseAccountAccessToken
											.fromJson(jsonObject
													.optString("data"));
									if (!TextUtils
											.isEmpty(responseAccountAccessToken.accessToken)) {
										// The renewed token replaces the one in the loaded login,
										// and saveLogin then persists that record.
										login.accessToken = responseAccountAccessToken.accessToken;
										LoginAccountDataResponse.saveLogin(
												login, context);
										newToken = responseAccountAccessToken.accessToken;
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else {
								newToken = accessTokenResponseDataString;
							}

						} else if (result != null) {
							ResponseAccountAccessToken responseAccountAccessToken = new ResponseAccountAccessToken();
							try {
								responseAccountAccessToken.fromJson(result
										.toJson().optString("data", result.toString()));
								if (!TextUtils
										.isEmpty(responseAccountAccessToken.accessToken)) {
									login.accessToken = responseAccountAccessToken.accessToken;
									LoginAccountDataResponse.saveLogin(login,
											context);
									newToken = responseAccountAccessToken.accessToken;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						break;
					case 2009:
						if (DebugUtils.debug) {
							Log.d(logTag, "refresh token expired ... ");
						}

						login = loadLoginByAccessToken(dradatoTableAccountAuth
										.getTbAccountAuths().get(0).access_token, context);
						String aliasForJpush = login.alias;
						if (!TextUtils.isEmpty(aliasForJpush)) {
						}

						// The logout is posted to the main thread, so it runs after this method
						// has returned null.
						notifyRefreshTokenExpired(context, dradatoDb);
						break;
					default:
						break;
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return newToken;
	}

	/**
	 * Builds a login record from the auth row matching token and the account row for its account
	 * id. Any exception, such as a missing row, is caught and the partly filled record is still
	 * returned. The result is the record's toString.
	 */
	public String loadAccountLoginWithToken(String token, Context context) {
		ResponseAccountLogin responseAccountLogin = new ResponseAccountLogin();
		try {

			DradatoDb dradatoDb = new DradatoDb(context);
			DradatoTableAccountAuth dradatoTableAccountAuth = dradatoDb
					.getTable(DradatoTableAccountAuth.class);
			DradatoTableAccount dradatoTableAccount = dradatoDb
					.getTable(DradatoTableAccount.class);

			DradatoTableAccountAuth.TbAccountAuth tbAccountAuth = dradatoTableAccountAuth
					.getTbAccountAuthWithAccessToken(token, context);
			responseAccountLogin.accessToken = tbAccountAuth.access_token;
			responseAccountLogin.accountId = tbAccountAuth.account_id_fk;
			responseAccountLogin.refreshToken = tbAccountAuth.refresh_token;
			responseAccountLogin.type = tbAccountAuth.type;
			responseAccountLogin.deviceId = tbAccountAuth.deviceId;
			responseAccountLogin.pushId = tbAccountAuth.push_id;
			responseAccountLogin.jPushId = tbAccountAuth.j_push_id;

			DradatoTableAccount.TbAccount tbAccount = dradatoTableAccount
					.getTbAccount(responseAccountLogin.accountId,
							responseAccountLogin.email);
			responseAccountLogin.email = tbAccount.email;
			responseAccountLogin.alias = tbAccount.alias;
			responseAccountLogin.avatar = tbAccount.avatar;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseAccountLogin.toString();
	}

	/**
	 * Loads the login through ManagerAccountController and copies it into a fresh
	 * ResponseAccountLogin by a round trip through JSON.
	 */
	private ResponseAccountLogin loadLoginByAccessToken(String token,
			Context context) {
		ManagerAccountController object = new ManagerAccountController(null,
				context, null);
		ResponseAccountLogin responseAccountLogin = new ResponseAccountLogin();
		responseAccountLogin.fromJson(object.loadAccountLoginWithAccessToken(
				token).toJson().toString());
		return responseAccountLogin;
	}

	/**
	 * A Handler on the context's main looper runs the LogoutTask on the main thread, whatever
	 * thread refreshAccessToken runs on.
	 */
	private void notifyRefreshTokenExpired(Context context, DradatoDb dradatoDb) {
		Handler handler = new Handler(context.getMainLooper());
		LogoutTask runnable = new LogoutTask(this, dradatoDb, context);
		handler.post(runnable);
	}

	public void startLogin(Context context) {
		// Named, not linked: the request core must not need the screens to compile.
		Intent login = new Intent().setClassName(context, "com.dradato.remote.account.AccountCheck");
		// CLEAR_TOP finishes any activities above an existing AccountCheck in the task and brings
		// that one forward instead of stacking a second.
		login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(login);
	}

}
