package com.talsavia.sdk.video;

public final class R {

	/**
	 * Each field holds an Android resource ID for one string. The top byte 0x7f is the package ID, the
	 * next byte 0x06 is the resource type, and the low 16 bits are the entry index. Every field here
	 * uses type 0x06, so each must be passed only to calls that expect a string resource, such as
	 * getString or setText. Passing one where another resource type is expected fails at run time. The
	 * fields are static but not final, so they are not compile-time constants. Other classes read the
	 * current value at run time instead of copying it in when compiled. These names also cannot be
	 * used as case labels in a switch statement. Any code can reassign a field, and every later lookup
	 * through that name then uses the new value.
	 */
	public final static class string {
		/**
		 * Example: 0x7f060000 splits into package 0x7f, type 0x06 and entry 0x0000, so this is entry 0
		 * of the string table. Each value must equal the index of its text in the resource table
		 * packaged with the app. If that table is rebuilt and indexes move while this value stays, the
		 * lookup shows a different string. If no entry exists at that index, it throws
		 * Resources.NotFoundException.
		 */
		public static int app_name = 0x7f060000;
	    public static int action_settings = 0x7f060017;
	    public static int hello_world = 0x7f060018;
	    public static int loading = 0x7f060019;
	    public static int searching = 0x7f06001a;

	    /**
	     * Declaration order has no effect; only the numeric value is used. load_error is entry 0x1b
	     * and menu_touchpad is 0x1d, while 0x1c belongs to exit_msg, declared further down.
	     */
	    public static int load_error = 0x7f06001b;
	    public static int menu_touchpad = 0x7f06001d;
	    public static int menu_sensor = 0x7f06001f;
	    public static int menu_joystick = 0x7f06001e;
	    public static int menu_share = 0x7f060020;

	    public static int menu_ktv = 0x7f060021;
	    public static int menu_pairing = 0x7f060022;
	    public static int menu_settings = 0x7f060023;
	    public static int menu_icntv = 0x7f060024;
	    public static int menu_app = 0x7f060027;    

	    public static int menu_video = 0x7f060026;
	    public static int menu_local_app = 0x7f060025;
	    public static int select_all = 0x7f060028;
	    public static int btn_select_all = 0x7f060029;
	    /**
	     * Entry 0x1c fills the gap between load_error and menu_touchpad above. When adding a field,
	     * choose an index that no other field in this class uses. Two names with the same value would
	     * show the same text.
	     */
	    public static int exit_msg = 0x7f06001c;

	    public static int bluetooth_start = 0x7f06005f;
	    public static int bluetooth_back = 0x7f060060;
	    public static int bluetooth_home = 0x7f060061;
	    public static int bluetooth_menu = 0x7f060062;
	    public static int game_install = 0x7f060064;

	    public static int icntv_hot = 0x7f060065;
	    public static int icntv_favorite = 0x7f060066;
	    public static int icntv_cancel_favorite = 0x7f060067;
	    public static int icntv_history = 0x7f060068;
	    public static int icntv_movie = 0x7f060069;

	    public static int icntv_teleplay = 0x7f06006a;
	    public static int icntv_movie_detail = 0x7f06006b;
	    public static int icntv_video_play = 0x7f06006c;
	    public static int icntv_video_favorite = 0x7f06006d;    
	    public static int icntv_video_opera = 0x7f06006e;

	    public static int icntv_video_syn = 0x7f06006f;
	    public static int icntv_search = 0x7f060070;
	    public static int icntv_cancel = 0x7f060071;
	    public static int icntv_direct = 0x7f060072;
	    public static int icntv_category = 0x7f060074;

	    public static int icntv_main_actor = 0x7f060073;
	    public static int icntv_area = 0x7f060075;
	    public static int icntv_release_date = 0x7f060076;
	    public static int icntv_delete_success = 0x7f060077;
	    public static int icntv_delete_unsuccess = 0x7f060078;

	    public static int equipment_add = 0x7f060079;
	    public static int equipment_control = 0x7f06007a;
	    public static int manual_search = 0x7f06007c;
	    public static int auto_search = 0x7f06007b;
	    public static int stup_one = 0x7f06007d;

	    public static int stup_two = 0x7f06007e;
	    public static int pair_equipment = 0x7f06007f;
	    public static int unconnect_success = 0x7f060082;
	    public static int connect_success = 0x7f060081;
	    public static int talsavia_fun_box = 0x7f060083;

	    public static int skip_start = 0x7f060084;
	    public static int volumn_control = 0x7f060085;
	    public static int jpush_control = 0x7f060086;
	    public static int clear_photo_cache = 0x7f060087;
	    /**
	     * Example with a larger index: 0x7f0600de has entry 0xde, which is 222. The entry index
	     * occupies the low 16 bits, so it can range from 0 to 0xffff (65535) without touching the type
	     * byte.
	     */
	    public static int weibo = 0x7f0600de;

