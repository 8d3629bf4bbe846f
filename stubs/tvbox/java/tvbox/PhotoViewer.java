/*
 * Stand-in for the TV box's photo viewer (the "air" photo app the phone's photo gallery shares
 * to, a device).
 */
package tvbox;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SdspClientInterface;
import com.dradato.library.sdsp.SdspManager;
import com.dradato.library.sdsp.SdspPacketInterface;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * It speaks the replacement transport like TvBox, as the service the gallery's
 * ShareManager looks for: service id "airplayclient" on the groups 224.0.0.251:11352 and :11354.
 * It takes the packets of the phone's ShareManager (a 20-byte header: type, uid, action, package
 * id, check value; then a length and the bytes), keeps every photo pushed (action 0x77770101,
 * JSON {"url", "head"}) and fetches its URL from the phone, and keeps the control frames (action
 * 0x7777000E: 16 bytes, animation or rotation).
 *
 * <pre>
 *   PhotoViewer v = PhotoViewer.start("Living room");
 *   v.awaitPhoto(8000);     // first photo fetched (TvBox.Fetch: url, status, bytes), or null
 *   v.photos();             // all photos fetched, in order
 *   v.controls();           // control frames received (16 bytes each)
 *   v.stop();
 * </pre>
 * Like TvBox, it meets the app on this machine only (system property sdsp.group = 127.0.0.1).
 */
public class PhotoViewer {

	public static final String SVCID = "airplayclient";
	public static final int ACTION_PHOTO = 0x77770101;
	public static final int ACTION_CONTROL = 0x7777000E;

	private final String name;
	private SdspManager manager;
	private final List<TvBox.Fetch> photos = new CopyOnWriteArrayList<TvBox.Fetch>();
	private final List<byte[]> controls = new CopyOnWriteArrayList<byte[]>();
	// made once the library is loaded (their constructors are native)
	private ClientCallback clientCallback;
	private PacketCallback packetCallback;

	public static PhotoViewer start(String name) {
		PhotoViewer v = new PhotoViewer(name);
		v.open();
		return v;
	}

	private PhotoViewer(String name) {
		this.name = name;
	}

	private void open() {
		if (System.getProperty("sdsp.group") == null) {
			System.setProperty("sdsp.group", "127.0.0.1");
		}
		TvBox.loadLibrary();
		clientCallback = new ClientCallback();
		packetCallback = new PacketCallback();
		manager = SdspManager.createManager(0);
		manager.setNetworkMonitor(false);
		manager.setUUID(("photoviewer-" + System.nanoTime()).getBytes(StandardCharsets.UTF_8));
		manager.setClientCallback(clientCallback);
		manager.setPacketCallback(packetCallback);
		manager.setMultiCastGroup("224.0.0.251", 11352);
		manager.setMultiCastGroup("224.0.0.251", 11354);
		manager.setFriendName(name);
		manager.setSVCID(SVCID.getBytes(StandardCharsets.UTF_8));
		if (manager.start() <= 0) {
			throw new IllegalStateException("photo viewer stand-in could not start its transport");
		}
	}

	public void stop() {
		SdspManager m = manager;
		manager = null;
		if (m != null) {
			m.stop();
			m.recycle();
		}
	}

	public List<TvBox.Fetch> photos() {
		return new ArrayList<TvBox.Fetch>(photos);
	}

	public List<byte[]> controls() {
		return new ArrayList<byte[]>(controls);
	}

	public TvBox.Fetch awaitPhoto(long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		synchronized (photos) {
			while (photos.isEmpty() && System.currentTimeMillis() < end) {
				try {
					photos.wait(Math.max(1, end - System.currentTimeMillis()));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		return photos.isEmpty() ? null : photos.get(0);
	}

	private class ClientCallback extends SdspClientInterface {
		@Override
		public int onConnect(SdspClient client) {
			return 0;
		}
	}

	private class PacketCallback extends SdspPacketInterface {
		@Override
		public void onReceive(SdspClient client, byte[] data) {
			if (data == null || data.length < 24) {
				return;
			}
			ByteBuffer b = ByteBuffer.wrap(data);
			b.getInt();
			b.getInt();
			int action = b.getInt();
			b.getInt();
			b.getInt();
			int len = b.getInt();
			if (len < 0 || len > b.remaining()) {
				return;
			}
			byte[] body = new byte[len];
			b.get(body);
			if (action == ACTION_PHOTO) {
				String url;
				try {
					url = new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("url");
				} catch (Exception e) {
					return;
				}
				String phoneIp = client.getAddress() != null ? client.getAddress().getIpAddress() : null;
				TvBox.Fetch f = fetch(url, phoneIp);
				synchronized (photos) {
					photos.add(f);
					photos.notifyAll();
				}
			} else if (action == ACTION_CONTROL) {
				controls.add(body);
			}
		}
	}

	/** Fetches only from this machine or the phone: no run reaches an outside address. */
	static TvBox.Fetch fetch(String url, String phoneIp) {
		HttpURLConnection c = null;
		try {
			URL u = new URL(url);
			InetAddress host = InetAddress.getByName(u.getHost());
			if (!host.isLoopbackAddress() && !host.getHostAddress().equals(phoneIp)) {
				return new TvBox.Fetch(url, -1, 0, null, "not fetched: " + u.getHost() + " is not this machine or the phone");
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
			return new TvBox.Fetch(url, status, n, c.getContentType(), null);
		} catch (Exception e) {
			return new TvBox.Fetch(url, -1, 0, null, String.valueOf(e));
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
	}
}
