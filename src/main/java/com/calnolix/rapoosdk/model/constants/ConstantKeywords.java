/*
 * Holds a flat set of public static final String constants and nothing else: no methods, no
 * instance state, no logic. Code elsewhere names a key through a field here instead of typing the
 * literal, so each spelling lives in one place. Each value is a compile-time constant that javac
 * copies into every class that reads it, so editing a literal here reaches callers only after they
 * are recompiled as well. Most fields carry their own name as the value; the few that do not, and
 * the groups of near-identical keys, are marked where they appear.
 */
package com.calnolix.rapoosdk.model.constants;

/**
 * Every member is static and final, so callers read keys as ConstantKeywords.username without an
 * instance, and no code can reassign them at run time. A read of one of these constant variables
 * does not trigger initialization of this class, because the value is already inlined at the call
 * site.
 */
public class ConstantKeywords {

    /**
     * Names follow no single style: snake_case such as pwd_type and comment_id sits beside
     * camelCase such as artPindex and appInstalled. The value repeats the field name character for
     * character in this group, so choosing a field is choosing an exact spelling; String.equals is
     * sensitive to case and underscores, so appInstalled never equals a literal app_installed.
     */
    public static final String user = "user";
    public static final String username = "username";
    public static final String pwd_type = "pwd_type";
    public static final String comment_id = "comment_id";
    public static final String artPindex = "artPindex";
    public static final String appInstalled = "appInstalled";
    public static final String appStick = "appStick";
    public static final String appLocalDetail = "appLocalDetail";
    public static final String appInsert = "appInsert";
    public static final String appResetStick = "appResetStick";

    /**
     * package_name is one of four distinct package keys: package_name, packageName, pkgName and
     * packageStr, whose value is plain package. They are four different strings, so a lookup with
     * one never finds a value stored under another; pick the field whose literal matches the
     * counterpart being read or written.
     */
    public static final String package_name = "package_name";
    public static final String content = "content";
    public static final String count = "count";
    public static final String duration = "duration";
    public static final String fileSize = "fileSize";
    /**
     * nickname, nick_name and nickName are three separate literals that differ only in underscore
     * and case. For example nickname.equals(nickName) is false, so swapping one field for a
     * similar-looking one silently changes which key is used.
     */
    public static final String nickname = "nickname";
    public static final String nationalCode = "nationalCode";
    public static final String phone = "phone";
    public static final String position = "position";
    public static final String year = "year";
    public static final String clienttype = "clienttype";
    public static final String devicetype = "devicetype";
    public static final String nettype = "nettype";
    public static final String clientversion = "clientversion";
    public static final String systemversion = "systemversion";
    public static final String src_identification = "src_identification";
    public static final String channel = "channel";
    public static final String apiversion = "apiversion";
    public static final String gameRoleUrl = "gameRoleUrl";
    public static final String serverId = "serverId";
    public static final String roleId = "roleId";
    public static final String targetRoleId = "targetRoleId";
    /**
     * search_type further down is assigned the identical literal type. Two final fields
     * initialized with the same literal refer to the same interned String, so type == search_type
     * is true and no comparison can tell them apart; the difference exists only in the field
     * names.
     */
    public static final String type = "type";
    public static final String id = "id";
    public static final String intent = "intent";
    public static final String imei = "imei";
    public static final String apkName = "apkName";
    public static final String videoPic = "videoPic";
    /**
     * actionUrl here and actionURL further down differ only in the case of their last two letters,
     * so they are distinct keys: actionUrl.equalsIgnoreCase(actionURL) is true while
     * actionUrl.equals(actionURL) is false.
     */
    public static final String actionUrl = "actionUrl";