	    /**
	     * These three take entries 0x143 to 0x145, that is 323 to 325. They are declared before
	     * account_username, which is entry 0x2a (42), because position in the class does not affect
	     * lookups.
	     */
	    public static int account_not_found_code = 0x7f060143;
	    public static int account_alias_duplicate = 0x7f060144;
	    public static int account_duplicated_code = 0x7f060145;
	    public static int account_username = 0x7f06002a;
	    public static int account_password = 0x7f060034;

	    public static int account_nickname = 0x7f060031;
	    public static int account_register = 0x7f06002b;
	    public static int phone_register = 0x7f06002d;
	    public static int email_register = 0x7f06002c;
	    public static int get_sms_key = 0x7f06002f;

	    public static int get_sms_key_repeat = 0x7f060030;
	    public static int email = 0x7f060032;
	    public static int password_notify = 0x7f060035;
	    public static int repeat_password = 0x7f060036;
	    public static int account_login = 0x7f060037;

	    public static int account_to_login = 0x7f060038;
	    public static int account_reg = 0x7f060039;
	    public static int account_reg_check = 0x7f06003a;
	    public static int email_reg = 0x7f06003b;
	    public static int phone_reg = 0x7f06003c;

	    public static int sms_key = 0x7f06002e;
	    public static int skip_step = 0x7f06003d;
	    public static int next_step = 0x7f06003e;
	    public static int account_forgot = 0x7f06003f;
	    public static int logout = 0x7f060040;

	    public static int login_error = 0x7f060041;
	    public static int register_error = 0x7f060042;
	    public static int modify_password_error = 0x7f060043;
	    public static int modify_password_error_reason = 0x7f060044;
	    public static int copyright = 0x7f060045;

	    public static int photo_play = 0x7f060046;
	    public static int photo_pause = 0x7f060047;
	    public static int photo_share = 0x7f060048;
	    public static int photo_save = 0x7f060049;
	    public static int photo_rotate = 0x7f06004a;

	    /**
	     * ktv_playlist is entry 0x4c and ktv_audiolist is 0x4b; the numeric order is the reverse of
	     * the declaration order, which is harmless.
	     */
	    public static int ktv_playlist = 0x7f06004c;
	    public static int ktv_audiolist = 0x7f06004b;
	    public static int ktv_favorite  = 0x7f06004d;
	    public static int ktv_search_artist = 0x7f06004f;
	    public static int ktv_search_hint = 0x7f06004e;

	    public static int ktv_search_song = 0x7f060050;
	    public static int ktv_preview = 0x7f060052;
	    public static int ktv_mark = 0x7f060051;
	    public static int ktv_add_favorite = 0x7f060053;
	    public static int ktv_remove = 0x7f060054;

	    public static int ktv_pair_song = 0x7f060055;
	    public static int ktv_repeat_song = 0x7f060056;
	    public static int ktv_switch_song = 0x7f060057;
	    public static int ktv_origin_sing = 0x7f06005c;
	    public static int ktv_control_platform = 0x7f06005b;

	    public static int ktv_record = 0x7f06005d;
	    public static int ktv_score = 0x7f06005e;
	    public static int ktv_search_empty = 0x7f060063;

	    public static int password_not_match = 0x7f060099;
	    public static int email_not_match = 0x7f06009b;
	    public static int phone_not_match = 0x7f06009a;
	    public static int sms_not_match = 0x7f06009c;
	    public static int sms_expired = 0x7f06009d;

	    public static int home_page = 0x7f0600a1;
	    public static int hot_promotion = 0x7f0600a0;
	    public static int left_game = 0x7f0600a2;
	    public static int left_sport = 0x7f0600a3;
	    public static int pull_reflush = 0x7f0600a4;

	    public static int release_flush = 0x7f0600a5;
	    public static int on_reflush = 0x7f0600a6;
	    public static int last_update = 0x7f0600a7;
	    public static int music_flag = 0x7f0600a9;
	    public static int video_flag = 0x7f0600a8;

	    public static int store_flag = 0x7f0600aa;
	    public static int play_video_no_device = 0x7f0600ab;
	    public static int play_video_success = 0x7f0600ac;
	    public static int big_head = 0x7f06009e;

	    /**
	     * The pull_to_refresh labels occupy entries 0x11 to 0x16. That range sits just below
	     * action_settings at 0x17, and clear at 0x9f is declared among them.
	     */
	    public static int pull_to_refresh_pull_label = 0x7f060011;
	    public static int pull_to_refresh_refreshing_label = 0x7f060013;
	    public static int pull_to_refresh_release_label = 0x7f060012;
	    public static int clear = 0x7f06009f;
	    public static int pull_to_refresh_from_bottom_pull_label = 0x7f060014;

