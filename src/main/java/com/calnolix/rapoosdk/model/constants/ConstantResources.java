/*
 * Builds the SDK's server endpoint URLs once, when the class is initialized, and keeps them in
 * public static fields next to fixed broadcast action and type strings. The static initializer
 * first reads up to two debug files. Each file collects six service roots into an array and any
 * other "_service" tags into DEBUG_HOSTS, and the first value seen is kept. initBaseUrls then
 * picks base hosts by device model, lets DEBUG_HOSTS replace some of them, and builds the store,
 * push, KTV, search and loopback URLs. applyServiceUrls fills each root that is still null from
 * those hosts and appends fixed paths to build the account, game, shop and Dradato URLs. The three
 * steps must run in this order, because each reads state the previous one wrote.
 */
package com.calnolix.rapoosdk.model.constants;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Java inlines the compile-time constants (final String fields with literal values), so reading
 * them does not run the static initializer. Reading any other field first runs the initializer,
 * which fills every URL field below.
 */
public class ConstantResources {
	/** Hosts that the debug url file points elsewhere, by tag (e.g. push_service). */
	private static final HashMap<String, String> DEBUG_HOSTS = new HashMap<String, String>();
	/**
	 * epgBaseUrl and searchBaseUrl can be replaced by the epg_service and search_service debug
	 * tags. localCdnUrl and localInterfaceUrl always point at loopback ports.
	 */
	private static String epgBaseUrl;


	private static String localCdnUrl;
	/**
	 * accountBaseUrl, wechatBaseUrl, shopBaseUrl and gameBaseUrl are never looked up in
	 * DEBUG_HOSTS. They only serve as defaults in applyServiceUrls when the matching debug slot
	 * stays null.
	 */
	private static String accountBaseUrl;
	private static String wechatBaseUrl;
	private static String shopBaseUrl;
	private static String pushBaseUrl;
	private static String gameBaseUrl;
	private static String factoryBaseUrl;
	private static String searchBaseUrl;
	private static String localInterfaceUrl;
	/**
	 * storeBaseUrl itself follows the store_service entry of DEBUG_HOSTS. RATV_INCSTAGE_ is later
	 * taken from slot 5 of the debug array instead.
	 */
	private static String storeBaseUrl;


	/***
	 * 单点登录包名
	 */
	public final static String SERVICE_PACKAGE_NAME = "com.talsavia.sdk";
	/***
	 * 单点登录类名
	 */
	public final static String SERVICE_CLASS_NAME = "com.calnolix.rapoosdk.services.DradatoService";
	public final static String TYPE_DRADATO_KEY = "type";
	public final static String TYPE_DRADATO_SUB_KEY = "sub_type";
	/**
	 * 广播action键
	 */
	public final static String ACTION_DRADATO_KEY = "action";

	public final static String ACTION_DRADATO_UPDATE_UI = "android.intent.action.Dradato.UpdateUi";
	/**
	 * XMPP
	 */
	public final static String ACTION_DRADATO_XMPP = "android.intent.action.Dradato.XMPP";
	/***
	 * 外设广播
	 */
	public final static String ACTION_DRADATO_PERIPHERALS = "android.intent.action.Dradato.peripherals";
	/***
	 * 账号相关广播
	 */
	public final static String ACTION_DRADATO_ACCOUNT = "android.intent.action.Dradato.ACCOUNT";

	/***
	 * 通知账号
	 */
	public final static String TYPE_DRADATO_ACCOUNT_NOTIFY_ACCOUNT = "NOTIFY_ACCOUNT";
	/***
	 * 成功刷新当前账号token
	 */
	public final static String TYPE_DRADATO_ACCOUNT_REFRESH_TOKEN = "refresh_token";
	/***
	 * 成功更改当前账号
	 */
	public final static String TYPE_DRADATO_ACCOUNT_CHANGE_CURRENT = "change_current";
	/**
	 * 外设变化
	 * */
	public final static String TYPE_DRADATO_PERIPHERALS_CHANGED = "peripherals_changed";
	/***
	 * 外设新增
	 */
	public final static String TYPE_DRADATO_PERIPHERALS_ADD = "peripherals_add";
	/***
	 * 外设移除
	 */
	public final static String TYPE_DRADATO_PERIPHERALS_REMOVED = "peripherals_removed";
	/**
	 * 应用新增或更新
	 * */
	public final static String TYPE_DRADATO_APP_INSTALL_UPDATE = "apps_install_update";
	/**
	 * 应用已安装
	 * */
	public final static String TYPE_DRADATO_APP_INSTALLED = "apps_installed";

	/**
	 * 收到新消息
	 */
	public final static String TYPE_DRADATO_RECEIVE_MESSAGE = "receive_message";

	/**
	 * push消息
	 */
	public final static String TYPE_DRADATO_PUSH_MESSAGE = "push_message";

	// 泰迪熊商城首页
	public static String RATV_APP_INFO;

	// 应用商城搜索
	public static String RATV_APP_SEARCH;

	// 泰迪熊商城－广告
	public static String RATV_APP_PROMOTION;

	// 测试 Promotion & Push Message URL
	public final static String RATV_PROMOTION_TEST = "http://v.vendor-test.example:8080/PushService/pull/client";

