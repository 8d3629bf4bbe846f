/*
 * Part of the cloud stand-in (see CloudServer): the startup paths. GET /mobile/api/startup_image
 * answers the store's splash images (data/startup.json) updated after the call's last_update, as
 * {total, result, update_date, images[{id, name, image, update_date}]}; update_date is the newest
 * one of all. The pictures are served beside it: /mobile/img/<id>.png, a plain portrait picture.
 * publish(name) adds an image updated now, as the store's editors would.
 */
package cloud;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartupService {
	static final String PATH = "/mobile/api/startup_image";
	static final String IMAGE_PATH = "/mobile/img/";

	static JSONArray images;

	public static synchronized void publish(String name) throws org.json.JSONException {
		images.put(new JSONObject().put("id", images.length() + 1).put("name", name)
				.put("image", IMAGE_PATH + (images.length() + 1) + ".png").put("update_date", System.currentTimeMillis()));
	}

	static void register(final CloudServer cloud) throws Exception {
		images = new JSONObject(new String(Files.readAllBytes(new File(cloud.dataDir, "startup.json").toPath()),
				StandardCharsets.UTF_8)).getJSONArray("images");
		cloud.route("GET", PATH, call -> {
			String since = call.param("last_update");
			long after = since == null || since.isEmpty() ? 0 : Long.parseLong(since);
			long newest = 0;
			JSONArray list = new JSONArray();
			for (int i = 0; i < images.length(); i++) {
				JSONObject image = new JSONObject(images.getJSONObject(i).toString());
				newest = Math.max(newest, image.getLong("update_date"));
				if (image.getLong("update_date") > after) {
					image.put("image", cloud.httpBase() + image.getString("image"));
					list.put(image);
				}
			}
			return Reply.json(new JSONObject().put("total", images.length()).put("result", list.length())
					.put("update_date", newest).put("images", list));
		});
		cloud.route("GET", IMAGE_PATH, call -> {
			String id = call.rest(IMAGE_PATH).replace(".png", "");
			return Reply.bytes("image/png", PushService.png((id.hashCode() * 0x9E3779B1) & 0xFFFFFF, 360, 640));
		});
	}
}
