/*
 * Part of the cloud stand-in (see CloudServer): the KTV paths.
 * - Tianlai KTV (ktv host): GET /tlcysns/content/{getHDCategory,getSongByNum,search,getSongUrl}.action
 *   with "request" = the JSON body in the SDK's XmlBase64 ('.' for '+', '-' for '/', no padding),
 *   over the catalogue in data/ktv.json: categories (a tree under the root -6), singers (under
 *   the "Singers" category) and songs (each in some categories, by one singer, with its song
 *   number indexNum).
 *   getHDCategory lists a node's children (categories or singers), or the songs of a node that has
 *   none; getSongByNum pages the songs under a node by song number (those after lastNum, at most
 *   length; count is their total); search finds singers (type 1) or songs (type 2) whose name or
 *   initials hold the keyword and pages them from firstSize; getSongUrl gives a song's MV address.
 * - Pictures (/tlcysns/img/<key>.png, one colour each) and MV playlists (/tlcysns/mv/<id>.m3u8), so
 *   that every URL handed out points back here.
 * - KTV favourites per account (account host, Authorization = access token):
 *   /Ratv_Service/ktv/favourite GET lists, POST adds {songId,name,artist,pic} (a song already there
 *   is not added twice), DELETE removes {favouriteIds:[...]}.
 */
