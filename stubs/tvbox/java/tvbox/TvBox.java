/*
 * Stand-in for the TV box (a device: the "ShareBox Station" the phone app drives over the LAN).
 * It speaks the replacement transport (stubs/native/sdpratv_jni, loaded the same way as the app
 * loads it, through com.dradato.library.sdsp.SdspManager) and the app's packets (the frame and
 * NetData formats of the app's net package, decoded here on their own, not with the app's
 * classes).
 */
package tvbox;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SdspClientInterface;
import com.dradato.library.sdsp.SdspManager;
import com.dradato.library.sdsp.SdspPacketInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What it does: answers discovery as "ShareBox Station <name>" (service id "sharebox", the app's
 * groups :15352 and :15354); sends the device-info sync (REQUEST 0xFFFF000C: name, model, brand,
 * account, icon) to each phone it finds (again after 0.1, 0.6, 1.5, 3 and 5 s until that phone
 * logs in: the app drops packets from a box its main thread has not added yet); records every
 * message it gets, decoded; keeps the KTV queue (add, get, next, replay) and the KTV state, and
 * answers KTV control (GPData) with a state broadcast (GPBroadcast 0xFFFF0002); fetches the media
 * URLs pushed to it (music, video) when they point at this machine or the phone.
 *
 * Java API for tests (stable):
 * <pre>
 *   TvBox box = TvBox.start("Living room");           // model "ZQ100", groups :15352 and :15354
 *   TvBox box = TvBox.start("Living room", "ZQ102");  // ZQ102/ZQ200 put the app in mode 1
 *   TvBox box = TvBox.start("Photo", "ZQ100", 20120, 5354); // other group ports (PhotoGallery's)
 *   box.stop();                      // says goodbye: the phone sees the box go at once
 *   box.name();                      // "ShareBox Station Living room" (the discovery name)
 *   box.deviceName;                  // "Living room" (name in the device-info sync); model, brand,
 *                                    // account too: set them before the phone finds the box
 *   box.port();                      // its SDSP port on 127.0.0.1
 *   box.phones();                    // names of the phones it sees now
 *   box.messages();                  // every message received, in order (TvBox.Message)
 *   box.messages("key");             // those of one kind
 *   box.await("login", 5000);        // first message of that kind, waiting up to 5 s; null if none
 *   box.awaitCount("key", 2, 5000);  // waits until there are 2 of that kind; returns the list
 *   box.clearMessages();
 *   box.ktvQueue();                  // copy of the KTV queue (TvBox.KtvSong)
 *   box.ktvState();                  // copy of the KTV state (string values)
 *   box.ktvState("songMode", "2");   // sets one state value (no broadcast)
 *   box.sendKtvState();              // broadcasts the state to every phone
 *   box.ktvReplies = false;          // stop answering KTV add/get (the app's timeout paths)
 *   box.ktvAddResult = false;        // answer KTV add with result false, resonCode 1
 *   box.sendDeviceInfo();            // sends the device-info sync to every phone now
 *   box.fetches();                   // media URLs it fetched (TvBox.Fetch: url, status, bytes)
 *   box.awaitFetch(5000);            // first fetch, waiting up to 5 s
 * </pre>
 * A test starts it before the app looks for boxes, and stops it in @After (the app's
 * RatvConnection is a singleton: call RatvConnection.destory() there too).
 * Message kinds and their fields (Message.get / str / integer):
 * <pre>
 *   key           frame type 3: action (0 down, 1 up), keyCode, x, y
 *   motion        type 4: action, dx, dy
 *   sensor        type 5: sensorType, values (float[]), x, y, z (the first three values)
 *   full_motion   type 6: payload only
 *   call          type 2, action CALL: text (the activity the TV should open)
 *   airview       type 2, action AIRVIEW: text (a URL)
 *   string        type 2, other actions: text
 *   login         NetData 0xFFFF000C: account, nickname, strings (List), icon (PNG bytes or null)
 *   logout        0xFFFF000D
 *   music         0xFFFF000E: url, album, artist, title
 *   music_volume  0xFFFF0011: volume
 *   video         0x24000000 (send video, cast): accessKey, json, title, url, index, extra
 *   joystick_key  0xFFFF4105: mask
 *   stick         0xFFFF4104: stick, x, y, z
 *   gravity       0xFFFF4101: type, x, y, z
 *   ktv_add       0xFFFF4000: accessKey, json, and the JSON's fields (songID, songName, ...)
 *   ktv_queue     0xFFFF4001: accessKey
 *   ktv_replay, ktv_next, ktv_original, ktv_play   0xFFFF4004 / 4005 / 4006 / 4007 (ktv_play: songID)
 *   ktv_control   0xFFFF0003: package, class, result, json, and the JSON's fields
 *   data          any other NetData: items (List of byte[])
 * </pre>
 * Every message also has type, uid, action and packageId (frame header), id and key (NetData
 * header, type 1 only), payload and phone (the sender's name).
 *
 * Settings: the transport's group address comes from the system property sdsp.group; loading
 * this class sets it to 127.0.0.1 when it is unset, so the box and the app meet on this machine
 * only. Peers meet only within one realm (sdsp.realm), by default this process: test runs going
 * on at the same time do not see each other. When another Robolectric sandbox of this JVM holds
 * the library already, loading this class loads a copy of it for this sandbox.
 */
public class TvBox {

	public static final String NAME_PREFIX = "ShareBox Station ";
	public static final String SVCID = "sharebox";
	public static final String KTV_PKG = "com.audiocn.kalaok.tv.activity";
	public static final String KTV_ACTIVITY = "com.audiocn.kalaok.tv.activity.MainActivity";

	public static final int ACTION_NONE = 0x77770000;
	public static final int ACTION_INFORM = 0x77770002;
	public static final int ACTION_REPLY = 0x77770004;
	public static final int ACTION_REQUEST = 0x77770005;
	public static final int ACTION_AIRVIEW = 0x7777000E;
	public static final int ACTION_CALL = 0x7777000F;

	public static final int ID_SYNC_ACCOUNT = 0xFFFF000C;
	public static final int ID_LOGOUT = 0xFFFF000D;
	public static final int ID_PLAY_MUSIC = 0xFFFF000E;
	public static final int ID_MUSIC_VOLUME = 0xFFFF0011;
	public static final int ID_VIDEO_SHARE = 0x24000000;
	public static final int ID_JOYSTICK_KEY = 0xFFFF4105;
	public static final int ID_JOYSTICK_STICK = 0xFFFF4104;
	public static final int ID_JOYSTICK_SENSOR = 0xFFFF4101;
	public static final int ID_KTV_ADD = 0xFFFF4000;
	public static final int ID_KTV_QUEUE = 0xFFFF4001;
	public static final int ID_KTV_REPLAY = 0xFFFF4004;
	public static final int ID_KTV_NEXT = 0xFFFF4005;
	public static final int ID_KTV_ORIGINAL = 0xFFFF4006;
	public static final int ID_KTV_PLAY = 0xFFFF4007;
	public static final int ID_GP_BROADCAST = 0xFFFF0002;
	public static final int ID_GP_DATA = 0xFFFF0003;

	private static final long[] DEVICE_INFO_DELAYS = { 100, 600, 1500, 3000, 5000 };

	static {
		if (System.getProperty("sdsp.group") == null) {
			System.setProperty("sdsp.group", "127.0.0.1");
		}
		loadLibrary();
	}

	/** One decoded message from a phone. */
	public static final class Message {
		public final String kind;
		public final int type;
		public final int uid;
		public final int action;
		public final long packageId;
		/** NetData id and key (frame type 1), else 0. */
		public final int id;
		public final int key;
		public final byte[] payload;
		public final String phone;
		public final long time = System.currentTimeMillis();
		public final Map<String, Object> fields;

		Message(String kind, int type, int uid, int action, long packageId, int id, int key, byte[] payload,
				String phone, Map<String, Object> fields) {
			this.kind = kind;
			this.type = type;
			this.uid = uid;
			this.action = action;
			this.packageId = packageId;
			this.id = id;
			this.key = key;
			this.payload = payload;
			this.phone = phone;
			this.fields = Collections.unmodifiableMap(fields);
		}

		public Object get(String field) {
			return fields.get(field);
		}

		public String str(String field) {
			Object o = fields.get(field);
			return o == null ? null : String.valueOf(o);
		}

		public int integer(String field) {
			Object o = fields.get(field);
			if (o instanceof Number) {
				return ((Number) o).intValue();
			}
			if (o instanceof Boolean) {
				return ((Boolean) o) ? 1 : 0;
			}
			return Integer.parseInt(String.valueOf(o));
		}

		@Override
		public String toString() {
			StringBuilder b = new StringBuilder(kind).append(' ');
			for (Map.Entry<String, Object> e : fields.entrySet()) {
				Object v = e.getValue();
				if (v instanceof byte[]) {
					v = "<" + ((byte[]) v).length + " bytes>";
				} else if (v instanceof float[]) {
					v = java.util.Arrays.toString((float[]) v);
				}
				b.append(e.getKey()).append('=').append(v).append(' ');
			}
			return b.append("from ").append(phone).toString();
		}
	}

	/** One song of the KTV queue. */
	public static final class KtvSong {
		public final String songID;
		public final String songName;
		public final String songArtist;
		/** The JSON the phone sent to add it. */
		public final JSONObject json;

		KtvSong(JSONObject json) {
			this.json = json;
			this.songID = json.optString("songID");
			this.songName = json.optString("songName");
			this.songArtist = json.optString("songArtist");
		}

		@Override
		public String toString() {
			return songID + " " + songName + " / " + songArtist;
		}
	}

	/** One media URL the box fetched. status is -1 when the fetch failed (error says why). */
	public static final class Fetch {
		public final String url;
		public final int status;
		public final long bytes;
		public final String contentType;
		public final String error;

		Fetch(String url, int status, long bytes, String contentType, String error) {
			this.url = url;
			this.status = status;
			this.bytes = bytes;
			this.contentType = contentType;
			this.error = error;
		}

		@Override
		public String toString() {
			return url + " -> " + status + " (" + bytes + " bytes" + (error != null ? ", " + error : "") + ")";
		}
	}

	private static final class Phone {
		final SdspClient client;
		volatile String name;
		volatile boolean loggedIn;

		Phone(SdspClient client) {
			this.client = client;
			this.name = client.getName();
		}
	}

	public volatile String deviceName;
	public volatile String model;
	public volatile String brand = "ShareBox";
	public volatile String account = "";
	public volatile boolean ktvReplies = true;
	public volatile boolean ktvAddResult = true;

	private final String name;
	private final int[] groupPorts;
	private SdspManager manager;
	private int port;
	private final ClientCallback clientCallback = new ClientCallback();
	private final PacketCallback packetCallback = new PacketCallback();
	private final Map<Integer, Phone> phones = new ConcurrentHashMap<Integer, Phone>();
	private final List<Message> messages = new CopyOnWriteArrayList<Message>();
	private final List<KtvSong> ktvQueue = new ArrayList<KtvSong>();
	private final Map<String, String> ktvState = new LinkedHashMap<String, String>();
	private final List<Fetch> fetches = new CopyOnWriteArrayList<Fetch>();
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(daemon("tvbox-timer"));
	private final ExecutorService fetcher = Executors.newSingleThreadExecutor(daemon("tvbox-fetch"));
	private volatile boolean stopped;

	public static TvBox start(String name) {
		return start(name, "ZQ100");
	}

	public static TvBox start(String name, String model) {
		return start(name, model, 15352, 15354);
	}

	public static TvBox start(String name, String model, int... groupPorts) {
		try {
			cloud.CloudServer.holdMachine();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		TvBox box = new TvBox(name, model, groupPorts);
		box.open();
		return box;
	}

	private TvBox(String name, String model, int[] groupPorts) {
		this.name = NAME_PREFIX + name;
		this.deviceName = name;
		this.model = model;
		this.groupPorts = groupPorts;
		ktvState.put("record", "0");
		ktvState.put("song", "false");
		ktvState.put("bz_volume", "50");
		ktvState.put("mic_volume", "50");
		ktvState.put("songMode", "0");
		ktvState.put("songName", "");
		ktvState.put("nextName", "");
		ktvState.put("score", "0");
		ktvState.put("songCount", "0");
	}

	private void open() {
		manager = SdspManager.createManager(0);
		manager.setNetworkMonitor(false);
		manager.setUUID(("tvbox-" + System.nanoTime()).getBytes(StandardCharsets.UTF_8));
		manager.setClientCallback(clientCallback);
		manager.setPacketCallback(packetCallback);
		for (int p : groupPorts) {
			manager.setMultiCastGroup("224.0.0.251", p);
		}
		manager.setFriendName(name);
		manager.setSVCID(SVCID.getBytes(StandardCharsets.UTF_8));
		port = manager.start();
		if (port <= 0) {
			throw new IllegalStateException("TV box stand-in could not start its transport");
		}
	}

	/** Loads libsdpratv_jni for this class loader (a copy when another sandbox holds the file). */
	static void loadLibrary() {
		try {
			System.loadLibrary("sdpratv_jni");
		} catch (UnsatisfiedLinkError e) {
			if (e.getMessage() == null || !e.getMessage().contains("another class")) {
				throw e;
			}
			String path = System.getProperty("java.library.path", "");
			for (String dir : path.split(File.pathSeparator)) {
				File f = new File(dir, System.mapLibraryName("sdpratv_jni"));
				if (f.isFile()) {
					try {
						File copy = File.createTempFile("sdpratv_jni", ".so");
						copy.deleteOnExit();
						Files.copy(f.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
						System.load(copy.getAbsolutePath());
						return;
					} catch (java.io.IOException io) {
						throw new IllegalStateException(io);
					}
				}
			}
			throw e;
		}
	}

	public void stop() {
		if (stopped) {
			return;
		}
		stopped = true;
		timer.shutdownNow();
		fetcher.shutdownNow();
		SdspManager m = manager;
		if (m != null) {
			m.stop();
			m.recycle();
		}
		phones.clear();
		synchronized (messages) {
			messages.notifyAll();
		}
	}

	public String name() {
		return name;
	}

	public int port() {
		return port;
	}

	public List<String> phones() {
		List<String> names = new ArrayList<String>();
		for (Phone p : phones.values()) {
			names.add(p.name);
		}
		return names;
	}

	public List<Message> messages() {
		return new ArrayList<Message>(messages);
	}

	public List<Message> messages(String kind) {
		List<Message> list = new ArrayList<Message>();
		for (Message m : messages) {
			if (m.kind.equals(kind)) {
				list.add(m);
			}
		}
		return list;
	}

	public Message await(String kind, long timeoutMs) {
		List<Message> list = awaitCount(kind, 1, timeoutMs);
		return list.isEmpty() ? null : list.get(0);
	}

	public List<Message> awaitCount(String kind, int count, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		synchronized (messages) {
			for (;;) {
				List<Message> list = messages(kind);
				long left = end - System.currentTimeMillis();
				if (list.size() >= count || left <= 0 || stopped) {
					return list;
				}
				try {
					messages.wait(left);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return list;
				}
			}
		}
	}

	public void clearMessages() {
		messages.clear();
	}

	public List<KtvSong> ktvQueue() {
		synchronized (ktvQueue) {
			return new ArrayList<KtvSong>(ktvQueue);
		}
	}

	public Map<String, String> ktvState() {
		synchronized (ktvQueue) {
			return new LinkedHashMap<String, String>(ktvState);
		}
	}

	public void ktvState(String key, String value) {
		synchronized (ktvQueue) {
			ktvState.put(key, value);
		}
	}

	public List<Fetch> fetches() {
		return new ArrayList<Fetch>(fetches);
	}

	public Fetch awaitFetch(long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (fetches.isEmpty() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
		return fetches.isEmpty() ? null : fetches.get(0);
	}

	/** Sends the device-info sync to every phone the box sees. */
	public void sendDeviceInfo() {
		for (Phone p : phones.values()) {
			sendDeviceInfo(p);
		}
	}

	/** Broadcasts the KTV state (GPBroadcast) to every phone. */
	public void sendKtvState() {
		JSONObject state = new JSONObject();
		try {
			for (Map.Entry<String, String> e : ktvState().entrySet()) {
				state.put(e.getKey(), e.getValue());
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		byte[] nd = netData(ID_GP_BROADCAST, 0, utf8(KTV_PKG), utf8(KTV_ACTIVITY), utf8(state.toString()));
		for (Phone p : phones.values()) {
			send(p, ACTION_REQUEST, nd);
		}
	}

	// ---- the transport's callbacks (native receiver thread) ----

	private class ClientCallback extends SdspClientInterface {
		@Override
		public int onConnect(SdspClient client) {
			String n = client.getName();
			if (n == null || n.startsWith("ShareBox Station")) {
				return 0;
			}
			final Phone p = new Phone(client);
			phones.put(client.getNative(), p);
			for (long d : DEVICE_INFO_DELAYS) {
				try {
					timer.schedule(new Runnable() {
						@Override
						public void run() {
							if (!p.loggedIn && phones.containsValue(p)) {
								sendDeviceInfo(p);
							}
						}
					}, d, TimeUnit.MILLISECONDS);
				} catch (java.util.concurrent.RejectedExecutionException e) {
					break;
				}
			}
			return 0;
		}

		@Override
		public void onUpdate(SdspClient client) {
			Phone p = phones.get(client.getNative());
			if (p != null) {
				p.name = client.getName();
			}
		}

		@Override
		public void onDisconnect(SdspClient client) {
			phones.remove(client.getNative());
		}
	}

	private class PacketCallback extends SdspPacketInterface {
		@Override
		public void onReceive(SdspClient client, byte[] data) {
			Phone p = phones.get(client.getNative());
			if (p == null) {
				return;
			}
			Message m;
			try {
				m = decode(data, p.name);
			} catch (RuntimeException e) {
				Map<String, Object> f = new LinkedHashMap<String, Object>();
				f.put("error", String.valueOf(e));
				m = new Message("bad", -1, 0, 0, 0, 0, 0, data, p.name, f);
			}
			try {
				react(p, m);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			synchronized (messages) {
				messages.add(m);
				messages.notifyAll();
			}
		}
	}

	// ---- decoding ----

	static Message decode(byte[] frame, String phone) {
		ByteBuffer b = ByteBuffer.wrap(frame);
		int type = b.getInt();
		int uid = b.getInt();
		int action = b.getInt();
		long pkgId = b.getLong();
		int len = b.getInt();
		if (len < 0 || len > frame.length - 24) {
			throw new IllegalArgumentException("payload length " + len);
		}
		byte[] payload = new byte[len];
		b.get(payload);
		ByteBuffer p = ByteBuffer.wrap(payload);
		Map<String, Object> f = new LinkedHashMap<String, Object>();
		String kind;
		int id = 0, key = 0;
		switch (type) {
		case 3:
			kind = "key";
			f.put("action", p.getInt());
			f.put("keyCode", p.getInt());
			f.put("x", (int) p.getShort());
			f.put("y", (int) p.getShort());
			break;
		case 4:
			kind = "motion";
			f.put("action", p.getInt());
			f.put("dx", p.getInt());
			f.put("dy", p.getInt());
			break;
		case 5: {
			kind = "sensor";
			f.put("sensorType", p.getInt());
			int n = p.getInt();
			float[] v = new float[n];
			for (int i = 0; i < n; i++) {
				v[i] = p.getFloat();
			}
			f.put("values", v);
			String[] axes = { "x", "y", "z" };
			for (int i = 0; i < 3 && i < n; i++) {
				f.put(axes[i], v[i]);
			}
			break;
		}
		case 6:
			kind = "full_motion";
			break;
		case 2:
			kind = action == ACTION_CALL ? "call" : action == ACTION_AIRVIEW ? "airview" : "string";
			f.put("text", new String(payload, StandardCharsets.UTF_8));
			break;
		case 1: {
			id = p.getInt(0);
			key = p.getInt(4);
			List<byte[]> items = items(payload);
			kind = decodeNetData(id, items, f);
			break;
		}
		default:
			kind = "unknown";
			break;
		}
		return new Message(kind, type, uid, action, pkgId, id, key, payload, phone, f);
	}

	/** Items of a NetData: id, key, total length, item count, item sizes, items. */
	static List<byte[]> items(byte[] nd) {
		ByteBuffer b = ByteBuffer.wrap(nd);
		b.getInt();
		b.getInt();
		int total = b.getInt();
		int count = b.getInt();
		if (total != nd.length || count < 0 || count > (nd.length - 16) / 4) {
			throw new IllegalArgumentException("bad NetData header");
		}
		int[] sizes = new int[count];
		for (int i = 0; i < count; i++) {
			sizes[i] = b.getInt();
		}
		List<byte[]> list = new ArrayList<byte[]>();
		for (int s : sizes) {
			byte[] item = new byte[s];
			b.get(item);
			list.add(item);
		}
		return list;
	}

	private static int int0(byte[] item) {
		return ByteBuffer.wrap(item).getInt();
	}

	private static String text(byte[] item) {
		return new String(item, StandardCharsets.UTF_8);
	}

	private static void putJson(Map<String, Object> f, String json) {
		f.put("json", json);
		try {
			JSONObject o = new JSONObject(json);
			Iterator<String> it = o.keys();
			while (it.hasNext()) {
				String k = it.next();
				f.put(k, o.get(k));
			}
		} catch (Exception e) {
			f.put("jsonError", String.valueOf(e));
		}
	}

	private static String decodeNetData(int id, List<byte[]> items, Map<String, Object> f) {
		switch (id) {
		case ID_SYNC_ACCOUNT: {
			int n = int0(items.get(0));
			List<String> strings = new ArrayList<String>();
			for (int i = 1; i <= n; i++) {
				strings.add(items.get(i).length == 0 ? null : text(items.get(i)));
			}
			f.put("account", strings.size() > 0 ? strings.get(0) : null);
			f.put("nickname", strings.size() > 1 ? strings.get(1) : null);
			f.put("strings", strings);
			int bitmaps = int0(items.get(n + 1));
			f.put("icon", bitmaps > 0 && items.get(n + 2).length > 0 ? items.get(n + 2) : null);
			return "login";
		}
		case ID_LOGOUT:
			return "logout";
		case ID_PLAY_MUSIC: {
			String[] names = { "url", "album", "artist", "title" };
			int n = int0(items.get(0));
			for (int i = 0; i < names.length && i < n; i++) {
				f.put(names[i], items.get(i + 1).length == 0 ? null : text(items.get(i + 1)));
			}
			return "music";
		}
		case ID_MUSIC_VOLUME:
			f.put("volume", int0(items.get(0)));
			return "music_volume";
		case ID_VIDEO_SHARE:
			f.put("accessKey", int0(items.get(0)));
			putJson(f, text(items.get(1)));
			return "video";
		case ID_JOYSTICK_KEY:
			f.put("mask", int0(items.get(0)));
			return "joystick_key";
		case ID_JOYSTICK_STICK:
			f.put("stick", int0(items.get(1)));
			f.put("x", int0(items.get(2)));
			f.put("y", int0(items.get(3)));
			f.put("z", int0(items.get(4)));
			return "stick";
		case ID_JOYSTICK_SENSOR:
			f.put("type", int0(items.get(1)));
			f.put("x", int0(items.get(2)));
			f.put("y", int0(items.get(3)));
			f.put("z", int0(items.get(4)));
			return "gravity";
		case ID_KTV_ADD:
		case ID_KTV_QUEUE:
		case ID_KTV_REPLAY:
		case ID_KTV_NEXT:
		case ID_KTV_ORIGINAL:
		case ID_KTV_PLAY:
			f.put("accessKey", int0(items.get(0)));
			putJson(f, text(items.get(1)));
			return id == ID_KTV_ADD ? "ktv_add" : id == ID_KTV_QUEUE ? "ktv_queue"
					: id == ID_KTV_REPLAY ? "ktv_replay" : id == ID_KTV_NEXT ? "ktv_next"
					: id == ID_KTV_PLAY ? "ktv_play" : "ktv_original";
		case ID_GP_DATA:
			f.put("package", text(items.get(0)));
			f.put("class", text(items.get(1)));
			f.put("result", int0(items.get(3)));
			putJson(f, text(items.get(2)));
			return "ktv_control";
		default:
			f.put("items", items);
			return "data";
		}
	}

	// ---- what the box does with a message ----

	private void react(Phone p, Message m) {
		if (m.kind.equals("login")) {
			p.loggedIn = true;
		} else if (m.kind.equals("logout")) {
			p.loggedIn = false;
		} else if (m.kind.equals("music") || m.kind.equals("video")) {
			fetch(p, m.str("url"));
		} else if (m.kind.equals("ktv_add")) {
			JSONObject song;
			try {
				song = new JSONObject(m.str("json"));
			} catch (Exception e) {
				song = new JSONObject();
			}
			synchronized (ktvQueue) {
				ktvQueue.add(new KtvSong(song));
				updateNames();
			}
			if (ktvReplies) {
				JSONObject r = new JSONObject();
				put(r, "result", ktvAddResult);
				put(r, "resonCode", ktvAddResult ? 0 : 1);
				send(p, ACTION_REPLY, netDataJson(ID_KTV_ADD, m.integer("accessKey"), r.toString()));
			}
		} else if (m.kind.equals("ktv_queue")) {
			if (ktvReplies) {
				JSONArray info = new JSONArray();
				synchronized (ktvQueue) {
					for (int i = 0; i < ktvQueue.size(); i++) {
						KtvSong s = ktvQueue.get(i);
						JSONObject o = new JSONObject();
						put(o, "songID", asNumber(s.songID));
						put(o, "songArtist", s.songArtist);
						put(o, "songName", s.songName);
						put(o, "songPosition", i);
						info.put(o);
					}
				}
				JSONObject inform = new JSONObject();
				put(inform, "info", info);
				int k = m.integer("accessKey");
				send(p, ACTION_INFORM, netDataJson(ID_KTV_QUEUE, k, inform.toString()));
				JSONObject r = new JSONObject();
				put(r, "result", true);
				put(r, "resonCode", 0);
				send(p, ACTION_REPLY, netDataJson(ID_KTV_QUEUE, k, r.toString()));
			}
		} else if (m.kind.equals("ktv_next")) {
			nextSong();
		} else if (m.kind.equals("ktv_play")) {
			// the queued song asked for plays now: it moves to the head of the queue
			synchronized (ktvQueue) {
				for (int i = 0; i < ktvQueue.size(); i++) {
					if (ktvQueue.get(i).songID.equals(m.str("songID"))) {
						ktvQueue.add(0, ktvQueue.remove(i));
						break;
					}
				}
				updateNames();
			}
		} else if (m.kind.equals("ktv_original")) {
			synchronized (ktvQueue) {
				ktvState.put("song", String.valueOf(!Boolean.parseBoolean(ktvState.get("song"))));
			}
		} else if (m.kind.equals("ktv_control")) {
			synchronized (ktvQueue) {
				for (String k : new String[] { "bz_volume", "mic_volume", "record", "score", "song", "songMode" }) {
					if (m.fields.containsKey(k)) {
						ktvState.put(k, String.valueOf(m.get(k)));
					}
				}
			}
			if (m.fields.containsKey("cut")) {
				nextSong();
			}
			sendKtvState();
		}
	}

	private void nextSong() {
		synchronized (ktvQueue) {
			if (!ktvQueue.isEmpty()) {
				ktvQueue.remove(0);
			}
			updateNames();
		}
	}

	/** ktvQueue lock held */
	private void updateNames() {
		ktvState.put("songName", ktvQueue.size() > 0 ? ktvQueue.get(0).songName : "");
		ktvState.put("nextName", ktvQueue.size() > 1 ? ktvQueue.get(1).songName : "");
		ktvState.put("songCount", String.valueOf(ktvQueue.size()));
	}

	private static Object asNumber(String s) {
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return s;
		}
	}

	private static void put(JSONObject o, String k, Object v) {
		try {
			o.put(k, v);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void fetch(final Phone p, final String url) {
		if (url == null) {
			return;
		}
		try {
			fetcher.execute(new Runnable() {
				@Override
				public void run() {
					fetches.add(fetchNow(p, url));
				}
			});
		} catch (java.util.concurrent.RejectedExecutionException e) {
			// stopped
		}
	}

	/** Fetches only from this machine or the phone: no run reaches an outside address. */
	private Fetch fetchNow(Phone p, String url) {
		HttpURLConnection c = null;
		try {
			URL u = new URL(url);
			String phoneIp = p.client.getAddress() != null ? p.client.getAddress().getIpAddress() : null;
			InetAddress host = InetAddress.getByName(u.getHost());
			if (!host.isLoopbackAddress() && !host.getHostAddress().equals(phoneIp)) {
				return new Fetch(url, -1, 0, null, "not fetched: " + u.getHost() + " is not this machine or the phone");
			}
			c = (HttpURLConnection) u.openConnection();
			c.setConnectTimeout(5000);
			c.setReadTimeout(10000);
			int status = c.getResponseCode();
			long n = 0;
			InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
			if (in != null) {
				byte[] buf = new byte[65536];
				int r;
				while ((r = in.read(buf)) > 0) {
					n += r;
				}
				in.close();
			}
			return new Fetch(url, status, n, c.getContentType(), null);
		} catch (Exception e) {
			return new Fetch(url, -1, 0, null, String.valueOf(e));
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
	}

	// ---- encoding ----

	private void sendDeviceInfo(Phone p) {
		byte[] icon = icon();
		byte[] nd = netData(ID_SYNC_ACCOUNT, 0, intBytes(4), utf8(deviceName), utf8(model), utf8(brand),
				utf8(account), intBytes(icon.length > 0 ? 1 : 0), icon);
		send(p, ACTION_REQUEST, nd);
	}

	private void send(Phone p, int action, byte[] netData) {
		SdspManager m = manager;
		if (m == null || stopped) {
			return;
		}
		ByteBuffer b = ByteBuffer.allocate(24 + netData.length);
		b.putInt(1).putInt(0).putInt(action).putLong(0).putInt(netData.length).put(netData);
		m.sendData(b.array(), p.client);
	}

	static byte[] netData(int id, int key, byte[]... items) {
		int len = 16 + 4 * items.length;
		for (byte[] i : items) {
			len += i.length;
		}
		ByteBuffer b = ByteBuffer.allocate(len);
		b.putInt(id).putInt(key).putInt(len).putInt(items.length);
		for (byte[] i : items) {
			b.putInt(i.length);
		}
		for (byte[] i : items) {
			b.put(i);
		}
		return b.array();
	}

	static byte[] netDataJson(int id, int key, String json) {
		return netData(id, key, intBytes(key), utf8(json));
	}

	static byte[] intBytes(int v) {
		return ByteBuffer.allocate(4).putInt(v).array();
	}

	static byte[] utf8(String s) {
		return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] iconBytes;

	/** A 48x48 PNG in one colour (the box's icon); empty when no PNG writer is at hand. */
	static synchronized byte[] icon() {
		if (iconBytes == null) {
			try {
				java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48,
						java.awt.image.BufferedImage.TYPE_INT_RGB);
				for (int y = 0; y < 48; y++) {
					for (int x = 0; x < 48; x++) {
						img.setRGB(x, y, 0x2e7d32);
					}
				}
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				javax.imageio.ImageIO.write(img, "png", out);
				iconBytes = out.toByteArray();
			} catch (Throwable t) {
				iconBytes = new byte[0];
			}
		}
		return iconBytes;
	}

	private static java.util.concurrent.ThreadFactory daemon(final String name) {
		return new java.util.concurrent.ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, name);
				t.setDaemon(true);
				return t;
			}
		};
	}
}
