/*
 * Stand-in for the Qiniu Android SDK 6.x (com.qiniu.io.IO): uploads data under a key with an
 * upload token to the upload host of Conf (the cloud stand-in), on a worker thread; the callback
 * runs on the main thread, as the SDK's does. The token, key and extra parameters travel as query
 * parameters, the data as the body; the host answers {key, hash}.
 */
package com.qiniu.io;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.auth.JSONObjectRet;
import com.qiniu.conf.Conf;
import com.qiniu.utils.InputStreamAt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public class IO {

	public static void put(final String token, final String key, final InputStreamAt data, final PutExtra extra,
			final JSONObjectRet ret) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				try {
					final JSONObject result = upload(token, key, data.readAll(), extra);
					main.post(new Runnable() {
						public void run() {
							ret.onProcess(data.length(), data.length());
							ret.onSuccess(result);
						}
					});
				} catch (final Exception e) {
					main.post(new Runnable() {
						public void run() {
							ret.onFailure(e);
						}
					});
				}
			}
		}, "qiniu-upload").start();
	}

	static JSONObject upload(String token, String key, byte[] bytes, PutExtra extra) throws Exception {
		String host = Conf.upHost();
		if (host == null) {
			throw new IOException("no Qiniu upload host set");
		}
		StringBuilder url = new StringBuilder(host).append("/up?token=").append(URLEncoder.encode(token, "UTF-8"))
				.append("&key=").append(URLEncoder.encode(key, "UTF-8"));
		if (extra != null && extra.params != null) {
			for (Map.Entry<String, String> e : extra.params.entrySet()) {
				url.append('&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setConnectTimeout(20000);
		conn.setReadTimeout(20000);
		conn.setRequestProperty("Content-Type", "application/octet-stream");
		OutputStream out = conn.getOutputStream();
		out.write(bytes);
		out.close();
		int code = conn.getResponseCode();
		InputStream in = code / 100 == 2 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		for (int n; in != null && (n = in.read(chunk)) > 0;) {
			buf.write(chunk, 0, n);
		}
		conn.disconnect();
		String body = buf.toString("UTF-8");
		if (code / 100 != 2) {
			throw new IOException("upload failed: " + code + " " + body);
		}
		return new JSONObject(body);
	}
}