	// 芒果TV接口
	public final static String RATV_MGTV_CATEGORY_LIST = "http://factory.interface.tvpartner.example/mgtv/FactoryIndex?Func=GetRecommendHome&PageSize=50&PageNo=1&Version=3.2.100.55.2.ZW.4.3_Release";
	/**
	 * These final constants use fixed hosts, so neither the device model nor any debug file
	 * changes them.
	 */
	public final static String RATV_MGTV_PROMOTION = "http://store.vendor.example:8081/mgtv/api/promotion";
	/**
	 * RATV_VIDEO_MANGUO_SEARCH has the same host and path when no factory_service tag is read, but
	 * unlike this constant it follows that override.
	 */
	public final static String RATV_MGTV_SEARCH = "http://factory.interface.tvpartner.example/mgtv/FactoryIndex";

	/**************************************************************************************************
	 * 电商
	 */
	public static String RATV_ECOMMERCE_;
	/**************************************************************************************************
	 * 单点登录服务器地址
	 */
	public static String Dradato_Service_;// 单点登录服务器.
	/**
	 * 登录单点登录返回，选用微博登录
	 */
	public static String Dradato_Service_ACCOUNT_LOGIN_WIDTH_WEIBO;// 登录单点登录返回，选用微博登录
	/**
	 * Both login entries and the SMS entry are appended to Dradato_Service_, so a dradato_service
	 * debug tag moves them along with it.
	 */
	public static String Dradato_Service_ACCOUNT_LOGIN_WIDTH_QQ;// 登录单点登录返回，选用QQ登陆
	public static String Dradato_Service_ACCOUNT_SEND_SMS;// 获取短信验证码.
	/**************************************************************************************************
	 * 微信服务器地址
	 */
	public static String RATV_ROOT_;
	/**************************************************************************************************
	 * 商城服务地址
	 */
	public static String RATV_INCSTAGE_;
	/**************************************************************************************************
	 * 主服务器地址
	 */
	public static String RATV_SERVICE_;
	/**
	 * Root of the game service. It defaults to gameBaseUrl plus "/Ratv_Game_Service" and in this
	 * class only builds RATV_SERVICE_GAME_LOBBY_ENTRY.
	 */
	public static String RATV_SERVICE_GAME;
	/**
	 * These three are first set from storeBaseUrl in initBaseUrls and then overwritten from
	 * RATV_INCSTAGE_ in applyServiceUrls, so the store slot of the debug array decides their final
	 * value.
	 */
	public static String RATV_INCSTAGE_LOGIN;
	public static String RATV_INCSTAGE_GAME_HOST_PACKAGE;
	public static String RATV_THIRD_VIDEO_PACKAGE;
	/**
	 * Set only in applyServiceUrls, from RATV_INCSTAGE_.
	 */
	public static String ICNTV_VIDEO_CATEGORY_SORT_LIST;
	/***************************************************************************************************
	 * 登录注册接口地址
	 */
	public static String RATV_SERVICE_ACCOUNT_REGISTER;// 注册.
	/**
	 * Deprecated but still assigned in applyServiceUrls, so reads keep returning a URL under
	 * RATV_SERVICE_.
	 */
	@Deprecated
	public static String RATV_SERVICE_ACCOUNT_BINDING_ACCOUNTS;// 绑定账号.
	@Deprecated
	public static String RATV_SERVICE_ACCOUNT_BROADCAST_;
	public static String RATV_SERVICE_ACCOUNT_LOGIN;// 用户登录.
	public static String RATV_SERVICE_ACCOUNT_LOGIN_DEVICE;// 无账号注册登录.
	public static String RATV_SERVICE_ACCOUNT_LOGIN_ANONYMOUS;// 无账号登录.
	/**
	 * Built on Dradato_Service_ rather than RATV_SERVICE_, like the two open id fields below. It
	 * therefore follows the dradato_service tag, not main_service.
	 */
	public static String RATV_SERVICE_ACCOUNT_ACCESS_TOKEN;// 刷新token.
	public static String RATV_SERVICE_ACCOUNT_OPEN_ID;// open id登录.
	public static String RATV_SERVICE_ACCOUNT_OPEN_ID_INFO;// open id信息.
	/**
	 * Ends with a slash, as do the other fields here whose names end in an underscore, so an
	 * identifier can be appended directly.
	 */
	public static String RATV_SERVICE_ACCOUNT_REFRESH_TOKEN_;

	/**************************************************************************************************
	 * 账号相关接口
	 */
	public static String RATV_SERVICE_ACCOUNT_INFO_ACCOUNTS;// 用户资料.
	/**
	 * Built on Dradato_Service_. RATV_SERVICE_ACCOUNT_AVATAR_ resolves to exactly the same URL.
	 */
	public static String RATV_SERVICE_ACCOUNT_ACCOUNT;// 用户信息
	/**
	 * The verify-code, QR-code and upload-token entries all hang off RATV_SERVICE_.
	 */
	public static String RATV_SERVICE_ACCOUNT_VERIFYCODE;// 得到验证码
	public static String RATV_SERVICE_ACCOUNT_QRCODEURL;// 控制家庭影院登陆的二维码地址
	public static String RATV_SERVICE_ACCOUNT_QRCODE;// 轮询得到二维码登录结果.
	public static String RATV_SERVICE_ACCOUNT_SCAN_QRCODE;// 手机确定扫描二维码.
	public static String RATV_SERVICE_ACCOUNT_QINIU;// 得到七牛图片上传的令牌

	// Game
	public static String RATV_SERVICE_GAMEROLES_ACCOUNTS_;
	/**
	 * Contains two %s placeholders, the first after GameRoles and the second after Accounts, so it
	 * must be formatted with two values before use.
	 */
	public static String RATV_SERVICE_GAMEROLES_S_ACCOUNTS_S;
	public static String RATV_SERVICE_GAMEROLES_RANKING;// 获取排行榜.
	public static String RATV_SERVICE_GAMEROLES_FIRENDS_;// 好友相关
	public static String RATV_SERVICE_GAMEROLES_ACCOUNTS_ANONYMOUS_TRANSFORMATION_;// 用户升级

