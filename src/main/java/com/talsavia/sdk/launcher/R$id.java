package com.talsavia.sdk.launcher;

/**
 * Each field is an Android resource ID of type id, packed as 0xPPTTEEEE: package byte, type byte,
 * then a 16-bit entry index. The fields are public static but not final, so they are not
 * compile-time constants. They cannot be used as switch case labels or in annotations, and callers
 * read the current value at run time, so any assignment changes what every later lookup resolves
 * to.
 */
public final class R$id {
	/**
	 * Worked example: 2131361952 is 0x7F0A00A0, which is package 0x7F, type 0x0A, entry 0xA0 =
	 * 160. For any field here, entry = value − 2131361792 (0x7F0A0000).
	 */
	public static int account = 2131361952;
	public static int account_control = 2131362091;
	public static int account_id = 2131362050;
	public static int account_name = 2131362049;
	public static int account_photo = 2131362047;
	public static int about_panel = 2131361935;
	public static int about_us = 2131362106;
	public static int action = 2131362000;
	public static int add_device_panel = 2131361981;
	public static int add_favorite = 2131361927;
	public static int add_music = 2131361922;
	public static int allinfo = 2131361942;
	/**
	 * A lookup matches these values as plain ints, so two names holding the same value would
	 * resolve to the same view. Here alwaysScroll is 2131361821, entry 29.
	 */
	public static int alwaysScroll = 2131361821;
	public static int apk_download_times = 2131362070;
	public static int apk_icon = 2131362067;
	public static int apk_name = 2131362068;
	public static int apk_size = 2131362069;
	public static int apk_updatedate = 2131362072;
	public static int apk_version = 2131362071;
	public static int app_cover = 2131362073;
	public static int app_list = 2131362066;
	public static int app_name = 2131362074;
	public static int arc_menu = 2131362021;
	public static int artist = 2131361921;
	public static int auto_fit = 2131361830;
	public static int auto_focus = 2131361797;
	public static int auto_search = 2131361893;
	public static int back = 2131361904;
	public static int big_head = 2131361965;
	public static int bind = 2131361951;
	public static int blank_bg = 2131362178;
	public static int blank_panel = 2131361932;
	public static int bluetooth = 2131362170;
	public static int bluetooth_bg = 2131361968;
	public static int bluetooth_menu = 2131361971;
	/**
	 * The fields are ordered by name, not by value: both is entry 44 while bottom, the next line,
	 * is entry 17.
	 */
	public static int both = 2131361836;
	public static int bottom = 2131361809;
	public static int btn_add_qrcode = 2131362176;
	public static int btn_cancel = 2131361974;
	public static int btn_cancel_scan = 2131361889;
	public static int btn_favorite = 2131361914;
	public static int btn_frame = 2131362113;
	public static int btn_play = 2131361912;
	public static int btn_scan_barcode = 2131362173;
	public static int btn_search = 2131361901;
	public static int bug_tv = 2131362115;
	public static int bund_volume_seek = 2131362144;
	public static int buttonA = 2131361928;
	public static int buttonB = 2131361929;
	public static int button_bar = 2131362059;
	public static int bz_seek = 2131362034;
	public static int cache_value = 2131362103;
	public static int camera = 2131361962;
	public static int cancel = 2131361964;
	public static int cancel_edit = 2131362008;
	public static int categoryinfolist = 2131361930;
	/**
	 * Worked example: center is 2131361810, entry 18, and center_horizontal and center_vertical
	 * follow as entries 19 and 20.
	 */
	public static int center = 2131361810;
	public static int center_click = 2131361855;
	public static int center_horizontal = 2131361811;
	public static int center_vertical = 2131361812;
	public static int check = 2131361961;
	public static int check_panel = 2131361862;
	public static int check_photo = 2131361963;
	public static int check_skip = 2131361863;
	public static int check_update = 2131362104;
	public static int classics_female_voice = 2131362040;
	public static int classics_male_voice = 2131362039;
	public static int clear_cache = 2131362102;
	public static int clip_horizontal = 2131361813;
	public static int clip_vertical = 2131361814;
	public static int close = 2131362024;
	public static int columnWidth = 2131361826;
	public static int complete = 2131361847;
	public static int concert = 2131362041;
	public static int connect_device = 2131361882;
	public static int connect_flag = 2131362093;
	public static int connect_hook = 2131361892;
	public static int content = 2131361831;
	public static int control_hint = 2131361886;
	public static int control_layout = 2131361885;
	public static int coupon = 2131361950;
	public static int coupon_bg = 2131361850;
	public static int coupon_date = 2131361853;
	public static int coupon_list = 2131361848;
	public static int coupon_price = 2131361854;
	public static int coupon_pwd = 2131361852;
	public static int coupon_title = 2131361851;
	public static int cover = 2131362054;
	public static int cover_panel = 2131362159;
	public static int current = 2131362057;
	public static int current_pass = 2131361957;
	public static int current_song = 2131362036;
	public static int date = 2131362208;
	/**
	 * decode, decode_failed, decode_succeeded, encode_failed and encode_succeeded hold consecutive
	 * values 2131361798 to 2131361802, entries 6 to 10. Code that tests a range of these ints
	 * depends on that adjacency.
	 */
	public static int decode = 2131361798;
	public static int decode_failed = 2131361799;
	public static int decode_succeeded = 2131361800;
	public static int delete = 2131361898;
	public static int delete_panel = 2131361897;
	public static int descript_preview = 2131362161;
	public static int device_icon = 2131361890;
	public static int device_id = 2131361881;
	public static int device_list = 2131361979;
	public static int device_list_panel = 2131361978;
	public static int device_name = 2131362092;
	public static int device_title = 2131361891;
	public static int devices_list = 2131361977;
	public static int direction_frame = 2131362112;
	public static int direction_panel = 2131362016;
	public static int disabled = 2131361822;
	public static int dismiss = 2131361973;
	public static int download = 2131362004;
	public static int download_times = 2131362076;
	public static int edit = 2131362011;
	public static int email = 2131361992;
	public static int email_register_panel = 2131361869;
	public static int encode_failed = 2131361801;
	public static int encode_succeeded = 2131361802;
	public static int episode_panel = 2131361916;
	public static int equipment_control = 2131362087;
	public static int equipment_panel = 2131361976;
	public static int et_qr_string = 2131362175;
	/**
	 * Worked example: expandable is 2131361793 (entry 1), and expandable_toggle_button on the next
	 * line is 2131361792, entry 0. That is the lowest value in this class.
	 */
	public static int expandable = 2131361793;
	public static int expandable_toggle_button = 2131361792;
	public static int favorite_text = 2131361915;
	public static int favoritelist = 2131361933;
	public static int feed_back = 2131362105;
	public static int feed_back_edit = 2131361990;
	public static int fill = 2131361815;
	public static int fill_horizontal = 2131361816;
	public static int fill_vertical = 2131361817;
	public static int fl_inner = 2131362191;
	public static int flag = 2131362006;
	public static int flip = 2131361842;
	public static int foot_head = 2131362195;
	public static int forget_web = 2131361991;
	public static int forgot = 2131361860;
	public static int four = 2131361987;
	public static int fragment2 = 2131362053;
	public static int game_cover = 2131361994;
	public static int game_gridview = 2131362002;
	public static int game_hight_score = 2131362200;
	public static int game_list = 2131361993;
	public static int game_my_rank = 2131362201;
	public static int game_people = 2131361997;
	public static int game_sery_win = 2131362199;
	public static int game_size = 2131361999;
	public static int game_title = 2131361995;
	public static int game_total = 2131362198;
	public static int game_type = 2131361998;
	public static int game_updatedate = 2131361996;
	public static int get_sms_key = 2131361875;
	public static int go_link = 2131361975;
	public static int gridview = 2131361794;
	public static int head = 2131361943;
	public static int head_frame = 2131362163;
	public static int head_title = 2131362202;
	public static int head_view = 2131362085;
	public static int hook = 2131362005;
	public static int horizontal = 2131361824;
	public static int hot_head_cover = 2131361895;
	public static int icntv_paper = 2131362013;
	public static int icntv_tabs = 2131362012;
	public static int ico = 2131362193;
	public static int icon = 2131362088;
	public static int imageView = 2131361918;
	public static int indicator = 2131362157;
	public static int install_list = 2131362003;
	public static int item = 2131361920;
	public static int item_layout = 2131361884;
	public static int iv_qr_image = 2131362177;
	public static int jpush_control = 2131362098;
	public static int jpush_switch_bg = 2131362099;
	public static int jpush_switch_off = 2131362100;
	public static int jpush_switch_on = 2131362101;
	public static int ket_touch = 2131362172;
	public static int ktv_control_menu = 2131362022;
	public static int ktv_mark_song = 2131361923;
	public static int ktv_paper = 2131362019;
	public static int ktv_platform = 2131362026;
	public static int ktv_tabs = 2131362018;
	public static int ktv_title_bar = 2131361865;
	public static int l1 = 2131361859;
	public static int launch_product_query = 2131361803;
	public static int left = 2131361818;
	public static int left_bg = 2131362164;
	public static int left_motion = 2131361970;
	public static int line_age = 2131362129;
	public static int line_height = 2131362131;
	/**
	 * Because the top byte is 0x7F, every value stays below 2^31 = 2147483648 and is therefore
	 * positive as a Java int. A package byte of 0x80 or higher would make the values negative.
	 */
	public static int line_nickname = 2131362125;
	public static int line_role = 2131362123;
	public static int line_round = 2131362135;
	public static int line_sex = 2131362127;
	public static int line_widget = 2131362133;
	public static int load_big = 2131362086;
	public static int login = 2131361858;
	public static int login_panel = 2131361864;
	public static int logout = 2131361953;
	public static int mailke_volume_seek = 2131362143;
	public static int manualOnly = 2131361837;
	public static int manual_search = 2131361894;
	public static int market = 2131361972;
	public static int mediacontroller_file_name = 2131362185;
	public static int mediacontroller_play_pause = 2131362181;
	public static int mediacontroller_seekbar = 2131362184;
	public static int mediacontroller_time_current = 2131362182;
	public static int mediacontroller_time_total = 2131362183;
	public static int menu = 2131361845;
	public static int menu_ico = 2131362009;
	public static int menu_list = 2131362051;
	public static int menu_panel = 2131362017;
	public static int menu_title = 2131361926;
	public static int mic_seek = 2131362030;
	public static int mode_flag = 2131362028;
	public static int mode_spinner = 2131362139;
	public static int modify_name = 2131361955;
	public static int modify_name_panel = 2131361954;
	public static int modify_pass_panel = 2131361956;
	public static int modify_pwd = 2131361949;
	public static int modify_pwd_divide = 2131361948;
	public static int money = 2131362197;
	public static int my_account = 2131362090;
	public static int name = 2131361945;
	public static int name_txt = 2131361947;
	public static int new_function = 2131362023;
	public static int new_pass = 2131361958;
	public static int next = 2131362064;
	public static int next_song = 2131362037;
	public static int nick = 2131361946;
	public static int nickname = 2131361870;
	public static int no_bind_panel = 2131361980;
	/**
	 * None of these values is 0, which the resource system treats as no resource. That keeps 0
	 * free to mean "no id" wherever an int id is optional.
	 */
	public static int none = 2131361827;
	public static int normal = 2131361823;
	public static int notice = 2131362046;
	public static int notify_panel = 2131362114;
	public static int notify_title = 2131362186;
	public static int one = 2131361984;
	public static int open_flag = 2131362029;
	public static int option_text = 2131362167;
	public static int option_yes = 2131362166;
	public static int origin = 2131362043;
	public static int origin_sing = 2131362140;
	public static int origin_switch = 2131362031;
	public static int pager = 2131362108;
	public static int pair_detail = 2131361989;
	public static int pair_success_panel = 2131361988;
	public static int panel = 2131361960;
	public static int password = 2131361857;
	public static int phone_name = 2131361873;
	public static int phone_nick_name = 2131361876;
	public static int phone_password = 2131361877;
	public static int phone_register_panel = 2131361872;
	public static int phone_repeat_password = 2131361878;
	public static int photo = 2131361944;
	public static int photo_list = 2131362179;
	public static int photo_panel = 2131362079;
	public static int play = 2131362081;
	public static int play_list = 2131362025;
	public static int play_text = 2131361913;
	public static int playlist = 2131361934;
	public static int power = 2131362014;
	public static int preview = 2131361924;
	public static int preview_view = 2131361887;
	public static int previous = 2131362061;
	public static int primaryMenu = 2131361832;
	public static int progress = 2131362187;
	public static int progress_frame = 2131361849;
	public static int progress_seek = 2131362056;
	public static int promotion_webview = 2131362084;
	/**
	 * The four pull modes hold entries 46 to 49 (2131361838 to 2131361841), in name order.
	 */
	public static int pullDownFromTop = 2131361838;
	public static int pullFromEnd = 2131361839;
	public static int pullFromStart = 2131361840;
	public static int pullUpFromBottom = 2131361841;
	public static int pull_refresh_grid = 2131361896;
	public static int pull_to_refresh_image = 2131362190;
	public static int pull_to_refresh_progress = 2131362189;
	public static int pull_to_refresh_sub_text = 2131362192;
	public static int pull_to_refresh_text = 2131362188;
	public static int push_list = 2131362082;
	public static int qq_login = 2131361867;
	public static int qr_scan = 2131361983;
	public static int quit = 2131361804;
	public static int rank = 2131362196;
	public static int record = 2131362141;
	public static int record_switch = 2131362032;
	public static int register = 2131361861;
	public static int register_panel = 2131361868;
	public static int register_phone = 2131361879;
	public static int remove_favorite = 2131361925;
	public static int repeat_btn = 2131362035;
	public static int repeat_music = 2131362137;
	public static int repeat_pass = 2131361959;
	public static int repeat_password = 2131361871;
	public static int restart_preview = 2131361805;
	public static int return_scan_result = 2131361806;
	public static int right = 2131361819;
	public static int right_motion = 2131361969;
	public static int role_age = 2131362130;
	public static int role_health = 2131362205;
	public static int role_height = 2131362132;
	public static int role_money = 2131362203;
	public static int role_name = 2131362124;
	public static int role_nick = 2131362126;
	public static int role_nick_sex = 2131362204;
	public static int role_photo = 2131362206;
	public static int role_round = 2131362136;
	public static int role_sex = 2131362128;
	public static int role_widget = 2131362134;
	public static int root = 2131361903;
	public static int rotate = 2131361843;
	public static int rotate_right = 2131362080;
	public static int save_bg = 2131361966;
	public static int save_to_local = 2131361967;
	public static int scan = 2131362089;
	public static int score = 2131362142;
	public static int score_switch = 2131362033;
	public static int scrollBar = 2131362168;
	public static int scrollView1 = 2131362045;
	public static int scroll_panel = 2131362150;
	public static int scrollview = 2131361796;
	public static int search = 2131362010;
	public static int search_book_contents_failed = 2131361807;
	public static int search_book_contents_succeeded = 2131361808;
	public static int search_grid = 2131361902;
	public static int search_input = 2131361900;
	public static int secondaryMenu = 2131361833;
	public static int setting = 2131362048;
	public static int share = 2131362156;
	public static int share_btn = 2131362063;
	public static int share_play = 2131362062;
	public static int share_save = 2131362060;
	public static int share_share = 2131362065;
	public static int share_text = 2131362055;
	public static int share_title_bar = 2131361844;
	public static int show_bg = 2131362020;
	public static int show_flag = 2131362162;
	/**
	 * size is 2131362209, which is 0x7F0A01A1, entry 417 and the highest value here. The 418
	 * fields span entries 0 to 417.
	 */
	public static int size = 2131362209;
	public static int skip = 2131362158;
	public static int slideMenu = 2131361883;
	public static int sms_key = 2131361874;
	public static int somatic = 2131362171;
	public static int somatic_home = 2131362110;
	public static int somatic_menu = 2131362109;
	public static int somatic_switch = 2131362111;
	public static int songlist = 2131361931;
	public static int spacingWidth = 2131361828;
	public static int spacingWidthUniform = 2131361829;
	public static int spinner = 2131362027;
	public static int sport_cover = 2131362117;
	public static int sport_max_score = 2131362121;
	public static int sport_my_order = 2131362122;
	public static int sport_role_info = 2131362077;
	public static int sport_sery_win = 2131362120;
	public static int sport_title = 2131362118;
	public static int sport_total_part = 2131362119;
	public static int sprot_list = 2131362116;
	public static int start_panel = 2131361880;
	public static int start_up = 2131362194;
	public static int studio = 2131362042;
	public static int sure_btn = 2131362078;
	public static int switch_bg = 2131362095;
	public static int switch_btn = 2131362038;
	public static int switch_music = 2131362138;
	public static int switch_off = 2131362096;
	public static int switch_on = 2131362097;
	public static int syn = 2131362001;
	public static int tabs = 2131362107;
	public static int tag = 2131362165;
	public static int textView = 2131361919;
	public static int textView1 = 2131361917;
	public static int th = 2131362052;
	public static int three = 2131361986;
	public static int tick = 2131362160;
	public static int time = 2131362083;
	/**
	 * The 16-bit entry field limits one type to 65536 entries (0x0000 to 0xFFFF), far above the
	 * 418 used here.
	 */
	public static int title = 2131361846;
	public static int title_bar = 2131362007;
	public static int title_panel = 2131361982;
	public static int top = 2131361820;
	public static int top_num = 2131362207;
	public static int total = 2131362058;
	public static int touch = 2131362169;
	public static int touch_glory = 2131362148;
	public static int touch_menu = 2131362145;
	public static int touch_panel = 2131362147;
	public static int touch_remote_back = 2131362153;
	public static int touch_remote_home = 2131362152;
	public static int touch_remote_menu = 2131362151;
	public static int touch_second = 2131362149;
	public static int touch_switch = 2131362146;
	public static int triangle = 2131361834;
	public static int tv_scan_result = 2131362174;
	public static int two = 2131361985;
	public static int underline = 2131361835;
	public static int update_time = 2131362075;
	public static int username = 2131361856;
	public static int version = 2131361938;
	public static int vertical = 2131361825;
	public static int video = 2131362044;
	public static int video_actor = 2131361908;
	public static int video_area = 2131361910;
	public static int video_cover = 2131361905;
	public static int video_date = 2131361911;
	public static int video_director = 2131361907;
	public static int video_list = 2131361899;
	public static int video_panel = 2131362154;
	public static int video_share_detail = 2131362155;
	public static int video_title = 2131361906;
	public static int video_type = 2131361909;
	public static int view_pager = 2131362180;
	public static int viewfinder_view = 2131361888;
	public static int volume_control = 2131362094;
	public static int volume_panel = 2131362015;
	/**
	 * Worked example: webview is 2131361795, entry 3, between gridview (entry 2) and scrollview
	 * (entry 4).
	 */
	public static int webview = 2131361795;
	public static int weibo = 2131361936;
	public static int weibo_login = 2131361866;
	public static int weibo_panel = 2131361940;
	public static int weibo_webview = 2131361941;
	public static int weixin = 2131361937;
	public static int weixin_panel = 2131361939;

}