	    public static int pull_to_refresh_from_bottom_refreshing_label = 0x7f060016;
	    public static int pull_to_refresh_from_bottom_release_label = 0x7f060015;
	    public static int account_login_to_remote_device_success = 0x7f0600dc;
	    public static int account_login_to_remote_device_unsuccess = 0x7f0600dd;
	    public static int check_update = 0x7f060088;  

	    public static int ideal_feedback = 0x7f060089;
	    public static int about_us = 0x7f06008a;
	    public static int start_use = 0x7f06008b;
	    public static int start_skip = 0x7f06008c;
	    public static int register_success = 0x7f06008d;

	    public static int use_account = 0x7f06008e;
	    public static int install_success = 0x7f06008f;
	    public static int install_error = 0x7f060090;
	    public static int connect_device = 0x7f060091;
	    public static int password_latest = 0x7f060093;

	    public static int empty_input = 0x7f060098;
	    public static int add_ktv_success = 0x7f060094;
	    public static int add_ktv_error = 0x7f060095;
	    public static int music_favorite_success = 0x7f060096;
	    public static int ensure = 0x7f060097;

	    public static int equipment_notify = 0x7f0600b3;
	    public static int soft_update = 0x7f0600b4;

	    public static int soft_update_notify = 0x7f0600b5;
	    public static int cancel_later = 0x7f0600b7;
	    public static int download  = 0x7f0600b8;
	    public static int save = 0x7f0600af;
	    public static int notify = 0x7f0600b1;

	    public static int my_account = 0x7f0600b2;
	    public static int scan = 0x7f0600ae;
	    public static int complete = 0x7f0600b0;
	    public static int weixin = 0x7f0600df;

	    public static int weixin_notify = 0x7f0600e0;
	    public static int weixin_number = 0x7f0600e1;
	    public static int talsavia = 0x7f0600e2;
	    public static int pari_detail = 0x7f0600bd;
	    public static int or = 0x7f0600be;

	    public static int manual_input = 0x7f0600bf;
	    public static int qrcode = 0x7f0600c2;
	    public static int scan_error_qrcode = 0x7f0600c1;
	    public static int login_before = 0x7f0600c0;
	    public static int current_play = 0x7f0600c3;

	    public static int modify_pass = 0x7f0600c5;
	    public static int modify_pass_title = 0x7f0600c6;
	    public static int dradato_id = 0x7f0600c4;
	    public static int current_pass = 0x7f0600d3;
	    public static int new_pass = 0x7f0600d4;

	    public static int repeat_pass = 0x7f0600d5;
	    public static int pass_not_match = 0x7f0600d6;
	    public static int pass_repeat_not_match = 0x7f0600d7;
	    public static int pass_cannot_null = 0x7f0600d8;
	    public static int qr_code = 0x7f0600d9;

	    public static int pop_device_name = 0x7f0600da;
	    public static int have_no_function = 0x7f0600d2;
	    public static int upload_head_success = 0x7f0600cb;
	    public static int upload_head_unsuccess = 0x7f0600cc;
	    public static int modify_name_success = 0x7f0600cd;

	    public static int modify_name_unsuccess = 0x7f0600ce;
	    public static int modify_pass_success = 0x7f0600cf;
	    public static int modify_pass_unsuccess = 0x7f0600d0;
	    public static int input_null = 0x7f0600d1;
	    public static int pick_photo = 0x7f0600c9;

	    public static int check_from_photo = 0x7f0600ca;
	    public static int icntv_edit = 0x7f060058;
	    public static int no_new_version = 0x7f0600b9;
	    public static int new_version = 0x7f0600bb;

	    public static int upgarde_size = 0x7f0600ba;
	    public static int pair_success = 0x7f0600bc;
	    public static int get_password_success = 0x7f060106;
	    public static int get_password_error = 0x7f060107;

	    public static int bind_info = 0x7f0600c7;

	    public static int on_loading  = 0x7f0600f9;
	    public static int login_param_error_code = 0x7f06013c;
	    public static int email_and_phone_null_code = 0x7f06013f;
	    public static int email_invalid_code = 0x7f060140;

	    public static int email_duplicated_code = 0x7f060142;
	    public static int password_wrong_code = 0x7f060141;
	    public static int account_is_actived = 0x7f060176;
	    public static int account_is_expired = 0x7f060175;

	    public static int account_not_found = 0x7f060172;
	    public static int coupon_not_found = 0x7f060174;
	    public static int other = 0x7f060171;
	    public static int register_phone = 0x7f060170;
	    public static int params_error = 0x7f060173;

	    public static int welcome_user = 0x7f06016f;
	    public static int cannot_modify_pwd = 0x7f06016e;
	    public static int connect_resource_nomatch = 0x7f06016d;
	    public static int mangguo_coupon = 0x7f060178;
	    public static int unkonw_error = 0x7f060146;