	public static String RATV_SERVICE_PROPS;// 道具列表
	/**
	 * The props, tasks and achievements groups each have the same three forms: the bare list path,
	 * the same path with a trailing slash, and a GameRoles/ sub-path with a trailing slash.
	 */
	public static String RATV_SERVICE_PROPS_;
	public static String RATV_SERVICE_PROPS_GAMEROLES_;

	public static String RATV_SERVICE_TASKS;// 任务列表
	public static String RATV_SERVICE_TASKS_;
	public static String RATV_SERVICE_TASKS_GAMEROLES_;

	public static String RATV_SERVICE_ACHIEVEMENTS;// 成就列表
	public static String RATV_SERVICE_ACHIEVEMENTS_;
	public static String RATV_SERVICE_ACHIEVEMENTS_GAMEROLES_;

	public static String RATV_SERVICE_ACCOUNT_AVATAR_;
	public static String RATV_SERVICE_VIDEO_FAVOURITE;
	public static String RATV_SERVICE_VIDEO_HISTORY;
	/**
	 * Contains one %s placeholder after "/video/".
	 */
	public static String RATV_SERVICE_VIDEO_;
	public static String RATV_SERVICE_VIDEO_RANKING;
	/**
	 * Resolves to RATV_SERVICE_ plus "/pushmessage", not to a path on the store host.
	 */
	public static String RATV_SERVICE_APP_STORE_INSTALL_;
	public static String RATV_SERVICE_PUSH_DEVICES;

	/**************************************************************************************************
	 * 修改密码
	 */
	public static String RATV_SERVICE_PASSWORD_ACCOUNTS;
	/**
	 * Built on Dradato_Service_, like the change-password URL.
	 */
	public static String RATV_SERVICE_FORGET_PASSWORD_ACCOUNTS;// 找回密码

	/**************************************************************************************************
	 * 娱乐点歌
	 */
	public static String RATV_SERVICE_KTV_FAVOURITE;

	/**************************************************************************************************
	 * 商城购物车相关操作
	 */
	public static String RATV_SERVICE_APP_STORE_BUY_PRODUCTS;
	/**
	 * Shopping URLs are built on RATV_ECOMMERCE_, which holds the ecommerce_service debug value or
	 * else shopBaseUrl plus "/ecommerce".
	 */
	public static String RATV_SERVICE_APP_STORE_BUY_CART;
	public static String RATV_SERVICE_APP_STORE_BUY_ORDERS;
	public static String RATV_SERVICE_APP_STORE_BUY_ADDRESS;
	public static String RATV_SERVICE_APP_STORE_BUY_ADDRESS_;
	/**
	 * Checkout and variant are derived from RATV_SERVICE_APP_STORE_BUY_CART, so that field has to
	 * be assigned first.
	 */
	public static String RATV_SERVICE_APP_STORE_BUY_CART_CHECKOUT;
	public static String RATV_SERVICE_APP_STORE_BUY_CART_VARIANT_;

	/**************************************************************************************************
	 * 游戏游乐大厅相关
	 */
	public static String RATV_SERVICE_GAME_LOBBY_ENTRY;

	/**************************************************************************************************
	 * 天籁KTV TEST ： "http://apitest.audiocn.net:80"; Release ：
	 * "http://sns.audiocn.org:80";
	 */
	public static String RATV_KTV_TIANLAI;
	/**
	 * 天籁KTV相关接口,预览信息
	 */
	public static String RATV_KTV_TIANLAI_PREVIEW;

	/**
	 * "appstore", "gamestore" and "video" equal the first path segment of store URLs built here;
	 * for example, RATV_APP_SEARCH ends in "/appstore/api/apk".
	 */
	public final static String RATV_INCSTAGE_TYPE_APP_STORE = "appstore";
	public final static String RATV_INCSTAGE_TYPE_GAME_STORE = "gamestore";
	public final static String RATV_INCSTAGE_TYPE_VIDEO = "video";
	public final static String RATV_INCSTAGE_TYPE_RAUI = "raui";
	/**
	 * Fixed URL on its own host; no base host or debug tag affects it.
	 */
	public static String RATV_APK_DOWNLOAD_URL;
	/**
	 * Both config URLs stay on storeBaseUrl even when applyServiceUrls moves RATV_INCSTAGE_ to a
	 * different store value.
	 */
	public static String RATV_SYSTEM_APPCONFIG;
	public static String RATV_SYSTEM_TALSAVIA_APPS_CONFIG;

	/**
	 * Same path as RATV_PROMOTION_TEST, but on pushBaseUrl, which a push_service debug tag can
	 * replace.
	 */
	public static String RATV_PROMOTION;
	public static String RATV_GAME_INFO;
	public static String RATV_GAME_PROMOTION;
	public static String RATV_GET_START_UP;
	/**
	 * Built on RATV_SERVICE_ in applyServiceUrls.
	 */
	public static String RATV_SERVICE_COUPON;

	/**
	 * initBaseUrls builds these from RATV_KTV_TIANLAI after the ktv_service override is applied.
	 * RATV_KTV_TIANLAI_PREVIEW is built later, in applyServiceUrls, from the same value.
	 */
	public static String RATV_KTV_TIANLAI_TOP;
	public static String RATV_KTV_TIANLAI_HD_CATEGORY;
	public static String RATV_KTV_TIANLAI_SEARCH;
	public static String RATV_KTV_TIANLAI_SONG_BY_NUMBER;
	public static String RATV_KTV_TIANLAI_GAME;
	public static String RATV_KTV_TIANLAI_USER;
	public static String RATV_KTV_TIANLAI_LOGIN;