    /**
     * Keys with the dStore prefix are spread through the class: dStoreUrl here, dStores and
     * dStoreList later, and dStore, dStoreControllers, dStoreParams, dStorePromotions and
     * dStoreRanks near the end. Each is its own literal, so similar prefixes do not make them
     * interchangeable.
     */
    public static final String dStoreUrl = "dStoreUrl";
    public static final String apk_download = "apk_download";
    public static final String get_role = "get_role";
    public static final String edit_common_attributes = "edit_common_attributes";
    public static final String create_role = "create_role";
    public static final String destroy_role = "destroy_role";
    public static final String binding_ewm = "binding_ewm";
    public static final String login_ewm = "login_ewm";
    public static final String down_ewm = "down_ewm";
    public static final String kefu_ewm = "kefu_ewm";
    public static final String score = "score";
    public static final String comment_num = "comment_num";
    public static final String appKey = "appKey";
    public static final String scores_type = "scores_type";
    public static final String downurl = "downurl";
    public static final String refresh = "refresh";
    public static final String isfirst = "isfirst";
    public static final String ismv = "ismv";
    /**
     * ConstantSpecialState names its codes after accessToken and refreshToken, but neither class
     * refers to the other; the link is by name only, so changing a value here changes nothing
     * there.
     */
    public static final String accessToken = "accessToken";
    public static final String refreshToken = "refreshToken";
    public static final String programindex = "programindex";
    public static final String videos = "videos";
    public static final String pushMessages = "pushMessages";
    public static final String program = "program";
    /**
     * result and the capitalized Result below are separate keys that differ only in the first
     * letter. The same pattern recurs with state and State and with total and Total, so the
     * capitalized fields must not be treated as aliases of the lower-case ones.
     */
    public static final String result = "result";
    public static final String image = "image";
    public static final String name = "name";
    public static final String images = "images";
    public static final String video_id = "video_id";
    public static final String releaseDate = "releaseDate";
    public static final String director = "director";
    public static final String ishd = "ishd";
    public static final String ismusic = "ismusic";
    public static final String sort = "sort";
    /**
     * Paging keys come in several spellings that are all distinct strings: pageNumber, PageNo,
     * page and pindex for the page, and PageSize, pagesize, pageSize and per_page for its length.
     * Three of the size keys differ only in case, for instance PageSize against pageSize, which
     * equals reports as unequal.
     */
    public static final String pageNumber = "pageNumber";
    /**
     * DEVICE_MODEL below is assigned the same literal device, so the two fields resolve to one
     * interned String and are interchangeable at run time even though their names differ.
     */
    public static final String device = "device";
    public static final String Result = "Result";
    /**
     * From here the upper-case fields do not echo their names: FIRMWARE_VERSION holds fwver, and
     * STRENGTH_BACK and INTERVAL hold lower-case strength_back and interval. When tracing where a
     * literal is used, search for the value as well as the field name.
     */
    public static final String FIRMWARE_VERSION = "fwver";
    public static final String DEVICE_MODEL = "device";
    public static final String STRENGTH_BACK = "strength_back";
    public static final String INTERVAL = "interval";
    /**
     * class is a reserved word in Java and cannot be a field name, so the literal class is held
     * under SPECIAL_CLASS; packageStr and raw_host below do the same for package and for a value
     * containing a hyphen.
     */
    public static final String SPECIAL_CLASS = "class";
    /**
     * This run of keys uses PascalCase that matches the value exactly, for example SearchKeyVal
     * and ResultList; lower-case fields elsewhere with similar names, such as total against Total,
     * are distinct strings.
     */
    public static final String SearchDirectorVal = "SearchDirectorVal";
    public static final String SearchActorsVal = "SearchActorsVal";
    public static final String PageSize = "PageSize";
    public static final String PageNo = "PageNo";
    public static final String SearchKeyVal = "SearchKeyVal";
    public static final String indexNum = "indexNum";
    public static final String ResultList = "ResultList";
    public static final String Total = "Total";
    public static final String SearchCategory = "SearchCategory";
    public static final String SearchPinYinVal = "SearchPinYinVal";
    public static final String Func = "Func";
    public static final String pic = "pic";
    public static final String play = "play";
    public static final String actionURL = "actionURL";
    public static final String timestamp = "timestamp";
    public static final String action = "action";
    public static final String title = "title";
    public static final String openId = "openId";
    public static final String jskl = "jskl";
    public static final String description = "description";
    public static final String code = "code";
    public static final String url = "url";
    public static final String menu = "menu";
    public static final String version_time = "version_time";
    public static final String date = "date";
    public static final String price = "price";
    public static final String long_time = "long_time";
    public static final String source = "source";
    public static final String video_category_id = "video_category_id";
    public static final String game = "game";
    public static final String parentMenu = "parentMenu";
    public static final String pagesize = "pagesize";
    public static final String pindex = "pindex";
    public static final String per_page = "per_page";
    /**
     * classtype and classType further down differ only in the case of one letter and are distinct
     * keys; pair each use with the exact spelling of its counterpart.
     */
    public static final String classtype = "classtype";
    public static final String apkCategoryId = "apkCategoryId";
    public static final String topid = "topid";
    public static final String innerimg = "innerimg";
    public static final String outerimg = "outerimg";
    public static final String max = "max";
    public static final String startnum = "startnum";
    public static final String apksize = "apksize";
    public static final String key = "key";
    public static final String img_type = "img_type";
    public static final String sign = "sign";
    public static final String same_top = "same_top";
    public static final String mvsize = "mvsize";
    public static final String size = "size";
    public static final String isalone = "isalone";
    public static final String apkIcon = "apkIcon";
    public static final String apkUrl = "apkUrl";
    public static final String state_time = "state_time";
    public static final String leadingrole = "leadingrole";
    public static final String scenarist = "scenarist";
    public static final String picurl = "picurl";
    public static final String value = "value";
    public static final String classType = "classType";
    public static final String constellations = "constellations";
    public static final String uri = "uri";
    public static final String deviceId = "deviceId";
    public static final String imageName = "imageName";
    public static final String imageUrl = "imageUrl";
    /**
     * User identifiers come as userid, uid and uId, all three different strings; uid and uId
     * differ only in the case of the I, so equals on them returns false.
     */
    public static final String userid = "userid";
    public static final String alias = "alias";
    public static final String birthday = "birthday";
    public static final String lastPlayDate = "lastPlayDate";
    public static final String identifier = "identifier";
    public static final String body = "body";
    public static final String bodyContentType = "bodyContentType";
    public static final String method = "method";
    public static final String params = "params";
    public static final String uuid = "uuid";
    public static final String headers = "headers";
    public static final String image_url = "image_url";
    public static final String level = "level";
    public static final String total = "total";
    public static final String all_index = "all_index";
    public static final String is_pay = "is_pay";
    public static final String first_index = "first_index";
    public static final String last_index = "last_index";
    public static final String resource_nick = "resource_nick";
    public static final String information = "information";
    public static final String controller = "controller";
    public static final String load_current_account = "load_current_account";
    public static final String load_account = "load_account";
    public static final String set_current_account = "set_current_account";
    public static final String nick_name = "nick_name";
    public static final String head_image = "head_image";
    public static final String Authorization = "Authorization";
    public static final String product_area = "product_area";
    public static final String stores = "stores";
    public static final String promotions = "promotions";
    public static final String category_img = "category_img";