	    public static int cannot_get_account_id = 0x7f060092;
	    public static int unsure = 0x7f060155;
	    public static int skip_register = 0x7f060148;
	    public static int price = 0x7f060179;
	    public static int coupon_pwd = 0x7f06017a;

	    public static int sure = 0x7f060154;
	    public static int unkonw_video = 0x7f06014c;
	    public static int qq_login = 0x7f06014b;
	    public static int quick_login = 0x7f060149;
	    public static int weibo_login = 0x7f06014a;

	    public static int register_success_notify = 0x7f06016b;
	    public static int update_soft_error = 0x7f0600fb;

	    public static int account_info = 0x7f0600c8;
	    public static int login_to_remote_device = 0x7f0600ed;
	    public static int blank_favorite_ktv_title = 0x7f0600e5;

	    public static int blank_favorite_ktv_content = 0x7f0600e7;
	    public static int blank_play_ktv_title = 0x7f0600e3;
	    public static int blank_play_ktv_content = 0x7f0600e4;
	    public static int blank_notice_title = 0x7f0600e6;
	    public static int blank_favorite_video_title = 0x7f0600e8;

	    public static int blank_favorite_video_content = 0x7f0600e9;
	    public static int blank_history_video_title = 0x7f0600ea;
	    public static int blank_history_video_content = 0x7f0600eb;
	    public static int blank_push_device = 0x7f0600ec;
	    public static int talsavia_id = 0x7f0600f5;

	    public static int ok = 0x7f0600ee;
	    public static int sure_know= 0x7f0600f1;
	    public static int smotic_notify = 0x7f0600f2;

	    public static int load_data_error = 0x7f0600f6;
	    public static int bind_error = 0x7f060104;
	    public static int bind_success = 0x7f060105;
	    public static int logout_message = 0x7f0600f8;

	    public static int sure_logout = 0x7f0600f7;
	    public static int registing = 0x7f0600f4;

	    public static int account_unable = 0x7f060108;
	    public static int get_passwrod = 0x7f0600fc;
	    public static int getback = 0x7f0600fd;
	    public static int input_email_null = 0x7f0600fe;
	    public static int input_email_error = 0x7f0600ff;
	    public static int must_login = 0x7f060103;
	    public static int on_pairing = 0x7f060102;
	    public static int must_input_number = 0x7f060101;

	    public static int music_on_sharing = 0x7f060100;
	    public static int search_error = 0x7f060109;
	    public static int no_more_data = 0x7f06010b;
	    public static int on_update = 0x7f06010a;
	    public static int home_talsavia = 0x7f06010d;
	    public static int notify_title = 0x7f06010e;
	    public static int clear_cache = 0x7f06010f;
	    public static int none_cache = 0x7f060110;
	    public static int update = 0x7f060111;
	    public static int update_date = 0x7f060112;
	    public static int game_people = 0x7f060113;
	    public static int open = 0x7f060115;
	    public static int updating = 0x7f060114;
	    public static int play_remote_error = 0x7f060158;
	    public static int device_disconnect = 0x7f06015a;

	    public static int rank = 0x7f060125;
	    public static int money = 0x7f060126;
	    public static int me = 0x7f060124;

	    public static int score = 0x7f060123;
	    public static int sport_role_info = 0x7f060128;

	    public static int sex = 0x7f06012a;
	    public static int male = 0x7f060152;
	    public static int female = 0x7f060153;
	    public static int age = 0x7f06012b;

	    public static int role = 0x7f060129;
	    public static int role_center = 0x7f0600ad;

	    public static int role_center_other = 0x7f060180;
	    public static int role_center_click = 0x7f060181;

	    public static int sport_total_part = 0x7f06011f;
	    public static int all_user_order = 0x7f06011e;

	    public static int my_friend_order = 0x7f06011d;
	    public static int click_bug = 0x7f06011c;
	    public static int game_bug_flag = 0x7f06011b;

	    public static int game_blank = 0x7f06011a;
	    public static int syn = 0x7f060118;
	    public static int no_syn = 0x7f060119;

	    public static int net_app_detail = 0x7f060117;

	    public static int load_sport_role_error = 0x7f060132;

	    public static int load_sport_no_role = 0x7f060133;
	    public static int have_no_sport_role = 0x7f060131;
	    public static int pair = 0x7f060130;

	    public static int role_height = 0x7f06012d;
	    public static int role_widget = 0x7f06012e;
	    public static int role_round = 0x7f06012f;

	    public static int tiannai_app = 0x7f060134;
	    public static int have_no_more_data = 0x7f060135;
	    public static int go_link = 0x7f060137;
	    public static int register_notify = 0x7f060138;

