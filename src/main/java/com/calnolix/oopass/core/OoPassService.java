package com.calnolix.oopass.core;

import android.util.Log;

import com.calnolix.oopass.core.utilities.ByteUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EntryKeyComparator;

/**
 * OoPassService class is used for network transport between Client (Android device) and OoPass server.
 */
public class OoPassService {
	static final String API_KEY = "YOUR_API_KEY";
	private String endpoint;
	private Map<String, Object> params;
	private Map<String, InputStream> files;
	private boolean debug;
	private boolean secured;
	
	/**
	 * Same as {@link #setSecured(boolean)}.
	 */
	public void setmIsSecured(boolean mIsSecured) {
		this.secured = mIsSecured;
	}

	/**
	 * Create an OoPass service to do remote call.
	 * 
	 * A service posts to one endpoint only, if you wish to call multiple endpoints, use separate service instance.
	 * 
	 * @param endpoint the URL the request is posted to
	 */
	public OoPassService(String endpoint) {
		this.endpoint = endpoint;
		params = new HashMap<String, Object>();
		files = new HashMap<String, InputStream>();
		debug = true;
		secured = true;
	}

	/**
	 * Add a key/value pair to the call request.
	 * 
	 * @param name key
	 * @param v the value, it can be String, Boolean, Integer, Long and Double objects only.
	 */
	public void addParameter(String name, Object v) {
		params.put(name, v);
	}

	/**
	 * Add a file to the call request.
	 * 
	 * @param name the name of file
	 * @param stream the input stream of file
	 */
	public void addFile(String name, InputStream stream) {
		files.put(name, stream);
	}

	/**
	 * Enable/disable debug logs. It is enabled by default.
	 * 
	 * Make sure you DISABLE debug logs when you release your application!
	 */
	public void setDebug(boolean v) {
		debug = v;
	}
	
	/**
	 * Enable/disable secured transport. 
	 * 
	 * If secured is set true, the signature in the response package, when present, is verified, 
	 * an OoPassException will be thrown if it does not match.
	 * @param v true to verify response signatures
	 */
	public void setSecured(boolean v) {
		secured = v;
	}
	
	/**
	 * Execute the call with the specified session.
	 * 
	 * @param session the session whose id and key are used for the call, must not be null.
	 * @return the json response object.
	 * @throws OoPassException 
	 */
	public JSONObject call(OoPassSession session) {
		if (session == null)
			throw new IllegalStateException("The session is null.");
		
		addParameter("sid", session.getSid());
		addSignature(params, session.getSkey(), API_KEY);
		return execute();
	}
	
	/**
	 * Execute the call without a session.
	 * 
	 * @return the json response object.
	 * @throws OoPassException 
	 */
	public JSONObject call() {
		addSignature(params, null, API_KEY);
		return execute();
	}
	
