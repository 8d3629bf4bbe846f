/*
 * Resolves the string names of the game interfaces to objects. Each operation has an RQ_ name and
 * an RP_ name that share a number, for example "Game:RQ_7" and "Game:RP_7" for starting a game.
 * getController reads a request's raw controller name, picks the matching empty Responses model,
 * and wraps it together with the request in a BaseNetController bound to the given Context.
 * getResponseBase and getRequestBase only build bare instances from an RP_ or an RQ_ name. All
 * three return null for an unknown name, so adding an operation needs a branch in each of the
 * three if-chains.
 */
package com.calnolix.rapoosdk.game.controller;

import android.content.Context;

import com.calnolix.rapoosdk.controller.BaseController;
import com.calnolix.rapoosdk.controller.BaseNetController;
import com.calnolix.rapoosdk.controller.RealBaseNetStringRequestController;
import com.calnolix.rapoosdk.game.business.game.BasicRP;
import com.calnolix.rapoosdk.game.business.game.Requests;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.BaseNetDataRequest;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.ResponseBase;

/**
 * 功能描述：接口调用的映射类。 由于需要通过字符串名称获取对应接口的Controller和RequestBase类，那么就需要提供一个在特定环境下有效的映射。
 * 
 */
public class ControllerMap
{
	/**
	 * 描述：进入大厅。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_LOBBYENTRY = "Game:RQ_1";
	/**
	 * RQ_ names are matched in getController and getRequestBase, and RP_ names only in
	 * getResponseBase. All 56 strings differ, which is why the order of the if-chains never
	 * changes which branch wins.
	 */
	public static final String RP_GAME_LOBBYENTRY = "Game:RP_1";
	/**
	 * 描述：获取玩家信息。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETPLAYERINFO = "Game:RQ_2";
	public static final String RP_GAME_GETPLAYERINFO = "Game:RP_2";
	/**
	 * 描述：创建玩家。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_CREATEPLAYER = "Game:RQ_3";
	public static final String RP_GAME_CREATEPLAYER = "Game:RP_3";
	/**
	 * 描述：更新玩家信息。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_UPDATEPLAYER = "Game:RQ_4";
	public static final String RP_GAME_UPDATEPLAYER = "Game:RP_4";
	/**
	 * 描述：删除玩家。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_DELETEPLAYER = "Game:RQ_5";
	public static final String RP_GAME_DELETEPLAYER = "Game:RP_5";
	/**
	 * 描述：获取玩家当前生命值。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETPLAYERHEALTH = "Game:RQ_6";
	public static final String RP_GAME_GETPLAYERHEALTH = "Game:RP_6";
	/**
	 * 描述：启动新的游戏。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_START = "Game:RQ_7";
	public static final String RP_GAME_START = "Game:RP_7";
	/**
	 * 描述：游戏结束汇报数据。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_REPORT = "Game:RQ_8";
	public static final String RP_GAME_REPORT = "Game:RP_8";
	/**
	 * 描述：获取指定（类型）的任务信息。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETQUESTS = "Game:RQ_9";
	public static final String RP_GAME_GETQUESTS = "Game:RP_9";
	/**
	 * 描述：完成任务。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_COMPLETEQUEST = "Game:RQ_10";
	public static final String RP_GAME_COMPLETEQUEST = "Game:RP_10";
	/**
	 * 描述：每日奖励。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETDAILYREWARD = "Game:RQ_11";
	public static final String RP_GAME_GETDAILYREWARD = "Game:RP_11";
	/**
	 * 描述：购买健康（生命值）。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_BUYHEALTH = "Game:RQ_12";
	public static final String RP_GAME_BUYHEALTH = "Game:RP_12";
	/**
	 * 描述：恢复健康值。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_RECOVERHEALTH = "Game:RQ_13";
	public static final String RP_GAME_RECOVERHEALTH = "Game:RP_13";
	/**
	 * 描述：查询剩余游戏局数。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETREMAINPLAYROUNDS = "Game:RQ_14";
	public static final String RP_GAME_GETREMAINPLAYROUNDS = "Game:RP_14";
	/**
	 * 描述：生命值套餐信息。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETHEALTHSET = "Game:RQ_15";
	/**
	 * This pair resolves to the goods set types: Responses.GoodsSet on the response side and
	 * Requests.GetGoodsSet on the request side.
	 */
	public static final String RP_GAME_GETHEALTHSET = "Game:RP_15";
	/**
	 * 描述：生命值套餐购买。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_BUYHEALTHSET = "Game:RQ_16";
	/**
	 * The request side builds Requests.BuyHealthSet, while the response side builds
	 * Responses.BuyGoodsSetResult.
	 */
	public static final String RP_GAME_BUYHEALTHSET = "Game:RP_16";
	/**
	 * 描述：获取积分兑换比例。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETGAMECOSTINFO = "Game:RQ_17";
	public static final String RP_GAME_GETGAMECOSTINFO = "Game:RP_17";
	/**
	 * 描述：获取游戏详细介绍。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETGAMEDETAILINFO = "Game:RQ_18";
	public static final String RP_GAME_GETGAMEDETAILINFO = "Game:RP_18";
	/**
	 * 描述：游戏高分榜。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETHIGHSCORERANKLIST = "Game:RQ_19";
	/**
	 * The lookup methods test the aggregate names before the high score names, the reverse of the
	 * declaration order here. Because the names are unique, this changes nothing.
	 */
	public static final String RP_GAME_GETHIGHSCORERANKLIST = "Game:RP_19";
	/**
	 * 描述：游戏累积积分榜。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETAGGREGATESCORERANKLIST = "Game:RQ_20";
	public static final String RP_GAME_GETAGGREGATESCORERANKLIST = "Game:RP_20";
	/**
	 * 描述：游戏高分排名。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETHIGHSCORERANK = "Game:RQ_21";
	public static final String RP_GAME_GETHIGHSCORERANK = "Game:RP_21";
	/**
	 * 描述：游戏累积积分排名。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETAGGREGATESCORERANK = "Game:RQ_22";
	public static final String RP_GAME_GETAGGREGATESCORERANK = "Game:RP_22";
	/**
	 * 描述：获取游戏关卡信息。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETMISSIONS = "Game:RQ_23";
	public static final String RP_GAME_GETMISSIONS = "Game:RP_23";
	/**
	 * 描述：关卡任务详情。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETMISSIONINFO = "Game:RQ_24";
	public static final String RP_GAME_GETMISSIONINFO = "Game:RP_24";
	/**
	 * 描述：关卡游戏详细信息。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_GETMISSIONPLAYINFO = "Game:RQ_25";
	public static final String RP_GAME_GETMISSIONPLAYINFO = "Game:RP_25";
	/**
	 * 描述：开始关卡游戏。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_STARTMISSION = "Game:RQ_26";
	public static final String RP_GAME_STARTMISSION = "Game:RP_26";
	/**
	 * 描述：结束关卡游戏。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_FINISHMISSION = "Game:RQ_27";
	public static final String RP_GAME_FINISHMISSION = "Game:RP_27";
	/**
	 * 描述：角色转移。调用的RequestBase和ResponseBase的名称字符串。
	 */
	public static final String RQ_GAME_ROLETRANSFER = "Game:RQ_28";
	/**
	 * Last pair. A new operation needs constants here plus a matching branch in each of the three
	 * methods below.
	 */
	public static final String RP_GAME_ROLETRANSFER = "Game:RP_28";

