/*
 * Holds string identifiers for request kinds, response kinds and data items, plus five ready-made
 * JSON status bodies, all as public static final literals. In most entries the value repeats the
 * field name, but a few differ, so code that compares or looks up keys must use the value, not the
 * name. Each field is a compile-time constant, so its literal is copied into every class that
 * reads it when that class is compiled; changing a value means recompiling those classes too. The
 * class has no methods and no state beyond these constants.
 */
package com.calnolix.rapoosdk.model.constants;

public class ConstantControllerMap {
	/**
	 * Its value is the same literal as VideoInfo further down; string literals are interned, so
	 * both fields refer to one String object and no equality test or map lookup on the value can
	 * tell them apart.
	 */
	public static final String RauiInfo = "VideoInfo";
	/**
	 * Account keys come in sets that differ only in a Get or Post suffix; a wrong suffix still
	 * yields a valid string, so the compiler cannot catch a mix-up between them.
	 */
	public static final String AccountInfoGet = "AccountInfoGet";
	public static final String AccountInfoPost = "AccountInfoPost";
	public static final String AccountPost = "AccountPost";
	public static final String AccountVerifycodeGet = "AccountVerifycodeGet";
	public static final String RequestAccountLoginDeviceGet = "RequestAccountLoginDeviceGet";
	public static final String RequestAccountLoginDevicePost = "RequestAccountLoginDevicePost";
	/**
	 * AccountQrcodeGet, AccountScanQrcodeGet and AccountQrcodeUrlGet are three distinct keys; only
	 * the full string, not the shared Qrcode stem, separates them.
	 */
	public static final String AccountQrcodeGet = "AccountQrcodeGet";
	public static final String AccountScanQrcodePost = "AccountScanQrcodePost";
	public static final String AccountScanQrcodeGet = "AccountScanQrcodeGet";
	public static final String AppStoreApkUpdate = "AppStoreApkUpdate";
	public static final String AccountQrcodeUrlGet = "AccountQrcodeUrlGet";

	/**
	 * This group uses values identical to the field names; RauiInfo above sits outside it and its
	 * value does not start with Raui.
	 */
	public static final String RauiApp = "RauiApp";
	public static final String RauiAppDetail = "RauiAppDetail";
	public static final String RauiVideo = "RauiVideo";
	public static final String RauiGame = "RauiGame";
	public static final String RauiKtv = "RauiKtv";
	public static final String RauiSport = "RauiSport";
	public static final String RauiLogin = "RauiLogin";

	public static final String VideoDetail = "VideoDetail";
	public static final String VideoList = "VideoList";
	/**
	 * VideoRankingGet and VideoRankingGetItem pair a key with an Item-suffixed key; the same
	 * pattern recurs in BuyOrdersGet and BuyOrdersGetItem and in BuyAddressGet and
	 * BuyAddressGetItem.
	 */
	public static final String VideoRankingGet = "VideoRankingGet";
	public static final String VideoRankingGetItem = "VideoRankingGetItem";

	/**
	 * Field names in this group are upper snake case but the values are camel case starting with
	 * Ratv, so a search by value must use forms like RatvPromotion rather than the field name.
	 */
	public static final String RATV_PROMOTION = "RatvPromotion";
	public static final String RATV_MGTV_CATEGORY_LIST = "RatvMGTVCategoryList";
	/**
	 * The value is RatvMGTVCategoryPromotion, which contains Category although the field name does
	 * not.
	 */
	public static final String RATV_MGTV_PROMOTION = "RatvMGTVCategoryPromotion";
	public static final String RATV_PROMOTION_INFO = "RatvPromotionInfo";
	public static final String RATV_PROMOTION_CONTENT = "RatvPromotionContent";
	public static final String RATV_PROMOTION_CONTENT_INFO = "RatvPromotionContentInfo";
	public static final String RATV_PROMOTION_SORT = "RatvPromotionSort";
	public static final String RATV_START_UP = "RatvStartUp";
	public static final String RATV_START_UP_IMAGE = "RatvStartUpImage";
	/**
	 * These two values keep underscores, Ratv_System_AppConfig and Ratv_Talsavia_AppConfig, unlike
	 * the other Ratv values, so any code that builds or parses these keys by pattern must allow
	 * for both forms.
	 */
	public static final String RATV_System_AppConfig = "Ratv_System_AppConfig";
	public static final String RATV_Talsavia_AppConfig = "Ratv_Talsavia_AppConfig";

