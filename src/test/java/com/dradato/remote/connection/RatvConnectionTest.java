package com.dradato.remote.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dradato.remote.PanelHost;
import com.dradato.remote.StandIns;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cloud.Accounts;
import tvbox.TvBox;

/** The search MainActivity starts, logging in to a box, losing it and joining it again. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RatvConnectionTest {

	private Application app;
	private TvBox box;
	private RatvConnection connection;
	private final List<String> events = new ArrayList<String>();
	private volatile ArrayList<NetUserInfo> devices = new ArrayList<NetUserInfo>();

	private final LoginListener loginListener = new LoginListener() {
		@Override
		public void login(NetUserInfo userInfo) {
			events.add("login " + userInfo.deviceName);
		}

		@Override
		public void loginOut() {
			events.add("loginOut");
		}
	};

	@Before
	public void setUp() {
		// the main screen starts the search for boxes
		PanelHost host = new PanelHost(false);
		app = host.app;
		box = host.box;
		connection = host.connection;
		connection.registerUpdateListener(new DeviceUpdateListener() {
			@Override
			public void updateDevice(ArrayList<NetUserInfo> list) {
				devices = new ArrayList<NetUserInfo>(list);
			}
		});
		LoginListenerManager.getInstance().registerListener(loginListener);
	}

	@After
	public void tearDown() {
		LoginListenerManager.getInstance().unRegisterListener(loginListener);
		RatvConnection.destory();
		box.stop();
	}

	private NetUserInfo awaitBox(final String name) {
		assertTrue("box " + name + " listed", StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return find(name) != null;
			}
		}, 8000));
		return find(name);
	}

	private NetUserInfo find(String name) {
		for (NetUserInfo i : devices) {
			if (name.equals(i.deviceName)) {
				return i;
			}
		}
		return null;
	}

	@Test
	public void loginCarriesTheAccountAliasAndAZq102BoxSetsModeOne() {
		box.stop();
		box = TvBox.start("Study", "ZQ102");
		Accounts.Account me = StandIns.cloud().accounts.create("13900000021", null, "secret21");
		me.alias = "Grandpa";
		StandIns.signIn(app, "13900000021", "secret21");

		NetUserInfo info = awaitBox("Study");
		assertEquals("ZQ102", info.deviceModel);
		assertNotNull(info.deviceIcon);
		connection.loginToDevice(info);
		TvBox.Message login = box.await("login", 5000);
		assertEquals("Grandpa", login.str("nickname"));
		assertNotNull(login.get("icon"));
		assertEquals("Connected to Study", ShadowToast.getTextOfLatestToast());
		assertEquals("127.0.0.1", connection.getLastConnectIpAddress());
		assertEquals(1, connection.getOpenMode(app));
		// the phone now goes by the alias on the network
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return box.phones().contains("Grandpa");
			}
		}, 5000));
	}

	@Test
	public void boxGoingAwayDisconnectsIt() {
		NetUserInfo info = awaitBox("Living room");
		connection.loginToDevice(info, false);
		box.await("login", 5000);

		box.stop();
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return devices.isEmpty();
			}
		}, 8000));
		assertNull(connection.getConnectBox());
		assertTrue(events.contains("loginOut"));
		assertEquals("Living room is disconnected", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reconnectsToTheLastBoxWhenItAnnouncesItself() {
		connection.loginToDevice(awaitBox("Living room"), false);
		box.await("login", 5000);
		box.stop();

		box = TvBox.start("Living room");
		// the app logs in again by itself, from its main thread
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !box.messages("login").isEmpty();
			}
		}, 8000));
		assertEquals("Living room", connection.getConnectBox().deviceName);
		assertTrue(events.contains("login Living room"));
	}

	@Test
	public void networkLossClearsTheListAndTheBoxIsJoinedAgainAfterwards() {
		connection.loginToDevice(awaitBox("Living room"), false);
		box.await("login", 5000);

		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
				.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
		ShadowLooper.idleMainLooper();
		ShadowLooper.idleMainLooper();
		assertTrue(devices.isEmpty());
		assertNull(connection.getConnectBox());
		assertTrue(events.contains("loginOut"));

		// the receivers search again a second later and the app rejoins the box it used last
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return box.messages("login").size() == 2;
			}
		}, 8000));
		assertEquals("Living room", connection.getConnectBox().deviceName);
	}

	@Test
	public void userLogoutForgetsTheBoxSoItIsNotJoinedAgain() {
		NetUserInfo info = awaitBox("Living room");
		connection.loginToDevice(info, false);
		connection.loginOutFromDevice(info.user, true);
		assertNotNull(box.await("logout", 5000));
		assertEquals("", connection.getLastConnectIpAddress());

		box.stop();
		box = TvBox.start("Living room");
		awaitBox("Living room");
		StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return false;
			}
		}, 1500);
		assertNull(connection.getConnectBox());
		assertTrue(box.messages("login").isEmpty());
	}
}
