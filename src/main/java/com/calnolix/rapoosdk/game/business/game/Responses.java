/*
 * Defines the response types for the game's network calls: each nested class extends BasicRP and
 * passes its constructor a "Game:RP_n" tag that no other class here uses, then declares public
 * fields, mostly NextUrl links and lists, that start non-null. RoleNextUrl and QuestNextUrl extend
 * NextUrl with one extra field each and serialize it by layering UtilsJson over the base class's
 * own JSON handling. LobbyEntry gathers the links the lobby hands out; set copies another instance
 * into it, and isPlayerCreated compares its role link against a default one.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.BaseNetDataResponse.NextUrl;
import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Holds no state of its own; it only groups the nested response types.
 */
public class Responses {

	public static class LobbyEntry extends BasicRP {
		public String version = new String();
		public HealthRecoverInterval strength_back = new HealthRecoverInterval();
		public NextUrl create_role = new NextUrl();
		public QuestNextUrl daily_quests = new QuestNextUrl(),
				login_quests = new QuestNextUrl();
		public NextUrl show_strength = new NextUrl(),
				call_strength_back = new NextUrl(),
				get_daily_reward = new NextUrl(),
				edit_common_attributes = new NextUrl(),
				destroy_role = new NextUrl();

		public RoleNextUrl get_role = new RoleNextUrl();
		public NextUrl entry_game = new NextUrl(), quit_game = new NextUrl(),
				gold_coin_buy_strength = new NextUrl(),
				game_remain_innings = new NextUrl(),
				game_info = new NextUrl(), exchange_packages = new NextUrl(),
				exchange = new NextUrl(),
				game_select_list = new NextUrl();
		public long role_id;
		/**
		 * Package-private, unlike the fields around it, but set still copies it.
		 */
		ArrayList<NextUrl> get_sys_avatars = new ArrayList<NextUrl>();
		/**
		 * Starts at 100 and keeps that value until a parsed response or set overwrites it.
		 */
		public int gold_coin_to_strength = 100;

		public LobbyEntry() {
			super("Game:RP_1");
		}

		/**
		 * Returns true when get_role is not equal to a freshly built RoleNextUrl, so an untouched
		 * default link counts as no player; the answer depends on how the NextUrl hierarchy
		 * implements equals.
		 */
		public boolean isPlayerCreated() {
			return !(new RoleNextUrl()).equals(get_role);
		}

		/**
		 * Copies all 22 fields declared in LobbyEntry from o by reference, so both objects then
		 * share the same NextUrl and list instances; fields inherited from BasicRP are not copied,
		 * and a field added to LobbyEntry must be added here too or it is dropped. A null o throws
		 * NullPointerException on the first assignment.
		 */
		public void set(LobbyEntry o) {
			call_strength_back = o.call_strength_back;
			create_role = o.create_role;
			daily_quests = o.daily_quests;
			destroy_role = o.destroy_role;
			edit_common_attributes = o.edit_common_attributes;
			entry_game = o.entry_game;
			exchange = o.exchange;
			exchange_packages = o.exchange_packages;
			game_info = o.game_info;
			game_remain_innings = o.game_remain_innings;
			game_select_list = o.game_select_list;
			get_daily_reward = o.get_daily_reward;
			get_role = o.get_role;
			get_sys_avatars = o.get_sys_avatars;
			gold_coin_buy_strength = o.gold_coin_buy_strength;
			gold_coin_to_strength = o.gold_coin_to_strength;
			login_quests = o.login_quests;
			quit_game = o.quit_game;
			show_strength = o.show_strength;
			strength_back = o.strength_back;
			version = o.version;
			role_id = o.role_id;
		}
	}

	public static class RoleNextUrl extends NextUrl {
		/**
		 * Starts at 0 until fromJson fills it.
		 */
		public long sysAvatarId = 0;

