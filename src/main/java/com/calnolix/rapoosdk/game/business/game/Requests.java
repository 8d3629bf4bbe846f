/*
 * Builds the request objects for the game service. Each public nested class extends BasicRQ and
 * passes its own tag ("Game:RQ_1" to "Game:RQ_28"), the caller's session token and an optional
 * NextUrl to the base constructor. Requests that carry input pair with a JsonBase params class and
 * override getDataJsonObject to supply that object's JSON. The mission and role-transfer requests
 * build their own NextUrl subclasses with a fixed method and a URI made from the game service
 * base, so callers pass only ids instead of a NextUrl.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.BaseNetDataResponse.NextUrl;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Only a namespace: it holds no state, and each nested request is built and used on its own.
 */
public class Requests {

    /******************************************************************/
    /* 1 Game 进入游戏 */
    public static class LobbyEntry extends BasicRQ {

        // 未指定时默认使用 GET
        @Override
	    protected String getAction() {
			// The base value is kept whenever it is non-null, so GET is only a fallback.
			String method = super.getAction();
            return (method == null ? "GET" : method);
		}
        
		// 未指定时默认使用大厅入口地址
		@Override
		protected String getUrl() {
			String url =  super.getUrl();
			// Falls back the same way as getAction, so a base URL that is not null still wins over
			// the lobby entry constant.
			return (url == null ? ConstantResources.RATV_SERVICE_GAME_LOBBY_ENTRY : url);
		}
		
        /**
         * Passes a null NextUrl, which leaves the two overrides above to supply the method and URL
         * when the base yields none.
         */
        public LobbyEntry(String sessionToken) {
            super("Game:RQ_1", sessionToken, null);
        }

    }

    /******************************************************************/
    /* 2 获取角色信息 */
    public static class GetPlayerInfo extends BasicRQ {

        /**
         * Sends nothing but the tag, the token and the caller's NextUrl; the same holds for the
         * other requests that take no params object.
         */
        public GetPlayerInfo(String sessionToken, NextUrl next) {
            super("Game:RQ_2", sessionToken, next);
        }

    }

    /******************************************************************/
    /* 3 创建角色 */
    public static class CreatePlayer_Params extends JsonBase {
        /**
         * Stays 0 unless the caller sets it before the request builds its data.
         */
        public long sys_avatar_id = 0;
        /**
         * Starts as an empty list, so a caller can add entries directly without creating the list
         * first.
         */
        public ArrayList<CommonAttribute> attributes = new ArrayList<CommonAttribute>();
    }

    public static class CreatePlayer extends BasicRQ {
        /**
         * Kept by reference rather than copied, so changes made to the params after construction
         * still show up when the data is built.
         */
        CreatePlayer_Params mParams;

