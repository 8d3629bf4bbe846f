/*
 * Sends account requests on a background worker and hands the parsed result to a listener on the
 * main thread. When the server reports a token error, it refreshes the access token and reruns the
 * request once. requestAsync passes a BackgroundRequestTask to the shared BackgroundModule. That
 * task starts a ControllerExecutor thread, which runs the controller, asks injectRefreshedToken
 * for a rewritten request, reruns it if one comes back, and posts the JSON to ResultDispatcher,
 * which calls notifyResponse. Token refresh reads and updates the first stored auth row.
 * getInstance must run before any request, because only it creates the BackgroundModule.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountAccessToken;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountAccessToken;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.controller.ControllerMap;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.managers.ManagerAccountController;
import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.module.BackgroundData;
import com.calnolix.rapoosdk.module.BackgroundModule;
import com.calnolix.rapoosdk.module.BackgroundRunnable;
import com.calnolix.rapoosdk.utils.UtilsNet;
import com.calnolix.rapoosdk.utils.UtilsString;
import com.talsavia.account.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthManager {

	public AccountAuthManager() {

	}

	/**
	 * Both fields are static and set together once, on the first getInstance call. Every later
	 * caller shares this instance and this module.
	 */
	static AccountAuthManager instance = null;
	static BackgroundModule backgroundModule;

	/**
	 * Only the first caller's context builds the BackgroundModule; contexts passed on later calls
	 * are ignored. An object made with the public constructor does not create the module.
	 */
	public static AccountAuthManager getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new AccountAuthManager();
			backgroundModule = new BackgroundModule(context);
		}
		return instance;
	}

	final static String className = AccountAuthManager.class.getName();
	final static String tag = className;

	/**
	 * Starts the request in the background; errors are only printed.
	 * 
	 * @param context          a context
	 * @param request          a request obj
	 * @param listener         callback
	 */
	private String requestSafely(Context context, RequestBase request, ResultListener listener) {
		try {
			// A null request schedules nothing and returns null, and the listener is not called.
			if(request!=null)
				return requestAsync(request, listener, context);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Starts the request in the background; the listener receives the result.
	 * 
	 * @param context          a context
	 * @param request          a request object
	 * @param listener         a callback
	 */
	public String request(Context context, RequestBase request, ResultListener listener) {
		// A null context returns null at once without touching the listener.
		if(context == null) {
			return null;
		}
		try {
			return requestSafely(context, request, listener);
		}
		catch (Exception e) {
			if(listener!=null)
				listener.OnError("error");
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the fixed string as soon as the task is queued, before any network work. The real
	 * result reaches the listener later, on the main looper, through ControllerExecutor and
	 * ResultDispatcher.
	 */
	public String requestAsync(RequestBase request, ResultListener listener, Context context)
	{
		BackgroundRunnable task = new BackgroundRequestTask(this, request, context, listener);
		BackgroundData data = new BackgroundData(null, task);
		backgroundModule.doNewTask(data);
		return "{\"code\":\"200\"}";
	}

    /**
     * Exactly one listener callback fires. It gets a typed response only when the JSON parses, its
     * statusCode counts as success and its "controller" name maps to a response class. Every other
     * case passes the raw text to OnError, including the empty string ControllerExecutor sends
     * when it has no response.
     */
    void notifyResponse(String responseJson, ResultListener listener) {
		ResponseBase response = null;
		try {
			JSONObject json = new JSONObject(responseJson);
			int statusCode = json.optInt("statusCode");
			if(UtilsNet.isStatusCodeSuccess(statusCode)) {
				json = new JSONObject(responseJson);
				String controllerStr = json.optString("controller");
				// The "controller" value picks which ResponseBase subclass to fill; an unknown
				// name gives null and so leads to OnError.
				response = ControllerMap.getResponseBase(controllerStr);
				if(response != null) {
					response.fromJson(json.toString());
				}
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		if(response != null) {
			listener.OnReponse(response);
		} else {
			listener.OnError(responseJson);
		}
	}

	/**
	 * Returns the request JSON with its Authorization header replaced by a freshly obtained token,
	 * or null when there is nothing to retry. Null comes back when no token was obtained, the
	 * request is not JSON, the request has no non-null Authorization header, or the JSON cannot be
	 * parsed. Example: {"headers":{"Authorization":"old"}} comes back as
	 * {"headers":{"Authorization":"<new token>"}}.
	 */
	String injectRefreshedToken(String requestJson, String responseJson, Context context) {
		String accessToken = refreshAccessToken(responseJson, context);
		boolean bContinueRequest = false;
		if(!TextUtils.isEmpty(accessToken)) {
			bContinueRequest = true;
		}

		if(bContinueRequest == true) {
			DradatoDb database = new DradatoDb(context);
			DradatoTableAccountAuth tbAccountAuth = database.getTable(DradatoTableAccountAuth.class);
			// Only the first auth row receives the new token.
			if(tbAccountAuth.getTbAccountAuths().size() > 0) {
				DradatoTableAccountAuth.TbAccountAuth auth = tbAccountAuth.getTbAccountAuths().get(0);
				auth.access_token = accessToken;
				// The changed row is written back through the DradatoTableAccountAuth instance
				// held in database.tables.
				for(BaseTable table : database.tables) {
					if(table instanceof DradatoTableAccountAuth) {
						((DradatoTableAccountAuth)table).updateTaAccountAuth(auth);
						break;
					}
				}
			}
			if(UtilsString.guessJson(requestJson)) {
				try {
					JSONObject requestJsonWithNewToken = new JSONObject(requestJson);
					// A request without "headers" falls back to an empty object, which has no
					// Authorization entry, so the method returns null.
					JSONObject headers = new JSONObject(requestJsonWithNewToken.optString("headers", new JSONObject().toString()));
					if(!headers.isNull("Authorization")) {
						headers.remove("Authorization");
						headers.put("Authorization", accessToken);
						requestJsonWithNewToken.remove("headers");
						requestJsonWithNewToken.put("headers", headers);
						return requestJsonWithNewToken.toString();
					}
				}
				catch(JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

    /**
     * Yields a token only for error codes 821 to 823 when an auth row is stored; every other case
     * returns null. The refresh response is first passed back through this method, so a token
     * error on the refresh triggers one more refresh, whose response is not passed back again.
     */
    private String refreshAccessToken(String responseJson, Context context) {
		return refreshAccessToken(responseJson, context, true);
	}

	/**
	 * The public-facing overload passes true. The inner call made from case 821–823 passes false,
	 * which stops the recursion after one level.
	 */
	private String refreshAccessToken(String responseJson, Context context, boolean allowNestedRefresh) {
		String accessToken = null;
		boolean bLogin = false;
		if(UtilsString.guessJson(responseJson)) {
			try {
				JSONObject json = new JSONObject(responseJson);
				ResponseBase responseBase = new ResponseBase("response");
				// errorCode is read from the "data" field, or from the top level when there is none.
				responseBase.fromJson(json.optString("data", responseJson));
				DradatoDb database = new DradatoDb(context);
				DradatoTableAccountAuth tbAccountAuth = database.getTable(DradatoTableAccountAuth.class);
				// With no stored auth row, no error code is acted on and the method returns null.
				if(tbAccountAuth.getTbAccountAuths().size() > 0) {
					switch(responseBase.errorCode) {
						// token errors: fetch a new access token with the stored refresh token
						case 821:
						case 822:
						case 823:
							// The stored access token is used to load the saved login, which
							// supplies the refresh token for the refresh request.
							ResponseAccountLogin responseAccountLogin = loadLoginByToken(tbAccountAuth.getTbAccountAuths().get(0).access_token, context);
							RequestAccountAccessToken requestAccountAccessToken = new RequestAccountAccessToken();
							requestAccountAccessToken.refreshToken = responseAccountLogin.refreshToken;
							BaseController controller = ControllerMap.getController(requestAccountAccessToken, context);
							// Runs the refresh request synchronously on the calling thread; when
							// called from ControllerExecutor, that is its worker thread.
							ResponseBase responseAccessToken = controller.runInSameThread();
							String tokenJson = null;
							if(responseAccessToken != null && allowNestedRefresh) {
								tokenJson = refreshAccessToken(responseAccessToken.toJson().toString(), context, false);
							}
							if(!TextUtils.isEmpty(tokenJson)) {
								if(UtilsString.guessJson(tokenJson)) {
									ResponseAccountAccessToken accessResponse = new ResponseAccountAccessToken();
									try {
										JSONObject tokenResponseJson = new JSONObject(tokenJson);
										accessResponse.fromJson(tokenResponseJson.optString("data"));
										if(!TextUtils.isEmpty(accessResponse.accessToken)) {
											responseAccountLogin.accessToken = accessResponse.accessToken;
											LoginAccountDataResponse.saveLogin(responseAccountLogin, context);
											bLogin = true;
											accessToken = accessResponse.accessToken;
										}
									}
									catch(JSONException e) {
										e.printStackTrace();
									}
								}
								else {
									// A non-JSON string from the inner call is already a token,
									// and the inner call saved the login before returning it.
									accessToken = tokenJson;
									bLogin = true;
								}
							}
							else {
								// Without a nested token, the token is read from the refresh
								// response's own "data" field, or from the response itself.
								if(responseAccessToken != null) {
									// The usual path: the refresh response carried no token error,
									// so the inner call returned null. The new token is read here
									// and the login is saved with it.
									ResponseAccountAccessToken accessResponse = new ResponseAccountAccessToken();
									try {
										accessResponse.fromJson(responseAccessToken.toJson().optString("data", responseAccessToken.toString()));
										if(!TextUtils.isEmpty(accessResponse.accessToken)) {
											responseAccountLogin.accessToken = accessResponse.accessToken;
											LoginAccountDataResponse.saveLogin(responseAccountLogin, context);
											bLogin = true;
											accessToken = accessResponse.accessToken;
										}
									} 
									catch(Exception e) {
										e.printStackTrace();
									}
								}
							}
							break;
						case 2009:
							responseAccountLogin = loadLoginByToken(tbAccountAuth.getTbAccountAuths().get(0).access_token, context);
							if(!TextUtils.isEmpty(responseAccountLogin.alias)) {
								
							}
							
							break;
						default:
							break;
					}
				}
			}
			catch(JSONException e) {
				e.printStackTrace();
			}
		}
		return accessToken;
	}

	/**
	 * Copies the login loaded for the given token into a fresh ResponseAccountLogin by a JSON
	 * round trip.
	 */
	private ResponseAccountLogin loadLoginByToken(String accessToken, Context context) {
		ResponseAccountLogin responseAccountLogin = new ResponseAccountLogin();
		responseAccountLogin.fromJson(new ManagerAccountController(null, context, null).loadAccountLoginWithAccessToken(accessToken).toJson().toString());
		return responseAccountLogin;
	}
}
