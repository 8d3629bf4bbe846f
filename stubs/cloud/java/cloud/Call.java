/* Part of the cloud stand-in (see CloudServer): one request as the handlers read it. */
package cloud;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Call {
	public final String method;
	public final String path;
	public final Map<String, String> params = new HashMap<String, String>();
	public final byte[] body;
	private final HttpExchange exchange;

	Call(HttpExchange exchange) throws IOException {
		this.exchange = exchange;
		method = exchange.getRequestMethod();
		path = exchange.getRequestURI().getRawPath();
		parse(exchange.getRequestURI().getRawQuery());
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		for (int n; (n = in.read(chunk)) > 0;) {
			buf.write(chunk, 0, n);
		}
		body = buf.toByteArray();
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
			parse(new String(body, "UTF-8"));
		}
	}

	private void parse(String query) throws IOException {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	public String param(String name) {
		return params.get(name);
	}

	public String header(String name) {
		return exchange.getRequestHeaders().getFirst(name);
	}

	/** The signed data the SDK sends as parameter j ({} when absent). */
	public JSONObject j() throws JSONException {
		String j = params.get("j");
		return j == null || j.isEmpty() ? new JSONObject() : new JSONObject(j);
	}

	/** The path after prefix, e.g. the id in /video/123. */
	public String rest(String prefix) {
		return path.length() > prefix.length() ? path.substring(prefix.length()).replaceAll("^/+", "") : "";
	}
}