        public CreatePlayer(String sessionToken, NextUrl next, CreatePlayer_Params params) {
            super("Game:RQ_3", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // A null params object is allowed: the request then sends whatever the base class
            // gives as data. Every params-based request below follows this same choice.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 4 更新角色 */
    public static class UpdatePlayer_Params extends JsonBase {
        public ArrayList<CommonAttribute> attributes = new ArrayList<CommonAttribute>();
    }

    public static class UpdatePlayer extends BasicRQ {
        UpdatePlayer_Params mParams;

        public UpdatePlayer(String sessionToken, NextUrl next, UpdatePlayer_Params params) {
            super("Game:RQ_4", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: a null params object defers to the base data.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 5 删除角色 */
    public static class DeletePlayer extends BasicRQ {

        public DeletePlayer(String sessionToken, NextUrl next) {
            super("Game:RQ_5", sessionToken, next);
        }

    }

    /******************************************************************/
    /* 6 查询体力值 */
    public static class GetPlayerHealth extends BasicRQ {

        public GetPlayerHealth(String sessionToken, NextUrl next) {
            super("Game:RQ_6", sessionToken, next);
        }

    }

    /******************************************************************/
    /* 7 开始玩游戏 */
    public static final class Start_Params extends JsonBase {
        public String game_key = new String();
    }

    public static class Start extends BasicRQ {
        Start_Params mParams;

        public Start(String sessionToken, NextUrl next, Start_Params params) {
            super("Game:RQ_7", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // With params present, only the params JSON is returned, and the base class's data is
            // not merged in.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 8 上报玩游戏分数 */
    public static final class Report_Params extends JsonBase {
        /**
         * A primitive int, so it reads 0 when the caller never sets it.
         */
        public int play_rounds;
        /**
         * Scores are kept as strings rather than numbers, one list entry per score.
         */
        public ArrayList<String> score = new ArrayList<String>();
        public String game_key = new String();
    }

    public static class Report extends BasicRQ {
        Report_Params mParams;

        public Report(String sessionToken, NextUrl next, Report_Params params) {
            super("Game:RQ_8", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 9 获取赛季信息 */
    public static class GetQuests extends BasicRQ {
        /**
         * A bare long is stored instead of a params object, so this request always has a type to
         * send.
         */
        long mType;

        public GetQuests(String sessionToken, long type, NextUrl next) {
            super("Game:RQ_9", sessionToken, next);
            mType = type;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Adds to the base data instead of replacing it, unlike the params-based requests. If
            // the base returns null, a new empty object is used, so the result is never null.
            JSONObject data = super.getDataJsonObject();
            if (data == null) {
                data = new JSONObject();
            }
            try {
                // JSONObject.put replaces any existing "type" key, so this value overrides one
                // from the base data.
                data.put("type", mType);
            } catch (JSONException e) {
                // a long value under a fixed key is always accepted
            }
            return data;
        }
    }

    /******************************************************************/
    /* 10 完成赛季任务 */
    public static final class CompleteQuest_Params extends JsonBase {
        /**
         * All three fields are primitive longs, so any field the caller leaves unset is sent as 0.
         */
        public long quest_id;
        public long type;
        public long role_id;
    }

    public static class CompleteQuest extends BasicRQ {
        CompleteQuest_Params mParams;

        public CompleteQuest(String sessionToken, NextUrl next, CompleteQuest_Params params) {
            super("Game:RQ_10", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 11 赛季登陆奖励 */
    public static class GetDailyReward extends BasicRQ {

        public GetDailyReward(String sessionToken, NextUrl next) {
            super("Game:RQ_11", sessionToken, next);
        }

    }

    /******************************************************************/
    /* 12 赛季体力购买 */
    public static final class BuyHealth_Params extends JsonBase {
        /**
         * A primitive long, so it reads 0 unless the caller sets it.
         */
        public long quantity;
    }

    public static class BuyHealth extends BasicRQ {
        BuyHealth_Params mParams;

        public BuyHealth(String sessionToken, NextUrl next, BuyHealth_Params params) {
            super("Game:RQ_12", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 13 体力自动回复 */
    public static class RecoverHealth extends BasicRQ {

        public RecoverHealth(String sessionToken, NextUrl next) {
            super("Game:RQ_13", sessionToken, next);
        }

    }

    /******************************************************************/
    /* 14 查询剩余的游玩次数 */
    public static final class GetRemainPlayRounds_Params extends JsonBase {
        /**
         * Unlike game_key in Start_Params and Report_Params, this field is not initialised and
         * starts out null.
         */
        public String game_key;
    }

    public static class GetRemainPlayRounds extends BasicRQ {
        GetRemainPlayRounds_Params mParams;

        public GetRemainPlayRounds(String sessionToken, NextUrl next, GetRemainPlayRounds_Params params) {
            super("Game:RQ_14", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 15 查看商品列表 */
    public static final class GetGoodsSet_Params extends JsonBase {
        /**
         * Both fields are primitive longs and default to 0 when unset.
         */
        public long dest_type;
        public long original_type;
    }

    public static class GetGoodsSet extends BasicRQ {
        GetGoodsSet_Params mParams;

        public GetGoodsSet(String sessionToken, NextUrl next, GetGoodsSet_Params params) {
            super("Game:RQ_15", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 16  购买商品 */
    public static final class BuyHealthSet_Params extends JsonBase {
        /**
         * Not initialised, so it starts out null until the caller sets it.
         */
        public String package_key;
    }

    public static class BuyHealthSet extends BasicRQ {
        BuyHealthSet_Params mParams;

        public BuyHealthSet(String sessionToken, NextUrl next, BuyHealthSet_Params params) {
            super("Game:RQ_16", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 17  游戏费用配置 */
    public static class GetGameCostInfo extends BasicRQ {
        public GetGameCostInfo(String sessionToken, NextUrl next) {
            super("Game:RQ_17", sessionToken, next);
        }
    }

    /******************************************************************/
    /* 18  游戏详情 */
    public static class GetGameDetailInfo extends BasicRQ {
        public GetGameDetailInfo(String sessionToken, NextUrl next) {
            super("Game:RQ_18", sessionToken, next);
        }
    }

    /******************************************************************/
    /* 19  高分排行榜 */
    public static final class ScoreRankList_Params extends JsonBase {
        /**
         * Paging fields, both primitive longs that default to 0. The high-score and
         * aggregate-score list requests share this one params type.
         */
        public long size;
        public long page_no;
    }

    public static class GetHighScoreRankList extends BasicRQ {
        ScoreRankList_Params mParams;

        public GetHighScoreRankList(String sessionToken, NextUrl next, ScoreRankList_Params params) {
            super("Game:RQ_19", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 20  合计分数排行榜 */
    public static class GetAggregateScoreRankList extends BasicRQ {
        /**
         * Takes the same params type as GetHighScoreRankList; the two requests differ only in
         * their tag.
         */
        ScoreRankList_Params mParams;

        public GetAggregateScoreRankList(String sessionToken, NextUrl next, ScoreRankList_Params params) {
            super("Game:RQ_20", sessionToken, next);
            mParams = params;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Same fallback as CreatePlayer: without params, the base data is sent unchanged.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 21  高分排行榜成员 */
    public static class GetHighScoreRank extends BasicRQ {
        /**
         * Like GetAggregateScoreRank below, this takes no params and sends only the tag, the token
         * and the caller's NextUrl.
         */
        public GetHighScoreRank(String sessionToken, NextUrl next) {
            super("Game:RQ_21", sessionToken, next);
        }
    }

    /******************************************************************/
    /* 22  合计分数排行榜成员 */
    public static class GetAggregateScoreRank extends BasicRQ {
        public GetAggregateScoreRank(String sessionToken, NextUrl next) {
            super("Game:RQ_22", sessionToken, next);
        }
    }

    /******************************************************************/
    /* 23  Mission */
    static class GetMissionsCommand extends NextUrl {
        /**
         * Fills in the inherited method and uri fields, so GetMissions needs no NextUrl from its
         * caller.
         */
        GetMissionsCommand() {
            method = "GET";
            uri = ConstantResources.RATV_SERVICE_GAME+"/mission";
        }
    }
    
    public static class GetMissions extends BasicRQ {
        public GetMissions(String sessionToken) {
            super("Game:RQ_23", sessionToken, new GetMissionsCommand());
        }
    }
    
    /******************************************************************/
    /* 24  Mission Info */
    static class GetMissionInfoCommand extends NextUrl {
        GetMissionInfoCommand(long missionID) {
            method = "GET";
            // Appends the id in decimal; for example, a missionID of 42 gives the base followed by
            // "/mission/42".
            uri = ConstantResources.RATV_SERVICE_GAME+"/mission/"+ missionID;
        }
    }
    
    public static class GetMissionInfo extends BasicRQ {
        public GetMissionInfo(String sessionToken, long missionID) {
            super("Game:RQ_24", sessionToken,
            		new GetMissionInfoCommand(missionID));
        }
    }
    
    /******************************************************************/
    /* 25  Mission Play Info */
    static class GetMissionPlayInfoCommand extends NextUrl {
        GetMissionPlayInfoCommand(long missionID, long roleID) {
            method = "GET";
            // Both ids are appended in order; for example, missionID 42 and roleID 7 give the base
            // followed by "/mission/42/role/7".
            uri = ConstantResources.RATV_SERVICE_GAME+"/mission/"+ missionID +"/role/"+ roleID;
        }
    }
    
    public static class GetMissionPlayInfo extends BasicRQ {
        public GetMissionPlayInfo(String sessionToken, long missionID, long roleID) {
            super("Game:RQ_25", sessionToken,
            		new GetMissionPlayInfoCommand(missionID, roleID));
        }
    }
      
    /******************************************************************/
    /* 26  Start Mission */
    static class StartMissionParams extends JsonBase {
    	/**
    	 * Unlike the params classes above, these field names use camelCase.
    	 */
    	public long subMissionId;
    	public long roleId;
    }
    
    static class StartMissionCommand extends NextUrl {
    	/**
    	 * POST is fixed here, and the ids go in the data object instead of the URI.
    	 */
    	StartMissionCommand() {
            method = "POST";
            uri = ConstantResources.RATV_SERVICE_GAME+ "/mission/start";
        }
    }
    
    public static class StartMission extends BasicRQ {
    	StartMissionParams mParams;
    	
        /**
         * Builds its own params object from the two ids, so the caller never supplies a NextUrl or
         * a params instance.
         */
        public StartMission(String sessionToken, long subMissionId, long roleId) {
            super("Game:RQ_26", sessionToken, new StartMissionCommand());
            mParams = new StartMissionParams();
            mParams.subMissionId = subMissionId;
            mParams.roleId = roleId;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Only the params JSON is returned whenever the params object is set, and the
            // constructor always sets it.
            if (mParams != null) {
                return mParams.toJson();
            }

            return super.getDataJsonObject();
        }
    }

    /******************************************************************/
    /* 27  Finish Mission */
    static class FinishMissionParams extends JsonBase {
    	/**
    	 * Carries the same two ids as StartMissionParams plus a result value.
    	 */
    	public long subMissionId;
    	public long roleId;
    	public long result;
    }
    
    static class FinishMissionCommand extends NextUrl {
    	public FinishMissionCommand() {
            // Uses a fixed POST to the finish path; the mission and role ids travel in the data
            // object.
            method = "POST";
            uri = ConstantResources.RATV_SERVICE_GAME+ "/mission/finish";
        }
    }
    
    public static class FinishMission extends BasicRQ {
    	FinishMissionParams mParams;
    	
        /**
         * Copies the three arguments into a new params object at construction, so later calls read
         * these values.
         */
        public FinishMission(String sessionToken, long subMissionId, long roleId, long result) {
            super("Game:RQ_27", sessionToken, new FinishMissionCommand());
            
            mParams = new FinishMissionParams();
            mParams.subMissionId = subMissionId;
            mParams.roleId = roleId;
            mParams.result = result;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Only the params JSON is returned whenever the params object is set, and the
            // constructor always sets it.
            if (mParams != null) {
                return mParams.toJson();
            }
            
            return super.getDataJsonObject();
        }
    }
    
    /******************************************************************/
    /* 28  Role Transfer */
    static class RoleTransferParams extends JsonBase {
    	/**
    	 * The only field sent for the transfer; it defaults to 0 if left unset.
    	 */
    	public long targetAccountId;
    }
    
    static class RoleTransferCommand extends NextUrl {
    	public RoleTransferCommand() {
            method = "POST";
            uri = ConstantResources.RATV_SERVICE_GAME+ "/role/transfer";
        }
    }
    
    public static class RoleTransfer extends BasicRQ {
    	RoleTransferParams mParams;
    	
        /**
         * Builds the fixed POST command and the params object from the single target id.
         */
        public RoleTransfer(String sessionToken, long targetAccountId) {
            super("Game:RQ_28", sessionToken, new RoleTransferCommand());
            
            mParams = new RoleTransferParams();
            mParams.targetAccountId = targetAccountId;
        }

        @Override
        protected JSONObject getDataJsonObject() {
            // Only the params JSON is returned whenever the params object is set, and the
            // constructor always sets it.
            if (mParams != null) {
                return mParams.toJson();
            }
            
            return super.getDataJsonObject();
        }
    }
    
}