	public static final String VideoInfo = "VideoInfo";
	public static final String VideoRaw = "VideoRaw";
	public static final String VideoUrlInfo = "VideoUrlInfo";
	public static final String VideoIdGet = "VideoIdGet";
	public static final String VideoUpdate = "VideoUpdate";
	/**
	 * History and favourite keys come in Get, Post and Delete triples that differ only in the
	 * suffix.
	 */
	public static final String VideoHistoryGet = "VideoHistoryGet";
	public static final String VideoHistoryPost = "VideoHistoryPost";
	public static final String VideoHistoryDelete = "VideoHistoryDelete";
	public static final String VideoFavouriteGet = "VideoFavouriteGet";
	public static final String VideoFavouritePost = "VideoFavouritePost";
	public static final String VideoFavouriteDelete = "VideoFavouriteDelete";
	/**
	 * The VideoManguoTv keys form a separate family from the MGTV ones above, and MGTVSearch
	 * further down is another distinct value, so none of these strings equal one another.
	 */
	public static final String VideoManguoTv = "VideoManguoTv";
	public static final String VideoManguoTvSearchInfo = "VideoManguoTvSearchInfo";
	public static final String VideoManguoTvSearchInfoIndex = "VideoManguoTvSearchInfoIndex";
	public static final String VideoManguoTvSearchError = "VideoManguoTvSearchError";
	public static final String VideoManguoTvSearch = "VideoManguoTvSearch";

	public static final String VideoCategoryList = "VideoCategoryList";

	public static final String VideoCntvLists = "VideoCntvLists";
	public static final String VideoCntvMenusLists = "VideoCntvMenusLists";
	public static final String VideoCntvMoviesLists = "VideoCntvMoviesLists";
	public static final String VideoCntvMovieDetail = "VideoCntvMovieDetail";
	/**
	 * VideoCntvFileter is spelled the same in name and value, so any key compared against it must
	 * use that exact spelling.
	 */
	public static final String VideoCntvFileter = "VideoCntvFileter";
	public static final String VideoCntvRelationList = "VideoCntvRelationList";
	public static final String VideoCntvSearchXml = "VideoCntvSearchXml";
	public static final String VideoCntvSearch = "VideoCntvSearch";
	public static final String VideoCntvSearchLabel = "VideoCntvSearchLabel";