    public static final String attest = "attest";

    public static final String artist = "artist";
    /**
     * status, state, State and statusCode are four separate literals, and state and State differ
     * only in case, so none of them can stand in for another.
     */
    public static final String status = "status";
    public static final String is_exist = "is_exist";

    public static final String attest_url = "attest_url";

    public static final String qrcode = "qrcode";
    public static final String video_ui_style = "video_ui_style";
    public static final String state = "state";
    public static final String productType = "productType";
    public static final String productName = "productName";
    public static final String productPrice = "productPrice";

    public static final String order = "order";
    public static final String downloadTimes = "downloadTimes";

    public static final String sendUserId = "sendUserId";
    public static final String chorusres_num = "chorusres_num";
    public static final String detail = "detail";
    public static final String fans_num = "fans_num";
    public static final String sex = "sex";
    public static final String isPushMsg = "isPushMsg";
    public static final String last_update = "last_update";
    public static final String isNew = "isNew";
    /**
     * package is a reserved word, so the literal lives in packageStr; the value is package, not
     * packageStr, which is why a text search for the field name will not find the value.
     */
    public static final String packageStr = "package";
    public static final String time = "time";
    public static final String coupontype = "coupontype";
    public static final String is_pass = "is_pass";

    public static final String packages = "packages";
    public static final String pullMessageFormatList = "pullMessageFormatList";
    public static final String listName = "listName";
    public static final String pushId = "pushId";
    public static final String messageId = "messageId";
    public static final String pkgName = "pkgName";

