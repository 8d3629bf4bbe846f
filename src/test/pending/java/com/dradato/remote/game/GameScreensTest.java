package com.dradato.remote.game;

import static com.dradato.remote.game.StoreScreens.box;
import static com.dradato.remote.game.StoreScreens.connect;
import static com.dradato.remote.game.StoreScreens.bindBoxes;
import static com.dradato.remote.game.StoreScreens.show;
import static com.dradato.remote.game.StoreScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.connection.NetUserInfo;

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

import cloud.Accounts;
import cloud.AppStoreService;
import cloud.CloudServer;

/** J33: the game list with its promotion header, a game's detail, and installing it to the TV. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GameScreensTest {
	static CloudServer cloud;
	Context app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void newConnection() throws Exception {
		StoreScreens.newConnection();
	}

	@After
	public void noBox() throws Exception {
		connect(app, null);
	}

	@Test
	public void listShowsGamesNewestFirstUnderThePromotionsAndOpensADetail() throws Exception {
		GameFragment games = show(new GameFragment());
		waitFor("games and promotions", () -> games.listAdapter.getCount() == 3 && games.headAdapter.infos != null);
		assertEquals("Word Quest", games.listAdapter.getItem(0).apkName);
		assertEquals("Table Tennis", games.listAdapter.getItem(2).apkName);
		assertEquals(2, games.headAdapter.getCount());

		// Row 0 sits below the pull-to-refresh header and the promotion header.
		games.refreshList.getRefreshableView().performItemClick(null, 2, 2);
		Intent next = shadowOf(games.getActivity()).getNextStartedActivity();
		GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next).setup().get();
		waitFor("detail", () -> detail.apkDetail != null);
		assertEquals("Word Quest", detail.nameView.getText().toString());
		assertEquals("4MB", detail.sizeView.getText().toString());
		assertEquals(app.getString(R.string.no_syn), detail.dateView.getText().toString());
	}

	@Test
	public void installSendsThePushToTheConnectedBoxAccount() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000091", "secret91");
		NetUserInfo box = box(cloud, "Living room");
		connect(app, box);
		GameDetailActivity detail = detail("1001");

		detail.findViewById(R.id.game_download_tv).performClick();
		waitFor("push", () -> AppStoreService.pushesFor(box.deviceAccount).size() == 1);
		JSONObject push = AppStoreService.pushesFor(box.deviceAccount).get(0);
		assertEquals("PUSH_INSTALL_APK", push.getString("subKey"));
		assertEquals(me.accountId, push.getLong("fromAccountId"));
		assertEquals("com.example.skyracer", push.getJSONObject("body").getString("package"));
		assertEquals(12, push.getJSONObject("body").getInt("versionCode"));
		waitFor("toast", () -> "Sky Racer: the install was sent to Living room.".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void installAsksForALoginAndThenForABox() throws Exception {
		GameDetailActivity detail = detail("1002");
		detail.findViewById(R.id.game_download_tv).performClick();
		AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.push_devices_login), shadowOf(login).getMessage().toString());

		// Signed in (the login tells the account listeners), still no box: connect-for-install.
		StandIns.signIn(app, "13900000092", "secret92");
		AccountListenerManager.getAccountListenerMangerInstance().loginSuccess();
		detail.findViewById(R.id.game_download_tv).performClick();
		Dialog connect = ShadowDialog.getLatestDialog();
		assertNotSame(login, connect);
		assertNotNull(connect.findViewById(R.id.dialog_install));
	}

	@Test
	public void rowInstallPushesToEveryDeviceOfTheAccount() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000093", "secret93");
		String[] boxes = bindBoxes(cloud, me, "Bedroom", "Kitchen");
		GameFragment games = show(new GameFragment());
		waitFor("games and devices", () -> games.listAdapter.getCount() == 3 && games.devices != null);

		View row = games.listAdapter.getView(0, null, games.refreshList.getRefreshableView());
		row.findViewById(R.id.icntv_running_text_tag).performClick();
		waitFor("pushes", () -> AppStoreService.pushesFor(boxes[0]).size() == 1 && AppStoreService.pushesFor(boxes[1]).size() == 1);
		assertEquals("com.example.wordquest", AppStoreService.pushesFor(boxes[1]).get(0).getJSONObject("body").getString("package"));
	}

	GameDetailActivity detail(String id) throws Exception {
		Intent intent = new Intent(app, GameDetailActivity.class).putExtra("game_url", cloud.httpBase() + "/gamestore/api/apk/" + id);
		GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
		waitFor("detail", () -> detail.apkDetail != null);
		return detail;
	}
}