		@Override
		public org.json.JSONObject toJson() {
			// super.toJson builds the base object first and UtilsJson then adds this class's
			// fields into that same object, so the result carries both sets of keys.
			org.json.JSONObject json = super.toJson();
			com.calnolix.rapoosdk.utils.UtilsJson.toJson(this, json);
			return json;
		}

		@Override
		public void fromJson(String json) {
			// Base fields are read before the local JSONObject is built; if the string fails to
			// parse, UtilsJson.fromJson is skipped, sysAvatarId keeps its current value, and the
			// exception is only printed, never rethrown to the caller.
			super.fromJson(json);
			try {
				com.calnolix.rapoosdk.utils.UtilsJson.fromJson(this,
						new org.json.JSONObject(json));
			} catch (org.json.JSONException e) {
				e.printStackTrace();
			}
		}
	}

	// 体力恢复相关类
	public static class HealthRecoverInterval extends JsonBase {
		/**
		 * Starts at 10 until a response overwrites it.
		 */
		public int interval = 10;
	}

	/**
	 * Unlike LobbyEntry, its get_role is a plain NextUrl, so it carries no sysAvatarId.
	 */
	public static class CreatePlayer extends BasicRP {
		public NextUrl get_role = new NextUrl();
		public NextUrl get_daily_reward = new NextUrl();
		public NextUrl edit_common_attributes = new NextUrl();
		public NextUrl destroy_role = new NextUrl();

		public CreatePlayer() {
			super("Game:RP_3");
		}
	}

	public static class GetPlayerInfo extends BasicRP {
		public Player role = new Player();

		public GetPlayerInfo() {
			super("Game:RP_2");
		}
	}

	public static class UpdatePlayer extends BasicRP {
		public NextUrl get_role = new NextUrl();

		public UpdatePlayer() {
			super("Game:RP_4");
		}
	}

	public static class DeletePlayer extends BasicRP {

		public DeletePlayer() {
			super("Game:RP_5");
		}

	}

	public static class GetPlayerHealth extends BasicRP {
		/**
		 * Held as text, not a number; callers must parse it, and "0" is what they read when
		 * nothing fills it.
		 */
		public String role_strength = new String("0");

		public GetPlayerHealth() {
			super("Game:RP_6");
		}

	}

	public static class Start extends BasicRP {
		public NextUrl quit_game = new NextUrl();

		public Start() {
			super("Game:RP_7");
		}

	}

	public static class Report extends BasicRP {
		public CombatResolve combat_resolve = new CombatResolve();

		public Report() {
			super("Game:RP_8");
		}
	}

	public static class GetQuests extends BasicRP {
		public NextUrl complete = new NextUrl();
		public ArrayList<Quest> quests = new ArrayList<>();
		/**
		 * Set independently of quests; nothing here keeps it equal to quests.size().
		 */
		public int count;

		public GetQuests() {
			super("Game:RP_9");
		}

	}

	public static class CompleteQuest extends BasicRP {

		public CompleteQuest() {
			super("Game:RP_10");
		}

	}

	public static class GetDailyReward extends BasicRP {

		public GetDailyReward() {
			super("Game:RP_11");
		}

	}

	public static class BuyHealth extends BasicRP {

		public BuyHealth() {
			super("Game:RP_12");
		}

	}

	public static class RecoverHealth extends BasicRP {

		public RecoverHealth() {
			super("Game:RP_13");
		}
	}

	public static class GetRemainPlayRounds extends BasicRP {
		/**
		 * 当玩游戏的时候，进入游戏大厅的时候，提示玩家剩余的可玩次数。
		 *
		 */
		public int remain_innings = 0;

		public GetRemainPlayRounds() {
			super("Game:RP_14");
		}
	}

	public static class GoodsSet extends BasicRP {
		public NextUrl exchange = new NextUrl();
		public ArrayList<GoodsSetInfo> packages = new ArrayList<GoodsSetInfo>();

		public GoodsSet() {
			super("Game:RP_15");
		}
	}

	public static class BuyGoodsSetResult extends BasicRP {
		public String order_id = new String();