	    public static int dialog_connect_notify = 0x7f060139;
	    public static int equipment_list = 0x7f06013a;
	    public static int no_bind_device = 0x7f06013b;
	    public static int phone_invalid_code = 0x7f06013d;

	    public static int phone_dupltcated_code = 0x7f06013e;

	    public static int sport_sery_win = 0x7f060120;
	    public static int sport_max_score = 0x7f060121;
	    public static int sport_my_order = 0x7f060122;
	    public static int coupon = 0x7f060177;
	    public static int coupon_exchange_success = 0x7f06017d;
	    public static int coupon_date_formate = 0x7f06017c;
	    public static int coupon_expired = 0x7f06017b;
	    public static int welcome_join_talsavia = 0x7f06017e;
	    public static int talsavia_give_coupon = 0x7f06017f;

	    /**
	     * The VideoView entries run from 0x0c to 0x0f, and mediacontroller_play_pause further down is
	     * 0x10. Together they sit below the pull_to_refresh labels at 0x11.
	     */
	    public static int VideoView_error_button = 0x7f06000f;
	    public static int VideoView_error_text_invalid_progressive_playback = 0x7f06000d;
	    public static int VideoView_error_text_unknown = 0x7f06000e;
	    public static int VideoView_error_title = 0x7f06000c;
	    public static int apk_download_times = 0x7f060168;
	    public static int apk_size = 0x7f060167;
	    public static int apk_update = 0x7f06016a;
	    public static int apk_version = 0x7f060169;
	    public static int btn_cancel = 0x7f0600b6;
	    public static int cancel = 0x7f0600ef;
	    public static int click_scan = 0x7f060080;
	    /**
	     * These three occupy entries 1 to 3, directly after app_name at entry 0. The vitamio entries
	     * at 4 and 5 and the permission entries at 6 to 0xb follow them.
	     */
	    public static int com_sina_weibo_sdk_login = 0x7f060002;
	    public static int com_sina_weibo_sdk_login_with_weibo_account = 0x7f060001;
	    public static int com_sina_weibo_sdk_logout = 0x7f060003;
	    public static int en_ok = 0x7f060136;
	    public static int error_option = 0x7f060127;
	    public static int game_detail = 0x7f060116;
	    public static int install_list = 0x7f0600f0;
	    public static int install_success_notify = 0x7f060156;
	    public static int key_touch = 0x7f060166;
	    public static int ktv_acc_voice = 0x7f06005a;
	    public static int ktv_current_song = 0x7f060164;
	    public static int ktv_mic_voice = 0x7f060059;
	    public static int ktv_mode_classics_concert = 0x7f060161;
	    public static int ktv_mode_classics_female_voice = 0x7f060160;
	    public static int ktv_mode_classics_male_voice = 0x7f06015f;
	    public static int ktv_mode_classics_origin_voice = 0x7f060163;
	    public static int ktv_mode_classics_studio = 0x7f060162;
	    public static int ktv_next_song = 0x7f060165;
	    public static int ktv_switch_off = 0x7f06015e;
	    public static int ktv_switch_on = 0x7f06015d;
	    public static int logining = 0x7f0600f3;
	    public static int mediacontroller_play_pause = 0x7f060010;
	    public static int network_cannotuse = 0x7f06015c;
	    public static int no_logined = 0x7f0600fa;
	    /**
	     * Label and description pairs use adjacent entries; for example, the label is 0x06 and the
	     * description 0x07.
	     */
	    public static int permission_group_tools_description = 0x7f060007;
	    public static int permission_group_tools_label = 0x7f060006;
	    public static int permission_receive_messages_description = 0x7f060009;
	    public static int permission_receive_messages_label = 0x7f060008;
	    public static int permission_write_providers_description = 0x7f06000b;
	    public static int permission_write_providers_label = 0x7f06000a;
	    public static int play_remote_success = 0x7f060159;
	    public static int please_check_delete_data = 0x7f06010c;
	    public static int quick_connect = 0x7f06012c;
	    public static int register_email = 0x7f060033;
	    public static int save_success_to_folder = 0x7f060157;
	    public static int success_login_to_device = 0x7f0600db;
	    public static int touch_unconnect = 0x7f060147;
	    public static int video_onloading = 0x7f06015b;
	    public static int video_preview_error = 0x7f06016c;
	    public static int vitamio_init_decoders = 0x7f060005;
	    public static int vitamio_library_app_name = 0x7f060004;
	    public static int weibosdk_demo_toast_auth_canceled = 0x7f060151;
	    public static int weibosdk_demo_toast_obtain_code_failed = 0x7f06014e;
	    public static int weibosdk_demo_toast_obtain_code_success = 0x7f06014d;
	    public static int weibosdk_demo_toast_obtain_token_failed = 0x7f060150;
	    public static int weibosdk_demo_toast_obtain_token_success = 0x7f06014f;
	}

