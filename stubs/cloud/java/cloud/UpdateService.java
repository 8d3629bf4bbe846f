/*
 * Part of the cloud stand-in (see CloudServer): the update paths. The OoPass product service
 * (POST /oopass/product/upgrade on the store host, form parameter j with the signed call)
 * answers a package's newest release from data/update.json when it is newer than the caller's
 * versionCode, with the URL of its APK; GET /apk/<package>-<versionName>.apk serves that APK.
 * Calls and replies are signed as OoPassService signs them, with its API key placeholder.
 */
package cloud;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateService {
	static final String API_KEY = "YOUR_API_KEY";
	public static final String UPGRADE_PATH = "/oopass/product/upgrade";
	public static final String APK_PATH = "/apk/";

	static void register(final CloudServer cloud) {
		cloud.route("POST", UPGRADE_PATH, call -> {
			JSONObject j = call.j();
			if (!sign(j).equalsIgnoreCase(j.optString("signature"))) {
				return Reply.error(500, 401, "signature mismatch");
			}
			JSONObject release = release(cloud, j.optString("packageName"));
			JSONObject reply = new JSONObject();
			if (release != null && release.getInt("versionCode") > j.optInt("versionCode")) {
				reply.put("versionCode", release.getInt("versionCode"));
				reply.put("versionName", release.getString("versionName"));
				reply.put("description", release.optString("description"));
				reply.put("url", cloud.httpBase() + APK_PATH + apkName(release));
			}
			reply.put("signature", sign(reply));
			return Reply.json(reply);
		});
		cloud.route("GET", APK_PATH, call -> {
			String name = call.rest(APK_PATH);
			JSONArray releases = releases(cloud);
			for (int i = 0; i < releases.length(); i++) {
				if (apkName(releases.getJSONObject(i)).equals(name)) {
					return Reply.bytes("application/vnd.android.package-archive", apk(releases.getJSONObject(i)));
				}
			}
			return Reply.error(404, 404, "no such apk: " + name);
		});
	}

	static JSONArray releases(CloudServer cloud) throws Exception {
		File file = new File(cloud.dataDir, "update.json");
		return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getJSONArray("releases");
	}

	static JSONObject release(CloudServer cloud, String packageName) throws Exception {
		JSONArray releases = releases(cloud);
		JSONObject newest = null;
		for (int i = 0; i < releases.length(); i++) {
			JSONObject r = releases.getJSONObject(i);
			if (r.getString("packageName").equals(packageName)
					&& (newest == null || r.getInt("versionCode") > newest.getInt("versionCode"))) {
				newest = r;
			}
		}
		return newest;
	}

	static String apkName(JSONObject release) throws Exception {
		return release.getString("packageName") + "-" + release.getString("versionName") + ".apk";
	}

	/** The release's APK: a zip holding its version and a payload of apkSize bytes (the same each time). */
	public static byte[] apk(JSONObject release) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(buf);
		zip.putNextEntry(entry("META-INF/MANIFEST.MF"));
		zip.write(("Manifest-Version: 1.0\nPackage: " + release.getString("packageName") + "\nVersion-Code: "
				+ release.getInt("versionCode") + "\nVersion-Name: " + release.getString("versionName") + "\n")
				.getBytes(StandardCharsets.UTF_8));
		zip.closeEntry();
		byte[] payload = new byte[release.optInt("apkSize", 65536)];
		new Random(release.getInt("versionCode")).nextBytes(payload);
		zip.putNextEntry(entry("classes.dex"));
		zip.write(payload);
		zip.closeEntry();
		zip.close();
		return buf.toByteArray();
	}

	private static ZipEntry entry(String name) {
		ZipEntry entry = new ZipEntry(name);
		entry.setTime(946684800000L);
		return entry;
	}

	/** md5 hex of the API key and the name+value pairs sorted by name, signature left out. */
	static String sign(JSONObject params) throws Exception {
		List<String> names = new ArrayList<String>();
		for (Iterator<String> it = params.keys(); it.hasNext();) {
			String name = it.next();
			if (!name.equals("signature")) {
				names.add(name);
			}
		}
		Collections.sort(names);
		StringBuilder text = new StringBuilder(API_KEY);
		for (String name : names) {
			text.append(name).append(params.get(name));
		}
		byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (byte b : md5) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