    /**
     * account_id here and accountId further down hold different strings, one snake_case and one
     * camelCase, alongside accountIds, targetAccountId and deviceAccountId as further distinct
     * keys.
     */
    public static final String account_id = "account_id";

    public static final String urls = "urls";
    public static final String json = "json";
    public static final String j = "j";
    public static final String page = "page";
    public static final String pageInfo = "pageInfo";
    public static final String video_total_count = "video_total_count";
    public static final String video_infos = "video_infos";
    public static final String childStyle = "childStyle";
    public static final String product_time = "product_time";
    public static final String pageSize = "pageSize";
    public static final String charm = "charm";
    public static final String wealth = "wealth";
    public static final String artist_id = "artist_id";
    public static final String sys_avatar_id = "sys_avatar_id";
    public static final String role_sex = "role_sex";
    public static final String role_slogan = "role_slogan";
    public static final String role_nick_name = "role_nick_name";
    public static final String telNumber = "telNumber";
    public static final String info = "info";
    public static final String errorCode = "errorCode";
    public static final String dStores = "dStores";
    public static final String dStoreList = "dStoreList";
    public static final String infoList = "infoList";
    public static final String lastWatchSeries = "lastWatchSeries";
    public static final String finish = "finish";
    public static final String uid = "uid";
    /**
     * A hyphen cannot appear in a Java identifier, so the field spells it with an underscore while
     * the value keeps raw-host; the field raw_host therefore does not equal the string raw_host.
     */
    public static final String raw_host = "raw-host";
    public static final String headimage = "headimage";
    public static final String sortKey = "sortKey";
    public static final String responseVideoCntvMovieDetail = "responseVideoCntvMovieDetail";
    public static final String videoSeries = "videoSeries";
    public static final String attributes = "attributes";
    public static final String mv_num = "mv_num";
    public static final String singlemv_num = "singlemv_num";
    public static final String videoName = "videoName";
    public static final String videoTime = "videoTime";
    public static final String video_kind = "video_kind";
    public static final String video_director = "video_director";
    public static final String main_actors = "main_actors";
    public static final String category = "category";
    public static final String video_desc = "video_desc";

    public static final String bigIcon = "bigIcon";
    public static final String verifyCode = "verifyCode";

    public static final String accountIds = "accountIds";

    public static final String expiredDate = "expiredDate";
    public static final String updateTip = "updateTip";
    public static final String packageName = "packageName";
    public static final String apkIconURL = "apkIconURL";

    public static final String apk = "apk";
    /**
     * game_help further down is assigned this same literal apkHelp, so both fields resolve to one
     * interned String and are indistinguishable at run time.
     */
    public static final String apkHelp = "apkHelp";

    public static final String apks = "apks";
    public static final String catgId = "catgId";
    public static final String linkUrl = "linkUrl";
    public static final String isSyncData = "isSyncData";
    public static final String stickPosition = "stickPosition";
    public static final String favouriteIds = "favouriteIds";
    public static final String favouriteId = "favouriteId";
    public static final String isSort = "isSort";
    public static final String categories = "categories";
    public static final String common = "common";
    public static final String currentPassword = "currentPassword";
    public static final String newPassword = "newPassword";
    public static final String newPasswordConfirm = "newPasswordConfirm";
    public static final String zone = "zone";
    public static final String message = "message";
    public static final String parentCatgId = "parentCatgId";
    public static final String linktype = "linktype";
    public static final String isDefault = "isDefault";
    public static final String taskIdFk = "taskIdFk";
    public static final String sequenceLoginDays = "sequenceLoginDays";
    public static final String achievementIdFk = "achievementIdFk";
    public static final String requirePropIdFks = "requirePropIdFks";
    public static final String propIdFk = "propIdFk";
    public static final String subKey = "subKey";
    public static final String gameRoleAchievementInfos = "gameRoleAchievementInfos";