	private JSONObject execute() {
		try {
			if (debug)
				Log.d("OoPassService", "Endpoint: " + endpoint);
			String requestdump = toJson(params);

			BasicHttpParams connectionParams = new BasicHttpParams();
			int timeout = 30 * 1000;
			ConnManagerParams.setTimeout(connectionParams, timeout);
			HttpConnectionParams.setConnectionTimeout(connectionParams, timeout);
			HttpConnectionParams.setSoTimeout(connectionParams, timeout);
			HttpClient client = new DefaultHttpClient(connectionParams);
			HttpPost post = new HttpPost(endpoint);
			
			if (debug)
				Log.d("OoPassService", "Requestdump: j=" + requestdump);

			if (files.isEmpty()) {			
				List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>(1);
				nvps.add(new BasicNameValuePair("j", requestdump));
				try {
					post.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					throw new RuntimeException(e);
				}
			} else {
				MultipartEntity mpe = new MultipartEntity();
				try {
					mpe.addPart("j", new StringBody(requestdump));
					for (Map.Entry<String, InputStream> e : files.entrySet()) {
						if (debug)
							Log.d("OoPassService", "File: " + e.getKey());
						mpe.addPart(e.getKey(), new InputStreamBody(e.getValue(), e.getKey()));
					}
					post.setEntity(mpe);
				} catch (UnsupportedEncodingException e) {
					throw new RuntimeException(e);
				}
			}
			
			String responsedump;
			try {
				HttpResponse response = client.execute(post);
				responsedump = EntityUtils.toString(response.getEntity(), "UTF-8");
				
				if (debug)
					Log.d("OoPassService", "Responsedump: " + responsedump);
				
				int statusCode = response.getStatusLine().getStatusCode();
				if (statusCode == 404) {
					throw new OoPassException(404, "HTTP 404 error");
				} else if (statusCode != 200 && statusCode != 500) {
					throw new OoPassException(300, "server internal error");
				}
			} catch (ClientProtocolException e) {
				throw new RuntimeException(e);
			} catch (IOException e) {
				throw new OoPassException(202, "network error", e);
			} finally {
				client.getConnectionManager().shutdown();
			}

			JSONObject jsonResult;
			try {
				jsonResult = new JSONObject(responsedump);
			} catch (JSONException e) {
				throw new OoPassException(300, "server internal error", e);
			}
			
			if (jsonResult.has("errorCode")) {
				int errorCode;
				String errorMessage;
				try {
					errorCode = jsonResult.getInt("errorCode");
					errorMessage = jsonResult.getString("errorMessage");
				} catch (JSONException e) {
					throw new OoPassException(300, "server internal error", e);
				}
				throw new OoPassException(errorCode, errorMessage);
			}
			
			if (secured && jsonResult.has("signature")) {
				try {
					Map<String, Object> responseparams = new HashMap<String, Object>();
					
					String sig = jsonResult.getString("signature");
					Iterator<String> iter = jsonResult.keys();
					while (iter.hasNext()) {
						String k = iter.next();
						if (k.equals("signature"))
							continue;
						responseparams.put(k, jsonResult.get(k));
					}
									
					String subSig = computeSignature(responseparams, null, API_KEY);
					
					if (!subSig.equalsIgnoreCase(sig))
						throw new OoPassException(301, "server signature error");
				} catch (JSONException e) {
					// should never run into here
					throw new OoPassException(300, "server internal error");
				}
			}
			
			return jsonResult;		
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void addSignature(Map<String, Object> params, String sessionkey, String apikey) {
		String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
		String nounce = String.valueOf(Math.abs((new Random()).nextLong()));

		params.put("nounce", nounce);
		params.put("timestamp", timestamp);
		params.put("apiversion", "2");
		params.remove("signature");
		
		String sig = computeSignature(params, sessionkey, apikey);
		params.put("signature", sig);
	}
	
	private String computeSignature(Map<String, Object> params, String sessionkey, String apikey) {
		StringBuffer buffer = new StringBuffer();
		
		if (sessionkey != null)
			buffer.append(sessionkey);
		buffer.append(apikey);
		
		List<Map.Entry<String, Object>> entryList = new ArrayList<Map.Entry<String, Object>>(params.entrySet());
		Collections.sort(entryList, new EntryKeyComparator(this));
		
		for (Map.Entry<String, Object> e : entryList) {
			String item = e.getKey() + e.getValue();
			buffer.append(item);
		}

		String result;
		try {
			result = ByteUtilities.toHexString(MessageDigest.getInstance("MD5").digest(buffer.toString().getBytes("UTF-8")));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		
		return result;
	}
	
	private String toJson(Map<String, Object> map) {
		JSONObject json = new JSONObject();
		
		for (Map.Entry<String, Object> e : map.entrySet()) {
			try {
				Object v = e.getValue();
				json.put(e.getKey(), v == null ? JSONObject.NULL : v);
			} catch (JSONException e1) {
				throw new RuntimeException("A value is a String, Boolean, Integer, Long, Double.", e1);
			}
		}
		
		return json.toString();
	}

	/**
	 * Rethrows the given throwable unchanged, checked or not, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
