/*
 * Builds signed JSON requests for the share-box web service and posts them through one shared
 * helper. Each public call puts its own fields into a JSONObject and adds a millisecond timestamp
 * and a random nonce. It then passes the object built so far to Sign.commonSignature and stores
 * the result under "signature". postJson sends the JSON as one form field and wraps the status and
 * body in an HttpServerResponse. Each request method returns null when building the JSON fails or
 * when the post hits an I/O or encoding error.
 */
package com.calnolix.rapoosdk.model.wechat;

import android.content.Context;

import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.model.wechat.sign.Sign;
import com.calnolix.rapoosdk.utils.UtilsDevice;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpServerUtil {

	private static final SecureRandom NONCE_RANDOM = new SecureRandom();

	/**
	 * Prefers the Ethernet MAC and falls back to the device MAC, with colons turned into hyphens,
	 * e.g. "aa:bb:cc:dd:ee:ff" gives "oosa3-aa-bb-cc-dd-ee-ff".
	 */
	public static String generateUserName(Context context) {
		String ethMacAddress = UtilsDevice.getEthMacAddress(context);
		if (ethMacAddress != null) {
			return "oosa3-" + ethMacAddress.replace(':', '-');
		}
		return "oosa3-" + UtilsDevice.getDeviceMacAddress(context).replace(':', '-');
	}

	public static HttpServerResponse register(String accountId, String password) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("password", password);
			jsonObject.put("userId", accountId);
			jsonObject.put("timestamp", System.currentTimeMillis());
			// The nonce is the current time scaled by a random fraction in [0, 1) and truncated,
			// so it ranges from 0 to just under the timestamp, e.g. time 1000 and fraction 0.25
			// give 250.
			jsonObject.put("nounce", (long) ((double) System.currentTimeMillis() * NONCE_RANDOM.nextDouble()));
			// Sign.commonSignature receives the object as built up to this point, so any field
			// added after this line is not part of its input.
			jsonObject.put("signature", Sign.commonSignature(jsonObject, "YOUR_SIGNATURE_KEY"));
		} catch (JSONException e) {
			jsonObject = null;
		}
		HttpServerResponse hhResponse = null;
		if (jsonObject != null) {
			String json = jsonObject.toString();
			hhResponse = postJson(ConstantResources.RATV_ROOT_, "/ShareboxWebservice/Sharebox/ShareboxRegister", json);
		}
		return hhResponse;
	}

	/**
	 * Same request shape and failure handling as register, sent to the login path.
	 */
	public static HttpServerResponse login(String accountId, String password) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("password", password);
			jsonObject.put("userId", accountId);
			jsonObject.put("timestamp", System.currentTimeMillis());
			jsonObject.put("nounce", (long) ((double) System.currentTimeMillis() * NONCE_RANDOM.nextDouble()));
			jsonObject.put("signature", Sign.commonSignature(jsonObject, "YOUR_SIGNATURE_KEY"));
		} catch (JSONException e) {
			jsonObject = null;
		}
		HttpServerResponse hhResponse = null;
		if (jsonObject != null) {
			String json = jsonObject.toString();
			hhResponse = postJson(ConstantResources.RATV_ROOT_, "/ShareboxWebservice/Sharebox/ShareboxLogin", json);
		}
		return hhResponse;
	}

	/**
	 * Sends the push id and account id; the body and path are identical to those built by
	 * ratvRegisterDevice.
	 */
	public static HttpServerResponse registerDevice(String jPushId, String accountId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("jPushId", jPushId);
			jsonObject.put("accountId", accountId);
			jsonObject.put("timestamp", System.currentTimeMillis());
			jsonObject.put("nounce", (long) ((double) System.currentTimeMillis() * NONCE_RANDOM.nextDouble()));
			jsonObject.put("signature", Sign.commonSignature(jsonObject, "YOUR_SIGNATURE_KEY"));
		} catch (JSONException e) {
			jsonObject = null;
		}
		HttpServerResponse hhResponse = null;
		if (jsonObject != null) {
			String json = jsonObject.toString();
			hhResponse = postJson(ConstantResources.RATV_ROOT_, "/ShareboxWebservice/Sharebox/RatvRegister", json);
		}
		return hhResponse;
	}

	public static HttpServerResponse ratvRegisterDevice(String jPushId, String accountId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("jPushId", jPushId);
			jsonObject.put("accountId", accountId);
			jsonObject.put("timestamp", System.currentTimeMillis());
			jsonObject.put("nounce", (long) ((double) System.currentTimeMillis() * NONCE_RANDOM.nextDouble()));
			jsonObject.put("signature", Sign.commonSignature(jsonObject, "YOUR_SIGNATURE_KEY"));
		} catch (JSONException e) {
			jsonObject = null;
		}
		HttpServerResponse hhResponse = null;
		if (jsonObject != null) {
			String json = jsonObject.toString();
			hhResponse = postJson(ConstantResources.RATV_ROOT_, "/ShareboxWebservice/Sharebox/RatvRegister", json);
		}
		return hhResponse;
	}


	/**
	 * The request body carries only the share-box id plus timestamp, nonce and signature.
	 */
	public static HttpServerResponse getUsersDevice(String shareboxId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("shareboxId", shareboxId);
			jsonObject.put("timestamp", System.currentTimeMillis());
			jsonObject.put("nounce", (long) ((double) System.currentTimeMillis() * NONCE_RANDOM.nextDouble()));
			jsonObject.put("signature", Sign.commonSignature(jsonObject, "YOUR_SIGNATURE_KEY"));
		} catch (JSONException e) {
			jsonObject = null;
		}
		HttpServerResponse hhResponse = null;
		if (jsonObject != null) {
			String json = jsonObject.toString();
			hhResponse = postJson(ConstantResources.RATV_ROOT_, "/ShareboxWebservice/Sharebox/ShareboxWechatUsers", json);
		}
		return hhResponse;
	}

	/**
	 * Identifies the user to remove by openId within the given share box.
	 */
	public static HttpServerResponse removeUsersDevice(String shareboxId, String openId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("shareboxId", shareboxId);
			jsonObject.put("openId", openId);
			jsonObject.put("timestamp", System.currentTimeMillis());
			jsonObject.put("nounce", (long) ((double) System.currentTimeMillis() * NONCE_RANDOM.nextDouble()));
			jsonObject.put("signature", Sign.commonSignature(jsonObject, "YOUR_SIGNATURE_KEY"));
		} catch (JSONException e) {
			jsonObject = null;
		}
		HttpServerResponse hhResponse = null;
		if (jsonObject != null) {
			String json = jsonObject.toString();
			hhResponse = postJson(ConstantResources.RATV_ROOT_, "/ShareboxWebservice/Sharebox/RemoveWechatUsers", json);
		}
		return hhResponse;
	}

	/**
	 * Creates a fresh client for each call and shuts its connection manager down in finally, so no
	 * connection is kept between requests.
	 */
	private static HttpServerResponse postJson(String serviceRoot, String method, String json) {
		HttpServerResponse hhResponse = null;
		HttpClient client = new DefaultHttpClient();
		try {
			String url = serviceRoot + method;
			HttpPost postRequest = new HttpPost(url);
			HttpParams httpParameters = postRequest.getParams();
			HttpProtocolParams.setVersion(httpParameters, org.apache.http.HttpVersion.HTTP_1_1);
			// Set the timeout in milliseconds until a connection is established.
			int timeoutConnection = 15000;
			HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
			// Set the default socket timeout (SO_TIMEOUT)
			// in milliseconds which is the timeout for waiting for data.
			int timeoutSocket =  15000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			// The JSON is not sent as the raw body but URL-encoded in UTF-8 as the single form
			// field "j".
			List<NameValuePair> vars = new ArrayList<NameValuePair>(1);
			vars.add(new BasicNameValuePair("j", json));
			postRequest.setEntity(new UrlEncodedFormEntity(vars, HTTP.UTF_8));
			HttpResponse ratvResponse = client.execute(postRequest);
			HttpEntity entity = ratvResponse.getEntity();
	        // Decodes the body with the charset the response declares; EntityUtils falls back to
	        // ISO-8859-1 when none is declared.
	        String response = EntityUtils.toString(entity, EntityUtils.getContentCharSet(entity));
	        
	        String responseString = new String(response);
	        int statusCode = ratvResponse.getStatusLine().getStatusCode();
	        
	        // Any status, error codes included, yields a response object; only the caught
	        // exceptions lead to a null result.
	        hhResponse = new HttpServerResponse(statusCode, responseString);
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
		} finally {
			client.getConnectionManager().shutdown();
		}

		return hhResponse;
	}

}