	/**
	 * Many later Request keys have a Response key with the same suffix, such as RequestSendSms and
	 * ResponseSendSms or RequestAccountLogin and ResponseAccountLogin, while others have none in
	 * this class.
	 */
	public static final String RequestBase = "RequestBase";
	public static final String RequestAccountCouponList = "RequestAccountCouponList";
	public static final String RequestAccountCoupon = "RequestAccountCoupon";
	public static final String RequestKtvFavoriteDelete = "RequestKtvFavoriteDelete";
	public static final String RequestKtvFavoriteGet = "RequestKtvFavoriteGet";
	public static final String RequestKtvFavoritePost = "RequestKtvFavoritePost";
	public static final String RequestKtvTianlaiActivityGet = "RequestKtvTianlaiActivityGet";
	public static final String RequestKtvTianlaiBase = "RequestKtvTianlaiBase";
	public static final String RequestKtvTianlaiHdCategory = "RequestKtvTianlaiHdCategory";
	public static final String RequestKtvTianlaiLogin = "RequestKtvTianlaiLogin";
	public static final String RequestKtvTianlaiPreview = "RequestKtvTianlaiPreview";
	public static final String RequestKtvTianlaiSearch = "RequestKtvTianlaiSearch";
	public static final String RequestKtvTianlaiSongByNumber = "RequestKtvTianlaiSongByNumber";
	public static final String RequestKtvTianlaiTopGet = "RequestKtvTianlaiTopGet";
	public static final String RequestKtvTianlaiUserGet = "RequestKtvTianlaiUserGet";
	public static final String RequestPushDevicesGet = "RequestPushDevicesGet";
	/**
	 * The field is RequestGamesInfo but the value is RequestGameInfo without the s, so a literal
	 * RequestGamesInfo will not match it.
	 */
	public static final String RequestGamesInfo = "RequestGameInfo";
	public static final String RequestGamesPromotion = "RequestGamesPromotion";
	public static final String RequestAchievementsPost = "RequestAchievementsPost";
	public static final String RequestAchievementsGet = "RequestAchievementsGet";
	public static final String RequestTasksPost = "RequestTasksPost";
	public static final String RequestTasksGet = "RequestTasksGet";
	public static final String RequestPropsPost = "RequestPropsPost";
	public static final String RequestPropsGet = "RequestPropsGet";
	/**
	 * The GameRole Achievements, Tasks and Props keys each come as a Post and Get pair, mirroring
	 * the role-less RequestAchievements, RequestTasks and RequestProps pairs above.
	 */
	public static final String RequestGameRoleAchievementsPost = "RequestGameRoleAchievementsPost";
	public static final String RequestGameRoleAchievementsGet = "RequestGameRoleAchievementsGet";
	public static final String RequestGameRoleTasksGet = "RequestGameRoleTasksGet";
	public static final String RequestGameRoleTasksPost = "RequestGameRoleTasksPost";
	public static final String RequestGameRolePropsPost = "RequestGameRolePropsPost";
	public static final String RequestGameRolePropsGet = "RequestGameRolePropsGet";
	public static final String RequestAccountGetBound = "RequestAccountGetBound";
	public static final String RequestAccountBinding = "RequestAccountBinding";
	public static final String RequestAccountBroadcast = "RequestAccountBroadcast";
	public static final String RequestAccountOpenId = "RequestAccountOpenId";
	public static final String RequestAccountOpenIdInfo = "RequestAccountOpenIdInfo";
	public static final String RequestAccountAccessToken = "RequestAccountAccessToken";
	public static final String RequestAccountLoginWithQQ = "RequestAccountLoginWithQQ";
	public static final String RequestAccountLoginWithWeibo = "RequestAccountLoginWithWeibo";
	public static final String RequestAccountLogin = "RequestAccountLogin";
	public static final String RequestAccountLoginAnomymous = "RequestAccountLoginAnomymous";
	public static final String RequestSendSms = "RequestSendSms";
	public static final String RequestAccountRegister = "RequestAccountRegister";
	public static final String RequestAccountModifyPassword = "RequestAccountModifyPassword";
	public static final String RequestAccountGetPassword = "RequestAccountGetPassword";
	public static final String RequestGameDetail = "RequestGameDetail";
	public static final String RequestAccountRefreshToken = "RequestAccountRefreshToken";
	public static final String RequestQiniuToken = "RequestQiniuToken";
	public static final String RequestGameRoleCreate = "RequestGameRoleCreate";
	public static final String RequestGameRoleAddFriends = "RequestGameRoleAddFriends";
	public static final String RequestGameRoleDeleteFriends = "RequestGameRoleDeleteFriends";
	public static final String RequestGameRoleUpdateInfo = "RequestGameRoleUpdateInfo";
	public static final String RequestGameRoleGetFriends = "RequestGameRoleGetFriends";
	public static final String RequestGameRolesRank = "RequestGameRolesRank";
	public static final String RequestGameRoleGetInfo = "RequestGameRoleGetInfo";
	public static final String RequestGameRolesGet = "RequestGameRolesGet";
	public static final String RequestGameRoleTransformAnonymous = "RequestGameRoleTransformAnonymous";
	public static final String RequestGameRoleDelete = "RequestGameRoleDelete";

	/**
	 * Every AppStore request key here except RequestAppStoreInstall has a ResponseAppStore key
	 * with the same suffix further down.
	 */
	public static final String RequestAppStoreInstall = "RequestAppStoreInstall";
	public static final String RequestAppStoreLogin = "RequestAppStoreLogin";
	public static final String RequestAppStoreApkDetail = "RequestAppStoreApkDetail";
	public static final String RequestAppStoreApkDetailByPackage = "RequestAppStoreApkDetailByPackage";
	public static final String RequestAppStoreSpecialDetail = "RequestAppStoreSpecialDetail";
	public static final String RequestAppStoreApkList = "RequestAppStoreApkList";
	public static final String RequestAppStoreCategoryList = "RequestAppStoreCategoryList";
	public static final String RequestAppStoreApkRaw = "RequestAppStoreApkRaw";

