/* Part of the cloud stand-in (see CloudServer): what a handler answers. */
package cloud;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class Reply {
	public final int status;
	public final String contentType;
	public final byte[] body;

	public Reply(int status, String contentType, byte[] body) {
		this.status = status;
		this.contentType = contentType;
		this.body = body;
	}

	/** A JSON object or array (anything whose toString is JSON). */
	public static Reply json(Object value) {
		return new Reply(200, "application/json; charset=utf-8", String.valueOf(value).getBytes(StandardCharsets.UTF_8));
	}

	public static Reply text(String text) {
		return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
	}

	public static Reply xml(String xml) {
		return new Reply(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
	}

	public static Reply bytes(String contentType, byte[] body) {
		return new Reply(200, contentType, body);
	}

	/** The cloud's error form: {errorCode, errorMessage} with a non-2xx status. */
	public static Reply error(int status, int errorCode, String message) {
		JSONObject o = new JSONObject();
		try {
			o.put("errorCode", errorCode);
			o.put("errorMessage", message);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Thrown by a handler (or a check it calls) to answer with an error at once. */
	public static class Failure extends RuntimeException {
		public final Reply reply;

		public Failure(int status, int errorCode, String message) {
			super(message);
			reply = error(status, errorCode, message);
		}
	}
}