	public static String RATV_VIDEO_MANGUO_SEARCH;


	/**
	 * The four search fields use searchBaseUrl and the lists field uses epgBaseUrl; each host has
	 * its own debug tag.
	 */
	public static String RATV_VIDEO_CNTV_FILTER_KEYWORDS;
	public static String RATV_VIDEO_CNTV_SEARCH;
	public static String RATV_VIDEO_CNTV_SEARCH_XML;
	public static String RATV_VIDEO_CNTV_SEARCH_LABEL;
	public static String RATV_VIDEO_CNTV_LISTS;
	/**
	 * Both end in "programSeriesId=", so a series id has to be appended, and both hold the same
	 * URL.
	 */
	public static String CNTV_GET_DETAIL_ORIGINAL;
	public static String CNTV_CDN_VIDEO_ID_TO_ACTION_URL;
	/**
	 * These commands address a local HTTP interface on loopback port 8070 and differ only in the
	 * Cmd query value. No base host or debug tag changes them.
	 */
	public static String CNTV_I_DEVICE_LOGIN;
	public static String CNTV_I_GET_LOGIN_STATUS;
	public static String CNTV_I_GET_USER_ID;
	public static String CNTV_I_GET_DEVICE_ID;
	public static String CNTV_I_GET_TMS_SERVER_ADDRESS;
	public static String CNTV_I_GET_PLATFORM_ID;
	public static String CNTV_I_GET_VERSION_ID;
	public static String CNTV_I_GET_TEMPLETE_ID;
	public static String CNTV_I_GET_TOKEN;
	/**
	 * The CDN commands use loopback port 8090. CNTV_CDN_PLAY_ carries one %s for its Url
	 * parameter.
	 */
	public static String CNTV_CDN_PLAY_;
	public static String CNTV_CND_SEEK;
	public static String CNTV_CDN_CLOSE;
	static {
		// Both debug files may override service urls (the sdcard one only on non-user builds); the
		// first one found wins.
		String[] serviceUrls = new String[6];

		// Build.TYPE is "user" on release builds of Android, so those builds read only the system
		// file.
		if (!"user".equals(Build.TYPE)) {
			checkUpdate("/mnt/sdcard/debug_urls_override", serviceUrls);
		}
		checkUpdate("/system/etc/talsavia_dh", serviceUrls);
		// Must run after both checkUpdate calls, because debugHost looks up the tags they put into
		// DEBUG_HOSTS.
		initBaseUrls();
		// Must run after initBaseUrls, because each null slot falls back to a base host set there.
		// The slots are, in order: main, game, wechat, ecommerce, dradato, store.
		applyServiceUrls(serviceUrls[0], serviceUrls[1], serviceUrls[2],
				serviceUrls[3], serviceUrls[4], serviceUrls[5]);
	}