		public BuyGoodsSetResult() {
			super("Game:RP_16");
		}
	}

	public static class GetGameCostInfo extends BasicRP {
		public ArrayList<GameCostInfo> info = new ArrayList<GameCostInfo>();

		public GetGameCostInfo() {
			super("Game:RP_17");
		}
	}

	public static class GetGameDetailInfo extends BasicRP {
		public ArrayList<GameDetailInfo> games = new ArrayList<GameDetailInfo>();

		public GetGameDetailInfo() {
			super("Game:RP_18");
		}
	}

	public static class HighScoreRankList extends BasicRP {
		public ArrayList<ScoreRankData> ranking = new ArrayList<ScoreRankData>();
		/**
		 * All four counters start at 0.
		 */
		public long total_player, last_topNumber, highest_score, top_number;

		public HighScoreRankList() {
			super("Game:RP_19");
		}
	}

	public static class AggregateScoreRankList extends BasicRP {
		public ArrayList<ScoreRankData> ranking = new ArrayList<ScoreRankData>();
		/**
		 * Mirrors HighScoreRankList, with aggregates_score in place of highest_score.
		 */
		public long total_player, last_topNumber, aggregates_score,
				top_number;

		public AggregateScoreRankList() {
			super("Game:RP_20");
		}
	}

	public static class HighScoreRank extends BasicRP {
		public long top_number;

		public HighScoreRank() {
			super("Game:RP_21");
		}

	}

	public static class AggregateScoreRank extends BasicRP {
		public long top_number;

		public AggregateScoreRank() {
			super("Game:RP_22");
		}
	}

	public static class GetMissions extends BasicRP {
		public ArrayList<MissionInfo> missions = new ArrayList<MissionInfo>();

		public GetMissions() {
			super("Game:RP_23");
		}
	}

	public static class GetMissionInfo extends BasicRP {
		public ArrayList<SubMissionInfo> subMissions = new ArrayList<SubMissionInfo>();

		public GetMissionInfo() {
			super("Game:RP_24");
		}
	}

	public static class StartMission extends BasicRP {
		public StartMission() {
			super("Game:RP_26");
		}
	}

	public static class FinishMission extends BasicRP {
		public FinishMission() {
			super("Game:RP_27");
		}

		public boolean pastMissionOrNot = false;
		public long totalScore, playCount;
	}

	public static class GetMissionPlayInfo extends BasicRP {
		public ArrayList<MissionPlayInfo> countList = new ArrayList<MissionPlayInfo>();
		/**
		 * Package-private, unlike the other response fields, and starts at 0.
		 */
		long missionLevel = 0;

		/**
		 * Tags do not follow declaration order: this class takes RP_25 while StartMission and
		 * FinishMission above take RP_26 and RP_27.
		 */
		public GetMissionPlayInfo() {
			super("Game:RP_25");
		}
	}

	public static class QuestNextUrl extends NextUrl {
		/**
		 * Starts true, where the numeric fields elsewhere start at 0; toJson and fromJson below
		 * carry it next to the base NextUrl keys.
		 */
		public boolean complete = true;

		@Override
		public JSONObject toJson() {
			// Same layering as RoleNextUrl.toJson: base keys first, then complete added into the
			// same object.
			JSONObject json = super.toJson();
			com.calnolix.rapoosdk.utils.UtilsJson.toJson(this, json);
			return json;
		}

		@Override
		public void fromJson(String json) {
			// Same as RoleNextUrl.fromJson: a parse failure is printed and swallowed, leaving
			// complete unchanged.
			super.fromJson(json);
			try {
				com.calnolix.rapoosdk.utils.UtilsJson.fromJson(this,
						new org.json.JSONObject(json));
			} catch (org.json.JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Carries nothing beyond what BasicRP holds; only its tag differs.
	 */
	public static class RoleTransfer extends BasicRP {
		public RoleTransfer() {
			super("Game:RP_28");
		}
	}

}