	public static final String VideoLogin = "VideoLogin";

	/**
	 * Ready-made JSON bodies rather than keys: each carries code as a quoted JSON string, not a
	 * number, so a reader that expects a numeric code field must convert it.
	 */
	public static final String r_dradatoManagerNotInitail = "{\"msg\":\"dradato manager not inital\",\"code\":\"404\"}";
	public static final String r_internalError = "{\"msg\":\"internal error\",\"code\":\"500\"}";
	/**
	 * The success bodies carry only a code, with no msg field, so a reader of these bodies must
	 * treat msg as optional.
	 */
	public static final String r_success = "{\"code\":\"200\"}";
	public static final String r_success_finished = "{\"code\":\"201\"}";
	/**
	 * Pairs with r_success_finished, 501 against 201, and like the success bodies has no msg.
	 */
	public static final String r_failed_finished = "{\"code\":\"501\"}";

	/**
	 * Every Response value starts with Response, so none of them can equal a Request value.
	 */
	public static final String ResponseBase = "ResponseBase";
	public static final String ResponseSendSms = "ResponseSendSms";
	public static final String ResponseAccountLogin = "ResponseAccountLogin";
	public static final String ResponseAccountGetBounds = "ResponseAccountGetBounds";
	public static final String ResponseError = "ResponseError";
	public static final String ResponseQiniuToken = "ResponseQiniuToken";
	public static final String ResponseString = "ResponseString";
	public static final String ResponseKtvFavoriteGet = "ResponseKtvFavoriteGet";
	public static final String ResponseKtvTianlaiUserGet = "ResponseKtvTianlaiUserGet";
	public static final String ResponseKtvTianlaiActivityGet = "ResponseKtvTianlaiActivityGet";
	public static final String ResponseKtvTianlaiActivityInfo = "ResponseKtvTianlaiActivityInfo";
	public static final String ResponseKtvTianlaiPreview = "ResponseKtvTianlaiPreview";
	public static final String ResponseKtvTianlaiTopGet = "ResponseKtvTianlaiTopGet";
	public static final String ResponseKtvTianlaiTopInfo = "ResponseKtvTianlaiTopInfo";
	public static final String ResponseKtvTianlaiSearch = "ResponseKtvTianlaiSearch";
	public static final String ResponseKtvTianlaiSearchArtistInfo = "ResponseKtvTianlaiSearchArtistInfo";
	public static final String ResponseKtvTianlaiHdCategory = "ResponseKtvTianlaiHdCategory";
	public static final String ResponseKtvTianlaiHdCategoryInfo = "ResponseKtvTianlaiHdCategoryInfo";
	public static final String ResponseKtvTianlaiLogin = "ResponseKtvTianlaiLogin";
	public static final String ResponseKtvTianlaiLoginAdverts = "ResponseKtvTianlaiLoginAdverts";
	public static final String ResponseKtvTianlaiToViewContentInfo = "ResponseKtvTianlaiToViewContentInfo";
	public static final String ResponseKtvTianlaiToViewInfo = "ResponseKtvTianlaiToViewInfo";
	public static final String ResponseKtvTianlaiUserInfo = "ResponseKtvTianlaiUserInfo";
	public static final String ResponseKtvTianlaiLoginUserInfo = "ResponseKtvTianlaiLoginUserInfo";
	public static final String ResponsePropInfo = "ResponsePropInfo";
	public static final String ResponseGameRoleAchievementInfoList = "ResponseGameRoleAchievementInfoList";
	public static final String ResponseGameRoleAchievementInfo = "ResponseGameRoleAchievementInfo";
	public static final String ResponseGameRolePropInfo = "ResponseGameRolePropInfo";
	public static final String ResponseGameRolePropInfoList = "ResponseGameRolePropInfoList";
	public static final String ResponseGameRoleInfo = "ResponseGameRoleInfo";
	public static final String ResponseGameRoleTaskInfo = "ResponseGameRoleTaskInfo";
	public static final String ResponseGameRoleTaskInfoList = "ResponseGameRoleTaskInfoList";
	public static final String ResponseGameRoleInfoWithUrl = "ResponseGameRoleInfoWithUrl";
	public static final String ResponseGameRoleInfoWithUrlList = "ResponseGameRoleInfoWithUrlList";
	public static final String ResponseAccountRefreshToken = "ResponseAccountRefreshToken";
	public static final String ResponseAppConfig = "ResponseAppConfig";
	public static final String ResponseAppConfigInfo = "ResponseAppConfigInfo";
	public static final String ResponseTalsaviaAppConfigInfo = "ResponseTalsaviaAppConfigInfo";

