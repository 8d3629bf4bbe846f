/*
 * Part of the cloud stand-in (see CloudServer): the game server's sport lobby, under
 * /Ratv_Game_Service (the app's game_service host). Every call needs the account's access token
 * (Authorization). A player's role is made on the first lobby entry from data/sport.json (the
 * nickname is the account's alias) and kept with the account, with the player's record in each
 * game. The lobby entry answers the links the app follows:
 *   get_role        GET role/<id>                {role: {commonAttributes, currencyAttributes}}
 *   game_select_list GET games                   {games: [{description, gamePic, innings, winningStreak,
 *                                                 highestScore, highestScoreRank, highestScoreTopNumber}]}
 *   highestScoreRank GET games/<key>/ranking     j {size, page_no} -> {ranking: [{nickName, sysAvatarId,
 *                                                 topNumber, highestScore, aggregatesScore, id}],
 *                                                 total_player, top_number, highest_score}
 *   highestScoreTopNumber GET games/<key>/ranking/me  {top_number} (0: no score yet)
 * A ranking orders the data's players and every player of this server by highest score.
 */
package cloud;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameService {
	public static final String BASE = "/Ratv_Game_Service";

	static void register(final CloudServer cloud) throws Exception {
		final JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(cloud.dataDir, "sport.json").toPath()),
				StandardCharsets.UTF_8));
		cloud.route("GET", BASE + "/lobby/entry", call -> {
			Accounts.Account account = cloud.accounts.require(call);
			JSONObject sport = player(data, account);
			String base = cloud.httpBase() + BASE;
			JSONObject entry = new JSONObject();
			entry.put("version", "1");
			entry.put("role_id", account.accountId);
			entry.put("strength_back", new JSONObject().put("interval", 10));
			entry.put("gold_coin_to_strength", 100);
			entry.put("get_role", link(base + "/role/" + account.accountId).put("sysAvatarId", sport.getInt("sysAvatarId")));
			entry.put("game_select_list", link(base + "/games"));
			entry.put("game_info", link(base + "/games"));
			return Reply.json(entry);
		});
		cloud.route("GET", BASE + "/role/", call -> {
			Accounts.Account account = cloud.accounts.require(call);
			if (!call.rest(BASE + "/role/").equals(String.valueOf(account.accountId))) {
				return Reply.error(404, 404, "no such role");
			}
			JSONObject role = new JSONObject(player(data, account).getJSONObject("role").toString());
			role.getJSONArray("commonAttributes").put(new JSONObject().put("name", "nickname").put("value", account.alias));
			return Reply.json(new JSONObject().put("role", role));
		});
		cloud.route("GET", BASE + "/games", call -> {
			Accounts.Account account = cloud.accounts.require(call);
			JSONObject records = player(data, account).getJSONObject("records");
			String[] rest = call.rest(BASE + "/games").split("/");
			if (rest.length == 1 && rest[0].isEmpty()) {
				JSONArray games = new JSONArray();
				JSONArray all = data.getJSONArray("games");
				for (int i = 0; i < all.length(); i++) {
					JSONObject game = all.getJSONObject(i);
					JSONObject record = records.getJSONObject(game.getString("key"));
					String ranking = cloud.httpBase() + BASE + "/games/" + game.getString("key") + "/ranking";
					boolean soon = game.optBoolean("comingSoon");
					games.put(new JSONObject()
							.put("description", game.getString("description"))
							.put("gamePic", cloud.httpBase() + BASE + "/pic/" + game.getString("key") + ".png")
							.put("innings", record.getLong("innings"))
							.put("winningStreak", record.getLong("winningStreak"))
							.put("highestScore", record.getLong("highestScore"))
							.put("highestScoreRank", soon ? link("") : link(ranking))
							.put("highestScoreTopNumber", soon ? link("") : link(ranking + "/me")));
				}
				return Reply.json(new JSONObject().put("games", games));
			}
			JSONObject game = game(data, rest[0]);
			if (game == null || game.optBoolean("comingSoon") || rest.length < 2 || !rest[1].equals("ranking")) {
				return Reply.error(404, 404, "no such game path: " + call.path);
			}
			List<JSONObject> ranking = ranking(cloud, data, game);
			int mine = 0;
			for (JSONObject row : ranking) {
				if (row.getLong("id") == account.accountId) {
					mine = row.getInt("topNumber");
				}
			}
			if (rest.length > 2 && rest[2].equals("me")) {
				return Reply.json(new JSONObject().put("top_number", mine));
			}
			JSONObject j = call.j();
			int size = j.optInt("size", 50);
			int page = Math.max(1, j.optInt("page_no", 1));
			JSONArray rows = new JSONArray();
			for (int i = (page - 1) * size; i < ranking.size() && i < page * size; i++) {
				rows.put(ranking.get(i));
			}
			return Reply.json(new JSONObject().put("ranking", rows).put("total_player", ranking.size())
					.put("top_number", mine).put("highest_score", records.getJSONObject(rest[0]).getLong("highestScore")));
		});
		cloud.route("GET", BASE + "/pic/", call -> {
			JSONObject game = game(data, call.rest(BASE + "/pic/").replace(".png", ""));
			if (game == null) {
				return Reply.error(404, 404, "no such picture");
			}
			return Reply.bytes("image/png", PushService.png(Integer.parseInt(game.getString("colour"), 16), 316, 156));
		});
	}

	/** The account's role and records, made from the data's starting values on first use. */
	private static JSONObject player(JSONObject data, Accounts.Account account) throws Exception {
		synchronized (account) {
			JSONObject sport = account.data.optJSONObject("sport");
			if (sport == null) {
				JSONObject role = new JSONObject(data.getJSONObject("role").toString());
				JSONObject records = new JSONObject();
				JSONArray games = data.getJSONArray("games");
				for (int i = 0; i < games.length(); i++) {
					records.put(games.getJSONObject(i).getString("key"), new JSONObject(games.getJSONObject(i).getJSONObject("record").toString()));
				}
				sport = new JSONObject().put("sysAvatarId", role.remove("sysAvatarId")).put("role", role).put("records", records);
				account.data.put("sport", sport);
			}
			return sport;
		}
	}

	private static JSONObject game(JSONObject data, String key) throws Exception {
		JSONArray games = data.getJSONArray("games");
		for (int i = 0; i < games.length(); i++) {
			if (games.getJSONObject(i).getString("key").equals(key)) {
				return games.getJSONObject(i);
			}
		}
		return null;
	}

	/** The data's players and this server's players with a score, best first, numbered from 1. */
	private static List<JSONObject> ranking(CloudServer cloud, JSONObject data, JSONObject game) throws Exception {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONArray players = game.getJSONArray("players");
		for (int i = 0; i < players.length(); i++) {
			rows.add(new JSONObject(players.getJSONObject(i).toString()));
		}
		for (Accounts.Account a : cloud.accounts.all()) {
			JSONObject sport = a.data.optJSONObject("sport");
			JSONObject record = sport == null ? null : sport.getJSONObject("records").getJSONObject(game.getString("key"));
			if (record != null && record.getLong("highestScore") > 0) {
				rows.add(new JSONObject().put("id", a.accountId).put("nickName", a.alias).put("sysAvatarId", sport.getInt("sysAvatarId"))
						.put("highestScore", record.getLong("highestScore")).put("aggregatesScore", record.getLong("aggregatesScore")));
			}
		}
		Collections.sort(rows, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				int byScore = Long.compare(b.optLong("highestScore"), a.optLong("highestScore"));
				return byScore != 0 ? byScore : Long.compare(a.optLong("id"), b.optLong("id"));
			}
		});
		for (int i = 0; i < rows.size(); i++) {
			rows.get(i).put("topNumber", i + 1);
		}
		return rows;
	}

	private static JSONObject link(String uri) throws Exception {
		return new JSONObject().put("method", "GET").put("uri", uri);
	}
}