	/**
	 * Layout resource handles. Values run from 2130903040 (0x7F030000) to 2130903161 (0x7F030079):
	 * type byte 0x03, entries 0 to 121, one per field, 122 in all. Here entry order matches the
	 * alphabetical field order. As in R.id, the fields are not final, so they are read at run time and
	 * cannot be switch case labels.
	 */
	public final static class layout {
	    public static int account_coupon_list = 2130903040;
	    public static int account_coupon_register = 2130903041;
	    public static int account_login = 2130903042;
	    public static int account_login_register_check = 2130903043;
	    public static int account_register = 2130903044;
	    /**
	     * activity_main (entry 5) and main (entry 103) are distinct entries with distinct values.
	     */
	    public static int activity_main = 2130903045;
	    public static int activity_slidemenu = 2130903046;
	    /**
	     * Shares its name with R.id.arc_menu (2131362021). The type byte, 0x03 here and 0x0A there,
	     * keeps the two values apart.
	     */
	    public static int arc_menu = 2130903047;
	    /**
	     * camera here is 2130903048 and in R.id it is 2131361962. Use this one only where a layout is
	     * expected.
	     */
	    public static int camera = 2130903048;
	    public static int coupon_list_item = 2130903049;
	    public static int equipment_bind_device_list = 2130903050;
	    public static int equipment_check = 2130903051;
	    public static int equipment_check_manual = 2130903052;
	    public static int equipment_device_list = 2130903053;
	    public static int game_head_item = 2130903054;
	    public static int icntv_collection = 2130903055;
	    public static int icntv_history = 2130903056;
	    public static int icntv_hot_head = 2130903057;
	    public static int icntv_hot_head_low_level = 2130903058;
	    public static int icntv_hot_video = 2130903059;
	    public static int icntv_search = 2130903060;
	    public static int icntv_video_detail = 2130903061;
	    public static int icntv_video_episode = 2130903062;
	    public static int item_text = 2130903063;
	    public static int ktv_category_list_item = 2130903064;
	    public static int ktv_fav_expandable_list_item = 2130903065;
	    public static int ktv_menu_item = 2130903066;
	    public static int ktv_playlist_expandable_list_item = 2130903067;
	    public static int ktv_song_expandable_list_item = 2130903068;
	    public static int ktv_song_list_item = 2130903069;
	    public static int ktv_tianlai = 2130903070;
	    public static int ktv_tianlai_favorite = 2130903071;
	    public static int ktv_tianlai_playlist = 2130903072;
	    public static int ktv_tianlai_search = 2130903073;
	    public static int layout_about = 2130903074;
	    public static int layout_account_info = 2130903075;
	    public static int layout_big_head = 2130903076;
	    public static int layout_bluetooth = 2130903077;
	    public static int layout_collection_empty = 2130903078;
	    public static int layout_connect_dialog = 2130903079;
	    public static int layout_dialog = 2130903080;
	    public static int layout_equipment = 2130903081;
	    public static int layout_feed_back = 2130903082;
	    public static int layout_forget_password = 2130903083;
	    public static int layout_game = 2130903084;
	    public static int layout_game_detail = 2130903085;
	    public static int layout_game_install_push = 2130903086;
	    public static int layout_game_list_item = 2130903087;
	    public static int layout_history_empty = 2130903088;
	    public static int layout_icntv = 2130903089;
	    public static int layout_key_touchpad = 2130903090;
	    public static int layout_ktv = 2130903091;
	    public static int layout_ktv_control = 2130903092;
	    public static int layout_ktv_control_pop = 2130903093;
	    public static int layout_ktv_foot = 2130903094;
	    public static int layout_ktv_preview = 2130903095;
	    public static int layout_left_menu = 2130903096;
	    public static int layout_loading = 2130903097;
	    public static int layout_local_app = 2130903098;
	    public static int layout_login = 2130903099;
	    public static int layout_main_contents = 2130903100;
	    public static int layout_music_player = 2130903101;
	    public static int layout_net_app = 2130903102;
	    public static int layout_netapp_detail = 2130903103;
	    public static int layout_netapp_list_item = 2130903104;
	    public static int layout_notice = 2130903105;
	    public static int layout_notify_connect_dialog = 2130903106;
	    public static int layout_notify_dialog = 2130903107;
	    public static int layout_photo_show_view = 2130903108;
	    public static int layout_primary_menu = 2130903109;
	    public static int layout_promotion = 2130903110;
	    public static int layout_promotion_list_item = 2130903111;
	    public static int layout_promotion_netapp = 2130903112;
	    public static int layout_promotion_root = 2130903113;
	    public static int layout_promotion_webview = 2130903114;
	    public static int layout_register = 2130903115;
	    public static int layout_role_center = 2130903116;
	    public static int layout_setting = 2130903117;
	    public static int layout_share = 2130903118;
	    public static int layout_somatic = 2130903119;
	    public static int layout_sport = 2130903120;
	    public static int layout_sport_detail = 2130903121;
	    public static int layout_sport_list_item = 2130903122;
	    public static int layout_sport_role_info = 2130903123;
	    public static int layout_test_ktv = 2130903124;
	    public static int layout_test_ktv_modespinner_item = 2130903125;
	    public static int layout_touchpad = 2130903126;
	    public static int layout_video_player = 2130903127;
	    public static int layout_welcome = 2130903128;
	    public static int layout_welcome_item = 2130903129;
	    public static int list_bind_device = 2130903130;
	    public static int list_game_detail_cover = 2130903131;
	    public static int list_icntv_history_collect = 2130903132;
	    public static int list_icntv_video_detail_head = 2130903133;
	    public static int list_icntv_video_detail_list = 2130903134;
	    public static int list_item_game_header = 2130903135;
	    public static int list_item_icntv_cover = 2130903136;
	    public static int list_item_icntv_header = 2130903137;
	    public static int list_item_option_base = 2130903138;
	    public static int list_item_role_center = 2130903139;
	    public static int list_item_role_center_head = 2130903140;
	    public static int list_item_touch = 2130903141;
	    public static int list_video_cover_item = 2130903142;
	    public static int main = 2130903143;
	    public static int media_photo = 2130903144;
	    public static int media_photo_view_pager = 2130903145;
	    public static int mediacontroller = 2130903146;
	    public static int net_app_search = 2130903147;
	    public static int netapp_head_item = 2130903148;
	    /**
	     * progress (2130903149) is one entry below progressbar (2130903150) and differs by type from
	     * R.id.progress (2131362187). Each is a separate resource.
	     */
	    public static int progress = 2130903149;
	    public static int progressbar = 2130903150;
	    /**
	     * The three pull_to_refresh_header layouts are entries 111, 112 and 113. Reaching the later
	     * two by an offset from the first holds only while no new name sorts between them.
	     */
	    public static int pull_to_refresh_header = 2130903151;
	    public static int pull_to_refresh_header_horizontal = 2130903152;
	    public static int pull_to_refresh_header_vertical = 2130903153;
	    public static int ray_menu = 2130903154;
	    public static int splash = 2130903155;
	    public static int sport_detail_list_foot = 2130903156;
	    public static int sport_detail_list_head = 2130903157;
	    public static int sport_head = 2130903158;
	    public static int sport_head_item = 2130903159;
	    public static int sport_list_item = 2130903160;
	    public static int video_file_list_item = 2130903161;

