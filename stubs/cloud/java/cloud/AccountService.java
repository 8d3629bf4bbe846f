/*
 * Part of the cloud stand-in (see CloudServer): the account paths of Ratv_Service and
 * Dradato_Service (register with an SMS code, login, QQ / Weibo login, token refresh, account
 * info, alias / avatar / password changes, forgotten password, coupons, box binding, TV login by
 * QR, push devices) and the Qiniu upload host the app's Qiniu replacement uploads avatars to.
 * Errors use the codes of com.talsavia.account.ErrorMessage. SMS codes and mails are written to
 * the server's log, as they would reach the user.
 */
package cloud;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountService {
	/** How long an SMS code and a Qiniu upload token stay valid (settable by tests). */
	public static long smsLifetimeMillis = 10 * 60 * 1000L;
	public static long uploadTokenLifetimeMillis = 60 * 60 * 1000L;

	static final String RATV = "/Ratv_Service";
	static final String DRADATO = "/Dradato_Service";
	static final String QINIU = "/qiniu";

	private static final SecureRandom random = new SecureRandom();
	/** Issued SMS codes by phone: {verifyCode, expiredDate, createdDate}. */
	private static final Map<String, JSONObject> smsCodes = new HashMap<String, JSONObject>();
	private static final Map<String, Long> uploadTokens = new HashMap<String, Long>();
	private static final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/** The coupons not yet redeemed, by uuid (from data/account_coupons.json). */
	private static final Map<String, JSONObject> couponPool = new HashMap<String, JSONObject>();
	private static int couponIds;

	static void register(final CloudServer cloud) {
		loadCoupons(cloud);
		cloud.route("POST", DRADATO + "/sendsms", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return sendSms(cloud, call.j().optString("phone"));
			}
		});
		cloud.route("POST", RATV + "/Register", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return register(cloud, call.j());
			}
		});
		cloud.route("POST", RATV + "/Login", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return login(cloud, call.j());
			}
		});
		cloud.route("POST", DRADATO + "/qqlogin", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				JSONObject j = call.j();
				return thirdPartyLogin(cloud, "qq", j.optString("openId"), j.optString("token"));
			}
		});
		cloud.route("POST", DRADATO + "/weibologin", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				JSONObject j = call.j();
				return thirdPartyLogin(cloud, "weibo", j.optString("uid"), j.optString("token"));
			}
		});
		cloud.route("POST", DRADATO + "/accesstoken", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				Accounts.Account a = cloud.accounts.requireRefresh(call.j().optString("refreshToken", null));
				return Reply.json(new JSONObject().put("accessToken", cloud.accounts.issue(a, false).value));
			}
		});
		cloud.route("GET", RATV + "/info/accounts", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return Reply.json(info(cloud, cloud.accounts.require(call)));
			}
		});
		cloud.route("PUT", RATV + "/info/accounts", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				Accounts.Account a = cloud.accounts.require(call);
				JSONObject j = call.j();
				synchronized (a) {
					a.syncData = j.optBoolean("syncData", a.syncData);
					a.syncHistory = j.optBoolean("syncHistory", a.syncHistory);
					a.messagePush = j.optBoolean("messagePush", a.messagePush);
					a.firmwareVersion = j.optString("firmwareVersion", a.firmwareVersion);
					a.modifiedDate = System.currentTimeMillis();
				}
				return Reply.json(info(cloud, a));
			}
		});
		cloud.route("PUT", DRADATO + "/account", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return updateAccount(cloud, cloud.accounts.require(call), call.j());
			}
		});
		cloud.route("PUT", DRADATO + "/changepassword", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				Accounts.Account a = cloud.accounts.require(call);
				JSONObject j = call.j();
				if (!cloud.accounts.checkPassword(a, j.optString("currentPassword", null))) {
					throw new Reply.Failure(400, 1112, "current password is wrong");
				}
				String password = j.optString("newPassword", "");
				if (password.isEmpty() || !password.equals(j.optString("newPasswordConfirm"))) {
					throw new Reply.Failure(400, 1100, "new passwords differ");
				}
				cloud.accounts.setPassword(a, password);
				return Reply.json(new JSONObject().put("accountId", a.accountId));
			}
		});
		cloud.route("POST", DRADATO + "/forgetpassword", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				String email = call.j().optString("email");
				if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
					throw new Reply.Failure(400, 1110, "email is invalid");
				}
				Accounts.Account a = cloud.accounts.find(email);
				if (a == null) {
					throw new Reply.Failure(404, 1200, "account not found");
				}
				String link = cloud.httpBase() + "/user/recovery?account=" + a.accountId + "&key=" + hex(8);
				cloud.log("MAIL to " + email + ": reset your password at " + link);
				return Reply.json(new JSONObject().put("email", email));
			}
		});
		cloud.route("GET", RATV + "/qiniu/uploadtoken", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				cloud.accounts.require(call);
				String token = hex(16);
				long expires = System.currentTimeMillis() + uploadTokenLifetimeMillis;
				synchronized (uploadTokens) {
					uploadTokens.put(token, expires);
				}
				return Reply.json(new JSONObject().put("uploadToken", token).put("expiredDate", expires));
			}
		});
		cloud.route("GET", RATV + "/coupon", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				Accounts.Account a = cloud.accounts.require(call);
				synchronized (a) {
					return Reply.json(new JSONObject().put("couponList", list(a, "coupons")));
				}
			}
		});
		cloud.route("POST", RATV + "/coupon", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return redeemCoupon(cloud.accounts.require(call), call.j());
			}
		});
		cloud.route("GET", RATV + "/binding/accounts", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				Accounts.Account a = cloud.accounts.require(call);
				JSONArray ids = new JSONArray();
				for (Accounts.Account d : boundDevices(cloud, a)) {
					ids.put(String.valueOf(d.accountId));
				}
				return Reply.json(new JSONObject().put("accountIds", ids));
			}
		});
		cloud.route("POST", RATV + "/binding/accounts", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return bind(cloud, cloud.accounts.require(call), call.j());
			}
		});
		cloud.route("GET", RATV + "/scan/qrcode/accounts", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				cloud.accounts.require(call);
				Accounts.Account d = deviceBy(cloud, "qrcode", call.j().optString("qrcode"));
				return Reply.json(new JSONObject().put("deviceAccountId", d.accountId));
			}
		});
		cloud.route("POST", RATV + "/scan/qrcode/accounts", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				Accounts.Account a = cloud.accounts.require(call);
				Accounts.Account d = deviceBy(cloud, "qrcode", call.j().optString("tempQrcode"));
				synchronized (d) {
					d.data.put("loggedInAccount", a.accountId);
				}
				cloud.log("device " + d.accountId + " (" + d.alias + ") logged in as account " + a.accountId);
				return Reply.json(new JSONObject().put("deviceAccountId", d.accountId));
			}
		});
		cloud.route("GET", RATV + "/login/device", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				JSONArray list = new JSONArray();
				for (Accounts.Account d : boundDevices(cloud, cloud.accounts.require(call))) {
					list.put(info(cloud, d).put("accountId", d.accountId));
				}
				return Reply.json(new JSONObject().put("accountList", list));
			}
		});
		cloud.route("GET", RATV + "/push/devices", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				JSONArray list = new JSONArray();
				for (Accounts.Account d : boundDevices(cloud, cloud.accounts.require(call))) {
					list.put(new JSONObject().put("alias", d.alias).put("accountId", String.valueOf(d.accountId))
							.put("firmwareVersion", d.firmwareVersion));
				}
				return Reply.json(list);
			}
		});
		cloud.route("POST", QINIU + "/up", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return upload(call);
			}
		});
		cloud.route("GET", QINIU + "/files/", new CloudServer.Handler() {
			public Reply handle(Call call) throws Exception {
				return download(call);
			}
		});
	}

	/** A TV box known to the cloud: a device account with the PIN and the QR code it shows. */
	public static Accounts.Account addDevice(CloudServer cloud, String name) {
		Accounts.Account d = cloud.accounts.create(null, null, hex(8));
		synchronized (d) {
			d.alias = name;
			d.source = "device";
			d.firmwareVersion = "1.0";
			try {
				d.data.put("verifyCode", String.format("%04d", random.nextInt(10000)));
				d.data.put("qrcode", hex(8));
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		return d;
	}

	/** Gives account the pool's coupon uuid, as redeeming it (POST coupon) does. */
	public static JSONObject giveCoupon(Accounts.Account account, String uuid) throws JSONException {
		JSONObject c;
		synchronized (couponPool) {
			c = couponPool.get(uuid);
		}
		return new JSONObject(new String(redeemCoupon(account, new JSONObject().put("uuid", uuid)
				.put("coupontype", c == null ? "" : c.getString("couponType"))).body, StandardCharsets.UTF_8));
	}

	/** The last SMS code issued to phone, as the user would read it (null when none). */
	public static String smsCode(String phone) {
		synchronized (smsCodes) {
			JSONObject sms = smsCodes.get(phone);
			return sms == null ? null : sms.optString("verifyCode");
		}
	}

	/** The app sends passwords as this digest (UtilsString.md5): the form the accounts keep. */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static boolean isPhone(String s) {
		return s != null && s.matches("1\\d{10}");
	}

	static boolean isEmail(String s) {
		return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	}

	static Reply sendSms(CloudServer cloud, String phone) throws JSONException {
		if (!isPhone(phone)) {
			throw new Reply.Failure(400, 1107, "phone number is invalid");
		}
		if (cloud.accounts.find(phone) != null) {
			throw new Reply.Failure(409, 1108, "phone number is already registered");
		}
		long now = System.currentTimeMillis();
		JSONObject sms = new JSONObject().put("phone", phone).put("verifyCode", String.format("%06d", random.nextInt(1000000)))
				.put("expiredDate", now + smsLifetimeMillis).put("createdDate", now).put("modifiedDate", now);
		synchronized (smsCodes) {
			smsCodes.put(phone, sms);
		}
		cloud.log("SMS to " + phone + ": your verification code is " + sms.getString("verifyCode"));
		return Reply.json(sms);
	}

	static Reply register(CloudServer cloud, JSONObject j) throws JSONException {
		String phone = j.optString("phone", null);
		String email = j.optString("email", null);
		String alias = j.optString("alias", null);
		if (phone == null && email == null) {
			throw new Reply.Failure(400, 1109, "email and phone are empty");
		}
		if (phone != null && !isPhone(phone)) {
			throw new Reply.Failure(400, 1107, "phone number is invalid");
		}
		if (email != null && !isEmail(email)) {
			throw new Reply.Failure(400, 1110, "email is invalid");
		}
		if (j.optString("password", "").isEmpty()) {
			throw new Reply.Failure(400, 1100, "password is empty");
		}
		synchronized (cloud.accounts) {
			if (phone != null && cloud.accounts.find(phone) != null) {
				throw new Reply.Failure(409, 1108, "phone number is already registered");
			}
			if (email != null && cloud.accounts.find(email) != null) {
				throw new Reply.Failure(409, 1115, "email is already registered");
			}
			if (alias != null && aliasTaken(cloud, alias, null)) {
				throw new Reply.Failure(409, 1117, "alias is taken");
			}
			if (phone != null) {
				// a phone registers only while the code sent to it is valid
				JSONObject sms;
				synchronized (smsCodes) {
					sms = smsCodes.remove(phone);
				}
				if (sms == null || sms.getLong("expiredDate") < System.currentTimeMillis()) {
					throw new Reply.Failure(400, 1107, "no valid verification code for this phone");
				}
			}
			Accounts.Account a = cloud.accounts.create(phone, email, j.getString("password"));
			if (alias != null) {
				a.alias = alias;
			}
			a.source = j.optString("source", phone != null ? "phone" : "email");
			cloud.log("registered account " + a.accountId + " (" + a.alias + ")");
			return Reply.text("registered " + a.accountId);
		}
	}

	static Reply login(CloudServer cloud, JSONObject j) throws JSONException {
		String user = null;
		for (String key : new String[] { "phone", "email", "accountId" }) {
			if (!j.isNull(key) && !j.optString(key).isEmpty()) {
				user = j.optString(key);
			}
		}
		if (user == null || j.optString("password", "").isEmpty()) {
			throw new Reply.Failure(400, 1100, "account or password missing");
		}
		Accounts.Account a = cloud.accounts.find(user);
		if (a == null || "device".equals(a.source)) {
			throw new Reply.Failure(404, 1200, "account not found");
		}
		if (!cloud.accounts.checkPassword(a, j.getString("password"))) {
			throw new Reply.Failure(401, 1112, "password is wrong");
		}
		return Reply.json(loginReply(cloud, a).put("accountKey", j.optString("accountKey", null)));
	}

	/** QQ and Weibo: the sign-in SDK's identity becomes an account of that source on first use. */
	static Reply thirdPartyLogin(CloudServer cloud, String source, String id, String token) throws JSONException {
		if (id.isEmpty() || id.equals("0") || token.isEmpty()) {
			throw new Reply.Failure(400, 1100, source + " identity missing");
		}
		String key = source + ":" + id;
		Accounts.Account found = null;
		synchronized (cloud.accounts) {
			for (Accounts.Account a : cloud.accounts.all()) {
				if (key.equals(a.data.optString("openId"))) {
					found = a;
				}
			}
			if (found == null) {
				found = cloud.accounts.create(null, null, hex(8));
				found.source = source;
				found.alias = source + "_" + id;
				found.data.put("openId", key);
				cloud.log("new " + source + " account " + found.accountId);
			}
		}
		return Reply.json(loginReply(cloud, found));
	}

	static JSONObject loginReply(CloudServer cloud, Accounts.Account a) throws JSONException {
		JSONObject o = new JSONObject();
		o.put("accessToken", cloud.accounts.issue(a, false).value);
		o.put("refreshToken", cloud.accounts.issue(a, true).value);
		o.put("accountId", String.valueOf(a.accountId));
		o.put("email", a.email);
		o.put("type", a.source);
		o.put("alias", a.alias);
		o.put("avatar", avatarUrl(cloud, a));
		o.put("isPushMsg", a.messagePush);
		o.put("isPlayHistory", a.syncHistory);
		o.put("isSyncData", a.syncData);
		o.put("firmwareVersion", a.firmwareVersion);
		return o;
	}

	static JSONObject info(CloudServer cloud, Accounts.Account a) throws JSONException {
		JSONObject o = new JSONObject();
		o.put("accountId", a.accountId);
		o.put("alias", a.alias);
		o.put("email", a.email);
		o.put("avatar", avatarUrl(cloud, a));
		o.put("messagePush", a.messagePush);
		o.put("syncHistory", a.syncHistory);
		o.put("syncData", a.syncData);
		o.put("firmwareVersion", a.firmwareVersion);
		o.put("createdDate", a.createdDate);
		o.put("modifiedDate", a.modifiedDate);
		o.put("source", a.source);
		return o;
	}

	static String avatarUrl(CloudServer cloud, Accounts.Account a) {
		return a.avatar == null ? null : cloud.httpBase() + QINIU + "/files/" + a.avatar;
	}

	static boolean aliasTaken(CloudServer cloud, String alias, Accounts.Account self) {
		for (Accounts.Account other : cloud.accounts.all()) {
			if (other != self && alias.equals(other.alias)) {
				return true;
			}
		}
		return false;
	}

	static Reply updateAccount(CloudServer cloud, Accounts.Account a, JSONObject j) throws JSONException {
		synchronized (cloud.accounts) {
			if (!j.isNull("alias")) {
				String alias = j.getString("alias").trim();
				if (alias.isEmpty()) {
					throw new Reply.Failure(400, 1100, "alias is empty");
				}
				if (aliasTaken(cloud, alias, a)) {
					throw new Reply.Failure(409, 1117, "alias is taken");
				}
				a.alias = alias;
			}
			if (!j.isNull("avatar")) {
				String key = j.getString("avatar");
				synchronized (files) {
					if (!files.containsKey(key)) {
						throw new Reply.Failure(404, 1100, "no uploaded file " + key);
					}
				}
				a.avatar = key;
			}
			a.modifiedDate = System.currentTimeMillis();
		}
		return Reply.json(info(cloud, a));
	}

	static JSONArray list(Accounts.Account a, String name) throws JSONException {
		if (a.data.isNull(name)) {
			a.data.put(name, new JSONArray());
		}
		return a.data.getJSONArray(name);
	}

	static void loadCoupons(CloudServer cloud) {
		File file = new File(cloud.dataDir, "account_coupons.json");
		try {
			JSONArray pool = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			for (int i = 0; i < pool.length(); i++) {
				JSONObject c = pool.getJSONObject(i);
				c.put("expiredTime", day.parse(c.getString("expires")).getTime());
				c.remove("expires");
				couponPool.put(c.getString("uuid"), c);
			}
		} catch (Exception e) {
			cloud.log("no coupons: " + e);
		}
	}

	static Reply redeemCoupon(Accounts.Account a, JSONObject j) throws JSONException {
		String type = j.optString("coupontype");
		JSONObject c;
		synchronized (couponPool) {
			if (!type.equals("mgtv")) {
				throw new Reply.Failure(400, 6002, "coupon type undefined: " + type);
			}
			c = couponPool.get(j.optString("uuid"));
			if (c == null || !type.equals(c.getString("couponType"))) {
				throw new Reply.Failure(404, 6010, "coupon not found");
			}
			if (c.has("accountId")) {
				throw new Reply.Failure(409, 6017, "coupon already redeemed");
			}
			if (c.getLong("expiredTime") < System.currentTimeMillis()) {
				throw new Reply.Failure(410, 6013, "coupon expired");
			}
			long now = System.currentTimeMillis();
			c.put("accountId", a.accountId).put("id", ++couponIds).put("couponId", c.getString("uuid"))
					.put("exchangeTime", now).put("createdDate", now);
		}
		synchronized (a) {
			list(a, "coupons").put(c);
		}
		return Reply.json(c);
	}

	static java.util.List<Accounts.Account> boundDevices(CloudServer cloud, Accounts.Account a) throws JSONException {
		java.util.List<Accounts.Account> out = new java.util.ArrayList<Accounts.Account>();
		JSONArray ids;
		synchronized (a) {
			ids = new JSONArray(list(a, "boundDevices").toString());
		}
		for (int i = 0; i < ids.length(); i++) {
			Accounts.Account d = cloud.accounts.find(ids.getString(i));
			if (d != null) {
				out.add(d);
			}
		}
		return out;
	}

	static Accounts.Account deviceBy(CloudServer cloud, String key, String value) {
		for (Accounts.Account d : cloud.accounts.all()) {
			if ("device".equals(d.source) && !value.isEmpty() && value.equals(d.data.optString(key))) {
				return d;
			}
		}
		throw new Reply.Failure(404, 1200, "no device for this " + key);
	}

	static Reply bind(CloudServer cloud, Accounts.Account a, JSONObject j) throws JSONException {
		Accounts.Account d = deviceBy(cloud, "verifyCode", j.optString("verifyCode"));
		String wanted = j.optString("deviceAccountId", "");
		if (!wanted.isEmpty() && !wanted.equals(String.valueOf(d.accountId))) {
			throw new Reply.Failure(404, 1200, "verify code belongs to another device");
		}
		synchronized (a) {
			JSONArray bound = list(a, "boundDevices");
			for (int i = 0; i < bound.length(); i++) {
				if (bound.getString(i).equals(String.valueOf(d.accountId))) {
					throw new Reply.Failure(409, 1201, "device already bound");
				}
			}
			bound.put(String.valueOf(d.accountId));
		}
		cloud.log("device " + d.accountId + " (" + d.alias + ") bound to account " + a.accountId);
		return Reply.json(new JSONObject().put("deviceAccountId", d.accountId).put("alias", d.alias));
	}

	/** Qiniu form: token and key as parameters, the file as the body; answers {key, hash}. */
	static Reply upload(Call call) throws Exception {
		String token = call.param("token");
		Long expires;
		synchronized (uploadTokens) {
			expires = token == null ? null : uploadTokens.get(token);
		}
		if (expires == null || expires < System.currentTimeMillis()) {
			return Reply.error(401, 401, "expired or unknown upload token");
		}
		String key = call.param("key");
		if (key == null || key.isEmpty() || call.body.length == 0) {
			return Reply.error(400, 400, "key and file are required");
		}
		synchronized (files) {
			files.put(key, call.body);
		}
		String hash = md5(new String(call.body, StandardCharsets.ISO_8859_1));
		return Reply.json(new JSONObject().put("key", key).put("hash", hash));
	}

	/** A stored file; "?imageView/MODE/w/W/h/H" scales it to W x H as Qiniu's image view does. */
	static Reply download(Call call) throws Exception {
		String key = call.rest(QINIU + "/files/");
		byte[] bytes;
		synchronized (files) {
			bytes = files.get(key);
		}
		if (bytes == null) {
			return Reply.error(404, 404, "no such file: " + key);
		}
		for (String p : call.params.keySet()) {
			String[] view = p.split("/");
			if (view.length == 6 && view[0].equals("imageView") && view[2].equals("w") && view[4].equals("h")) {
				BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
				if (image != null) {
					int w = Integer.parseInt(view[3]), h = Integer.parseInt(view[5]);
					BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
					scaled.getGraphics().drawImage(image.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, null);
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					ImageIO.write(scaled, "png", out);
					bytes = out.toByteArray();
				}
			}
		}
		return Reply.bytes("image/png", bytes);
	}

	static String hex(int n) {
		byte[] raw = new byte[n];
		random.nextBytes(raw);
		return Accounts.hex(raw);
	}
}