	/**
	 * Fills each null root with its default and logs each one that was redirected, then appends
	 * fixed paths to build every derived URL. Example with no debug files: serviceUrl1 becomes
	 * accountBaseUrl + "/Ratv_Service", so RATV_SERVICE_ACCOUNT_LOGIN is accountBaseUrl +
	 * "/Ratv_Service/Login". It also reads RATV_KTV_TIANLAI for the preview URL, which
	 * initBaseUrls must already have set.
	 */
	private static final void applyServiceUrls(String serviceUrl1,
			String serviceUrl2, String serviceUrl3, String serviceUrl4,
			String serviceUrl5, String serviceUrl6) {

		// Apply modified service urls.
		if (serviceUrl5 == null) {
			// This default shares accountBaseUrl with the main root's default, so the device model
			// moves both together.
			serviceUrl5 = accountBaseUrl + "/Dradato_Service";
		} else {
			Log.i("DEBUG", "Redirected dradato services URL!" + serviceUrl5);
		}

		if (serviceUrl4 == null) {
			serviceUrl4 = shopBaseUrl + "/ecommerce";
		} else {
			Log.i("DEBUG", "Redirected ecommerce URL!" + serviceUrl4);
		}

		if (serviceUrl1 == null) {
			serviceUrl1 = accountBaseUrl + "/Ratv_Service";
		} else {
			Log.i("DEBUG", "Redirected main URL!" + serviceUrl1);
		}
		if (serviceUrl2 == null) {
			serviceUrl2 = gameBaseUrl + "/Ratv_Game_Service";
		} else {
			Log.i("DEBUG", "Redirected game URL!" + serviceUrl2);
		}

		if (serviceUrl3 == null) {
			// The wechat and store roots default to their base host unchanged, with no path added.
			serviceUrl3 = wechatBaseUrl;
		} else {
			Log.i("DEBUG", "Redirected wechat URL!" + serviceUrl3);
		}

		if (serviceUrl6 == null) {
			serviceUrl6 = storeBaseUrl;
		} else {
			Log.i("DEBUG", "Redirected store URL!" + serviceUrl6);
		}

		// From here on only the resolved roots are read, never the raw parameters.
		RATV_ECOMMERCE_ = serviceUrl4;
		Dradato_Service_ = serviceUrl5;
		RATV_SERVICE_ = serviceUrl1;
		RATV_ROOT_ = serviceUrl3;
		// Overwrites the value initBaseUrls gave RATV_INCSTAGE_. When slot 5 is null, both values
		// are storeBaseUrl, which DEBUG_HOSTS has already adjusted.
		RATV_INCSTAGE_ = serviceUrl6;
		RATV_SERVICE_GAME = serviceUrl2;
		// Rebuilt here so these store URLs follow RATV_INCSTAGE_ instead of the storeBaseUrl used
		// in initBaseUrls.
		RATV_INCSTAGE_LOGIN = RATV_INCSTAGE_ + "/rest/api/login";
		RATV_INCSTAGE_GAME_HOST_PACKAGE = RATV_INCSTAGE_ + "/gamestore/api/apk/";
		RATV_THIRD_VIDEO_PACKAGE = RATV_INCSTAGE_ + "/config/api/video";
		ICNTV_VIDEO_CATEGORY_SORT_LIST = RATV_INCSTAGE_ + "/video/api/sort";

		/**
		 * 注册.
		 */
		RATV_SERVICE_ACCOUNT_REGISTER = RATV_SERVICE_ + "/Register";
		/**
		 * 绑定账号.
		 */
		RATV_SERVICE_ACCOUNT_BINDING_ACCOUNTS = RATV_SERVICE_
				+ "/binding/accounts";

		/**
		 * 用户消息创建
		 */
		RATV_SERVICE_ACCOUNT_BROADCAST_ = RATV_SERVICE_
				+ "/Boradcasts/Accounts/";

		/**
		 * 用户登录.
		 */
		RATV_SERVICE_ACCOUNT_LOGIN = RATV_SERVICE_ + "/Login";

		/***
		 * 微博登录
		 */
		Dradato_Service_ACCOUNT_LOGIN_WIDTH_WEIBO = Dradato_Service_
				+ "/weibologin";
		/***
		 * QQ登录
		 */
		Dradato_Service_ACCOUNT_LOGIN_WIDTH_QQ = Dradato_Service_ + "/qqlogin";
		/***
		 * 发送短信验证码
		 */
		Dradato_Service_ACCOUNT_SEND_SMS = Dradato_Service_ + "/sendsms";
		/**
		 * 无账号注册登录..
		 */
		RATV_SERVICE_ACCOUNT_LOGIN_DEVICE = RATV_SERVICE_ + "/login/device";
		/**
		 * 无账号登录.
		 */
		RATV_SERVICE_ACCOUNT_LOGIN_ANONYMOUS = RATV_SERVICE_
				+ "/LoginAnonymous";
		/***
		 * accessToken
		 */
		RATV_SERVICE_ACCOUNT_ACCESS_TOKEN = Dradato_Service_ + "/accesstoken";
		/***
		 * open id登录
		 */
		RATV_SERVICE_ACCOUNT_OPEN_ID = Dradato_Service_ + "/openid";
		/***
		 * 刷新服务端openid信息
		 */
		RATV_SERVICE_ACCOUNT_OPEN_ID_INFO = Dradato_Service_ + "/openid/info";
		/**
		 * 刷新token.
		 */
		RATV_SERVICE_ACCOUNT_REFRESH_TOKEN_ = RATV_SERVICE_
				+ "/AccessTokens/Accounts/";

		/**
		 * 用户资料.
		 */
		RATV_SERVICE_ACCOUNT_INFO_ACCOUNTS = RATV_SERVICE_ + "/info/accounts";

		/***
		 * 用户信息
		 */
		RATV_SERVICE_ACCOUNT_ACCOUNT = Dradato_Service_ + "/account";
		/**
		 * 得到验证码
		 */
		RATV_SERVICE_ACCOUNT_VERIFYCODE = RATV_SERVICE_ + "/verifycode/accounts";
		/**
		 * 控制家庭影院登陆的二维码地址
		 */
		RATV_SERVICE_ACCOUNT_QRCODEURL = RATV_SERVICE_ + "/qrcodeurl";

		/**
		 * 轮询得到二维码登录结果.
		 */
		RATV_SERVICE_ACCOUNT_QRCODE = RATV_SERVICE_ + "/qrcode/accounts";

		/**
		 * 手机确定扫描二维码.
		 */
		RATV_SERVICE_ACCOUNT_SCAN_QRCODE = RATV_SERVICE_
				+ "/scan/qrcode/accounts";
		/**
		 * 得到七牛云存储的上传token
		 */
		RATV_SERVICE_ACCOUNT_QINIU = RATV_SERVICE_ + "/qiniu/uploadtoken";

		/**
		 * Game
		 */
		RATV_SERVICE_GAMEROLES_ACCOUNTS_ = RATV_SERVICE_
				+ "/GameRoles/Accounts/";

		RATV_SERVICE_GAMEROLES_S_ACCOUNTS_S = RATV_SERVICE_
				+ "/GameRoles/%s/Accounts/%s";
		/**
		 * 排行
		 */
		RATV_SERVICE_GAMEROLES_RANKING = RATV_SERVICE_ + "/Ranking/GameRoles";
		/**
		 * 好友
		 */
		RATV_SERVICE_GAMEROLES_FIRENDS_ = RATV_SERVICE_ + "/Friends/GameRoles/";

		/**
		 * 游客升级为注册用户
		 */
		RATV_SERVICE_GAMEROLES_ACCOUNTS_ANONYMOUS_TRANSFORMATION_ = RATV_SERVICE_
				+ "/AnonymousTransformation/GameRoles/Accounts/";

		/**
		 * 道具相关
		 */
		RATV_SERVICE_PROPS = RATV_SERVICE_ + "/Props";
		RATV_SERVICE_PROPS_ = RATV_SERVICE_ + "/Props/";
		RATV_SERVICE_PROPS_GAMEROLES_ = RATV_SERVICE_ + "/Props/GameRoles/";
		/**
		 * 任务相关
		 */
		RATV_SERVICE_TASKS = RATV_SERVICE_ + "/Tasks";
		RATV_SERVICE_TASKS_ = RATV_SERVICE_ + "/Tasks/";
		RATV_SERVICE_TASKS_GAMEROLES_ = RATV_SERVICE_ + "/Tasks/GameRoles/";
		/**
		 * 成就相关
		 */
		RATV_SERVICE_ACHIEVEMENTS = RATV_SERVICE_ + "/Achievements";
		RATV_SERVICE_ACHIEVEMENTS_ = RATV_SERVICE_ + "/Achievements/";
		RATV_SERVICE_ACHIEVEMENTS_GAMEROLES_ = RATV_SERVICE_
				+ "/Achievements/GameRoles/";

		/**
		 * 修改头像
		 */
		RATV_SERVICE_ACCOUNT_AVATAR_ = Dradato_Service_ + "/account";

		RATV_SERVICE_VIDEO_FAVOURITE = RATV_SERVICE_ + "/video/favourite";
		RATV_SERVICE_VIDEO_HISTORY = RATV_SERVICE_ + "/video/history";
		RATV_SERVICE_VIDEO_ = RATV_SERVICE_ + "/video/%s";
		RATV_SERVICE_VIDEO_RANKING = RATV_SERVICE_ + "/video/ranking";
		RATV_SERVICE_APP_STORE_INSTALL_ = RATV_SERVICE_ + "/pushmessage";
		RATV_SERVICE_PUSH_DEVICES = RATV_SERVICE_ + "/push/devices";

		/**
		 * 修改密码
		 */
		RATV_SERVICE_PASSWORD_ACCOUNTS = Dradato_Service_ + "/changepassword";

		RATV_SERVICE_FORGET_PASSWORD_ACCOUNTS = Dradato_Service_
				+ "/forgetpassword";

		RATV_SERVICE_KTV_FAVOURITE = RATV_SERVICE_ + "/ktv/favourite";

		RATV_SERVICE_APP_STORE_BUY_PRODUCTS = RATV_ECOMMERCE_ + "/products";
		RATV_SERVICE_APP_STORE_BUY_CART = RATV_ECOMMERCE_ + "/cart";
		RATV_SERVICE_APP_STORE_BUY_ORDERS = RATV_ECOMMERCE_ + "/orders";
		RATV_SERVICE_APP_STORE_BUY_ADDRESS = RATV_ECOMMERCE_ + "/address";
		RATV_SERVICE_APP_STORE_BUY_ADDRESS_ = RATV_ECOMMERCE_ + "/address/";
		// Reads the cart URL assigned just above. Placed earlier, it would concatenate a null
		// field and produce a string starting with "null".
		RATV_SERVICE_APP_STORE_BUY_CART_CHECKOUT = RATV_SERVICE_APP_STORE_BUY_CART
				+ "/checkout";
		RATV_SERVICE_APP_STORE_BUY_CART_VARIANT_ = RATV_SERVICE_APP_STORE_BUY_CART
				+ "/variant/";

		/**
		 * 大厅入口
		 */
		RATV_SERVICE_GAME_LOBBY_ENTRY = RATV_SERVICE_GAME + "/lobby/entry";

		/**
		 * 天籁KTV预览
		 */
		RATV_KTV_TIANLAI_PREVIEW = RATV_KTV_TIANLAI
				+ "/tlcysns/content/getSongUrl.action";

		RATV_SERVICE_COUPON = RATV_SERVICE_ + "/coupon";

	}