	    /**
	     * Instances carry no state; every member is static.
	     */
	    public layout() {
	    }
	}

	/**
	 * View and other id handles, one public static int each. Every value has the form 0x7F0A_nnnn:
	 * high byte 0x7F, type byte 0x0A, then an entry number. The 418 fields use entries 0 to 417
	 * exactly once, so no two ids collide. The fields are not final, so the compiler does not inline
	 * them. Callers read the current value at run time, and any assignment to a field is seen by every
	 * later reader. None of them can serve as a switch case label, which needs a constant expression,
	 * so dispatching on them takes == comparisons.
	 */
	public final static class id {
	    /**
	     * Worked example: 2131361935 is 0x7F0A008F, which is entry 0x8F (143) of the id type.
	     */
	    public static int about_panel = 2131361935;
	    public static int about_us = 2131362106;
	    public static int account = 2131361952;
	    public static int account_control = 2131362091;
	    public static int account_id = 2131362050;
	    public static int account_name = 2131362049;
	    public static int account_photo = 2131362047;
	    public static int action = 2131362000;
	    public static int add_device_panel = 2131361981;
	    public static int add_favorite = 2131361927;
	    public static int add_music = 2131361922;
	    public static int allinfo = 2131361942;
	    /**
	     * Fields are listed in name order, but apart from a few runs, value order does not follow that
	     * order. Never derive one id from another by adding an offset.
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
	    /**
	     * Shares its name with R.layout.arc_menu (2130903047, type byte 0x03) but not its value. This
	     * value names a view inside a layout, and the layout value names the layout to inflate. The
	     * two are not interchangeable.
	     */
	    public static int arc_menu = 2131362021;
	    public static int artist = 2131361921;
	    public static int auto_fit = 2131361830;
	    /**
	     * auto_focus, decode, decode_failed, decode_succeeded, encode_failed, encode_succeeded,
	     * launch_product_query, quit, restart_preview, return_scan_result and both
	     * search_book_contents ids take consecutive entries 5 to 16 (2131361797 to 2131361808), in the
	     * same order as their names.
	     */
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
	    public static int both = 2131361836;
	    /**
	     * bottom, center, center_horizontal, center_vertical, clip_horizontal, clip_vertical, fill,
	     * fill_horizontal, fill_vertical, left, right and top take entries 17 to 28 (2131361809 to
	     * 2131361820). This is one of the few runs where value order matches name order.
	     */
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
	    /**
	     * R.layout.camera has the same name but the value 2130903048. This one is 2131361962, so pick
	     * the class by use: view lookup here, inflation there.
	     */
	    public static int camera = 2131361962;
	    public static int cancel = 2131361964;
	    public static int cancel_edit = 2131362008;
	    public static int categoryinfolist = 2131361930;
	    public static int center = 2131361810;
	    public static int center_click = 2131361855;
	    public static int center_horizontal = 2131361811;
	    public static int center_vertical = 2131361812;
	    public static int check = 2131361961;
	    /**
	     * check_panel (2131361862) and check_skip (2131361863) sit about a hundred entries away from
	     * check (2131361961). A shared name prefix says nothing about nearby values.
	     */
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
	    public static int expandable = 2131361793;
	    /**
	     * Lowest value in this class: 2131361792 is 0x7F0A0000, entry 0.
	     */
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
	    public static int game_size = 2131361999;
	    public static int game_sery_win = 2131362199;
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
	    /**
	     * The four jpush_ ids (2131362098 to 2131362101) and switch_bg, switch_off, switch_on
	     * (2131362095 to 2131362097) are all distinct values. A lookup with one group's id never
	     * matches a view tagged with the other's.
	     */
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
	    /**
	     * Among the five mediacontroller ids, play_pause (2131362181) is the lowest and file_name
	     * (2131362185) the highest. Field order and value order differ even inside one group.
	     */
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
	    /**
	     * R.layout.progress is 2130903149. Only this value, 2131362187, identifies a view.
	     */
	    public static int progress = 2131362187;
	    public static int progress_frame = 2131361849;
	    public static int progress_seek = 2131362056;
	    public static int promotion_webview = 2131362084;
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
	     * Highest value: 2131362209 is 0x7F0A01A1, entry 417. With 418 fields and no repeats, every
	     * entry from 0 to 417 is taken.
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
	    /**
	     * textView (2131361919) has a higher value than textView1 (2131361917). A trailing digit in a
	     * name says nothing about value order.
	     */
	    public static int textView = 2131361919;
	    public static int textView1 = 2131361917;
	    public static int th = 2131362052;
	    public static int three = 2131361986;
	    public static int tick = 2131362160;
	    public static int time = 2131362083;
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
	    public static int webview = 2131361795;
	    public static int weibo = 2131361936;
	    public static int weibo_login = 2131361866;
	    public static int weibo_panel = 2131361940;
	    public static int weibo_webview = 2131361941;
	    public static int weixin = 2131361937;
	    public static int weixin_panel = 2131361939;

