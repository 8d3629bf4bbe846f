/*
 * Part of the cloud stand-in (see CloudServer): the push paths. GET /PushService/pull/client
 * answers the messages the push console published (data/push_promotions.json, and any publish()ed
 * since), filtered by the call's j {pushMessageId (only newer ids), sortKey, subKey}, as
 * pullMessageFormatList. The pictures and web pages the messages point at are served beside it:
 * /PushService/image/<id>.png (a plain picture in the message's own colour) and
 * /PushService/page/<id> (the message's title and description).
 */
package cloud;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushService {
	public static final String PULL_PATH = "/PushService/pull/client";
	static final String IMAGE_PATH = "/PushService/image/";
	static final String PAGE_PATH = "/PushService/page/";
	private static final List<JSONObject> messages = new ArrayList<JSONObject>();

	static void register(final CloudServer cloud) throws Exception {
		JSONArray data = new JSONObject(new String(Files.readAllBytes(new File(cloud.dataDir, "push_promotions.json").toPath()),
				StandardCharsets.UTF_8)).getJSONArray("messages");
		synchronized (messages) {
			messages.clear();
			for (int i = 0; i < data.length(); i++) {
				messages.add(data.getJSONObject(i));
			}
		}
		cloud.route("GET", PULL_PATH, call -> {
			JSONObject j = call.j();
			long after = j.optLong("pushMessageId");
			String sortKey = j.optString("sortKey", "");
			String subKey = j.optString("subKey", "");
			JSONArray list = new JSONArray();
			synchronized (messages) {
				for (JSONObject m : messages) {
					JSONObject sort = m.getJSONObject("sort");
					if (m.getLong("id") <= after || (!sortKey.isEmpty() && !sortKey.equals(sort.optString("key")))
							|| (!subKey.isEmpty() && !subKey.equals(sort.optString("subKey")))) {
						continue;
					}
					list.put(absolute(cloud, new JSONObject(m.toString())));
				}
			}
			return Reply.json(new JSONObject().put("pullMessageFormatList", list));
		});
		cloud.route("GET", IMAGE_PATH, call -> {
			String id = call.rest(IMAGE_PATH).replace(".png", "");
			return Reply.bytes("image/png", png((id.hashCode() * 0x9E3779B1) & 0xFFFFFF, 320, 150));
		});
		cloud.route("GET", PAGE_PATH, call -> {
			JSONObject m = find(call.rest(PAGE_PATH));
			if (m == null) {
				return Reply.error(404, 404, "no such message");
			}
			JSONObject content = m.getJSONObject("content");
			return new Reply(200, "text/html; charset=utf-8", ("<html><body><h1>" + content.optString("title") + "</h1><p>"
					+ content.getJSONObject("body").optString("descrption") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
		});
	}

	/** Publishes a message as the push console does: the next pull includes it. */
	public static void publish(JSONObject message) {
		synchronized (messages) {
			messages.add(message);
		}
	}

	/** Withdraws a message as the push console does: later pulls leave it out. */
	public static void withdraw(long id) throws Exception {
		synchronized (messages) {
			for (int i = messages.size() - 1; i >= 0; i--) {
				if (messages.get(i).getLong("id") == id) {
					messages.remove(i);
				}
			}
		}
	}

	private static JSONObject find(String id) throws Exception {
		synchronized (messages) {
			for (JSONObject m : messages) {
				if (String.valueOf(m.getLong("id")).equals(id)) {
					return m;
				}
			}
		}
		return null;
	}

	/** The data keeps paths on this server; the reply carries full URLs. */
	private static JSONObject absolute(CloudServer cloud, JSONObject m) throws Exception {
		JSONObject body = m.getJSONObject("content").getJSONObject("body");
		for (String key : new String[] { "image", "url" }) {
			String value = body.optString(key, "");
			if (value.startsWith("/")) {
				body.put(key, cloud.httpBase() + value);
			}
		}
		return m;
	}

	/** A plain picture of one colour. */
	static byte[] png(int rgb, int width, int height) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
