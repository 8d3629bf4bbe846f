/*
 * Part of the cloud stand-in (see CloudServer): the box maker's app and game store and its
 * install push. Store host: the game list, detail and promotions (/gamestore/api/...), the app
 * list, search, detail, categories and promotions (/appstore/api/...), over data/apps.json (lists
 * and promotions want a store token from VideoService's store login), and plain coloured images
 * for its icons. Account host: pushmessage, an install the signed-in account pushes to a device
 * account (a TV box, see AccountService.addDevice), kept per target (pushesFor). The apk urls it
 * hands out (/store/apk/...) are only passed on, not served.
 */
package cloud;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppStoreService {
	/** The list url's category of the game store home and of the app store home. */
	static final String GAME_HOME = "12";
	static final String APP_HOME = "7";

	private static final Map<String, List<JSONObject>> pushes = new HashMap<String, List<JSONObject>>();
	private static long lastPushId;

	static void register(final CloudServer cloud) {
		final JSONObject data;
		try {
			data = new JSONObject(new String(Files.readAllBytes(new File(cloud.dataDir, "apps.json").toPath()), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException("stubs/cloud/data/apps.json", e);
		}

		cloud.route("GET", "/gamestore/api/apk", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return apks(cloud, call, data.getJSONArray("games"), "/gamestore/api/apk");
			}
		});
		cloud.route("GET", "/gamestore/api/promotion", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				requireStoreToken(call);
				return promotions(cloud, data.getJSONArray("gamePromotions"), "/gamestore/api/apk");
			}
		});
		cloud.route("GET", "/appstore/api/apk", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return apks(cloud, call, data.getJSONArray("apps"), "/appstore/api/apk");
			}
		});
		cloud.route("GET", "/appstore/api/promotion", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				requireStoreToken(call);
				return promotions(cloud, data.getJSONArray("appPromotions"), "/appstore/api/apk");
			}
		});
		cloud.route("GET", "/appstore/api/category", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				requireStoreToken(call);
				JSONArray categories = new JSONArray();
				JSONArray all = data.getJSONArray("categories");
				for (int i = 0; i < all.length(); i++) {
					categories.put(category(cloud, all.getJSONObject(i)));
				}
				return Reply.json(new JSONObject().put("total", categories.length()).put("result", categories.length())
						.put("update_date", data.getLong("update_date")).put("categories", categories));
			}
		});
		cloud.route("GET", "/store/img/", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return Reply.bytes("image/png", image(call.rest("/store/img/")));
			}
		});
		cloud.route("POST", "/Ratv_Service/pushmessage", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return push(cloud, call);
			}
		});
	}

	/** The install pushes sent to a device account, oldest first. */
	public static List<JSONObject> pushesFor(String targetAccountId) {
		synchronized (pushes) {
			List<JSONObject> list = pushes.get(targetAccountId);
			return list == null ? new ArrayList<JSONObject>() : new ArrayList<JSONObject>(list);
		}
	}

	/** The store's list calls need the token of a store login (VideoService serves the login). */
	static void requireStoreToken(Call call) {
		if (!VideoService.isStoreToken(call.header("token"))) {
			throw new Reply.Failure(401, 401, "store login required");
		}
	}

	/** A list (category, keyword, paged) or, with an id after base, one entry's detail. */
	static Reply apks(CloudServer cloud, Call call, JSONArray all, String base) throws Exception {
		String id = call.rest(base);
		if (!id.isEmpty()) {
			for (int i = 0; i < all.length(); i++) {
				if (id.equals(all.getJSONObject(i).getString("id"))) {
					return Reply.json(new JSONObject().put("apk", apk(cloud, all.getJSONObject(i), base)));
				}
			}
			return Reply.error(404, 404, "no such apk: " + id);
		}
		requireStoreToken(call);
		String category = call.param("category");
		String keyword = call.param("keyword");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < all.length(); i++) {
			JSONObject item = all.getJSONObject(i);
			boolean home = category == null || category.equals(GAME_HOME) || category.equals(APP_HOME);
			if (!home && !category.equals(item.optString("category"))) {
				continue;
			}
			if (keyword != null && !keyword.isEmpty() && !matches(item, keyword)) {
				continue;
			}
			found.add(item);
		}
		int pagesize = parse(call.param("pagesize"), 0);
		int page = Math.max(1, parse(call.param("page"), 1));
		int from = pagesize > 0 ? Math.min(found.size(), (page - 1) * pagesize) : 0;
		int to = pagesize > 0 ? Math.min(found.size(), from + pagesize) : found.size();
		JSONArray apks = new JSONArray();
		for (JSONObject item : found.subList(from, to)) {
			apks.put(apk(cloud, item, base));
		}
		JSONObject reply = new JSONObject().put("total", found.size()).put("result", apks.length())
				.put("page", page).put("pagesize", pagesize)
				.put("totalpage", pagesize > 0 ? (found.size() + pagesize - 1) / pagesize : 1)
				.put("apks", apks);
		if (keyword != null) {
			reply.put("keyword", keyword);
		}
		return Reply.json(reply);
	}

	static boolean matches(JSONObject item, String keyword) {
		String k = keyword.toLowerCase(Locale.ROOT);
		for (String field : new String[] { "apkName", "name", "pkgName" }) {
			if (item.optString(field).toLowerCase(Locale.ROOT).contains(k)) {
				return true;
			}
		}
		return false;
	}

	/** One entry as the store sends it: its date both as apkdate and update_date, full urls. */
	static JSONObject apk(CloudServer cloud, JSONObject item, String base) throws Exception {
		JSONObject apk = new JSONObject();
		apk.put("id", Long.parseLong(item.getString("id")));
		for (String key : new String[] { "apkName", "name", "pkgName", "versionName", "presentation", "controller" }) {
			if (item.has(key)) {
				apk.put(key, item.get(key));
			}
		}
		for (String key : new String[] { "versionCode", "apksize", "downloadTimes" }) {
			apk.put(key, item.optLong(key));
		}
		apk.put("apkdate", item.getLong("date"));
		apk.put("update_date", item.getLong("date"));
		String img = cloud.httpBase() + "/store/img/";
		apk.put("bigIcon", img + item.getString("id") + "-cover.png");
		apk.put("apkIconURL", img + item.getString("id") + "-icon.png");
		apk.put("apkUrl", cloud.httpBase() + "/store/apk/" + item.getString("pkgName") + ".apk");
		JSONArray shots = new JSONArray();
		for (int i = 0; i < item.optInt("screenshots"); i++) {
			shots.put(img + item.getString("id") + "-shot" + i + ".png");
		}
		apk.put("imageUrl", shots);
		apk.put("urls", new JSONArray().put(url("detail", cloud.httpBase() + base + "/" + item.getString("id"))));
		return apk;
	}

	static JSONObject url(String type, String url) throws Exception {
		return new JSONObject().put("type", type).put("url", url).put("action", "GET");
	}

	/** Promotions: an "ad" opens an entry's detail, "special" and "category" a category's list. */
	static Reply promotions(CloudServer cloud, JSONArray all, String base) throws Exception {
		JSONArray promotions = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject p = all.getJSONObject(i);
			JSONObject out = new JSONObject().put("id", p.getLong("id")).put("name", p.getString("name"))
					.put("type", p.getString("type")).put("update_date", p.optLong("date"))
					.put("image", cloud.httpBase() + "/store/img/promotion-" + p.getLong("id") + ".png");
			if (p.has("apk")) {
				out.put("urls", new JSONArray().put(url("detail", cloud.httpBase() + base + "/" + p.getString("apk"))));
			} else {
				out.put("urls", new JSONArray().put(url("list", cloud.httpBase() + base + "?category=" + p.getString("category"))));
			}
			promotions.put(out);
		}
		return Reply.json(new JSONObject().put("total", promotions.length()).put("result", promotions.length())
				.put("promotions", promotions));
	}

	static JSONObject category(CloudServer cloud, JSONObject c) throws Exception {
		return new JSONObject().put("id", c.getLong("id")).put("name", c.getString("name")).put("type", "category")
				.put("image", cloud.httpBase() + "/store/img/category-" + c.getLong("id") + ".png")
				.put("urls", new JSONArray().put(url("list", cloud.httpBase() + "/appstore/api/apk?category=" + c.getLong("id"))));
	}

	/**
	 * An install pushed by the signed-in account to a device account: title, targetAccountId,
	 * subKey and body (the JSON text of {name, package, versionCode, url}).
	 */
	static Reply push(CloudServer cloud, Call call) throws Exception {
		Accounts.Account sender = cloud.accounts.require(call);
		JSONObject j = call.j();
		String target = j.optString("targetAccountId", "");
		String subKey = j.optString("subKey", "");
		JSONObject body;
		try {
			body = new JSONObject(j.optString("body", ""));
		} catch (Exception e) {
			return Reply.error(400, 400, "body is not JSON");
		}
		if (target.isEmpty() || subKey.isEmpty()) {
			return Reply.error(400, 400, "targetAccountId and subKey are required");
		}
		Accounts.Account device = cloud.accounts.find(target);
		if (device == null || !"device".equals(device.source)) {
			return Reply.error(404, 1200, "no such device account: " + target);
		}
		if ("PUSH_INSTALL_APK".equals(subKey) && (body.optString("package").isEmpty() || body.optString("url").isEmpty())) {
			return Reply.error(400, 400, "an install needs package and url");
		}
		JSONObject message;
		synchronized (pushes) {
			message = new JSONObject().put("pushMessageId", ++lastPushId).put("fromAccountId", sender.accountId)
					.put("targetAccountId", target).put("subKey", subKey).put("title", j.optString("title"))
					.put("body", body).put("time", System.currentTimeMillis());
			List<JSONObject> list = pushes.get(target);
			if (list == null) {
				list = new ArrayList<JSONObject>();
				pushes.put(target, list);
			}
			list.add(message);
		}
		cloud.log("push " + subKey + " " + body.optString("package") + " -> " + target);
		return Reply.json(message);
	}

	static int parse(String value, int fallback) {
		try {
			return value == null ? fallback : Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	/** A small PNG of one colour, chosen by the name, with a lighter band across the middle. */
	static byte[] image(String name) throws Exception {
		int w = 160;
		int h = 80;
		Color base = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.75f);
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				img.setRGB(x, y, (y > h / 3 && y < 2 * h / 3 ? base.brighter() : base).getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
