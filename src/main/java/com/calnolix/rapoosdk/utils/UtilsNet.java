package com.calnolix.rapoosdk.utils;

import android.util.Log;

import com.calnolix.rapoosdk.module.BackgroundData.OnBackgroundListener;

import java.io.File;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class UtilsNet {
	/** Connection and socket timeout of httpGetData, in milliseconds. */
	public static final int TIMEOUT = 15000;

	/**
	 * True only for 2xx codes, 200 through 299.
	 */
	public static boolean isStatusCodeSuccess(int code) {
		return code >= HttpStatus.SC_OK && code < HttpStatus.SC_MULTIPLE_CHOICES;
	}

	/**
	 * A response together with the client that holds its connection. Hand it to closeStream when
	 * done.
	 */
	public static class DataHttpResponse {
		final DefaultHttpClient client;
		final HttpResponse response;

		DataHttpResponse(DefaultHttpClient client, HttpResponse response) {
			this.client = client;
			this.response = response;
		}

		public int getStatusCode() {
			return response.getStatusLine().getStatusCode();
		}

		public HttpEntity getHttpEntity() {
			return response.getEntity();
		}
	}

	/**
	 * GETs url. A start above 0 asks for a range: bytes start to end (both included) when end is
	 * after start, otherwise from start to the end of the resource. Returns null when the url has
	 * no host or the request fails; the status code is not checked.
	 */
	public static DataHttpResponse httpGetData(String url, long start, long end) {
		DefaultHttpClient client = null;
		try {
			HttpGet get = new HttpGet(url);
			if (get.getURI().getHost() == null)
				return null;
			if (start > 0)
				get.addHeader("Range", "bytes=" + start + "-" + (end > start ? String.valueOf(end) : ""));
			client = new DefaultHttpClient();
			HttpParams params = client.getParams();
			HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, TIMEOUT);
			return new DataHttpResponse(client, client.execute(get));
		} catch (Exception e) {
			// a malformed url, a timeout or a refused connection
			if (UtilsDebug.debug) Log.d(UtilsNet.class.getSimpleName(), "get " + url + " failed : " + e);
			if (client != null)
				client.getConnectionManager().shutdown();
			return null;
		}
	}

	/**
	 * Closes the connection of the response, dropping any body not read yet. Null is ignored.
	 */
	public static void closeStream(DataHttpResponse response) {
		if (response != null) {
			response.client.getConnectionManager().shutdown();
		}
	}

	/**
	 * Downloads url into the file target and returns target, or null on failure or cancel. With
	 * resume set, the bytes already in target are kept and only the rest is asked for. The
	 * listener gets onStart, then onProgress(bytes in file, full length or -1 if unknown, also
	 * when the body could not be fetched), and onFinished with null on success or the reason of
	 * the failure.
	 */
	public static String downloadUrlResource(String url, String target, boolean resume, OnBackgroundListener listener) {
		String result = null;
		String error = null;
		if (listener != null)
			listener.onStart();
		File file = new File(target);
		if (!resume && file.isFile())
			file.delete();
		long sized = file.isFile() ? file.length() : 0;
		DataHttpResponse response = null;
		// set when the body cannot be read: the listener then learns the download is incomplete
		boolean incomplete = false;
		if (listener != null && listener.isCanceled()) {
			error = "canceled";
		} else {
			response = httpGetData(url, sized, 0);
			if (response == null) {
				error = "request failed : " + url;
				incomplete = true;
			}
		}
		if (response != null) {
			try {
				int code = response.getStatusCode();
				HttpEntity entity = response.getHttpEntity();
				if (code == HttpStatus.SC_REQUESTED_RANGE_NOT_SATISFIABLE && sized > 0) {
					// nothing after sized: done if the server's full length ("bytes */N") is the file's
					Header range = response.response.getFirstHeader("Content-Range");
					if (range != null && range.getValue().endsWith("/" + sized)) {
						result = target;
						if (listener != null)
							listener.onProgress(sized, sized);
					} else {
						// the file does not match the resource: start over on the next try
						file.delete();
						error = response.response.getStatusLine().toString();
						incomplete = true;
					}
				} else if (!isStatusCodeSuccess(code) || entity == null) {
					error = response.response.getStatusLine().toString();
					incomplete = true;
				} else {
					if (code != HttpStatus.SC_PARTIAL_CONTENT && sized > 0) {
						// the server ignored the range and sends the whole resource
						file.delete();
						sized = 0;
					}
					long length = entity.getContentLength();
					long total = (length < 0) ? -1 : sized + length;
					result = UtilsFile.saveInputstreamToFile(entity.getContent(), total, target, sized, listener);
					if (result == null)
						error = (listener != null && listener.isCanceled()) ? "canceled" : "write failed : " + target;
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
				error = e.toString();
				incomplete = true;
			} finally {
				closeStream(response);
			}
		}
		if (incomplete && listener != null)
			listener.onProgress(file.isFile() ? file.length() : 0, -1);
		if (UtilsDebug.debug) Log.d(UtilsNet.class.getSimpleName(), "download " + url + " to " + target + (error == null ? " done" : " : " + error));
		if (listener != null)
			listener.onFinished(error);
		return result;
	}
}
