/*
 * Part of the cloud stand-in (see CloudServer): the video paths, over the catalogue in
 * data/video.json (ICNTV and MGTV sources).
 * - Store (store host): POST /rest/api/login checks a store client's name and password and issues
 *   a store token (any store type); GET /video/api/{promotion,category,video} (ICNTV home) and
 *   /mgtv/api/promotion want that token in the "token" header.
 * - CNTV: GET /yst-search/s.json?keyword&start&limit searches names, actors and directors and
 *   pages the hits; GET /yst-epg/web/program!getMovieDetailList.action?programSeriesId= answers
 *   the series' detail as XML, one [SD] and/or [HD] source per episode.
 * - MGTV factory: GET /mgtv/FactoryIndex, Func=GetRecommendHome (store token) pages the home
 *   videos, Func=VideoSearch searches by key within SearchCategory and pages the hits.
 * - Per account (account host, Authorization = access token): /Ratv_Service/video/favourite and
 *   /video/history (GET by source, POST adds or updates, DELETE by ids) and /video/<id> (the
 *   video's status for the account).
 * - Pictures (/video/img/<id>.png, a solid colour per video) and episode playlists
 *   (/video/media/...) so that every URL handed out points back here.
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
import java.util.UUID;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoService {
	public static final String STORE_LOGIN = "/rest/api/login";
	public static final String ICNTV_API = "/video/api/";
	public static final String MGTV_PROMOTION = "/mgtv/api/promotion";
	public static final String MGTV_FACTORY = "/mgtv/FactoryIndex";
	public static final String CNTV_SEARCH = "/yst-search/s.json";
	public static final String CNTV_DETAIL = "/yst-epg/web/program!getMovieDetailList.action";
	public static final String FAVOURITE = "/Ratv_Service/video/favourite";
	public static final String HISTORY = "/Ratv_Service/video/history";
	public static final String STATUS = "/Ratv_Service/video/";
	public static final String IMAGE = "/video/img/";
	public static final String MEDIA = "/video/media/";
	/** Keys of the per-account lists in Accounts.Account.data. */
	static final String FAVOURITES_KEY = "videoFavourites";
	static final String HISTORY_KEY = "videoHistory";

	/** Store tokens issued by the login, with the store type they were issued for. */
	private static final Map<String, String> storeTokens = new HashMap<String, String>();
	private static long nextId = 1;
	private static JSONObject catalogue;

	static void register(final CloudServer cloud) {
		cloud.route("POST", STORE_LOGIN, call -> {
			JSONArray clients = catalogue(cloud).getJSONArray("storeClients");
			for (int i = 0; i < clients.length(); i++) {
				JSONObject c = clients.getJSONObject(i);
				if (c.getString("username").equals(call.param("username"))
						&& c.getString("password").equals(call.param("password"))) {
					String type = call.param("type") == null ? "video" : call.param("type");
					String token = UUID.randomUUID().toString().replace("-", "");
					synchronized (storeTokens) {
						storeTokens.put(token, type);
					}
					JSONObject store = new JSONObject();
					store.put("id", i + 1);
					store.put("name", c.getString("username"));
					store.put("type", type);
					return Reply.json(new JSONObject().put("token", token).put("store", store));
				}
			}
			return Reply.error(401, 401, "unknown store client or wrong password");
		});
		cloud.route("GET", ICNTV_API, call -> {
			requireStoreToken(call);
			JSONObject icntv = catalogue(cloud).getJSONObject("icntv");
			String what = call.rest(ICNTV_API);
			JSONObject reply = new JSONObject().put("update_date", icntv.getLong("updateDate"));
			if (what.equals("promotion")) {
				JSONArray list = new JSONArray();
				JSONArray promotions = icntv.getJSONArray("promotions");
				for (int i = 0; i < promotions.length(); i++) {
					JSONObject p = promotions.getJSONObject(i);
					list.put(new JSONObject().put("id", p.getLong("id")).put("name", p.getString("name"))
							.put("type", p.getString("type")).put("image", image(cloud, "" + p.getLong("id"))));
				}
				return Reply.json(reply.put("promotions", list).put("total", list.length()));
			} else if (what.equals("category")) {
				JSONArray list = new JSONArray();
				JSONArray categories = icntv.getJSONArray("categories");
				for (int i = 0; i < categories.length(); i++) {
					JSONObject c = categories.getJSONObject(i);
					list.put(new JSONObject().put("id", c.getLong("id")).put("name", c.getString("name")).put("type", "icntv"));
				}
				return Reply.json(reply.put("categories", list).put("total", list.length()));
			} else if (what.equals("video")) {
				JSONArray list = new JSONArray();
				JSONArray videos = icntv.getJSONArray("videos");
				for (int i = 0; i < videos.length(); i++) {
					list.put(storeVideo(cloud, videos.getJSONObject(i)));
				}
				return Reply.json(page(reply, "videos", list, call.param("page"), call.param("pagesize")));
			}
			return Reply.error(404, 404, "no such list: " + what);
		});
		cloud.route("GET", MGTV_PROMOTION, call -> {
			requireStoreToken(call);
			JSONObject mgtv = catalogue(cloud).getJSONObject("mgtv");
			JSONArray list = new JSONArray();
			JSONArray promotions = mgtv.getJSONArray("promotions");
			for (int i = 0; i < promotions.length(); i++) {
				JSONObject p = promotions.getJSONObject(i);
				JSONObject v = mgtvVideo(cloud, p.getString("video_id"));
				list.put(new JSONObject().put("id", p.getInt("id")).put("video_id", v.getString("video_id"))
						.put("name", v.getString("video_name")).put("type", p.getString("type"))
						.put("image", image(cloud, v.getString("video_id")))
						.put("video_thumbnail", image(cloud, v.getString("video_id")))
						.put("video_director", join(v.getJSONArray("video_director")))
						.put("video_actors", join(v.getJSONArray("video_actors")))
						.put("video_kind", join(v.getJSONArray("video_kind")))
						.put("video_description", v.getString("video_description"))
						.put("update_date", mgtv.getLong("updateDate")));
			}
			return Reply.json(new JSONObject().put("promotions", list).put("total", list.length())
					.put("update_date", mgtv.getLong("updateDate")));
		});
		cloud.route("GET", MGTV_FACTORY, call -> {
			String func = call.param("Func");
			List<JSONObject> hits = new ArrayList<JSONObject>();
			JSONArray videos = catalogue(cloud).getJSONObject("mgtv").getJSONArray("videos");
			if ("GetRecommendHome".equals(func)) {
				requireStoreToken(call);
				for (int i = 0; i < videos.length(); i++) {
					hits.add(mgtvInfo(cloud, videos.getJSONObject(i), true));
				}
			} else if ("VideoSearch".equals(func)) {
				String category = call.param("SearchCategory");
				for (int i = 0; i < videos.length(); i++) {
					JSONObject v = videos.getJSONObject(i);
					String id = v.getString("video_category_id");
					boolean inCategory = category == null || id.isEmpty() || ("|" + category + "|").contains("|" + id + "|");
					if (inCategory && (contains(v.getString("video_name"), call.param("SearchKeyVal"))
							|| containsAny(v.getJSONArray("video_actors"), call.param("SearchActorsVal"))
							|| containsAny(v.getJSONArray("video_director"), call.param("SearchDirectorVal")))) {
						hits.add(mgtvInfo(cloud, v, false));
					}
				}
			} else {
				return Reply.json(new JSONObject().put("error", new JSONObject().put("code", "1").put("info", "unknown Func " + func)));
			}
			int size = intParam(call.param("PageSize"), 50);
			int pageNo = Math.max(1, intParam(call.param("PageNo"), 1));
			JSONArray page = new JSONArray();
			for (int i = (pageNo - 1) * size; i < hits.size() && i < pageNo * size; i++) {
				page.put(hits.get(i));
			}
			return Reply.json(new JSONObject().put("src_identification", "mgtv")
					.put("error", new JSONObject().put("code", "0").put("info", "ok"))
					.put("video_infos", page).put("video_count", page.length()).put("video_total_count", hits.size()));
		});
		cloud.route("GET", CNTV_SEARCH, call -> {
			String keyword = call.param("keyword");
			List<JSONObject> hits = new ArrayList<JSONObject>();
			JSONArray videos = catalogue(cloud).getJSONObject("icntv").getJSONArray("videos");
			for (int i = 0; keyword != null && !keyword.trim().isEmpty() && i < videos.length(); i++) {
				JSONObject v = videos.getJSONObject(i);
				if (contains(v.getString("name"), keyword) || contains(v.getString("actor"), keyword)
						|| contains(v.getString("director"), keyword)) {
					hits.add(new JSONObject().put("seriesId", "" + v.getLong("id")).put("name", v.getString("name"))
							.put("desc", v.getString("information")).put("type", v.getString("category"))
							.put("classType", v.getString("class")).put("director", v.getString("director"))
							.put("leadingrole", v.getString("actor")).put("picurl", image(cloud, "" + v.getLong("id")))
							.put("action", "GetMoiveDetail")
							.put("actionUrl", cloud.httpBase() + CNTV_DETAIL + "?programSeriesId=" + v.getLong("id")));
				}
			}
			int start = Math.max(0, intParam(call.param("start"), 0));
			int limit = intParam(call.param("limit"), 50);
			JSONArray page = new JSONArray();
			for (int i = start; i < hits.size() && i < start + limit; i++) {
				page.put(hits.get(i));
			}
			return Reply.json(new JSONObject().put("State", "0").put("Total", "" + hits.size()).put("ResultList", page));
		});
		cloud.route("GET", CNTV_DETAIL, call -> {
			JSONObject v = icntvVideo(cloud, call.param("programSeriesId"));
			if (v == null) {
				return Reply.error(404, 404, "no such program series: " + call.param("programSeriesId"));
			}
			return Reply.xml(detailXml(cloud, v));
		});
		cloud.route("GET", STATUS, call -> {
			Accounts.Account account = cloud.accounts.require(call);
			String videoId = call.rest(STATUS);
			JSONObject reply = new JSONObject().put("favourite", false).put("history", false)
					.put("favTimes", 0).put("playTimes", 0);
			synchronized (VideoService.class) {
				for (Accounts.Account a : cloud.accounts.all()) {
					for (JSONObject f : list(a, FAVOURITES_KEY)) {
						if (f.getString("videoId").equals(videoId)) {
							reply.put("favTimes", reply.getLong("favTimes") + 1);
						}
					}
					for (JSONObject h : list(a, HISTORY_KEY)) {
						if (h.getString("videoId").equals(videoId)) {
							reply.put("playTimes", reply.getLong("playTimes") + h.getLong("playTimes"));
						}
					}
				}
				for (JSONObject f : list(account, FAVOURITES_KEY)) {
					if (f.getString("videoId").equals(videoId)) {
						reply.put("favourite", true).put("videoFavouriteId", f.getLong("videoFavouriteId"))
								.put("videoName", f.optString("videoName")).put("videoPic", f.optString("videoPic"))
								.put("videoType", f.optString("videoType"));
						break;
					}
				}
				for (JSONObject h : list(account, HISTORY_KEY)) {
					if (h.getString("videoId").equals(videoId)) {
						reply.put("history", true).put("videoHistoryId", h.getLong("videoHistoryId"))
								.put("videoName", h.optString("videoName")).put("videoPic", h.optString("videoPic"))
								.put("lastWatchSeries", h.getLong("lastWatchSeries"))
								.put("lastWatchTime", h.getLong("lastWatchTime")).put("videoTime", h.getLong("videoTime"))
								.put("finish", h.getBoolean("finish"));
						break;
					}
				}
			}
			return Reply.json(reply);
		});
		listRoutes(cloud, FAVOURITE, FAVOURITES_KEY, "videoFavouriteList", "videoFavouriteId", "videoFavouriteIds");
		listRoutes(cloud, HISTORY, HISTORY_KEY, "videoHistoryList", "videoHistoryId", "videoHistoryIds");
		cloud.route("GET", IMAGE, call -> Reply.bytes("image/png", png(call.rest(IMAGE))));
		cloud.route("GET", MEDIA, call -> Reply.bytes("application/vnd.apple.mpegurl",
				("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n" + call.path + ".ts\n#EXT-X-ENDLIST\n")
						.getBytes(StandardCharsets.UTF_8)));
	}

	/** Favourites or history of the signed-in account: GET by source, POST adds or updates, DELETE by ids. */
	private static void listRoutes(final CloudServer cloud, String path, final String key, final String listName,
			final String idName, final String idsName) {
		cloud.route("GET", path, call -> {
			Accounts.Account account = cloud.accounts.require(call);
			long source = call.j().optLong("source", 0);
			JSONArray out = new JSONArray();
			synchronized (VideoService.class) {
				for (JSONObject e : list(account, key)) {
					if (e.getLong("source") == source) {
						out.put(new JSONObject(e.toString()));
					}
				}
			}
			return Reply.json(new JSONObject().put(listName, out));
		});
		cloud.route("POST", path, call -> {
			Accounts.Account account = cloud.accounts.require(call);
			JSONObject j = call.j();
			String videoId = j.optString("videoId", null);
			if (videoId == null || videoId.isEmpty()) {
				return Reply.error(400, 400, "videoId missing");
			}
			long source = j.optLong("source", 0);
			long now = System.currentTimeMillis();
			JSONObject entry;
			synchronized (VideoService.class) {
				entry = find(account, key, videoId, source);
				if (entry == null) {
					entry = add(account, key, idName, videoId, source, now);
				}
				entry.put("modifiedDate", now);
				for (String field : new String[] { "videoName", "videoType", "videoPic" }) {
					if (j.has(field)) {
						entry.put(field, j.getString(field));
					}
				}
				entry.put("finish", j.optBoolean("isFinish", entry.optBoolean("finish")));
				if (key.equals(HISTORY_KEY)) {
					for (String field : new String[] { "lastWatchSeries", "lastWatchTime", "videoSeries", "videoTime" }) {
						entry.put(field, j.optLong(field, entry.optLong(field)));
					}
					entry.put("playTimes", entry.optLong("playTimes") + 1);
				}
			}
			cloud.log("video " + key + " of " + account.accountId + ": " + videoId + " " + entry.optString("videoName"));
			return Reply.json(new JSONObject().put(idName, entry.getLong(idName)));
		});
		cloud.route("DELETE", path, call -> {
			Accounts.Account account = cloud.accounts.require(call);
			JSONArray ids = call.j().optJSONArray(idsName);
			int deleted = 0;
			synchronized (VideoService.class) {
				JSONArray kept = new JSONArray();
				for (JSONObject e : list(account, key)) {
					boolean chosen = false;
					for (int i = 0; ids != null && i < ids.length(); i++) {
						chosen |= ids.getLong(i) == e.getLong(idName);
					}
					if (chosen) {
						deleted++;
					} else {
						kept.put(e);
					}
				}
				account.data.put(key, kept);
			}
			return Reply.json(new JSONObject().put("deleted", deleted));
		});
	}

	/** A history entry as a play posted at modifiedDate would leave it (for tests that need set times). */
	public static synchronized long addHistory(Accounts.Account account, long source, String videoId, String videoName,
			long modifiedDate) throws Exception {
		JSONObject entry = add(account, HISTORY_KEY, "videoHistoryId", videoId, source, modifiedDate);
		entry.put("videoName", videoName).put("modifiedDate", modifiedDate).put("playTimes", 1);
		return entry.getLong("videoHistoryId");
	}

	/** The account's favourites (FAVOURITES_KEY) or history (HISTORY_KEY), as stored. */
	public static synchronized List<JSONObject> list(Accounts.Account account, String key) throws Exception {
		List<JSONObject> out = new ArrayList<JSONObject>();
		JSONArray array = account.data.optJSONArray(key);
		for (int i = 0; array != null && i < array.length(); i++) {
			out.add(array.getJSONObject(i));
		}
		return out;
	}

	private static JSONObject find(Accounts.Account account, String key, String videoId, long source) throws Exception {
		for (JSONObject e : list(account, key)) {
			if (e.getString("videoId").equals(videoId) && e.getLong("source") == source) {
				return e;
			}
		}
		return null;
	}

	private static JSONObject add(Accounts.Account account, String key, String idName, String videoId, long source,
			long created) throws Exception {
		JSONObject entry = new JSONObject().put(idName, nextId++).put("videoId", videoId).put("source", source)
				.put("finish", false).put("lastWatchSeries", 0).put("lastWatchTime", 0).put("videoSeries", 0)
				.put("videoTime", 0);
		entry.put(key.equals(HISTORY_KEY) ? "createdDate" : "createDate", created);
		JSONArray array = account.data.optJSONArray(key);
		if (array == null) {
			array = new JSONArray();
			account.data.put(key, array);
		}
		array.put(entry);
		return entry;
	}

	/** Whether token was issued by the store login. */
	public static boolean isStoreToken(String token) {
		synchronized (storeTokens) {
			return token != null && storeTokens.containsKey(token);
		}
	}

	private static void requireStoreToken(Call call) {
		if (!isStoreToken(call.header("token"))) {
			throw new Reply.Failure(401, 401, "store token missing or unknown");
		}
	}

	static synchronized JSONObject catalogue(CloudServer cloud) throws Exception {
		if (catalogue == null) {
			catalogue = new JSONObject(new String(Files.readAllBytes(new File(cloud.dataDir, "video.json").toPath()),
					StandardCharsets.UTF_8));
		}
		return catalogue;
	}

	private static JSONObject icntvVideo(CloudServer cloud, String id) throws Exception {
		JSONArray videos = catalogue(cloud).getJSONObject("icntv").getJSONArray("videos");
		for (int i = 0; i < videos.length(); i++) {
			if (("" + videos.getJSONObject(i).getLong("id")).equals(id)) {
				return videos.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject mgtvVideo(CloudServer cloud, String id) throws Exception {
		JSONArray videos = catalogue(cloud).getJSONObject("mgtv").getJSONArray("videos");
		for (int i = 0; i < videos.length(); i++) {
			if (videos.getJSONObject(i).getString("video_id").equals(id)) {
				return videos.getJSONObject(i);
			}
		}
		throw new IllegalStateException("no MGTV video " + id);
	}

	private static JSONObject storeVideo(CloudServer cloud, JSONObject v) throws Exception {
		return new JSONObject().put("id", v.getLong("id")).put("name", v.getString("name"))
				.put("category", v.getString("category")).put("type", "icntv")
				.put("image_url", image(cloud, "" + v.getLong("id"))).put("director", v.getString("director"))
				.put("main_actors", v.getString("actor")).put("product_area", v.getString("zone"))
				.put("product_time", v.getString("releaseDate")).put("language", v.getString("language"))
				.put("description", v.getString("information"));
	}

	/** An MGTV video as the factory lists it: the home with its category and six pictures, search with one. */
	private static JSONObject mgtvInfo(CloudServer cloud, JSONObject v, boolean home) throws Exception {
		String id = v.getString("video_id");
		JSONObject info = new JSONObject().put("video_id", id).put("video_name", v.getString("video_name"))
				.put("video_description", v.getString("video_description")).put("video_ui_style", 1)
				.put("video_director", v.getJSONArray("video_director")).put("video_actors", v.getJSONArray("video_actors"))
				.put("video_kind", v.getJSONArray("video_kind"));
		if (home) {
			String categoryId = v.getString("video_category_id");
			info.put("video_category_id", categoryId).put("video_category_name", mgtvCategoryName(cloud, categoryId));
			JSONObject images = new JSONObject();
			for (int n = 1; n <= 6; n++) {
				images.put("video_img_url_" + n, image(cloud, id));
			}
			info.put("video_img_list", images);
		} else {
			info.put("video_img_url", image(cloud, id)).put("video_index_info",
					new JSONObject().put("first_index", 1).put("last_index", 1).put("all_index", 1));
		}
		return info;
	}

	private static String mgtvCategoryName(CloudServer cloud, String id) throws Exception {
		JSONArray categories = catalogue(cloud).getJSONObject("mgtv").getJSONArray("categories");
		for (int i = 0; i < categories.length(); i++) {
			if (categories.getJSONObject(i).getString("id").equals(id)) {
				return categories.getJSONObject(i).getString("name");
			}
		}
		return "";
	}

	/** The EPG detail: program fields, then one source per episode and quality. */
	static String detailXml(CloudServer cloud, JSONObject v) throws Exception {
		long id = v.getLong("id");
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<programSeries>\n");
		tag(sb, "id", "" + id);
		tag(sb, "name", v.getString("name"));
		tag(sb, "class", v.getString("class"));
		tag(sb, "zone", v.getString("zone"));
		tag(sb, "director", v.getString("director"));
		tag(sb, "actor", v.getString("actor"));
		tag(sb, "language", v.getString("language"));
		tag(sb, "information", v.getString("information"));
		tag(sb, "picurl", image(cloud, "" + id));
		tag(sb, "releaseDate", v.getString("releaseDate"));
		tag(sb, "catgId", "" + categoryId(cloud, v.getString("category")));
		tag(sb, "isNew", "false");
		tag(sb, "productPrice", "0");
		sb.append("<sources>\n");
		JSONArray episodes = v.getJSONArray("episodes");
		for (String quality : new String[] { "sd", "hd" }) {
			for (int i = 0; i < episodes.length(); i++) {
				JSONObject e = episodes.getJSONObject(i);
				if (e.optBoolean(quality)) {
					sb.append("<source>");
					tag(sb, "id", id + "0" + (i + 1) + (quality.equals("hd") ? "2" : "1"));
					tag(sb, "name", "[" + quality.toUpperCase(Locale.ROOT) + "] " + e.getString("name"));
					tag(sb, "action", "OpenMedia");
					tag(sb, "actionURL", cloud.httpBase() + MEDIA + id + "/" + quality + "/" + (i + 1) + ".m3u8");
					tag(sb, "fileSize", "" + (quality.equals("hd") ? 900000000L : 350000000L));
					sb.append("</source>\n");
				}
			}
		}
		sb.append("</sources>\n</programSeries>\n");
		return sb.toString();
	}

	private static long categoryId(CloudServer cloud, String name) throws Exception {
		JSONArray categories = catalogue(cloud).getJSONObject("icntv").getJSONArray("categories");
		for (int i = 0; i < categories.length(); i++) {
			if (categories.getJSONObject(i).getString("name").equals(name)) {
				return categories.getJSONObject(i).getLong("id");
			}
		}
		return 0;
	}

	private static void tag(StringBuilder sb, String name, String text) {
		sb.append('<').append(name).append('>').append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
				.append("</").append(name).append(">\n");
	}

	private static JSONObject page(JSONObject reply, String name, JSONArray all, String page, String pageSize) throws Exception {
		int size = intParam(pageSize, 0);
		if (size <= 0) {
			return reply.put(name, all).put("total", all.length()).put("result", all.length());
		}
		int number = Math.max(1, intParam(page, 1));
		JSONArray out = new JSONArray();
		for (int i = (number - 1) * size; i < all.length() && i < number * size; i++) {
			out.put(all.get(i));
		}
		return reply.put(name, out).put("total", all.length()).put("result", out.length()).put("page", number)
				.put("pagesize", size).put("totalpage", (all.length() + size - 1) / size);
	}

	private static String image(CloudServer cloud, String id) {
		return cloud.httpBase() + IMAGE + id + ".png";
	}

	/** A small poster in one colour, derived from the name. */
	static byte[] png(String name) throws Exception {
		BufferedImage image = new BufferedImage(36, 51, BufferedImage.TYPE_INT_RGB);
		Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				image.setRGB(x, y, colour.getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static String join(JSONArray array) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length(); i++) {
			sb.append(i > 0 ? "|" : "").append(array.getString(i));
		}
		return sb.toString();
	}

	private static boolean contains(String text, String key) {
		return key != null && !key.trim().isEmpty() && text.toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT));
	}

	private static boolean containsAny(JSONArray texts, String key) throws Exception {
		for (int i = 0; i < texts.length(); i++) {
			if (contains(texts.getString(i), key)) {
				return true;
			}
		}
		return false;
	}

	private static int intParam(String value, int fallback) {
		try {
			return value == null ? fallback : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