package cloud;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public class KtvService {
	public static final String HD_CATEGORY = "/tlcysns/content/getHDCategory.action";
	public static final String SONG_BY_NUM = "/tlcysns/content/getSongByNum.action";
	public static final String SEARCH = "/tlcysns/content/search.action";
	public static final String SONG_URL = "/tlcysns/content/getSongUrl.action";
	public static final String IMAGE = "/tlcysns/img/";
	public static final String MV = "/tlcysns/mv/";
	public static final String FAVOURITE = "/Ratv_Service/ktv/favourite";
	/** The root of the category tree. */
	public static final long ROOT = -6;
	/** Key of the per-account favourites in Accounts.Account.data. */
	static final String FAVOURITES_KEY = "ktvFavourites";

	private static JSONObject catalogue;
	private static long nextFavouriteId = 1;

	static void register(final CloudServer cloud) {
		cloud.route("GET", HD_CATEGORY, call -> {
			JSONObject request = request(call);
			long parentId = request.optLong("parentId", ROOT);
			List<JSONObject> children = children(cloud, parentId);
			JSONArray content = new JSONArray();
			if (children.isEmpty()) {
				for (JSONObject song : songsUnder(cloud, parentId)) {
					content.put(songInfo(cloud, song));
				}
			} else {
				for (JSONObject child : children) {
					content.put(nodeInfo(cloud, child));
				}
			}
			JSONObject node = node(cloud, parentId);
			return Reply.json(page(parentId, node == null ? 0 : node.optInt("vflag"), content.length(), content));
		});
		cloud.route("GET", SONG_BY_NUM, call -> {
			JSONObject request = request(call);
			long parentId = request.optLong("parentId");
			long lastNum = request.optLong("lastNum", -1);
			int length = Math.max(0, request.optInt("length", 20));
			List<JSONObject> songs = songsUnder(cloud, parentId);
			JSONArray content = new JSONArray();
			for (JSONObject song : songs) {
				if (song.getLong("indexNum") > lastNum && content.length() < length) {
					content.put(songInfo(cloud, song));
				}
			}
			return Reply.json(page(parentId, 1, songs.size(), content));
		});
		cloud.route("GET", SEARCH, call -> {
			JSONObject request = request(call);
			String keyword = request.optString("keyWord", "").trim().toLowerCase(Locale.ROOT);
			int type = request.optInt("type", 2);
			int first = Math.max(0, request.optInt("firstSize", 0));
			int max = Math.max(0, request.optInt("maxSize", 20));
			JSONArray found = new JSONArray();
			if (!keyword.isEmpty()) {
				JSONArray pool = catalogue(cloud).getJSONArray(type == 1 ? "singers" : "songs");
				int matched = 0;
				for (int i = 0; i < pool.length(); i++) {
					JSONObject item = pool.getJSONObject(i);
					if (item.getString("name").toLowerCase(Locale.ROOT).contains(keyword)
							|| item.optString("pindex").toLowerCase(Locale.ROOT).equals(keyword)) {
						if (matched >= first && found.length() < max) {
							found.put(type == 1 ? artistInfo(cloud, item) : songInfo(cloud, item));
						}
						matched++;
					}
				}
			}
			cloud.log("ktv search " + (type == 1 ? "singers" : "songs") + " '" + keyword + "' from " + first + ": "
					+ found.length());
			return Reply.json(new JSONObject().put("result", 1).put("type", type)
					.put("artists", type == 1 ? found : new JSONArray()).put("songs", type == 1 ? new JSONArray() : found));
		});
		cloud.route("GET", SONG_URL, call -> {
			long songId = request(call).optLong("songId");
			JSONObject song = song(cloud, songId);
			if (song == null || song.optInt("ismv") != 1) {
				return Reply.error(404, 404, "no MV for song " + songId);
			}
			return Reply.json(new JSONObject().put("result", 1).put("online", cloud.httpBase() + MV + songId + ".m3u8"));
		});
		cloud.route("GET", IMAGE, call -> Reply.bytes("image/png", png(call.rest(IMAGE))));
		cloud.route("GET", MV, call -> Reply.bytes("application/vnd.apple.mpegurl",
				("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n" + call.path + ".ts\n#EXT-X-ENDLIST\n")
						.getBytes(StandardCharsets.UTF_8)));

		cloud.route("GET", FAVOURITE, call -> {
			Accounts.Account account = cloud.accounts.require(call);
			JSONArray out = new JSONArray();
			synchronized (KtvService.class) {
				for (JSONObject e : favourites(account)) {
					out.put(new JSONObject(e.toString()));
				}
			}
			return Reply.json(new JSONObject().put("favouriteList", out));
		});
		cloud.route("POST", FAVOURITE, call -> {
			Accounts.Account account = cloud.accounts.require(call);
			JSONObject j = call.j();
			String songId = j.optString("songId", "");
			if (songId.isEmpty()) {
				return Reply.error(400, 400, "songId missing");
			}
			JSONObject entry = null;
			synchronized (KtvService.class) {
				for (JSONObject e : favourites(account)) {
					if (songId.equals(e.getString("songId"))) {
						entry = e;
					}
				}
				if (entry == null) {
					entry = new JSONObject().put("favouriteId", nextFavouriteId++).put("songId", songId);
					for (String field : new String[] { "name", "artist", "pic" }) {
						entry.put(field, j.optString(field, ""));
					}
					JSONArray list = account.data.optJSONArray(FAVOURITES_KEY);
					account.data.put(FAVOURITES_KEY, (list == null ? new JSONArray() : list).put(entry));
				}
			}
			cloud.log("ktv favourite of " + account.accountId + ": " + songId + " " + entry.optString("name"));
			return Reply.json(new JSONObject(entry.toString()));
		});
		cloud.route("DELETE", FAVOURITE, call -> {
			Accounts.Account account = cloud.accounts.require(call);
			JSONArray ids = call.j().optJSONArray("favouriteIds");
			int deleted = 0;
			synchronized (KtvService.class) {
				JSONArray kept = new JSONArray();
				for (JSONObject e : favourites(account)) {
					boolean chosen = false;
					for (int i = 0; ids != null && i < ids.length(); i++) {
						chosen |= ids.getLong(i) == e.getLong("favouriteId");
					}
					if (chosen) {
						deleted++;
					} else {
						kept.put(e);
					}
				}
				account.data.put(FAVOURITES_KEY, kept);
			}
			cloud.log("ktv favourites of " + account.accountId + " deleted: " + deleted);
			return Reply.json(new JSONObject().put("deleted", deleted));
		});
	}

	/** The account's KTV favourites, as stored. */
	public static synchronized List<JSONObject> favourites(Accounts.Account account) throws Exception {
		List<JSONObject> out = new ArrayList<JSONObject>();
		JSONArray array = account.data.optJSONArray(FAVOURITES_KEY);
		for (int i = 0; array != null && i < array.length(); i++) {
			out.add(array.getJSONObject(i));
		}
		return out;
	}

	/** The JSON body of a Tianlai request: parameter "request" in XmlBase64. */
	static JSONObject request(Call call) throws Exception {
		String request = call.param("request");
		if (request == null || request.isEmpty()) {
			throw new Reply.Failure(400, 400, "request missing");
		}
		String base64 = request.replace('.', '+').replace('-', '/');
		while (base64.length() % 4 != 0) {
			base64 += "=";
		}
		try {
			return new JSONObject(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new Reply.Failure(400, 400, "request is not Base64 JSON");
		}
	}

	static synchronized JSONObject catalogue(CloudServer cloud) throws Exception {
		if (catalogue == null) {
			catalogue = new JSONObject(new String(Files.readAllBytes(new File(cloud.dataDir, "ktv.json").toPath()),
					StandardCharsets.UTF_8));
		}
		return catalogue;
	}

	private static JSONObject page(long id, int vflag, int count, JSONArray content) throws Exception {
		return new JSONObject().put("result", 1).put("type", 0).put("vflag", vflag).put("count", count).put("id", id)
				.put("date", "2014-10-22").put("isSort", 0).put("isCheck", 0).put("content", content);
	}

	/** The category or singer with this id, or null. */
	private static JSONObject node(CloudServer cloud, long id) throws Exception {
		for (String kind : new String[] { "categories", "singers" }) {
			JSONArray nodes = catalogue(cloud).getJSONArray(kind);
			for (int i = 0; i < nodes.length(); i++) {
				if (nodes.getJSONObject(i).getLong("id") == id) {
					return nodes.getJSONObject(i);
				}
			}
		}
		return null;
	}

	/** Categories and singers whose parent is id, in catalogue order. */
	private static List<JSONObject> children(CloudServer cloud, long id) throws Exception {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (String kind : new String[] { "categories", "singers" }) {
			JSONArray nodes = catalogue(cloud).getJSONArray(kind);
			for (int i = 0; i < nodes.length(); i++) {
				if (nodes.getJSONObject(i).getLong("parent") == id) {
					out.add(nodes.getJSONObject(i));
				}
			}
		}
		return out;
	}

	/** The songs of a category (or of any category under it) or of a singer, by song number. */
	private static List<JSONObject> songsUnder(CloudServer cloud, long id) throws Exception {
		Set<Long> ids = new LinkedHashSet<Long>();
		ids.add(id);
		for (boolean grown = true; grown;) {
			grown = false;
			for (Long parent : new ArrayList<Long>(ids)) {
				for (JSONObject child : children(cloud, parent)) {
					grown |= ids.add(child.getLong("id"));
				}
			}
		}
		List<JSONObject> out = new ArrayList<JSONObject>();
		JSONArray songs = catalogue(cloud).getJSONArray("songs");
		for (int i = 0; i < songs.length(); i++) {
			JSONObject song = songs.getJSONObject(i);
			boolean in = ids.contains(song.getLong("artist_id"));
			JSONArray categories = song.getJSONArray("categories");
			for (int c = 0; c < categories.length(); c++) {
				in |= ids.contains(categories.getLong(c));
			}
			if (in) {
				out.add(song);
			}
		}
		out.sort(Comparator.comparingLong(s -> s.optLong("indexNum")));
		return out;
	}

	private static JSONObject song(CloudServer cloud, long id) throws Exception {
		JSONArray songs = catalogue(cloud).getJSONArray("songs");
		for (int i = 0; i < songs.length(); i++) {
			if (songs.getJSONObject(i).getLong("id") == id) {
				return songs.getJSONObject(i);
			}
		}
		return null;
	}

	/** A category or singer as an info entry of a list. */
	private static JSONObject nodeInfo(CloudServer cloud, JSONObject node) throws Exception {
		boolean singer = node.has("pindex");
		String image = image(cloud, (singer ? "singer" : "category") + node.getLong("id"));
		JSONObject info = new JSONObject().put("id", node.getLong("id")).put("name", node.getString("name"))
				.put("vflag", singer ? 1 : node.optInt("vflag")).put("type", singer ? 1 : 0)
				.put("songSize", songsUnder(cloud, node.getLong("id")).size());
		if (singer) {
			info.put("artist", node.getString("name")).put("artist_id", node.getLong("id"))
					.put("pindex", node.getString("pindex")).put("head_image", image);
		} else {
			info.put("category_img", image);
		}
		return info;
	}

	/** A singer as a search hit. */
	private static JSONObject artistInfo(CloudServer cloud, JSONObject singer) throws Exception {
		return new JSONObject().put("id", singer.getLong("id")).put("name", singer.getString("name"))
				.put("pindex", singer.getString("pindex")).put("type", 1)
				.put("picurl", image(cloud, "singer" + singer.getLong("id")));
	}

	/** A song with the keys the app reads. */
	private static JSONObject songInfo(CloudServer cloud, JSONObject song) throws Exception {
		JSONObject singer = node(cloud, song.getLong("artist_id"));
		JSONObject info = new JSONObject();
		for (String key : new String[] { "id", "name", "pindex", "indexNum", "ismv", "ishd", "ismusic", "is_pay", "price",
				"songSize", "onlineSize", "downSum", "artist_id" }) {
			info.put(key, song.get(key));
		}
		return info.put("artist", singer == null ? "" : singer.getString("name")).put("vflag", 1).put("type", 0)
				.put("mvname", song.getString("name") + " (MV)").put("picurl", image(cloud, "song" + song.getLong("id")));
	}

	private static String image(CloudServer cloud, String key) {
		return cloud.httpBase() + IMAGE + key + ".png";
	}

	/** A small square picture in one colour, derived from the name. */
	static byte[] png(String name) throws Exception {
		BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.75f);
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				image.setRGB(x, y, colour.getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
