package com.dradato.remote.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calnolix.rapoosdk.game.business.game.GameDetailInfo;
import com.calnolix.rapoosdk.game.business.game.Requests;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.StandIns;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.services.DradatoServiceResultListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.Accounts;

/**
 * Against the game server's stand-in: a game's ranking with my rank and gold, and the role
 * attributes, opened with the extras the lobby (SportFragment) gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class SportScreensTest {
	Context app;
	Accounts.Account me;
	String token;
	Responses.LobbyEntry lobby;

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@Before
	public void signIn() throws Exception {
		app = RuntimeEnvironment.getApplication();
		me = StandIns.signIn(app, "13800000038", "sport-pass");
		alone(me);
		token = new com.calnolix.rapoosdk.account.databases.DradatoDb(app)
				.getTable(com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.class)
				.getTbAccountAuths().get(0).access_token;
		// MainActivity sets up the shared connection at start; the sport screens use it.
		DradatoServiceConnection.getInstance(app);
		lobby = ask(new Requests.LobbyEntry(token), Responses.LobbyEntry.class);
	}

	@Test
	public void gameRankingListsPlayersBestFirstWithMyRankAndGold() throws Exception {
		SportDetailActivity detail = openDetail("Motion Tennis");
		StandIns.waitFor("the game server's reply", () -> detail.rankAdapter.getCount() > 0 && detail.rankText.getText().toString().equals("My rank: 3"));

		String[] names = new String[detail.rankAdapter.getCount()];
		for (int i = 0; i < names.length; i++) {
			names[i] = detail.rankAdapter.getItem(i).nickName;
		}
		assertEquals("Cai,Ann," + me.alias + ",Bo,Dee", String.join(",", names));
		assertEquals("Top 5 players", detail.headerText.getText().toString());
		assertEquals("My rank: 3", detail.rankText.getText().toString());
		assertEquals("120 gold", detail.goldText.getText().toString());
		assertEquals("My rank : 3", header(detail, com.dradato.remote.R.id.game_my_rank));
	}

	@Test
	public void gameNotPlayedYetShowsNoRank() throws Exception {
		SportDetailActivity detail = openDetail("Living-room Bowling");
		StandIns.waitFor("the game server's reply", () -> detail.rankAdapter.getCount() == 2);
		idleFor(300);

		assertEquals("My rank: --", detail.rankText.getText().toString());
		assertEquals("My rank :  -- ", header(detail, com.dradato.remote.R.id.game_my_rank));
	}

	@Test
	public void roleInfoShowsTheRoleAttributes() throws Exception {
		Responses.GetPlayerInfo role = ask(new Requests.GetPlayerInfo(token, lobby.get_role), Responses.GetPlayerInfo.class);
		Intent intent = new Intent(app, SportRoleInfoActivity.class)
				.putExtra(SportRoleInfoActivity.ROLE_DETAIL, role.toJson().toString());
		SportRoleInfoActivity info = Robolectric.buildActivity(SportRoleInfoActivity.class, intent).setup().get();

		assertEquals(me.alias, text(info, com.dradato.remote.R.id.role_name));
		assertEquals("Female", text(info, com.dradato.remote.R.id.role_sex));
		assertEquals("28", text(info, com.dradato.remote.R.id.role_age));
		assertEquals("165", text(info, com.dradato.remote.R.id.role_height));
		assertEquals("52", text(info, com.dradato.remote.R.id.role_widget));
		info.findViewById(com.dradato.remote.R.id.menu).performClick();
		assertTrue(info.isFinishing());
	}

	/** The detail screen as the lobby opens it for the named game. */
	SportDetailActivity openDetail(String game) throws Exception {
		Responses.GetGameDetailInfo games = ask(new Requests.GetGameDetailInfo(token, lobby.game_select_list),
				Responses.GetGameDetailInfo.class);
		Responses.GetPlayerInfo role = ask(new Requests.GetPlayerInfo(token, lobby.get_role), Responses.GetPlayerInfo.class);
		GameDetailInfo found = null;
		for (GameDetailInfo g : games.games) {
			if (g.description.equals(game)) {
				found = g;
			}
		}
		Intent intent = new Intent(app, SportDetailActivity.class)
				.putExtra(SportDetailActivity.APP_DETAIL, found.toJson().toString())
				.putExtra(SportDetailActivity.ROLE_DATA, role.toJson().toString())
				.putExtra(SportDetailActivity.SYSAVATARID, (int) lobby.get_role.sysAvatarId);
		return Robolectric.buildActivity(SportDetailActivity.class, intent).setup().get();
	}

	<T extends ResponseBase> T ask(RequestBase request, Class<T> type) throws Exception {
		final ResponseBase[] reply = new ResponseBase[1];
		final String[] error = new String[1];
		DradatoServiceConnection.getInstance(app).sendActionWithResult(app, request, new DradatoServiceResultListener() {
			@Override
			public void OnReponse(ResponseBase r) {
				reply[0] = r;
			}

			@Override
			public void OnError(String s) {
				error[0] = s;
			}
		});
		StandIns.waitFor("the game server's reply", () -> reply[0] != null || error[0] != null);
		assertNull(error[0]);
		return type.cast(reply[0]);
	}

	/**
	 * Leaves me the only player of this server on the rankings: an account that an earlier test
	 * class took into the lobby has the same starting scores and would rank before me.
	 */
	static void alone(Accounts.Account me) {
		for (Accounts.Account a : StandIns.cloud().accounts.all()) {
			if (a != me) {
				synchronized (a) {
					a.data.remove("sport");
				}
			}
		}
	}

	/** A text of the ranking's header (the list's header row). */
	static String header(SportDetailActivity detail, int id) {
		return ((TextView) ((android.view.View) detail.headerText.getParent()).findViewById(id)).getText().toString();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void idleFor(long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