	/**
	 * Reads service urls from a debug file and fills the still empty slots of
	 * serviceUrls (main, game, wechat, ecommerce, dradato, store).
	 */
	public static final void checkUpdate(String path, String[] serviceUrls) {
		// Only the class initializer turns the results into URL fields. A later call changes the
		// array and DEBUG_HOSTS but no URL field.
		File debugFile = new File(path);
		boolean exists = debugFile.exists() && debugFile.isFile();
		// If the path is missing or is a directory, the method returns without touching
		// serviceUrls or DEBUG_HOSTS.
		if (exists) {
			// These hold this file's values. They are copied into serviceUrls at the end, and only
			// into slots that are still null.
			String serviceUrl1 = null;
			String serviceUrl2 = null;
			String serviceUrl3 = null;
			String serviceUrl4 = null;
			String serviceUrl5 = null;
			String serviceUrl6 = null;
			FileReader reader = null;
			BufferedReader br = null;
			try {
				reader = new FileReader(debugFile);
				br = new BufferedReader(reader);
				String line = br.readLine();
				// The first line must match this header exactly. Otherwise the rest is ignored and
				// every local stays null, so the copying at the end changes nothing.
				if ("TALSAVIA WORLD - DEBUG URLS - 2014/04/28".equals(line)) {
					String xml = new String();
					line = br.readLine();
					int limit = 2;
					while (line != null && limit < 1000) {
						// Lines are joined with no separator, so a value split across lines is
						// glued together without spaces.
						xml = xml + line;
						line = br.readLine();
						limit++;
					}
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					XmlPullParser parser = factory.newPullParser();
					StringReader stringReader = null;
					try {
						stringReader = new StringReader(xml);
						parser.setInput(stringReader);
						// nextText leaves the parser on the element's END_TAG, and the next() at
						// the bottom of the loop steps past it.
						int event = parser.getEventType();
						while (event != XmlPullParser.END_DOCUMENT) {
							switch (event) {
							case XmlPullParser.START_TAG:
								if ("main_service".equals(parser.getName())) {
									// A tag repeated within one file overwrites the earlier value,
									// so the last occurrence wins inside a file.
									serviceUrl1 = parser.nextText();
								} else if ("game_service"
										.equals(parser.getName())) {
									serviceUrl2 = parser.nextText();
								} else if ("wechat_service".equals(parser
										.getName())) {
									serviceUrl3 = parser.nextText();
								} else if ("ecommerce_service".equals(parser
										.getName())) {
									serviceUrl4 = parser.nextText(); // 设置电商地址
								} else if ("dradato_service".equals(parser
										.getName())) {
									serviceUrl5 = parser.nextText();
								} else if ("store_service".equals(parser
										.getName())) {
									serviceUrl6 = parser.nextText();
									// DEBUG_HOSTS keeps the first store_service seen, while
									// serviceUrl6 keeps the last one in this file. initBaseUrls
									// uses the map and applyServiceUrls uses the slot.
									if (!DEBUG_HOSTS.containsKey("store_service")) {
										DEBUG_HOSTS.put("store_service", serviceUrl6);
									}
								} else if (parser.getName().endsWith("_service")
										&& !DEBUG_HOSTS.containsKey(parser.getName())) {
									// Any other tag whose name ends in "_service" goes into
									// DEBUG_HOSTS under that name, and the first value wins. Tags
									// without that suffix are ignored.
									DEBUG_HOSTS.put(parser.getName(), parser.nextText());
								}
								break;
							}
							event = parser.next();
						}
					} catch (Exception e) {
					} finally {
						// A parse error is swallowed by the catch above, so values read before the
						// error are kept.
						if (stringReader != null) {
							stringReader.close();
						}
					}
				}
			} catch (Exception e) {
				// Read or parser-factory failures land here and discard this file's slot values.
				// Entries already added to DEBUG_HOSTS stay.
				serviceUrl1 = null;
				serviceUrl2 = null;
				serviceUrl3 = null;
				serviceUrl4 = null;
				serviceUrl5 = null;
				serviceUrl6 = null;
			} finally {
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
					}
				}
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
					}
				}
			}
			// Each slot copy sits in its own try, so an array shorter than six still gets its
			// leading slots filled. A value found earlier is never overwritten.
			try {
				if (serviceUrls[0] == null) {
					serviceUrls[0] = serviceUrl1;
				}
			} catch (Exception e) {
			}
			try {
				if (serviceUrls[1] == null) {
					serviceUrls[1] = serviceUrl2;
				}
			} catch (Exception e) {
			}
			try {
				if (serviceUrls[2] == null) {
					serviceUrls[2] = serviceUrl3;
				}
			} catch (Exception e) {
			}
			try {
				if (serviceUrls[3] == null) {
					serviceUrls[3] = serviceUrl4;
				}
			} catch (Exception e) {
			}
			try {
				if (serviceUrls[4] == null) {
					serviceUrls[4] = serviceUrl5;
				}
			} catch (Exception e) {
			}
			try {
				if (serviceUrls[5] == null) {
					serviceUrls[5] = serviceUrl6;
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns the DEBUG_HOSTS value for tag, or else url. For example, with no push_service tag
	 * read, pushBaseUrl keeps its model-selected host.
	 */
	private static String debugHost(String tag, String url) {
		String debugUrl = DEBUG_HOSTS.get(tag);
		return debugUrl != null ? debugUrl : url;
	}

	private static void initBaseUrls(){
		String model = Build.MODEL;
		// Exact, case-sensitive match on Build.MODEL. The two listed models get one host set and
		// every other model gets the other.
		if("ZQ102".equals(model) || "ZQ200".equals(model)){
			storeBaseUrl = "http://store.tvpartner.example:8081";         //商城地址
			pushBaseUrl = "http://push.tvpartner.example";				//push地址
			accountBaseUrl = "http://account.tvpartner.example";		//登录地址
			wechatBaseUrl = "http://wechat.tvpartner.example";			//微信地址
			shopBaseUrl = "http://shop.tvpartner.example";				//电商地址
			gameBaseUrl = "http://game.tvpartner.example";   //游戏地址
		} else {
			storeBaseUrl = "http://store.vendor.example:8081";//商城地址
			pushBaseUrl = "http://push.vendor.example";  //push地址
			accountBaseUrl = "http://account.vendor.example"; //登录地址
			wechatBaseUrl = "http://wechat.vendor.example"; //微信地址
			shopBaseUrl = "http://shop.vendor.example"; //电商地址
			gameBaseUrl = "http://game.vendor.example";//游戏地址
		}
		// Of the six base hosts, only store and push are looked up here. Overrides for account,
		// wechat, shop and game come through serviceUrls instead.
		storeBaseUrl = debugHost("store_service", storeBaseUrl);
		pushBaseUrl = debugHost("push_service", pushBaseUrl);

		//天籁KTV地址
		RATV_KTV_TIANLAI = "http://apitest.audiocn.net:80";         //测试地址

		RATV_KTV_TIANLAI = "http://sns.audiocn.org:80";        //正式地址
		// The value left here feeds every KTV URL below and the preview URL in applyServiceUrls.
		RATV_KTV_TIANLAI = debugHost("ktv_service", RATV_KTV_TIANLAI);

		//芒果TV地址

		factoryBaseUrl =  "http://factory.interface.tvpartner.example";
		factoryBaseUrl = debugHost("factory_service", factoryBaseUrl);

		//CNTV地址
		searchBaseUrl = "http://search.is.ysten.com:8080";
		epgBaseUrl = "http://epg.is.ysten.com:8080";
		// Replaced after the defaults are assigned, so every search and lists URL below uses the
		// override when one was read.
		searchBaseUrl = debugHost("search_service", searchBaseUrl);
		epgBaseUrl = debugHost("epg_service", epgBaseUrl);
		// The loopback hosts have no debug tag.
		localInterfaceUrl = "http://127.0.0.1:8070";
		localCdnUrl = "http://127.0.0.1:8090";


		RATV_APK_DOWNLOAD_URL = "http://www.vendor.example/app";
		// All four are set again in applyServiceUrls from the store slot, so these values are
		// provisional. The store URLs further down keep storeBaseUrl.
		RATV_INCSTAGE_ = storeBaseUrl;
		RATV_INCSTAGE_GAME_HOST_PACKAGE = storeBaseUrl + "/gamestore/api/apk/";
		RATV_THIRD_VIDEO_PACKAGE = storeBaseUrl + "/config/api/video";
		RATV_INCSTAGE_LOGIN = storeBaseUrl + "/rest/api/login";
		RATV_SYSTEM_APPCONFIG = storeBaseUrl + "/config/api/appconfig";
		RATV_SYSTEM_TALSAVIA_APPS_CONFIG = storeBaseUrl + "/config/api/apps";
		//泰迪熊游戏首页
		RATV_GAME_INFO = storeBaseUrl + "/gamestore/api/apk?category=12";
		RATV_GAME_PROMOTION = storeBaseUrl + "/gamestore/api/promotion";
		RATV_APP_INFO = storeBaseUrl + "/appstore/api/apk?category=7";
		RATV_APP_SEARCH = storeBaseUrl + "/appstore/api/apk";
		RATV_APP_PROMOTION = storeBaseUrl + "/appstore/api/promotion";

		RATV_GET_START_UP = storeBaseUrl + "/mobile/api/startup_image";
		RATV_PROMOTION = pushBaseUrl + "/PushService/pull/client";

		RATV_KTV_TIANLAI_TOP = RATV_KTV_TIANLAI + "/tlcysns/maiba/topinfo.third";
		RATV_KTV_TIANLAI_GAME = RATV_KTV_TIANLAI + "/tlcysns/activity/getActivityList.third";
		RATV_KTV_TIANLAI_USER = RATV_KTV_TIANLAI + "/tlcysns/home/userinfo.third";
		RATV_KTV_TIANLAI_LOGIN = RATV_KTV_TIANLAI + "/tlcysns/user2/imeiLogin.action";
		RATV_KTV_TIANLAI_HD_CATEGORY = RATV_KTV_TIANLAI + "/tlcysns/content/getHDCategory.action";
		RATV_KTV_TIANLAI_SONG_BY_NUMBER = RATV_KTV_TIANLAI + "/tlcysns/content/getSongByNum.action";
		RATV_KTV_TIANLAI_SEARCH = RATV_KTV_TIANLAI + "/tlcysns/content/search.action";

		RATV_VIDEO_MANGUO_SEARCH = factoryBaseUrl + "/mgtv/FactoryIndex";

		RATV_VIDEO_CNTV_SEARCH = searchBaseUrl + "/yst-search/s.json";
		RATV_VIDEO_CNTV_SEARCH_XML = searchBaseUrl
				+ "/yst-search/program!getSearchProgramSerialListByKeywordXML.action";
		RATV_VIDEO_CNTV_SEARCH_LABEL = searchBaseUrl
				+ "/yst-search/changhong/program!searchByLabel.xml";

		RATV_VIDEO_CNTV_FILTER_KEYWORDS = searchBaseUrl + "/yst-search/program!getRetrievalKeywordsXML.action";

		RATV_VIDEO_CNTV_LISTS = epgBaseUrl + "/yst-epg/web/program!getMenuList.action";

		CNTV_GET_DETAIL_ORIGINAL = epgBaseUrl + "/yst-epg/web/program!getMovieDetailList.action?programSeriesId=";
		CNTV_CDN_VIDEO_ID_TO_ACTION_URL = epgBaseUrl
						+ "/yst-epg/web/program!getMovieDetailList.action?programSeriesId=";

		CNTV_I_DEVICE_LOGIN = localInterfaceUrl + "/Interface.mfg?Cmd=IDeviceLogin";
		CNTV_I_GET_LOGIN_STATUS = localInterfaceUrl	+ "/Interface.mfg?Cmd=IGetLoginStatus";
		CNTV_I_GET_USER_ID = localInterfaceUrl + "/Interface.mfg?Cmd=IGetUserID";
		CNTV_I_GET_DEVICE_ID = localInterfaceUrl + "/Interface.mfg?Cmd=IGetDeviceID";
		CNTV_I_GET_TMS_SERVER_ADDRESS = localInterfaceUrl + "/Interface.mfg?Cmd=IGetTMSServerAdderss&Srv=1";
		CNTV_I_GET_PLATFORM_ID = localInterfaceUrl	+ "/Interface.mfg?Cmd=IGetPlatformId";
		CNTV_I_GET_VERSION_ID = localInterfaceUrl + "/Interface.mfg?Cmd=IGetVersionId";
		CNTV_I_GET_TEMPLETE_ID = localInterfaceUrl + "/Interface.mfg?Cmd=IGetTemplateId";
		CNTV_I_GET_TOKEN = localInterfaceUrl + "/Interface.mfg?Cmd=IGetToken";
		// %s takes the URL passed to the Play command.
		CNTV_CDN_PLAY_ = localCdnUrl + "/Interface.mfg?Cmd=Play&Url=%s";
		CNTV_CND_SEEK = localCdnUrl + "/Interface.mfg?Cmd=Seek";
		CNTV_CDN_CLOSE = localCdnUrl + "/Interface.mfg?Cmd=Close";
	}
}