	/**
	 * 描述：根据接口名称决定构造此接口对应的Controller对象。 如果无此接口，返回null。
	 * 
	 * @param rb
	 *            接口请求参数对象。
	 * @return Controller对象。
	 */
	public static final BaseController getController(RequestBase rb, Context context)
	{
		// Stays null when the name matches no branch or when anything in the try block throws, so
		// callers get the same null for both cases.
		BaseController bc = null;

		try
		{
			// A null rb throws here; the exception is caught and the method returns null with
			// nothing logged.
			String controllerName = rb.getRawController();
			RealBaseNetStringRequestController rbnsrc = null;
			BaseNetDataResponse bndr = null;

			// The request's RQ_ name selects a response model, not a request class. For example, a
			// request whose raw controller is "Game:RQ_13" gets a new Responses.RecoverHealth
			// wrapped in a BaseNetDataResponse. An RP_ name matches nothing and yields null.
			if (RQ_GAME_LOBBYENTRY.equals(controllerName))
			{
				// The first match ends the chain, and each branch creates exactly one empty
				// response model.
				bndr = new BaseNetDataResponse(new Responses.LobbyEntry());
			} else if (RQ_GAME_GETPLAYERINFO.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetPlayerInfo());
			} else if (RQ_GAME_CREATEPLAYER.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.CreatePlayer());
			} else if (RQ_GAME_UPDATEPLAYER.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.UpdatePlayer());
			} else if (RQ_GAME_DELETEPLAYER.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.DeletePlayer());
			} else if (RQ_GAME_GETPLAYERHEALTH.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetPlayerHealth());
			} else if (RQ_GAME_START.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.Start());
			} else if (RQ_GAME_REPORT.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.Report());
			} else if (RQ_GAME_GETQUESTS.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetQuests());
			} else if (RQ_GAME_COMPLETEQUEST.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.CompleteQuest());
			} else if (RQ_GAME_GETDAILYREWARD.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetDailyReward());
			} else if (RQ_GAME_BUYHEALTH.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.BuyHealth());
			} else if (RQ_GAME_RECOVERHEALTH.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.RecoverHealth());
			} else if (RQ_GAME_GETREMAINPLAYROUNDS.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetRemainPlayRounds());
			} else if (RQ_GAME_GETHEALTHSET.equals(controllerName))
			{
				// The health set name uses the GoodsSet model.
				bndr = new BaseNetDataResponse(new Responses.GoodsSet());
			} else if (RQ_GAME_BUYHEALTHSET.equals(controllerName))
			{
				// Buying a health set expects a BuyGoodsSetResult model.
				bndr = new BaseNetDataResponse(new Responses.BuyGoodsSetResult());
			} else if (RQ_GAME_GETGAMECOSTINFO.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetGameCostInfo());
			} else if (RQ_GAME_GETGAMEDETAILINFO.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetGameDetailInfo());
			} else if (RQ_GAME_GETAGGREGATESCORERANKLIST.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.AggregateScoreRankList());
			} else if (RQ_GAME_GETHIGHSCORERANKLIST.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.HighScoreRankList());
			} else if (RQ_GAME_GETAGGREGATESCORERANK.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.AggregateScoreRank());
			} else if (RQ_GAME_GETHIGHSCORERANK.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.HighScoreRank());
			} else if (RQ_GAME_GETMISSIONS.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetMissions());
			} else if (RQ_GAME_GETMISSIONINFO.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetMissionInfo());
			} else if (RQ_GAME_GETMISSIONPLAYINFO.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.GetMissionPlayInfo());
			} else if (RQ_GAME_STARTMISSION.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.StartMission());
			} else if (RQ_GAME_FINISHMISSION.equals(controllerName))
			{
				bndr = new BaseNetDataResponse(new Responses.FinishMission());
			} else if (RQ_GAME_ROLETRANSFER.equals(controllerName))
			{
				// Last branch; any other string leaves bndr null, and no controller is built
				// below.
				bndr = new BaseNetDataResponse(new Responses.RoleTransfer());
			}

			// The controller chain is built only when some branch matched.
			if (bndr != null)
			{
				// The response holder and the request wrapper are created fresh on each call, so
				// two controllers never share a response model.
				rbnsrc = new RealBaseNetStringRequestController(bndr, new BaseNetDataRequest(rb));
				// The Context reaches only the outer controller; the inner one gets just the
				// response holder and the wrapped request.
				bc = new BaseNetController(context, rbnsrc);
			}

		} catch (Exception e)
		{

		}

		return bc;
	}

	/**
	 * 描述：根据接口名称获得对应的ResponseBase对象。
	 * 
	 * @param controllerName
	 *            接口名称。
	 * @return ResponseBase对象。
	 */
	public static final ResponseBase getResponseBase(String controllerName)
	{
		// Declared as BasicRP but returned as ResponseBase, so for this to compile every Responses
		// type listed must be a BasicRP, and BasicRP a ResponseBase.
		BasicRP rb = null;

		// Only RP_ names match. An RQ_ name or null falls through every equals call, since a
		// constant's equals(null) is false, and the method returns null. For example, "Game:RP_21"
		// gives a new HighScoreRank.
		if (RP_GAME_LOBBYENTRY.equals(controllerName))
		{
			rb = new Responses.LobbyEntry();
		} else if (RP_GAME_GETPLAYERINFO.equals(controllerName))
		{
			rb = new Responses.GetPlayerInfo();
		} else if (RP_GAME_CREATEPLAYER.equals(controllerName))
		{
			rb = new Responses.CreatePlayer();
		} else if (RP_GAME_UPDATEPLAYER.equals(controllerName))
		{
			rb = new Responses.UpdatePlayer();
		} else if (RP_GAME_DELETEPLAYER.equals(controllerName))
		{
			rb = new Responses.DeletePlayer();
		} else if (RP_GAME_GETPLAYERHEALTH.equals(controllerName))
		{
			rb = new Responses.GetPlayerHealth();
		} else if (RP_GAME_START.equals(controllerName))
		{
			rb = new Responses.Start();
		} else if (RP_GAME_REPORT.equals(controllerName))
		{
			rb = new Responses.Report();
		} else if (RP_GAME_GETQUESTS.equals(controllerName))
		{
			rb = new Responses.GetQuests();
		} else if (RP_GAME_COMPLETEQUEST.equals(controllerName))
		{
			rb = new Responses.CompleteQuest();
		} else if (RP_GAME_GETDAILYREWARD.equals(controllerName))
		{
			rb = new Responses.GetDailyReward();
		} else if (RP_GAME_BUYHEALTH.equals(controllerName))
		{
			rb = new Responses.BuyHealth();
		} else if (RP_GAME_RECOVERHEALTH.equals(controllerName))
		{
			rb = new Responses.RecoverHealth();
		} else if (RP_GAME_GETREMAINPLAYROUNDS.equals(controllerName))
		{
			rb = new Responses.GetRemainPlayRounds();
		} else if (RP_GAME_GETHEALTHSET.equals(controllerName))
		{
			rb = new Responses.GoodsSet();
		} else if (RP_GAME_BUYHEALTHSET.equals(controllerName))
		{
			rb = new Responses.BuyGoodsSetResult();
		} else if (RP_GAME_GETGAMECOSTINFO.equals(controllerName))
		{
			rb = new Responses.GetGameCostInfo();
		} else if (RP_GAME_GETGAMEDETAILINFO.equals(controllerName))
		{
			rb = new Responses.GetGameDetailInfo();
		} else if (RP_GAME_GETAGGREGATESCORERANKLIST.equals(controllerName))
		{
			rb = new Responses.AggregateScoreRankList();
		} else if (RP_GAME_GETHIGHSCORERANKLIST.equals(controllerName))
		{
			rb = new Responses.HighScoreRankList();
		} else if (RP_GAME_GETAGGREGATESCORERANK.equals(controllerName))
		{
			rb = new Responses.AggregateScoreRank();
		} else if (RP_GAME_GETHIGHSCORERANK.equals(controllerName))
		{
			rb = new Responses.HighScoreRank();
		}  else if (RP_GAME_GETMISSIONS.equals(controllerName))
		{
			rb = new Responses.GetMissions();
		} else if (RP_GAME_GETMISSIONINFO.equals(controllerName))
		{
			rb = new Responses.GetMissionInfo();
		} else if (RP_GAME_GETMISSIONPLAYINFO.equals(controllerName))
		{
			rb = new Responses.GetMissionPlayInfo();
		} else if (RP_GAME_STARTMISSION.equals(controllerName))
		{
			rb = new Responses.StartMission();
		} else if (RP_GAME_FINISHMISSION.equals(controllerName))
		{
			rb = new Responses.FinishMission();
		} else if (RP_GAME_ROLETRANSFER.equals(controllerName))
		{
			rb = new Responses.RoleTransfer();
		}

		// A new instance is built on every call; nothing is cached or shared.
		return rb;
	}

	/**
	 * 描述：根据接口名称获得对应的RequestBase对象。
	 * 
	 * @param requestName
	 *            接口名称。
	 * @return RequestBase对象。
	 */
	public static final RequestBase getRequestBase(String requestName)
	{
		// Each instance is built with null or 0L for its plain arguments and, where the
		// constructor takes one, a new empty Params object, so the result is a blank template.
		RequestBase rb = null;

		// Unlike getController, there is no try block here, so a constructor that throws
		// propagates to the caller. A null requestName matches nothing and returns null.
		if (RQ_GAME_LOBBYENTRY.equals(requestName))
		{
			rb = new Requests.LobbyEntry(null);
		} else if (RQ_GAME_GETPLAYERINFO.equals(requestName))
		{
			rb = new Requests.GetPlayerInfo(null, null);
		} else if (RQ_GAME_CREATEPLAYER.equals(requestName))
		{
			// Every constructor that takes a third Params argument gets a fresh empty one. That
			// covers create, update, start, report, complete quest, buy health, remaining rounds,
			// both set requests and both rank lists. The other constructors get only nulls or
			// zeros.
			rb = new Requests.CreatePlayer(null, null, new Requests.CreatePlayer_Params());
		} else if (RQ_GAME_UPDATEPLAYER.equals(requestName))
		{
			rb = new Requests.UpdatePlayer(null, null, new Requests.UpdatePlayer_Params());
		} else if (RQ_GAME_DELETEPLAYER.equals(requestName))
		{
			rb = new Requests.DeletePlayer(null, null);
		} else if (RQ_GAME_GETPLAYERHEALTH.equals(requestName))
		{
			rb = new Requests.GetPlayerHealth(null, null);
		} else if (RQ_GAME_START.equals(requestName))
		{
			rb = new Requests.Start(null, null, new Requests.Start_Params());
		} else if (RQ_GAME_REPORT.equals(requestName))
		{
			rb = new Requests.Report(null, null, new Requests.Report_Params());
		} else if (RQ_GAME_GETQUESTS.equals(requestName))
		{
			// GetQuests takes a long as its second argument, passed as 0L, where most neighbours
			// take two nulls.
			rb = new Requests.GetQuests(null, 0L, null);
		} else if (RQ_GAME_COMPLETEQUEST.equals(requestName))
		{
			rb = new Requests.CompleteQuest(null, null, new Requests.CompleteQuest_Params());
		} else if (RQ_GAME_GETDAILYREWARD.equals(requestName))
		{
			rb = new Requests.GetDailyReward(null, null);
		} else if (RQ_GAME_BUYHEALTH.equals(requestName))
		{
			rb = new Requests.BuyHealth(null, null, new Requests.BuyHealth_Params());
		} else if (RQ_GAME_RECOVERHEALTH.equals(requestName))
		{
			rb = new Requests.RecoverHealth(null, null);
		} else if (RQ_GAME_GETREMAINPLAYROUNDS.equals(requestName))
		{
			rb = new Requests.GetRemainPlayRounds(null, null, new Requests.GetRemainPlayRounds_Params());
		} else if (RQ_GAME_GETHEALTHSET.equals(requestName))
		{
			// The health set name builds a GetGoodsSet request with GetGoodsSet_Params, matching
			// the GoodsSet response chosen for it above.
			rb = new Requests.GetGoodsSet(null, null, new Requests.GetGoodsSet_Params());
		} else if (RQ_GAME_BUYHEALTHSET.equals(requestName))
		{
			rb = new Requests.BuyHealthSet(null, null, new Requests.BuyHealthSet_Params());
		} else if (RQ_GAME_GETGAMECOSTINFO.equals(requestName))
		{
			rb = new Requests.GetGameCostInfo(null, null);
		} else if (RQ_GAME_GETGAMEDETAILINFO.equals(requestName))
		{
			rb = new Requests.GetGameDetailInfo(null, null);
		} else if (RQ_GAME_GETAGGREGATESCORERANKLIST.equals(requestName))
		{
			// Both rank list requests use the ScoreRankList_Params type, but each gets its own
			// instance.
			rb = new Requests.GetAggregateScoreRankList(null, null, new Requests.ScoreRankList_Params());
		} else if (RQ_GAME_GETHIGHSCORERANKLIST.equals(requestName))
		{
			rb = new Requests.GetHighScoreRankList(null, null, new Requests.ScoreRankList_Params());
		} else if (RQ_GAME_GETAGGREGATESCORERANK.equals(requestName))
		{
			rb = new Requests.GetAggregateScoreRank(null, null);
		} else if (RQ_GAME_GETHIGHSCORERANK.equals(requestName))
		{
			rb = new Requests.GetHighScoreRank(null, null);
		}  else if (RQ_GAME_GETMISSIONS.equals(requestName))
		{
			// GetMissions takes a single null. The mission requests below take one null followed
			// only by long arguments, all 0L here.
			rb = new Requests.GetMissions(null);
		} else if (RQ_GAME_GETMISSIONINFO.equals(requestName))
		{
			rb = new Requests.GetMissionInfo(null, 0L);
		} else if (RQ_GAME_GETMISSIONPLAYINFO.equals(requestName))
		{
			rb = new Requests.GetMissionPlayInfo(null, 0L, 0L);
		} else if (RQ_GAME_STARTMISSION.equals(requestName))
		{
			rb = new Requests.StartMission(null, 0L, 0L);
		} else if (RQ_GAME_FINISHMISSION.equals(requestName))
		{
			// FinishMission takes three longs after the null.
			rb = new Requests.FinishMission(null, 0L, 0L, 0L);
		} else if (RQ_GAME_ROLETRANSFER.equals(requestName))
		{
			rb = new Requests.RoleTransfer(null, 0L);
		}

		// Null when requestName matches no RQ_ name.
		return rb;
	}
}
