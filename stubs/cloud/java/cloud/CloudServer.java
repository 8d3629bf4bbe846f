/*
 * Stand-in for the box maker's cloud services (account, store, push, game, KTV, CNTV, MGTV, update):
 * one small HTTP server on loopback, plain HTTP on one port and TLS (the key made at build time,
 * target/cloud.p12) on another, with the same routes on both. Each service class registers the
 * paths it serves; state lives in memory, catalogues come from the data files in stubs/cloud/data.
 */
package cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CloudServer {
	/** The app's own debug url file (ConstantResources), read once when the app's SDK loads. */
	public static final String DEBUG_URLS_FILE = "/mnt/sdcard/debug_urls_override";
	private static CloudServer instance;

	public final Accounts accounts = new Accounts(this);
	public final File dataDir;
	private final HttpServer http;
	private final HttpsServer https;
	private final List<Route> routes = Collections.synchronizedList(new ArrayList<Route>());
	private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

	public interface Handler {
		Reply handle(Call call) throws Exception;
	}

	private static class Route {
		final String method;
		final String path;
		final Handler handler;

		Route(String method, String path, Handler handler) {
			this.method = method;
			this.path = path;
			this.handler = handler;
		}
	}

	/** The one server of this JVM, started on first use. */
	public static synchronized CloudServer get() {
		if (instance == null) {
			try {
				instance = new CloudServer(new File(System.getProperty("cloud.data", "stubs/cloud/data")),
						new File(System.getProperty("cloud.keystore", "target/cloud.p12")));
			} catch (Exception e) {
				throw new IllegalStateException("cloud stand-in did not start", e);
			}
		}
		return instance;
	}

	private CloudServer(File dataDir, File keystore) throws Exception {
		this.dataDir = dataDir;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		FileInputStream in = new FileInputStream(keystore);
		try {
			ks.load(in, "changeit".toCharArray());
		} finally {
			in.close();
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, "changeit".toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		https.setHttpsConfigurator(new HttpsConfigurator(tls));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext("/", this::dispatch);
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
		}
		AccountService.register(this);
		AppStoreService.register(this);
		StartupService.register(this);
		UpdateService.register(this);
		PushService.register(this);
		GameService.register(this);
		KtvService.register(this);
		VideoService.register(this);
	}

	public String httpBase() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public String httpsBase() {
		return "https://127.0.0.1:" + https.getAddress().getPort();
	}

	/**
	 * Points the app at this server: the debug url file of ConstantResources. Account calls go
	 * over TLS, as the app sends its logins.
	 */
	public void writeDebugUrls() throws IOException {
		holdMachine();
		File file = new File(DEBUG_URLS_FILE);
		file.getParentFile().mkdirs();
		FileWriter out = new FileWriter(file);
		try {
			out.write("TALSAVIA WORLD - DEBUG URLS - 2014/04/28\n");
			out.write("<main_service>" + httpsBase() + "/Ratv_Service</main_service>\n");
			out.write("<dradato_service>" + httpsBase() + "/Dradato_Service</dradato_service>\n");
			out.write("<game_service>" + httpBase() + "/Ratv_Game_Service</game_service>\n");
			out.write("<wechat_service>" + httpBase() + "</wechat_service>\n");
			out.write("<ecommerce_service>" + httpBase() + "/ecommerce</ecommerce_service>\n");
			out.write("<store_service>" + httpBase() + "</store_service>\n");
			for (String tag : new String[] { "push_service", "ktv_service", "search_service", "epg_service", "factory_service" }) {
				out.write("<" + tag + ">" + httpBase() + "</" + tag + ">\n");
			}
		} finally {
			out.close();
		}
	}

	private static java.nio.channels.FileLock machineLock;

	/**
	 * The debug-URL file and the LAN group are one per machine: a JVM that uses them holds this
	 * lock until it ends, so a second test run on the machine waits instead of mixing with it.
	 */
	public static synchronized void holdMachine() throws IOException {
		if (machineLock == null) {
			try {
				machineLock = new java.io.RandomAccessFile("/tmp/dradato-standins.lock", "rw").getChannel().lock();
			} catch (java.nio.channels.OverlappingFileLockException heldHere) {
				// another Robolectric sandbox of this JVM (its own copy of this class) holds it
			}
		}
	}

	/** Serves method (or "*" for any) on every path that starts with path. Later routes win. */
	public void route(String method, String path, Handler handler) {
		routes.add(0, new Route(method, path, handler));
	}

	public void log(String line) {
		log.add(line);
		System.out.println("[cloud] " + line);
	}

	public List<String> log() {
		synchronized (log) {
			return new ArrayList<String>(log);
		}
	}

	private void dispatch(HttpExchange exchange) throws IOException {
		Reply reply;
		try {
			Call call = new Call(exchange);
			Route found = null;
			synchronized (routes) {
				for (Route r : routes) {
					if ((r.method.equals("*") || r.method.equalsIgnoreCase(call.method)) && call.path.startsWith(r.path)) {
						found = r;
						break;
					}
				}
			}
			log(call.method + " " + call.path);
			reply = found == null ? Reply.error(404, 404, "no such path: " + call.path) : found.handler.handle(call);
		} catch (Reply.Failure f) {
			reply = f.reply;
		} catch (Exception e) {
			e.printStackTrace();
			reply = Reply.error(500, 500, String.valueOf(e));
		}
		exchange.getResponseHeaders().set("Content-Type", reply.contentType);
		exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply.body);
		out.close();
	}
}