    public static final String installedState = "installedState";
    public static final String agilityPhysiqueDelta = "agilityPhysiqueDelta";
    public static final String life = "life";
    public static final String requiredLoginDays = "requiredLoginDays";
    public static final String gameRoleIdFk = "gameRoleIdFk";
    public static final String onlineDuration = "onlineDuration";
    public static final String luckDexterityDelta = "luckDexterityDelta";
    public static final String achievementId = "achievementId";
    public static final String equipmentAddLife = "equipmentAddLife";
    public static final String onlineDurationPerWeek = "onlineDurationPerWeek";
    public static final String item = "item";
    public static final String requiredOnlineTimes = "requiredOnlineTimes";
    public static final String addPropIdFks = "addPropIdFks";
    public static final String subType = "subType";
    public static final String foreground = "foreground";
    public static final String background = "background";
    public static final String equipmentDecoratePart = "equipmentDecoratePart";
    public static final String maskDescription = "maskDescription";
    public static final String intelligenceStrengthDelta = "intelligenceStrengthDelta";
    public static final String favorite = "favorite";
    public static final String dCreateGameRole = "dCreateGameRole";
    public static final String addLife = "addLife";
    public static final String addMoney = "addMoney";
    public static final String consumable = "consumable";

    public static final String special = "special";

    public static final String addressCitySecondStageName = "addressCitySecondStageName";
    public static final String addressCountiesThirdStageName = "addressCountiesThirdStageName";
    public static final String addressPostalCode = "addressPostalCode";
    public static final String proviceFirstStageName = "proviceFirstStageName";
    public static final String addressDetailInfo = "addressDetailInfo";
    public static final String addressId = "addressId";

    public static final String isCheck = "isCheck";

    public static final String vflag = "vflag";

    public static final String update = "update";

    public static final String updateTips = "updateTips";
    public static final String Version = "Version";

    public static final String accountLogin = "accountLogin";
    public static final String pass_word = "pass_word";

    /**
     * game_config holds config, the same literal as the config field further down; the two names
     * are aliases for one value, and editing only one of them makes them diverge.
     */
    public static final String game_config = "config";

    public static final String parent_id = "parent_id";

    public static final String language = "language";

    public static final String request = "request";
    public static final String video_description = "video_description";

    public static final String ids = "ids";
    public static final String messagePush = "messagePush";
    public static final String extras = "extras";
    public static final String progress = "progress";
    public static final String extra = "extra";
    public static final String mvname = "mvname";
    public static final String video = "video";
    public static final String videoHistoryList = "videoHistoryList";
    public static final String video_thumbnail = "video_thumbnail";
    public static final String video_index_info = "video_index_info";
    public static final String pushMessageId = "pushMessageId";
    public static final String toview = "toview";
    public static final String jsonArray = "jsonArray";
    public static final String shareurl = "shareurl";
    public static final String recent = "recent";
    public static final String relationlist = "relationlist";
    public static final String uId = "uId";
    public static final String desc = "desc";

    public static final String statusCode = "statusCode";
    public static final String accountKey = "accountKey";

    public static final String activity_end_time = "activity_end_time";
    public static final String activity_id = "activity_id";
    public static final String activity_start_time = "activity_start_time";
    public static final String activity_name = "activity_name";
    public static final String limit = "limit";
    public static final String video_duration = "video_duration";
    public static final String video_actors = "video_actors";
    public static final String video_category_name = "video_category_name";
    public static final String video_name = "video_name";
    public static final String video_img_list = "video_img_list";
    /**
     * Six numbered keys run from video_img_url_1 to video_img_url_6, next to the unnumbered
     * video_img_url. A name built at run time, such as "video_img_url_" + i with i equal to 3,
     * equals video_img_url_3 under equals but is a new object, so it has to be compared with
     * equals rather than ==.
     */
    public static final String video_img_url_1 = "video_img_url_1";
    public static final String video_img_url_2 = "video_img_url_2";
    public static final String video_img_url_3 = "video_img_url_3";
    public static final String video_img_url_4 = "video_img_url_4";
    public static final String video_img_url_5 = "video_img_url_5";
    public static final String video_img_url_6 = "video_img_url_6";
    public static final String show_user = "show_user";
    public static final String video_img_url = "video_img_url";
    public static final String avatar = "avatar";
    public static final String product = "product";