	public static final String ResponseAccountLoginDeviceItem = "ResponseAccountLoginDeviceItem";
	public static final String ResponseAccountCoupon = "ResponseAccountCoupon";
	public static final String ResponseAppStoreUrlInfo = "ResponseAppStoreUrlInfo";
	public static final String ResponseAppStoreUrlInfoLauncher = "ResponseAppStoreUrlInfoLauncher";
	public static final String ResponseAppStoreInfo = "ResponseAppStoreInfo";
	public static final String ResponseAppStoreApkDetail = "ResponseAppStoreApkDetail";
	public static final String ResponseAppStoreApkDetailByPackage = "ResponseAppStoreApkDetailByPackage";
	public static final String ResponseAppStoreSpecialDetail = "ResponseAppStoreSpecialDetail";
	public static final String ResponseAppStoreApkList = "ResponseAppStoreApkList";
	public static final String ResponseAppStoreCategoryList = "ResponseAppStoreCategoryList";
	public static final String ResponseAppStoreApkRaw = "ResponseAppStoreApkRaw";
	public static final String ResponseAppStoreLogin = "ResponseAppStoreLogin";
	//Manager Account
	public static final String ManagerAccount = "ManagerAccount";

	public static final String ResponseAppInfo = "ResponseAppInfo";


	/**
	 * RequestManagerAccount and ManagerAccount above are different strings; code keyed on one will
	 * not see the other.
	 */
	public static final String RequestManagerApp = "RequestManagerApp";
	public static final String RequestManagerAccount = "RequestManagerAccount";
	public static final String RequestManagerPushMessage = "RequestManagerPushMessage";
	public static final String MGTVSearch ="MGTVSearch";
	/**
	 * apks is the only all-lowercase value here, and MGTVSearch above has no Request or Video
	 * prefix, so neither follows the naming pattern of its neighbours.
	 */
	public static final String apks ="apks";

	/**
	 * ProductItem, VariantItem, OptionItem, OptionItemType, OptionItemValue, TaxonItem and
	 * LineItem in this block have no Buy prefix, so code that selects this family by prefix would
	 * miss them.
	 */
	public static final String BuyProductsGet = "BuyProductsGet";
	public static final String ProductItem = "ProductItem";
	public static final String VariantItem =  "VariantItem";
	public static final String OptionItem =  "OptionItem";
	public static final String OptionItemType =  "OptionItemType";
	public static final String OptionItemValue =  "OptionItemValue";
	public static final String TaxonItem =  "TaxonItem";
	/**
	 * BuyCartVariantPut, BuyCartPut and BuyCartPost differ only in stem and verb suffix; the cart
	 * has both a Put and a Post key.
	 */
	public static final String BuyCartVariantPut =  "BuyCartVariantPut";
	public static final String BuyCartPut =  "BuyCartPut";
	public static final String BuyCartPost =  "BuyCartPost";
	public static final String LineItem =  "LineItem";
	public static final String BuyCartCheckoutPost = "BuyCartCheckoutPost";
	public static final String BuyOrdersGet = "BuyOrdersGet";
	public static final String BuyOrdersGetItem ="BuyOrdersGetItem";


	/**
	 * The address keys give the fullest verb set in the class, Get, Post, Put and Delete, plus a
	 * GetItem key.
	 */
	public static final String BuyAddressGet = "BuyAddressGet";
	public static final String BuyAddressGetItem = "BuyAddressGetItem";
	public static final String BuyAddressPost = "BuyAddressPost";
	public static final String BuyAddressPut = "BuyAddressPut";
	public static final String BuyAddressDelete = "BuyAddressDelete";


}