	    /**
	     * Every member is static, so an instance carries no state. Lookups go through the class, not
	     * an object.
	     */
	    public id() {
	    }
	}

	/**
	 * Handles 0x7F0C0000 to 0x7F0C0005, not the integers themselves; resolve each through resources.
	 */
	public final static class integer {
	    public static int activity_anim = 2131492869;
	    public static int default_circle_indicator_orientation = 2131492864;
	    public static int default_title_indicator_footer_indicator_style = 2131492865;
	    public static int default_title_indicator_line_position = 2131492866;
	    public static int default_underline_indicator_fade_delay = 2131492867;
	    public static int default_underline_indicator_fade_length = 2131492868;

	    public integer() {
	    }
	}

	/**
	 * These values are decimal but use the same layout. 2131230720 is 0x7f080000: package 0x7f, type
	 * 0x08, entry 0. Each following style adds 1.
	 */
	public final static class style {
		public static int AppBaseTheme = 2131230720;
		public static int AppTheme = 2131230721;

		public static int com_sina_weibo_sdk_loginview_default_style = 2131230722;
		public static int com_sina_weibo_sdk_loginview_silver_style = 2131230723;

		public static int Theme_PageIndicatorDefaults = 2131230724;
		public static int Widget = 2131230725;
		public static int Widget_TabPageIndicator = 2131230726;
		public static int TextAppearance_TabPageIndicator = 2131230727;
		public static int Widget_IconPageIndicator = 2131230728;

		public static int MediaController_SeekBar = 2131230729;
		public static int MediaController_Text = 2131230730;
		public static int Dialog_Fullscreen = 2131230731;
		public static int Animations = 2131230732;
		public static int Animations_GrowFromTop = 2131230733;
	}

	/**
	 * Handles 0x7F050000 to 0x7F050004, one per raw entry, not file contents.
	 */
	public final static class raw {
	    public static int beep = 2131034112;
	    public static int ding2 = 2131034113;
	    public static int libarm = 2131034114;
	    public static int player = 2131034115;
	    public static int realm_properties = 2131034116;

	    public raw() {
	    }
	}
}