    public static final String createDate = "createDate";
    public static final String deviceAccountId = "deviceAccountId";
    public static final String modifiedDate = "modifiedDate";
    public static final String logo_url = "logo_url";

    public static final String State = "State";
    public static final String accountId = "accountId";
    public static final String accountList = "accountList";
    public static final String accountName = "accountName";
    public static final String actor = "actor";
    public static final String adverts = "adverts";
    public static final String apkCategoryName = "apkCategoryName";
    public static final String apkdate = "apkdate";
    public static final String area = "area";
    public static final String artists = "artists";
    public static final String author = "author";
    public static final String avatarUrl = "avatarUrl";
    public static final String buy = "buy";
    public static final String championDaren = "championDaren";
    public static final String choice = "choice";
    public static final String chorusmv_num = "chorusmv_num";
    public static final String commentList = "commentList";
    public static final String commonAttributes = "commonAttributes";
    public static final String config = "config";
    public static final String consumerKey = "consumerKey";
    public static final String contenttype = "contenttype";
    public static final String controllerOther = "controllerOther";
    public static final String couponList = "couponList";
    public static final String createTime = "createTime";
    public static final String createdDate = "createdDate";
    public static final String currencyAttributes = "currencyAttributes";
    public static final String dApk = "dApk";
    public static final String dApkList = "dApkList";
    public static final String dApkRaw = "dApkRaw";
    public static final String dStore = "dStore";
    public static final String dStoreControllers = "dStoreControllers";
    public static final String dStoreParams = "dStoreParams";
    public static final String dStorePromotions = "dStorePromotions";
    public static final String dStoreRanks = "dStoreRanks";
    public static final String data = "data";
    public static final String definition = "definition";
    /**
     * descrption here and description above differ by one letter and are separate keys; neither
     * matches the other under equals.
     */
    public static final String descrption = "descrption";
    public static final String downSum = "downSum";
    public static final String downloadedTimes = "downloadedTimes";
    public static final String email = "email";
    public static final String error = "error";
    public static final String errorMessage = "errorMessage";
    public static final String favTimes = "favTimes";
    public static final String favouriteList = "favouriteList";
    public static final String finished = "finished";
    public static final String firstSize = "firstSize";
    public static final String flower_num = "flower_num";
    public static final String follow = "follow";
    public static final String forward_num = "forward_num";
    public static final String gameRoleInfo = "gameRoleInfo";
    public static final String gameRoleList = "gameRoleList";
    public static final String gameRolePropInfoList = "gameRolePropInfoList";
    public static final String gameRoleTaskInfoList = "gameRoleTaskInfoList";
    public static final String game_help = "apkHelp";
    public static final String gift_num = "gift_num";
    public static final String host = "host";
    public static final String identity = "identity";
    public static final String index = "index";
    public static final String initial = "initial";
    public static final String installedSource = "installedSource";
    public static final String installedTime = "installedTime";
    public static final String introduction = "introduction";
    public static final String isFinish = "isFinish";
    public static final String isPlayHistory = "isPlayHistory";
    public static final String issecurity = "issecurity";
    public static final String jPushId = "jPushId";
    /**
     * keyWord and keyword differ only in the case of the W, and retrievalKeyword below is a third,
     * longer key; no two of them are equal.
     */
    public static final String keyWord = "keyWord";
    public static final String keyword = "keyword";
    public static final String lastLoginTime = "lastLoginTime";
    public static final String lastNum = "lastNum";
    public static final String lastWatchTime = "lastWatchTime";
    public static final String length = "length";
    public static final String link = "link";
    public static final String list = "list";
    public static final String maxSize = "maxSize";
    public static final String model = "model";
    public static final String mv_count = "mv_count";
    public static final String nickName = "nickName";
    public static final String notify_account = "notify_account";
    public static final String online = "online";
    public static final String onlineSize = "onlineSize";
    public static final String paramsEncoding = "paramsEncoding";
    public static final String parentId = "parentId";
    public static final String password = "password";
    public static final String playTimes = "playTimes";
    public static final String play_num = "play_num";
    public static final String played = "played";
    public static final String poster = "poster";
    public static final String presentation = "presentation";
    public static final String private_num = "private_num";
    public static final String propId = "propId";
    public static final String pushMessage = "pushMessage";
    public static final String pushMessageChangeState = "pushMessageChangeState";
    public static final String pushMessageGet = "pushMessageGet";
    public static final String pushMessageInsert = "pushMessageInsert";
    public static final String q = "q";
    public static final String quantity = "quantity";
    public static final String ranks = "ranks";
    public static final String req_type = "req_type";
    public static final String resolution = "resolution";
    public static final String resource = "resource";
    public static final String resources_id = "resources_id";
    public static final String response = "response";
    public static final String responseAppInfo = "responseAppInfo";
    public static final String responseAppInfos = "responseAppInfos";
    public static final String responseAppStoreApkDetail = "responseAppStoreApkDetail";
    public static final String responseAppStoreCategoryList = "responseAppStoreCategoryList";
    public static final String responseAppStoreInfo = "responseAppStoreInfo";
    public static final String responseAppStoreLogin = "responseAppStoreLogin";
    public static final String responseAppStoreUrlInfo = "responseAppStoreUrlInfo";
    public static final String responseVideoLogin = "responseVideoLogin";
    public static final String responseVideoUrlInfo = "responseVideoUrlInfo";
    public static final String retrievalKeyword = "retrievalKeyword";
    public static final String search = "search";
    public static final String search_type = "type";
    public static final String select = "select";
    public static final String seriesId = "seriesId";
    public static final String show_type = "show_type";
    public static final String songId = "songId";
    public static final String songSize = "songSize";
    public static final String songs = "songs";
    public static final String specialState = "specialState";
    public static final String specials = "specials";
    public static final String starNumber = "starNumber";
    public static final String start = "start";
    public static final String started = "started";
    public static final String store = "store";
    public static final String syncData = "syncData";
    public static final String syncHistory = "syncHistory";
    public static final String system_language = "system_language";
    public static final String targetAccountId = "targetAccountId";
    public static final String taskId = "taskId";
    public static final String templateId = "templateId";
    public static final String token = "token";
    public static final String top = "top";
    public static final String totalNumber = "totalNumber";
    /**
     * totalPage and totalpage differ only in case; together with Total, total and totalNumber
     * above there are five distinct count-like keys, so code reading one will not see a value
     * stored under another.
     */
    public static final String totalPage = "totalPage";
    public static final String totalpage = "totalpage";
    public static final String typeName = "typeName";
    public static final String up_type = "up_type";
    public static final String update_date = "update_date";
    public static final String update_time = "update_time";
    public static final String versionCode = "versionCode";
    public static final String versionName = "versionName";
    public static final String videoFavouriteId = "videoFavouriteId";
    public static final String videoFavouriteIds = "videoFavouriteIds";
    public static final String videoFavouriteList = "videoFavouriteList";
    public static final String videoHistoryId = "videoHistoryId";
    public static final String videoHistoryIds = "videoHistoryIds";
    /**
     * videoId and the snake_case video_id above are distinct strings, as are videoName and
     * video_name; keep each use paired with the exact literal of its counterpart.
     */
    public static final String videoId = "videoId";
    public static final String videoType = "videoType";
    /**
     * Field order carries no meaning: each constant is read by name and inlined on its own, so a
     * new key can go anywhere in the class without affecting existing ones.
     */
    public static final String video_count = "video_count";

}
