/*
 * Sends HTTP requests in two ways: small HttpURLConnection helpers that take a URL string and
 * return the body text, and realNetConnect, which builds an Apache HttpClient request from a
 * BaseNetDataRequest and delivers the status and body into a BaseNetDataResponse. The constructor
 * prepares HttpParams and a pooled connection manager with http and https schemes, and
 * realNetConnect reuses both on every call to the same instance. All paths share the timeout
 * field. encodeParams and urlEncodeParams turn the request's parameter map into a form-encoded
 * body when the request supplies no raw body.
 */
package com.calnolix.rapoosdk.controller;

import android.text.TextUtils;
import android.util.Log;

import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.utils.UtilsDebug;
import com.calnolix.rapoosdk.utils.UtilsNet;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
	/**
	 * Twenty seconds in milliseconds (20 * 1000 = 20000), used as the connect timeout, the
	 * client's socket read timeout and the wait for a pooled connection.
	 */
	int timeout = 20 * 1000;
	HttpParams httpParams;
	ClientConnectionManager connectionManager;
    public TrustManager trustManager = defaultTrustManager();
    
    /**
     * Set on the https socket factory in the constructor, so certificate host names are checked
     * with the library's browser-compatible verifier.
     */
    X509HostnameVerifier hostnameVerifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
	
    /**
     * Initializing the factory with a null KeyStore makes it use the platform's default trust
     * store; the first manager is returned, or null when there are none or any step throws.
     */
    private static TrustManager defaultTrustManager()
    {
    	try
    	{
    		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    		factory.init((KeyStore) null);
    		TrustManager[] managers = factory.getTrustManagers();
    		return managers.length > 0 ? managers[0] : null;
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		return null;
    	}
    }
	
	public HttpHelper()
    {
    	// If any step here throws, the trace is printed and httpParams or connectionManager can
    	// stay null for later calls.
    	try 
    	{
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
			sf.setHostnameVerifier(hostnameVerifier);
	
	        HttpParams params =  new BasicHttpParams();
	        httpParams = params;
	        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);   
	        // Only the client's default content charset; realNetConnect names its own charset in
	        // the Content-Type header and the form entity.
	        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");   
	        HttpProtocolParams.setUseExpectContinue(params, true);  
	        ConnManagerParams.setTimeout(params, timeout);
	        
	        HttpConnectionParams.setConnectionTimeout(params, timeout);
	        HttpConnectionParams.setSoTimeout(params, timeout);
	        SchemeRegistry schemeRegistry = new SchemeRegistry();   
	        // These ports apply only when a URL gives none; an explicit port in the URL is still
	        // used.
	        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));   
	        schemeRegistry.register(new Scheme("https", sf, 443));  
	        
	        // A pooled manager that several threads can share, letting every realNetConnect call
	        // on this helper reuse connections.
	        connectionManager = new ThreadSafeClientConnManager(params, schemeRegistry); 
		} 
    	catch (Exception e) 
    	{
			e.printStackTrace();
		}

      
    }
	
	// GET request, returns the response body as text
	public String getUrlDataDoGet(String totalUrl)
	{
		StringBuffer result = new StringBuffer();
		
		HttpURLConnection connection = null;
		BufferedReader reader = null;
		try {
			URL url = new URL(totalUrl);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.setDoOutput(false);
			connection.setDoInput(true);
			
			connection.setConnectTimeout(timeout);
			
			//add header
			connection.setRequestProperty("Content-Type", "text/xml");
			connection.connect();
			int responseCode = connection.getResponseCode();
			// Only status 200 reads the body; any other code, or an exception caught below,
			// returns the empty string or the text read before the failure.
			if (200 == responseCode) {
				InputStream inputStream = connection
						.getInputStream();
				reader = new BufferedReader(new InputStreamReader(
						inputStream, "UTF-8"));
				
				String lineStr;
				// readLine strips line endings, so a two-line body "a" and "b" comes back as "ab".
				while(null != (lineStr = reader.readLine()))
				{
					result.append(lineStr);
				}				
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The reader and connection are released whether the read succeeded or failed.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result.toString();
	}
	/**
	 * Unlike getUrlDataDoGet, failures are thrown to the caller, and for error statuses
	 * getInputStream itself throws; the reader uses the platform default charset.
	 */
	public String readContentFromGet(String urlString) throws IOException {  
        // Build and set timeout values for the request.  
        URL url = new URL(urlString);  
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();  
        connection.setDoOutput(false);  
        connection.setDoInput(true);
        connection.setConnectTimeout(timeout);
        connection.connect();  
       
        // Read and return the result as a String  
        BufferedReader in = new BufferedReader(new InputStreamReader(  
                connection.getInputStream()));  
        StringBuilder builder = new StringBuilder();  
        for (String line; (line = in.readLine()) != null;) {  
            builder.append(line);  
        }  
        in.close();  
  
        connection.disconnect();  
        return builder.toString();  
    }  
	// Read and return the result as a String
	public String readContentFromPost(String urlString, String content)
			throws IOException {
		// Build and set timeout values for the request.
		URL url = new URL(urlString);
		HttpURLConnection connection = (HttpURLConnection) url
				.openConnection();
		// Output must be enabled before connect so the request body can be written.
		connection.setDoOutput(true);
		connection.setDoInput(true);
		connection.setRequestMethod("POST");
		connection.setUseCaches(false);
		connection.setConnectTimeout(timeout);
		
		connection.setInstanceFollowRedirects(true);
		connection
				.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.connect();
        
		DataOutputStream out = null;
		BufferedReader in = null;
		try {
			out = new DataOutputStream(connection.getOutputStream());
			// writeBytes sends only the low eight bits of each char, so content is expected as
			// already URL-encoded ASCII text such as a=1&b=2.
			out.writeBytes(content);
			out.flush();
			out.close();
			in = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			StringBuilder builder = new StringBuilder();
			for (String line; (line = in.readLine()) != null;) {
				builder.append(line);
			}
			in.close();
			connection.disconnect();
			return builder.toString();
		} finally {
			// This block also runs after a thrown IOException, closing any opened stream and
			// disconnecting while the exception still propagates.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			connection.disconnect();
		}
	}
	public String readContentFromChunkedPost(String urlString, String content)
			throws IOException {
		// Build and set timeout values for the request.
		URL url = new URL(urlString);
		HttpURLConnection connection = (HttpURLConnection) url
				.openConnection();
		connection.setDoOutput(true);
		connection.setDoInput(true);
		connection.setRequestMethod("POST");
		connection.setUseCaches(false);
		connection.setConnectTimeout(timeout);
		
		connection.setInstanceFollowRedirects(true);
		connection
				.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		// Streams the body in chunks of at most five bytes instead of buffering it for a
		// Content-Length; this must be set before connect.
		connection.setChunkedStreamingMode(5);
        connection.connect();
        
		// Exceptions from writing or reading are not caught here and pass straight to the caller.
		DataOutputStream out = new DataOutputStream(connection.getOutputStream());
		out.writeBytes(content);
		out.flush();
		out.close();
		BufferedReader in = new BufferedReader(new InputStreamReader(
				connection.getInputStream()));
		out.flush();
		out.close();
		StringBuilder builder = new StringBuilder();
		for (String line; (line = in.readLine()) != null;) {
			builder.append(line);
		}
		in.close();
		connection.disconnect();
		return builder.toString();
	}	
	/**
	 * real connect
	 * @param baseNetDataRequest
	 * @param baseNetDataResponse
	 */
	public void realNetConnect(BaseNetDataRequest baseNetDataRequest,BaseNetDataResponse baseNetDataResponse){

			String url = baseNetDataRequest.getUrl();

			if(!TextUtils.isEmpty(url) && url.startsWith("https://v.video-service.example")){
				url = url.replace("https://v.video-service.example", "http://v.video-service.example");
				url = url.replace(":18443", ":8080");
				url = url.replace(":18446", ":8084");
			}
			// params must be non-null for POST and PUT, because its keys are iterated below to
			// build the form entity.
			Map<String, String> params = baseNetDataRequest.getParams();
	        Map<String, String> headers = baseNetDataRequest.getHeaders();
	        
	        String paramsEncoding = baseNetDataRequest.getParamsEncoding();
            //set content type,default is "application/x-www-form-urlencoded"
            String bodyContentType = baseNetDataRequest.getBodyContentType();
            // The Content-Type entry goes into the map from getHeaders before the headers are
            // copied onto the request; with no body content type and encoding UTF-8 it becomes
            // application/x-www-form-urlencoded; charset=UTF-8.
            headers.put(
                    "Content-Type",
                    bodyContentType == null ? "application/x-www-form-urlencoded; charset="
                            + paramsEncoding : bodyContentType);
            
            byte[] body = baseNetDataRequest.getBody();
            // With no raw body the params are form-encoded into one; a RuntimeException from an
            // unknown encoding is caught here and leaves body null.
            if(body == null)
            {
            	try {
            		body = encodeParams(baseNetDataRequest.getParams(), paramsEncoding);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
            	
            }

            //select http request methord
			String httpMethod = baseNetDataRequest.getAction();
			HttpRequestBase method = null;
			// The action is matched ignoring case, and any other value, null included, becomes a
			// GET, which sends no params beyond what the URL already holds.
			if ("DELETE".equalsIgnoreCase(httpMethod)) {
				method = new HttpDelete();
			} else if ("POST".equalsIgnoreCase(httpMethod)) {
				method = new HttpPost();
			} else if ("PUT".equalsIgnoreCase(httpMethod)) {
				method = new HttpPut();
			} else {
				method = new HttpGet();
			}

			method.setURI(URI.create(url));
			Set<String> keySet = headers.keySet();
			Iterator<String> itForHeader = keySet.iterator();
			while (itForHeader.hasNext()) {
				  String key = itForHeader.next();
				// Headers whose key or value is null or empty are skipped rather than sent blank.
				if (!TextUtils.isEmpty(key)) {
					String value = headers.get(key);
					if (!TextUtils.isEmpty(value)) {
						method.addHeader(key, value);
					}
				}
			}
			// requests with a body get the form params, replaced by the raw body if there is one
			if (method instanceof HttpEntityEnclosingRequestBase) {
				HttpEntityEnclosingRequestBase entmethod = (HttpEntityEnclosingRequestBase) method;
				List<NameValuePair> formparams = new ArrayList<NameValuePair>();
				Set<String> strSet = params.keySet();
				Iterator<String> it2 = strSet.iterator();
				while (it2.hasNext()) {
					String key=it2.next();
					formparams.add(new BasicNameValuePair(key, params.get(key)));
				}
				try {
					entmethod.setEntity(new UrlEncodedFormEntity(formparams, paramsEncoding));
				} catch (UnsupportedEncodingException e1) {
				}
				// Since body is built from params whenever getBody returned null, the form entity
				// survives only when body is still null, that is when there is no raw body and
				// params are empty or could not be encoded.
				if (body != null) {
					try {
						entmethod.setEntity(new ByteArrayEntity(body));
					} catch (Exception e) {
					}
				}
			}

			// Set on the method's own params too, so each request carries the same 20-second
			// limits.
			HttpConnectionParams.setConnectionTimeout(method.getParams(), timeout);
			HttpConnectionParams.setSoTimeout(method.getParams(), timeout);
			
			String   responseBody   =   null;   
	        int   code   =   0;   
	        String  message = null;
	        try   
	        {   
	        	// A new client is made per call, but it draws connections from the manager and
	        	// params built in the constructor; runtime exceptions from execute are not caught
	        	// and leave this method.
	        	DefaultHttpClient httpClient = new DefaultHttpClient(connectionManager,httpParams);
	            HttpResponse response = httpClient.execute(method);
	              
	            //Get status infomation
	            try{   
	        	      
		            StatusLine   statusLine   =   response.getStatusLine();   
		            if   (statusLine   !=   null)   
		            {   
		                code = statusLine.getStatusCode();   
		                message = statusLine.getReasonPhrase();
		            }   
		              
		            //Get body   
		            HttpEntity   entity   =   response.getEntity();   
		            if   (entity   !=   null)   
		            {   
		                // The charset comes from the entity's Content-Type; when it names none,
		                // EntityUtils falls back to its default.
		                responseBody   =   new   String(EntityUtils.toString(entity, EntityUtils.getContentCharSet(entity)));   
		                // Consuming the entity hands the connection back to the pooled manager so
		                // later calls can reuse it.
		                entity.consumeContent();
		            }   
		            // Body, code and reason are logged only when UtilsDebug.debug is set.
		            if(UtilsDebug.debug)
	            	{
	            		Log.d(HttpHelper.class.getName(), "responseBody : "+responseBody);
		            	Log.d(HttpHelper.class.getName(), "code : "+code);
		            	Log.d(HttpHelper.class.getName(), "message : "+message);
	            	}
	            }   
	            catch   (Exception   e)   
	            {   
	            	// IOExceptions are rethrown so the outer handler maps them to an error code;
	            	// other exceptions are printed, and code stays 0 if the status line was never
	            	// read.
	            	if (e instanceof IOException) {
	            		throw (IOException) e;
	            	}
	            	e.printStackTrace();
	            }
	            // The status check decides whether the body goes to parseResponse or parseError on
	            // the object that parse(code) returns.
	            if(UtilsNet.isStatusCodeSuccess(code))
	            {
	            	baseNetDataResponse.parse(code).parseResponse(responseBody);
	            }else{
	            	baseNetDataResponse.parse(code).parseError(responseBody);
	            }
	        }
	        catch   (IOException   e)   
	        {   
	           // Connection   timeout!   
	            if   (e instanceof   ConnectTimeoutException   || e instanceof   SocketTimeoutException)   
	            {   
	            	// Connect and socket timeouts are reported as code 7001; every other
	            	// IOException, including one rethrown above, as 7002.
	            	baseNetDataResponse.parse(7001);
	            }   
	            else   
	            {   
	            	baseNetDataResponse.parse(7002);
	            }   
	        }
	}
	/**
	 * change map object to byte[]
	 * 
	 * @param params
	 * @param paramsEncoding
	 * @return
	 */
	private byte[] encodeParams(Map<String, String> params, String paramsEncoding) {
		// A null or empty map yields null, so realNetConnect sends no raw body built from params.
		return ((params != null) && (params.size() > 0)) ? urlEncodeParams(
				params, paramsEncoding) : null;

	}
	
	/**
	 * URL-encodes the params as key=value pairs, each followed by '&'
	 * 
	 * @param params
	 * @param paramsEncoding
	 * @return
	 */
	private byte[] urlEncodeParams(Map<String, String> params, String paramsEncoding){
		StringBuilder encodedParams = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				encodedParams.append(URLEncoder.encode(entry.getKey(),
						paramsEncoding));
				encodedParams.append('=');
				encodedParams.append(URLEncoder.encode(entry.getValue(),
						paramsEncoding));
				// Every pair, the last included, is followed by '&', so {a="1 2"} in UTF-8 encodes
				// as "a=1+2&"; pair order follows the map's iteration order.
				encodedParams.append('&');
			}
			return encodedParams.toString().getBytes(paramsEncoding);
		} catch (UnsupportedEncodingException uee) {
			// realNetConnect catches this RuntimeException around its encodeParams call.
			throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
		}
	}
	
}
