package com.dradato.remote.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.promotion.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/** The sport lobby shows the role and the games with my rank, and opens a game's ranking. */
@RunWith(RobolectricTestRunner.class)
public class SportLobbyTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@Before
	public void phone() {
		StandIns.phone();
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	@Test
	public void lobbyShowsTheRoleAndGamesWithMyRankAndOpensAGame() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		cloud.Accounts.Account me = StandIns.signIn(app, "13800000038", "sport-pass");
		SportScreensTest.alone(me);
		String alias = me.alias;
		SportFragment sport = open();
		StandIns.waitFor("the lobby", () -> sport.appListAdapter.getCount() == 3 && sport.appListAdapter.getItem(0).rank == 3
				&& sport.playerInfo != null);

		assertEquals(alias, sport.nameText.getText().toString());
		assertEquals("80", sport.levelText.getText().toString());
		assertEquals("120", sport.scoreText.getText().toString());
		assertEquals(View.GONE, sport.emptyView.getVisibility());
		ListView list = (ListView) sport.getView().findViewById(R.id.game_list);
		assertEquals("My rank : 3", row(list, 1, R.id.sport_my_order));
		assertEquals("My rank :  -- ", row(list, 2, R.id.sport_my_order));

		sport.getView().findViewById(R.id.sport_role_info).performClick();
		assertEquals(SportRoleInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(null, 1, 1);
		Intent detail = shadowOf(app).getNextStartedActivity();
		assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(2, detail.getIntExtra(SportDetailActivity.SYSAVATARID, 0));
	}

	@Test
	public void gameWithoutRankingIsComingSoonAndNoAccountShowsTheEmptyPanel() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		StandIns.signIn(app, "13800000038", "sport-pass");
		SportFragment sport = open();
		StandIns.waitFor("the lobby", () -> sport.appListAdapter.getCount() == 3);
		((ListView) sport.getView().findViewById(R.id.game_list)).performItemClick(null, 3, 3);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());

		new com.calnolix.rapoosdk.account.databases.DradatoDb(app)
				.getTable(com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.class).clearTaAccountAuth();
		SportFragment signedOut = open();
		assertEquals(View.VISIBLE, signedOut.emptyView.getVisibility());
		assertEquals(View.GONE, signedOut.progressFrame.getVisibility());
		assertEquals(0, signedOut.appListAdapter.getCount());
	}

	/** The sport screen as the drawer's sport item opens it on the main screen. */
	static SportFragment open() {
		MainActivity main = MainScreen.open(null).get();
		main.getWindow().getDecorView().findViewWithTag(LeftMenus.MENU_SPORT).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (SportFragment) main.getSupportFragmentManager().findFragmentByTag(SportFragment.TAG);
	}

	static String row(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
