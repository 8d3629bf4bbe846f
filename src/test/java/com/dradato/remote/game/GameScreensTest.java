package com.dradato.remote.game;

import static com.dradato.remote.StandIns.waitFor;
import static com.dradato.remote.game.StoreScreens.bindBoxes;
import static com.dradato.remote.game.StoreScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.equipment.EquipmentFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountService;
import cloud.Accounts;
import cloud.AppStoreService;
import cloud.CloudServer;
import tvbox.TvBox;

/** The game list with its promotion header, a game's detail, and installing it to the TV. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GameScreensTest {
	static CloudServer cloud;
	Context app = RuntimeEnvironment.getApplication();
	TvBox box;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void newConnections() {
		StandIns.newConnections();
	}

	@After
	public void noBox() {
		RatvConnection.destory();
		if (box != null) {
			box.stop();
		}
	}

	@Test
	public void listShowsGamesNewestFirstUnderThePromotionsAndOpensADetail() throws Exception {
		GameFragment games = open(LeftMenus.MENU_GAME, GameFragment.TAG);
		waitFor("games and promotions", () -> games.listAdapter.getCount() == 3 && games.headAdapter.infos != null);
		assertEquals("Word Quest", games.listAdapter.getItem(0).apkName);
		assertEquals("Table Tennis", games.listAdapter.getItem(2).apkName);
		assertEquals(2, games.headAdapter.getCount());

		GameDetailActivity detail = detail(games, 0);
		assertEquals("Word Quest", detail.nameView.getText().toString());
		assertEquals("4MB", detail.sizeView.getText().toString());
		assertEquals(app.getString(R.string.no_syn), detail.dateView.getText().toString());
	}

	@Test
	public void installWithoutABoxConnectsTheChosenBoxAndSendsThePushToItsAccount() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000091", "secret91");
		Accounts.Account tv = AccountService.addDevice(cloud, "Living room");
		box = TvBox.start("Living room");
		box.account = String.valueOf(tv.accountId);
		GameFragment games = open(LeftMenus.MENU_GAME, GameFragment.TAG);
		waitFor("games", () -> games.listAdapter.getCount() == 3);
		GameDetailActivity detail = detail(games, 1);

		// No box yet: the connect-for-install dialog, then the box list.
		detail.findViewById(R.id.game_download_tv).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_install).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		EquipmentFragment boxes = (EquipmentFragment) detail.getSupportFragmentManager().findFragmentByTag(EquipmentFragment.TAG);
		ListView list = (ListView) boxes.getView().findViewById(R.id.list_device);
		int[] row = { -1 };
		// the transport's replies wait on the main looper's clock: run it on
		assertTrue("the box and its account listed", StandIns.idleUntil(() -> {
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				NetUserInfo info = boxes.deviceAdapter.getUserInfo(i);
				if ("Living room".equals(info.deviceName) && box.account.equals(info.deviceAccount)) {
					row[0] = i;
				}
			}
			return row[0] >= 0;
		}, 8000));
		list.performItemClick(null, row[0], row[0]);

		waitFor("push", () -> AppStoreService.pushesFor(box.account).size() == 1);
		JSONObject push = AppStoreService.pushesFor(box.account).get(0);
		assertEquals("PUSH_INSTALL_APK", push.getString("subKey"));
		assertEquals(me.accountId, push.getLong("fromAccountId"));
		assertEquals("com.example.skyracer", push.getJSONObject("body").getString("package"));
		assertEquals(12, push.getJSONObject("body").getInt("versionCode"));
		waitFor("toast", () -> "Sky Racer: the install was sent to Living room.".equals(ShadowToast.getTextOfLatestToast()));
		assertNotNull("the box was connected", box.await("login", 5000));
	}

	@Test
	public void installWithoutALoginAsksForOne() throws Exception {
		GameFragment games = open(LeftMenus.MENU_GAME, GameFragment.TAG);
		waitFor("games", () -> games.listAdapter.getCount() == 3);
		GameDetailActivity detail = detail(games, 2);
		detail.findViewById(R.id.game_download_tv).performClick();
		AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.push_devices_login), shadowOf(login).getMessage().toString());

		login.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(detail).getNextStartedActivity();
		assertEquals(AccountCheck.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void rowInstallPushesToEveryDeviceOfTheAccount() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000093", "secret93");
		String[] boxes = bindBoxes(cloud, me, "Bedroom", "Kitchen");
		GameFragment games = open(LeftMenus.MENU_GAME, GameFragment.TAG);
		waitFor("games and devices", () -> games.listAdapter.getCount() == 3 && games.devices != null);

		View row = games.listAdapter.getView(0, null, games.refreshList.getRefreshableView());
		row.findViewById(R.id.icntv_running_text_tag).performClick();
		waitFor("pushes", () -> AppStoreService.pushesFor(boxes[0]).size() == 1 && AppStoreService.pushesFor(boxes[1]).size() == 1);
		assertEquals("com.example.wordquest", AppStoreService.pushesFor(boxes[1]).get(0).getJSONObject("body").getString("package"));
	}

	/** The detail of the list's game at index, opened by tapping its row (below the two headers). */
	static GameDetailActivity detail(GameFragment games, int index) throws Exception {
		games.refreshList.getRefreshableView().performItemClick(null, index + 2, index + 2);
		Intent next = shadowOf(games.getActivity()).getNextStartedActivity();
		GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next).setup().get();
		waitFor("detail", () -> detail.apkDetail != null);
		return detail;
	}
}
