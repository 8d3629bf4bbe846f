package com.talsavia.sdk.game;

public final class R {

	/**
	 * Each value is an Android resource ID packed as 0xPPTTEEEE: a package byte, a type byte, then an
	 * entry index. Every string ID here lies between 2131099648 (0x7F060000, entry 0) and 2131100033
	 * (0x7F060181, entry 385), so all of them share package 0x7F and type 0x06. The fields are public
	 * static but not final. Any code can overwrite them at runtime, and because they are not
	 * compile-time constants they cannot serve as switch case labels. Other classes read them from
	 * this class rather than having the numbers copied into their own code.
	 */
	public final static class string {
	  /**
	   * Fields are declared in alphabetical order, not in ID order. VideoView_error_title (2131099660)
	   * is the lowest of these four, and VideoView_error_button (2131099663) is the highest. The order
	   * of declarations therefore says nothing about the order of the IDs.
	   */
	  public static int VideoView_error_button = 2131099663;
	  public static int VideoView_error_text_invalid_progressive_playback = 2131099661;
	  public static int VideoView_error_text_unknown = 2131099662;
	  public static int VideoView_error_title = 2131099660;
	  public static int about_us = 2131099786;
	  /**
	   * Neighbouring IDs do not mean neighbouring or related names. account_alias_duplicate is
	   * 2131099972 and account_duplicated_code is 2131099973, while account_not_found_code, declared
	   * further down, is 2131099971. Each field has to be read by its name. Adding an offset to one ID
	   * does not lead to a related string.
	   */
	  public static int account_alias_duplicate = 2131099972;
	  public static int account_duplicated_code = 2131099973;
	  public static int account_forgot = 2131099711;
	  public static int account_info = 2131099848;
	  public static int account_is_actived = 2131100022;
	  public static int account_is_expired = 2131100021;
	  public static int account_login = 2131099703;
	  public static int account_login_to_remote_device_success = 2131099868;
	  public static int account_login_to_remote_device_unsuccess = 2131099869;
	  public static int account_nickname = 2131099697;
	  public static int account_not_found = 2131100018;
	  public static int account_not_found_code = 2131099971;
	  public static int account_password = 2131099700;
	  public static int account_reg = 2131099705;
	  public static int account_reg_check = 2131099706;
	  public static int account_register = 2131099691;
	  public static int account_to_login = 2131099704;
	  public static int account_unable = 2131099912;
	  public static int account_username = 2131099690;
	  public static int action_settings = 2131099671;
	  public static int add_ktv_error = 2131099797;
	  public static int add_ktv_success = 2131099796;
	  public static int age = 2131099947;
	  public static int all_user_order = 2131099934;
	  public static int apk_download_times = 2131100008;
	  public static int apk_size = 2131100007;
	  public static int apk_update = 2131100010;
	  public static int apk_version = 2131100009;
	  /**
	   * app_name holds 2131099648 = 0x7F060000, the lowest string ID in this class. Subtracting it
	   * from any other string ID gives that entry's index. For example, action_settings is 2131099671,
	   * and 2131099671 − 2131099648 = 23.
	   */
	  public static int app_name = 2131099648;
	  public static int auto_search = 2131099771;
	  public static int big_head = 2131099806;
	  public static int bind_error = 2131099908;
	  public static int bind_info = 2131099847;
	  public static int bind_success = 2131099909;
	  public static int blank_favorite_ktv_content = 2131099879;
	  public static int blank_favorite_ktv_title = 2131099877;
	  public static int blank_favorite_video_content = 2131099881;
	  public static int blank_favorite_video_title = 2131099880;
	  public static int blank_history_video_content = 2131099883;
	  public static int blank_history_video_title = 2131099882;
	  public static int blank_notice_title = 2131099878;
	  public static int blank_play_ktv_content = 2131099876;
	  public static int blank_play_ktv_title = 2131099875;
	  public static int blank_push_device = 2131099884;
	  public static int bluetooth_back = 2131099744;
	  public static int bluetooth_home = 2131099745;
	  public static int bluetooth_menu = 2131099746;
	  public static int bluetooth_start = 2131099743;
	  /**
	   * btn_cancel (2131099830) and cancel (2131099887) are separate entries with their own IDs.
	   * Changing the text behind one leaves the other unchanged, so callers get only the entry they
	   * name.
	   */
	  public static int btn_cancel = 2131099830;
	  public static int btn_select_all = 2131099689;
	  public static int cancel = 2131099887;
	  public static int cancel_later = 2131099831;
	  public static int cannot_get_account_id = 2131099794;
	  public static int cannot_modify_pwd = 2131100014;
	  public static int check_from_photo = 2131099850;
	  public static int check_update = 2131099784;
	  public static int clear = 2131099807;
	  public static int clear_cache = 2131099919;
	  public static int clear_photo_cache = 2131099783;
	  public static int click_bug = 2131099932;
	  public static int click_scan = 2131099776;
	  public static int com_sina_weibo_sdk_login = 2131099650;
	  public static int com_sina_weibo_sdk_login_with_weibo_account = 2131099649;
	  public static int com_sina_weibo_sdk_logout = 2131099651;
	  public static int complete = 2131099824;
	  public static int connect_device = 2131099793;
	  public static int connect_resource_nomatch = 2131100013;
	  public static int connect_success = 2131099777;
	  public static int copyright = 2131099717;
	  public static int coupon = 2131100023;
	  public static int coupon_date_formate = 2131100028;
	  public static int coupon_exchange_success = 2131100029;
	  public static int coupon_expired = 2131100027;
	  public static int coupon_not_found = 2131100020;
	  public static int coupon_pwd = 2131100026;
	  public static int current_pass = 2131099859;
	  public static int current_play = 2131099843;
	  public static int device_disconnect = 2131099994;
	  public static int dialog_connect_notify = 2131099961;
	  public static int download = 2131099832;
	  public static int email = 2131099698;
	  public static int email_and_phone_null_code = 2131099967;
	  public static int email_duplicated_code = 2131099970;
	  public static int email_invalid_code = 2131099968;
	  public static int email_not_match = 2131099803;
	  public static int email_reg = 2131099707;
	  public static int email_register = 2131099692;
	  public static int empty_input = 2131099800;
	  /**
	   * en_ok (2131099958) and ok (2131099886) are distinct entries. A lookup by one ID never yields
	   * the text stored under the other.
	   */
	  public static int en_ok = 2131099958;
	  public static int ensure = 2131099799;
	  public static int equipment_add = 2131099769;
	  public static int equipment_control = 2131099770;
	  public static int equipment_list = 2131099962;
	  public static int equipment_notify = 2131099827;
	  public static int error_option = 2131099943;
	  public static int exit_msg = 2131099676;
	  public static int female = 2131099987;
	  public static int game_blank = 2131099930;
	  public static int game_bug_flag = 2131099931;
	  public static int game_detail = 2131099926;
	  public static int game_install = 2131099748;
	  public static int game_people = 2131099923;
	  public static int get_password_error = 2131099911;
	  public static int get_password_success = 2131099910;
	  /**
	   * Names such as get_passwrod, unkonw_error and stup_one are the identifiers as spelled. Code
	   * refers to these fields by exactly this spelling, and a lookup by name must match it letter for
	   * letter.
	   */
	  public static int get_passwrod = 2131099900;
	  public static int get_sms_key = 2131099695;
	  public static int get_sms_key_repeat = 2131099696;
	  public static int getback = 2131099901;
	  public static int go_link = 2131099959;
	  public static int have_no_function = 2131099858;
	  public static int have_no_more_data = 2131099957;
	  public static int have_no_sport_role = 2131099953;
	  public static int hello_world = 2131099672;
	  public static int home_page = 2131099809;
	  public static int home_talsavia = 2131099917;
	  public static int hot_promotion = 2131099808;
	  public static int icntv_area = 2131099765;
	  public static int icntv_cancel = 2131099761;
	  public static int icntv_cancel_favorite = 2131099751;
	  public static int icntv_category = 2131099764;
	  public static int icntv_delete_success = 2131099767;
	  public static int icntv_delete_unsuccess = 2131099768;
	  public static int icntv_direct = 2131099762;
	  public static int icntv_edit = 2131099736;
	  public static int icntv_favorite = 2131099750;
	  public static int icntv_history = 2131099752;
	  public static int icntv_hot = 2131099749;
	  public static int icntv_main_actor = 2131099763;
	  public static int icntv_movie = 2131099753;
	  public static int icntv_movie_detail = 2131099755;
	  public static int icntv_release_date = 2131099766;
	  public static int icntv_search = 2131099760;
	  public static int icntv_teleplay = 2131099754;
	  public static int icntv_video_favorite = 2131099757;
	  public static int icntv_video_opera = 2131099758;
	  public static int icntv_video_play = 2131099756;
	  public static int icntv_video_syn = 2131099759;
	  public static int ideal_feedback = 2131099785;
	  public static int input_email_error = 2131099903;
	  public static int input_email_null = 2131099902;
	  public static int input_null = 2131099857;
	  public static int install_error = 2131099792;
	  public static int install_list = 2131099888;
	  public static int install_success = 2131099791;
	  public static int install_success_notify = 2131099990;
	  public static int jpush_control = 2131099782;
	  public static int key_touch = 2131100006;
	  public static int ktv_acc_voice = 2131099738;
	  public static int ktv_add_favorite = 2131099731;
	  public static int ktv_audiolist = 2131099723;
	  public static int ktv_control_platform = 2131099739;
	  public static int ktv_current_song = 2131100004;
	  public static int ktv_favorite = 2131099725;
	  public static int ktv_mark = 2131099729;
	  public static int ktv_mic_voice = 2131099737;
	  public static int ktv_mode_classics_concert = 2131100001;
	  public static int ktv_mode_classics_female_voice = 2131100000;
	  public static int ktv_mode_classics_male_voice = 2131099999;
	  public static int ktv_mode_classics_origin_voice = 2131100003;
	  public static int ktv_mode_classics_studio = 2131100002;
	  public static int ktv_next_song = 2131100005;
	  public static int ktv_origin_sing = 2131099740;
	  public static int ktv_pair_song = 2131099733;
	  public static int ktv_playlist = 2131099724;
	  public static int ktv_preview = 2131099730;
	  public static int ktv_record = 2131099741;
	  public static int ktv_remove = 2131099732;
	  public static int ktv_repeat_song = 2131099734;
	  public static int ktv_score = 2131099742;
	  public static int ktv_search_artist = 2131099727;
	  public static int ktv_search_empty = 2131099747;
	  public static int ktv_search_hint = 2131099726;
	  public static int ktv_search_song = 2131099728;
	  public static int ktv_switch_off = 2131099998;
	  public static int ktv_switch_on = 2131099997;
	  public static int ktv_switch_song = 2131099735;
	  public static int last_update = 2131099815;
	  public static int left_game = 2131099810;
	  public static int left_sport = 2131099811;
	  public static int load_data_error = 2131099894;
	  public static int load_error = 2131099675;
	  public static int load_sport_no_role = 2131099955;
	  public static int load_sport_role_error = 2131099954;
	  public static int loading = 2131099673;
	  public static int login_before = 2131099840;
	  public static int login_error = 2131099713;
	  public static int login_param_error_code = 2131099964;
	  public static int login_to_remote_device = 2131099885;
	  public static int logining = 2131099891;
	  public static int logout = 2131099712;
	  public static int logout_message = 2131099896;
	  public static int male = 2131099986;
	  public static int mangguo_coupon = 2131100024;
	  public static int manual_input = 2131099839;
	  public static int manual_search = 2131099772;
	  public static int me = 2131099940;
	  /**
	   * mediacontroller_play_pause (2131099664) comes just before the six pull_to_refresh labels
	   * (2131099665 to 2131099670) in ID order. Alphabetically it falls between entries with far
	   * larger IDs.
	   */
	  public static int mediacontroller_play_pause = 2131099664;
	  public static int menu_app = 2131099687;
	  public static int menu_icntv = 2131099684;
	  public static int menu_joystick = 2131099678;
	  public static int menu_ktv = 2131099681;
	  public static int menu_local_app = 2131099685;
	  public static int menu_pairing = 2131099682;
	  public static int menu_sensor = 2131099679;
	  public static int menu_settings = 2131099683;
	  public static int menu_share = 2131099680;
	  public static int menu_touchpad = 2131099677;
	  public static int menu_video = 2131099686;
	  public static int modify_name_success = 2131099853;
	  public static int modify_name_unsuccess = 2131099854;
	  public static int modify_pass = 2131099845;
	  public static int modify_pass_success = 2131099855;
	  public static int modify_pass_title = 2131099846;
	  public static int modify_pass_unsuccess = 2131099856;
	  public static int modify_password_error = 2131099715;
	  public static int modify_password_error_reason = 2131099716;
	  public static int money = 2131099942;
	  public static int music_favorite_success = 2131099798;
	  public static int music_flag = 2131099817;
	  public static int music_on_sharing = 2131099904;
	  public static int must_input_number = 2131099905;
	  public static int must_login = 2131099907;
	  public static int my_account = 2131099826;
	  public static int my_friend_order = 2131099933;
	  public static int net_app_detail = 2131099927;
	  public static int network_cannotuse = 2131099996;
	  public static int new_pass = 2131099860;
	  public static int new_version = 2131099835;
	  public static int next_step = 2131099710;
	  public static int no_bind_device = 2131099963;
	  public static int no_logined = 2131099898;
	  public static int no_more_data = 2131099915;
	  public static int no_new_version = 2131099833;
	  public static int no_syn = 2131099929;
	  public static int none_cache = 2131099920;
	  public static int notify = 2131099825;
	  public static int notify_title = 2131099918;
	  public static int ok = 2131099886;
	  public static int on_loading = 2131099897;
	  public static int on_pairing = 2131099906;
	  public static int on_reflush = 2131099814;
	  public static int on_update = 2131099914;
	  public static int open = 2131099925;
	  public static int or = 2131099838;
	  public static int other = 2131100017;
	  public static int pair = 2131099952;
	  public static int pair_equipment = 2131099775;
	  public static int pair_success = 2131099836;
	  public static int params_error = 2131100019;
	  public static int pari_detail = 2131099837;
	  public static int pass_cannot_null = 2131099864;
	  public static int pass_not_match = 2131099862;
	  public static int pass_repeat_not_match = 2131099863;
	  public static int password_latest = 2131099795;
	  public static int password_not_match = 2131099801;
	  public static int password_notify = 2131099701;
	  public static int password_wrong_code = 2131099969;
	  public static int permission_group_tools_description = 2131099655;
	  public static int permission_group_tools_label = 2131099654;
	  public static int permission_receive_messages_description = 2131099657;
	  public static int permission_receive_messages_label = 2131099656;
	  public static int permission_write_providers_description = 2131099659;
	  public static int permission_write_providers_label = 2131099658;
	  public static int phone_dupltcated_code = 2131099966;
	  public static int phone_invalid_code = 2131099965;
	  public static int phone_not_match = 2131099802;
	  public static int phone_reg = 2131099708;
	  public static int phone_register = 2131099693;
	  public static int photo_pause = 2131099719;
	  public static int photo_play = 2131099718;
	  public static int photo_rotate = 2131099722;
	  public static int photo_save = 2131099721;
	  public static int photo_share = 2131099720;
	  public static int pick_photo = 2131099849;
	  public static int play_remote_error = 2131099992;
	  public static int play_remote_success = 2131099993;
	  public static int play_video_no_device = 2131099819;
	  public static int play_video_success = 2131099820;
	  public static int please_check_delete_data = 2131099916;
	  public static int pop_device_name = 2131099866;
	  public static int price = 2131100025;
	  public static int pull_reflush = 2131099812;
	  /**
	   * The three from_bottom labels hold 2131099668 to 2131099670. They come right after the three
	   * plain pull_to_refresh labels (2131099665 to 2131099667) in ID order, yet alphabetical order
	   * places them first. Each group pairs a pull, a release and a refreshing label, and the two
	   * groups are separate entries.
	   */
	  public static int pull_to_refresh_from_bottom_pull_label = 2131099668;
	  public static int pull_to_refresh_from_bottom_refreshing_label = 2131099670;
	  public static int pull_to_refresh_from_bottom_release_label = 2131099669;
	  public static int pull_to_refresh_pull_label = 2131099665;
	  public static int pull_to_refresh_refreshing_label = 2131099667;
	  public static int pull_to_refresh_release_label = 2131099666;
	  public static int qq_login = 2131099979;
	  public static int qr_code = 2131099865;
	  public static int qrcode = 2131099842;
	  public static int quick_connect = 2131099948;
	  public static int quick_login = 2131099977;
	  public static int rank = 2131099941;
	  public static int dradato_id = 2131099844;
	  public static int register_email = 2131099699;
	  public static int register_error = 2131099714;
	  public static int register_notify = 2131099960;
	  public static int register_phone = 2131100016;
	  public static int register_success = 2131099789;
	  public static int register_success_notify = 2131100011;
	  public static int registing = 2131099892;
	  public static int release_flush = 2131099813;
	  public static int repeat_pass = 2131099861;
	  public static int repeat_password = 2131099702;
	  public static int role = 2131099945;
	  public static int role_center = 2131099821;
	  /**
	   * role_center_click holds the highest string ID, 2131100033 = 0x7F060181. Then 2131100033 −
	   * 2131099648 = 385, so the entry indexes span 0 to 385 across the 386 fields declared in this
	   * class.
	   */
	  public static int role_center_click = 2131100033;
	  public static int role_center_other = 2131100032;
	  public static int role_height = 2131099949;
	  public static int role_round = 2131099951;
	  public static int role_widget = 2131099950;
	  public static int save = 2131099823;
	  public static int save_success_to_folder = 2131099991;
	  public static int scan = 2131099822;
	  public static int scan_error_qrcode = 2131099841;
	  public static int score = 2131099939;
	  public static int search_error = 2131099913;
	  public static int searching = 2131099674;
	  public static int select_all = 2131099688;
	  public static int sex = 2131099946;
	  public static int skip_register = 2131099976;
	  public static int skip_start = 2131099780;
	  public static int skip_step = 2131099709;
	  public static int smotic_notify = 2131099890;
	  public static int sms_expired = 2131099805;
	  public static int sms_key = 2131099694;
	  public static int sms_not_match = 2131099804;
	  public static int soft_update = 2131099828;
	  public static int soft_update_notify = 2131099829;
	  public static int sport_max_score = 2131099937;
	  public static int sport_my_order = 2131099938;
	  public static int sport_role_info = 2131099944;
	  public static int sport_sery_win = 2131099936;
	  public static int sport_total_part = 2131099935;
	  public static int start_skip = 2131099788;
	  public static int start_use = 2131099787;
	  public static int store_flag = 2131099818;
	  public static int stup_one = 2131099773;
	  public static int stup_two = 2131099774;
	  public static int success_login_to_device = 2131099867;
	  public static int sure = 2131099988;
	  public static int sure_know = 2131099889;
	  public static int sure_logout = 2131099895;
	  public static int syn = 2131099928;
	  public static int tiannai_app = 2131099956;
	  public static int touch_unconnect = 2131099975;
	  public static int unconnect_success = 2131099778;
	  public static int unkonw_error = 2131099974;
	  public static int unkonw_video = 2131099980;
	  public static int unsure = 2131099989;
	  public static int update = 2131099921;
	  public static int update_date = 2131099922;
	  public static int update_soft_error = 2131099899;
	  public static int updating = 2131099924;
	  public static int upgarde_size = 2131099834;
	  public static int upload_head_success = 2131099851;
	  public static int upload_head_unsuccess = 2131099852;
	  public static int use_account = 2131099790;
	  public static int video_flag = 2131099816;
	  public static int video_onloading = 2131099995;
	  public static int video_preview_error = 2131100012;
	  public static int vitamio_init_decoders = 2131099653;
	  public static int vitamio_library_app_name = 2131099652;
	  public static int volumn_control = 2131099781;
	  public static int weibo = 2131099870;
	  public static int weibo_login = 2131099978;
	  public static int weibosdk_demo_toast_auth_canceled = 2131099985;
	  public static int weibosdk_demo_toast_obtain_code_failed = 2131099982;
	  public static int weibosdk_demo_toast_obtain_code_success = 2131099981;
	  public static int weibosdk_demo_toast_obtain_token_failed = 2131099984;
	  public static int weibosdk_demo_toast_obtain_token_success = 2131099983;
	  public static int weixin = 2131099871;
	  public static int weixin_notify = 2131099872;
	  public static int weixin_number = 2131099873;
	  public static int welcome_join_talsavia = 2131100030;
	  public static int welcome_user = 2131100015;
	  public static int talsavia = 2131099874;
	  public static int talsavia_fun_box = 2131099779;
	  public static int talsavia_give_coupon = 2131100031;
	  public static int talsavia_id = 2131099893;
	}

	/**
	 * Color IDs use type byte 0x09, with entries from 0x00 up to 0x82 (vpi__light_theme). A field here
	 * is a lookup key, not an ARGB value. The color must be resolved through Resources before it is
	 * drawn.
	 */
	public final static class color {
		public static int account_logout_normal = 0x7f090042;
		public static int account_logout_press = 0x7f090043;
		public static int apk_detail = 0x7f090044;
		public static int app_list_normal = 0x7f090065;
		public static int app_list_press = 0x7f090066;
		public static int background_content = 0x7f090038;
		public static int background_content_dark = 0x7f09003a;
		public static int background_content_light = 0x7f090039;
		public static int background_tab_pressed = 0x7f090002;
		public static int background_touchpad = 0x7f09003b;
		public static int background_window = 0x7f090032;
		public static int background_window_dark = 0x7f090034;
		public static int background_window_press = 0x7f090033;
		public static int bg_color = 0x7f090018;
		public static int blank_text_color = 0x7f090064;
		public static int bluetooth_text_color = 0x7f09003d;
		public static int com_sina_weibo_sdk_blue = 0x7f090000;
		public static int com_sina_weibo_sdk_loginview_text_color = 0x7f090001;
		public static int connect_notify = 0x7f090050;
		public static int contents_text = 0x7f090019;
		public static int coupon_text_color = 0x7f09007d;
		public static int default_circle_indicator_fill_color = 0x7f09000b;
		public static int default_circle_indicator_page_color = 0x7f09000c;
		public static int default_circle_indicator_stroke_color = 0x7f09000d;
		public static int default_line_indicator_selected_color = 0x7f09000e;
		public static int default_line_indicator_unselected_color = 0x7f09000f;
		public static int default_title_indicator_footer_color = 0x7f090010;
		public static int default_title_indicator_selected_color = 0x7f090011;
		public static int default_title_indicator_text_color = 0x7f090012;
		public static int default_underline_indicator_selected_color = 0x7f090013;
		public static int device_descrip_title = 0x7f09004b;
		public static int device_pair_text_color = 0x7f09004c;
		public static int device_title_color = 0x7f09004a;
		public static int dialog_btn_dark = 0x7f090037;
		public static int dialog_divide = 0x7f09005f;
		public static int dialog_text = 0x7f090080;
		public static int encode_view = 0x7f09001a;
		/**
		 * Same name as R.dimen.game_detail (0x7f070058). Only the type byte, 0x09 here and 0x07 there,
		 * tells the two apart, so the field must be taken from the class that matches the lookup call.
		 */
		public static int game_detail = 0x7f09006a;
		public static int game_downloading_normal = 0x7f09006c;
		public static int game_downloading_press = 0x7f09006d;
		public static int game_open_update_normal = 0x7f09006e;
		public static int game_open_update_press = 0x7f09006f;
		public static int game_syn = 0x7f09006b;
		public static int game_title = 0x7f090069;
		public static int grgray = 0x7f090031;
		public static int header = 0x7f090030;
		public static int help_button_view = 0x7f09001b;
		public static int help_view = 0x7f09001c;
		public static int ktv_btn_text_color = 0x7f090078;
		public static int ktv_control_color = 0x7f090079;
		public static int ktv_pop_translate = 0x7f09007c;
		public static int ktv_switch_off_color = 0x7f09007b;
		public static int ktv_switch_on_color = 0x7f09007a;
		public static int left_bg_color = 0x7f090054;
		public static int left_divide_color = 0x7f090056;
		public static int left_unselect_color = 0x7f090055;
		/**
		 * R.dimen.line_divide (0x7f07004b) has the same name. Swapping them would look up a dimension
		 * entry where a color is expected.
		 */
		public static int line_divide = 0x7f09005d;
		public static int line_divide_app = 0x7f09005e;
		public static int line_text_color = 0x7f090067;
		public static int login_flag_color = 0x7f090041;
		public static int login_text = 0x7f090036;
		public static int login_text_color = 0x7f090040;
		public static int mediacontroller_bg = 0x7f090016;
		public static int mediacontroller_bg_pressed = 0x7f090015;
		public static int mtv_button_text_color = 0x7f090053;
		public static int music_flag = 0x7f09005a;
		public static int page_title_select = 0x7f090046;
		public static int page_title_unselect = 0x7f090047;
		public static int possible_result_points = 0x7f09001d;
		public static int promotion_background = 0x7f09003c;
		public static int refresh_color = 0x7f090017;
		public static int result_image_border = 0x7f09001e;
		public static int result_minor_text = 0x7f09001f;
		public static int result_points = 0x7f090020;
		public static int result_text = 0x7f090021;
		public static int result_view = 0x7f090022;
		public static int role_list_normal = 0x7f090061;
		public static int role_list_press = 0x7f090062;
		public static int sbc_header_text = 0x7f090023;
		public static int sbc_header_view = 0x7f090024;
		public static int sbc_layout_view = 0x7f090026;
		public static int sbc_list_item = 0x7f090025;
		public static int sbc_page_number_text = 0x7f090027;
		public static int sbc_snippet_text = 0x7f090028;
		public static int seek_bar_first = 0x7f09003f;
		public static int seek_bar_second = 0x7f09003e;
		public static int share_text = 0x7f090029;
		public static int share_view = 0x7f09002a;
		public static int sport_head_number_color = 0x7f090070;
		public static int sport_head_title_color = 0x7f090071;
		public static int sport_line_divide = 0x7f090075;
		public static int sport_list_normal = 0x7f090076;
		public static int sport_list_select = 0x7f090077;
		public static int sport_money = 0x7f090073;
		public static int sport_name = 0x7f090074;
		public static int sport_order_color = 0x7f090072;
		public static int status_text = 0x7f09002c;
		public static int status_view = 0x7f09002b;
		public static int store_flag = 0x7f090058;
		public static int title = 0x7f090045;
		public static int touch_panel_title = 0x7f090057;
		public static int translate_color = 0x7f090063;
		/**
		 * Using this ID directly as an ARGB color would give alpha 0x7f, roughly half opaque, with RGB
		 * 0x090014. That is not transparent; only the resolved resource yields the intended color.
		 */
		public static int transparent = 0x7f090014;
		public static int video_collection_history_title = 0x7f090068;
		public static int video_detail_item_text_color = 0x7f09004f;
		public static int video_favorite_normal = 0x7f09004d;
		public static int video_favorite_press = 0x7f09004e;
		public static int video_flag = 0x7f090059;
		public static int video_frame_bg = 0x7f090060;
		public static int video_list_item_dark = 0x7f09005c;
		public static int video_list_item_normal = 0x7f09005b;
		public static int video_play_btn_dark = 0x7f090035;
		public static int video_title_background = 0x7f090048;
		public static int video_title_text_color = 0x7f090049;
		public static int viewfinder_frame = 0x7f09002d;
		public static int viewfinder_laser = 0x7f09002e;
		public static int viewfinder_mask = 0x7f09002f;
		public static int vpi__background_holo_dark = 0x7f090003;
		public static int vpi__background_holo_light = 0x7f090004;
		public static int vpi__bright_foreground_disabled_holo_dark = 0x7f090007;
		public static int vpi__bright_foreground_disabled_holo_light = 0x7f090008;
		public static int vpi__bright_foreground_holo_dark = 0x7f090005;
		public static int vpi__bright_foreground_holo_light = 0x7f090006;
		public static int vpi__bright_foreground_inverse_holo_dark = 0x7f090009;
		public static int vpi__bright_foreground_inverse_holo_light = 0x7f09000a;
		/**
		 * Entries 0x81 and 0x82 follow welcome_detail at 0x7f. Entry 0x80 (dialog_text) sits between
		 * them, so the numbering is contiguous through this type.
		 */
		public static int vpi__dark_theme = 0x7f090081;
		public static int vpi__light_theme = 0x7f090082;
		public static int weixin_notify = 0x7f090051;
		public static int weixin_title = 0x7f090052;
		/**
		 * The welcome_title and welcome_detail names also exist in R.dimen, as 0x7f070078 and
		 * 0x7f070079.
		 */
		public static int welcome_detail = 0x7f09007f;
		public static int welcome_title = 0x7f09007e;
	}

	/**
	 * Type byte 0x0b, entries 0 to 4. Each field holds the resource ID, not the flag, so the boolean
	 * must be read through the app's Resources.
	 */
	public final static class bool {
		public static int default_circle_indicator_centered = 0x7f0b0000;
		public static int default_circle_indicator_snap = 0x7f0b0001;
		public static int default_line_indicator_centered = 0x7f0b0002;
		public static int default_title_indicator_selected_bold = 0x7f0b0003;
		public static int default_underline_indicator_fades = 0x7f0b0004;
	}

	/**
	 * Each value follows Android's 0xPPTTEEEE resource ID layout. For example, start = 0x7f04000c is
	 * package 0x7f, type 0x04, entry 12.
	 */
	public final static class anim {
		public static int activity_close = 0x7f040000;
		public static int activity_open = 0x7f040001;
		public static int finish_from_top = 0x7f040002;
		public static int grow_from_bottom = 0x7f040003;
		public static int grow_from_top = 0x7f040004;
		public static int loading = 0x7f040005;
		public static int no_anim = 0x7f040006;
		public static int shrink_from_bottom = 0x7f040007;
		public static int slide_in_from_bottom = 0x7f040008;
		public static int slide_in_from_top = 0x7f040009;
		public static int slide_out_to_bottom = 0x7f04000a;
		public static int slide_out_to_top = 0x7f04000b;
		public static int start = 0x7f04000c;
	}

	/**
	 * Attribute IDs use type byte 0x01. Entry indexes do not follow the alphabetical field order:
	 * arcWidth is entry 0x22 and arcHeight is entry 0x23. No ID should be derived from its neighbour's
	 * value.
	 */
	public final static class attr {
		/**
		 * None of these fields are final, so they are not compile-time constants. They cannot be used
		 * as switch case labels, and a write to one changes every later lookup that reads it.
		 */
		public static int adapterViewBackground = 0x7f010069;
		public static int arcHeight = 0x7f010023;
		public static int arcWidth = 0x7f010022;
		public static int cacheColorHint = 0x7f010007;
		public static int centered = 0x7f010035;
		public static int childSize = 0x7f01001f;
		public static int clipPadding = 0x7f010040;
		public static int columnWidth = 0x7f01000e;
		public static int drawSelectorOnTop = 0x7f010003;
		public static int edgeSlide = 0x7f01002b;
		public static int edgeSlideWidth = 0x7f01002c;
		public static int fadeDelay = 0x7f01004c;
		public static int fadeLength = 0x7f01004d;
		public static int fades = 0x7f01004b;
		public static int fillColor = 0x7f010039;
		/**
		 * This shares its name with R.dimen.fixRadius (0x7f070025), but the type byte differs: 0x01
		 * here, 0x07 there. Passing one where the other is expected selects a different kind of
		 * resource.
		 */
		public static int fixRadius = 0x7f010020;
		public static int footerColor = 0x7f010041;
		public static int footerIndicatorHeight = 0x7f010044;
		public static int footerIndicatorStyle = 0x7f010043;
		public static int footerIndicatorUnderlinePadding = 0x7f010045;
		public static int footerLineHeight = 0x7f010042;
		public static int footerPadding = 0x7f010046;
		public static int fromDegrees = 0x7f01001d;
		public static int gapWidth = 0x7f01003f;
		/**
		 * Entry 0 of this type, so the full ID is 0x7f010000. The ID is nonzero even at entry 0
		 * because the package and type bytes are set.
		 */
		public static int gravity = 0x7f010000;
		public static int gridViewStyle = 0x7f010001;
		public static int headerBackground = 0x7f01006a;
		public static int headerTextColor = 0x7f01006b;
		public static int horizontalSpacing = 0x7f01000b;
		public static int interpolator = 0x7f01002e;
		public static int interruptValue = 0x7f010068;
		public static int layout_role = 0x7f010026;
		public static int leftGildeEdge = 0x7f010066;
		public static int leftHolderWidth = 0x7f010024;
		public static int linePosition = 0x7f010047;
		public static int lineWidth = 0x7f01003e;
		public static int listSelector = 0x7f010002;
		public static int mode = 0x7f01006c;
		public static int numColumns = 0x7f010010;
		public static int numRows = 0x7f010011;
		public static int pageColor = 0x7f01003a;
		public static int point_divide = 0x7f010063;
		public static int point_height = 0x7f010062;
		public static int point_width = 0x7f010061;
		public static int primaryShadowDrawable = 0x7f010029;
		public static int primaryShadowWidth = 0x7f010027;
		public static int pstsDividerColor = 0x7f010014;
		public static int pstsDividerPadding = 0x7f010017;
		public static int pstsIndicatorColor = 0x7f010012;
		public static int pstsIndicatorHeight = 0x7f010015;
		public static int pstsScrollOffset = 0x7f010019;
		public static int pstsShouldExpand = 0x7f01001b;
		public static int pstsTabBackground = 0x7f01001a;
		public static int pstsTabPaddingLeftRight = 0x7f010018;
		public static int pstsTextAllCaps = 0x7f01001c;
		public static int pstsUnderlineColor = 0x7f010013;
		public static int pstsUnderlineHeight = 0x7f010016;
		public static int ptrAdapterViewBackground = 0x7f01005e;
		public static int ptrAnimationStyle = 0x7f01005a;
		public static int ptrDrawable = 0x7f010054;
		public static int ptrDrawableBottom = 0x7f010060;
		public static int ptrDrawableEnd = 0x7f010056;
		public static int ptrDrawableStart = 0x7f010055;
		public static int ptrDrawableTop = 0x7f01005f;
		public static int ptrHeaderBackground = 0x7f01004f;
		public static int ptrHeaderSubTextColor = 0x7f010051;
		public static int ptrHeaderTextAppearance = 0x7f010058;
		public static int ptrHeaderTextColor = 0x7f010050;
		public static int ptrListViewExtrasEnabled = 0x7f01005c;
		public static int ptrMode = 0x7f010052;
		public static int ptrOverScroll = 0x7f010057;
		public static int ptrRefreshableViewBackground = 0x7f01004e;
		public static int ptrRotateDrawableWhilePulling = 0x7f01005d;
		public static int ptrScrollingWhileRefreshingEnabled = 0x7f01005b;
		public static int ptrShowIndicator = 0x7f010053;
		public static int ptrSubHeaderTextAppearance = 0x7f010059;
		public static int radius = 0x7f01003b;
		public static int rightGildeEdge = 0x7f010067;
		public static int rowHeight = 0x7f01000f;
		public static int scrollDirectionLandscape = 0x7f01000a;
		public static int scrollDirectionPortrait = 0x7f010009;
		public static int scrollingCache = 0x7f010005;
		public static int secondaryShadowDrawable = 0x7f01002a;
		public static int secondaryShadowWidth = 0x7f010028;
		public static int selectedBold = 0x7f010048;
		public static int selectedColor = 0x7f010036;
		public static int slideDirection = 0x7f01002d;
		public static int slideMenuStyle = 0x7f010025;
		public static int smoothScrollbar = 0x7f010008;
		public static int snap = 0x7f01003c;
		public static int stackFromBottom = 0x7f010004;
		public static int stretchMode = 0x7f01000d;
		public static int strokeColor = 0x7f01003d;
		public static int strokeWidth = 0x7f010037;
		public static int titlePadding = 0x7f010049;
		public static int toDegrees = 0x7f01001e;
		public static int topPadding = 0x7f01004a;
		public static int transcriptMode = 0x7f010006;
		public static int unselectedColor = 0x7f010038;
		public static int useFixRadius = 0x7f010021;
		public static int verticalSpacing = 0x7f01000c;
		public static int volume_divide = 0x7f010065;
		public static int volume_panel = 0x7f010064;
		public static int vpiCirclePageIndicatorStyle = 0x7f01002f;
		public static int vpiIconPageIndicatorStyle = 0x7f010030;
		public static int vpiLinePageIndicatorStyle = 0x7f010031;
		public static int vpiTabPageIndicatorStyle = 0x7f010033;
		public static int vpiTitlePageIndicatorStyle = 0x7f010032;
		/**
		 * The highest attribute entry listed is 0x6c (mode, entry 108). The indicator style entries
		 * run 0x2f through 0x34.
		 */
		public static int vpiUnderlinePageIndicatorStyle = 0x7f010034;
	}

	/**
	 * This class uses the same packed layout as the string IDs but with type byte 0x08. AppBaseTheme
	 * is 2131230720 (0x7F080000), so no style ID here equals a string ID.
	 */
	public final static class style {
	  public static int AppBaseTheme = 2131230720;
	  public static int AppTheme = 2131230721;
	  public static int Animations = 2131230732;
	  public static int Animations_GrowFromTop = 2131230733;
	  public static int Dialog_Fullscreen = 2131230731;
	  public static int MediaController_SeekBar = 2131230729;
	  public static int MediaController_Text = 2131230730;
	  public static int TextAppearance_TabPageIndicator = 2131230727;
	  public static int Theme_PageIndicatorDefaults = 2131230724;
	  public static int Widget = 2131230725;
	  public static int Widget_IconPageIndicator = 2131230728;
	  public static int Widget_TabPageIndicator = 2131230726;
	  public static int com_sina_weibo_sdk_loginview_default_style = 2131230722;
	  public static int com_sina_weibo_sdk_loginview_silver_style = 2131230723;
	}

	/**
	 * Dimension IDs use type byte 0x07, with entries from 0x00 to 0x79. A field here is a key, not a
	 * size in pixels or dp. The size, and any density scaling, come only from resolving the ID through
	 * the app's Resources.
	 */
	public final static class dimen {
		public static int activity_horizontal_margin = 0x7f070000;
		public static int activity_vertical_margin = 0x7f070001;
		public static int anima_height = 0x7f070044;
		public static int blank_ico_height = 0x7f070037;
		public static int blank_ico_width = 0x7f070036;
		public static int blank_text_size = 0x7f07005a;
		public static int blue_dire_in_h = 0x7f070052;
		public static int blue_dire_in_w = 0x7f070051;
		public static int blue_dire_mh_in_h = 0x7f070056;
		public static int blue_dire_mh_in_w = 0x7f070055;
		public static int blue_dire_mh_out_h = 0x7f070054;
		public static int blue_dire_mh_out_w = 0x7f070053;
		public static int blue_dire_out_h = 0x7f070050;
		public static int blue_dire_out_w = 0x7f07004f;
		public static int bluetooth_menu_txt_size = 0x7f070075;
		public static int bluetooth_padding = 0x7f070074;
		/**
		 * The com_sina_weibo_sdk_loginview entries occupy indexes 0x02 through 0x08 of this type, but
		 * not in field order: text_size is 0x02, while padding runs 0x03 to 0x07 and
		 * compound_drawable_padding is 0x08.
		 */
		public static int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f070008;
		public static int com_sina_weibo_sdk_loginview_padding = 0x7f070003;
		public static int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f070007;
		public static int com_sina_weibo_sdk_loginview_padding_left = 0x7f070004;
		public static int com_sina_weibo_sdk_loginview_padding_right = 0x7f070005;
		public static int com_sina_weibo_sdk_loginview_padding_top = 0x7f070006;
		public static int com_sina_weibo_sdk_loginview_text_size = 0x7f070002;
		public static int copyright_size = 0x7f070047;
		public static int corners_radius = 0x7f070039;
		public static int coupon_text_size = 0x7f070076;
		public static int coupon_title_text_size = 0x7f070077;
		public static int default_circle_indicator_radius = 0x7f070009;
		public static int default_circle_indicator_stroke_width = 0x7f07000a;
		public static int default_line_indicator_gap_width = 0x7f07000c;
		public static int default_line_indicator_line_width = 0x7f07000b;
		public static int default_line_indicator_stroke_width = 0x7f07000d;
		public static int default_movie_bg_height = 0x7f07004a;
		public static int default_movie_bg_width = 0x7f070049;
		public static int default_title_indicator_clip_padding = 0x7f07000e;
		public static int default_title_indicator_footer_indicator_height = 0x7f070010;
		public static int default_title_indicator_footer_indicator_underline_padding = 0x7f070011;
		public static int default_title_indicator_footer_line_height = 0x7f07000f;
		public static int default_title_indicator_footer_padding = 0x7f070012;
		public static int default_title_indicator_text_size = 0x7f070013;
		public static int default_title_indicator_title_padding = 0x7f070014;
		public static int default_title_indicator_top_padding = 0x7f070015;
		public static int dialog_corners_radius = 0x7f07003a;
		/**
		 * Same name as R.attr.fixRadius (0x7f010020). This one is a dimension value, while the
		 * attribute ID names a styled attribute, so they are not interchangeable.
		 */
		public static int fixRadius = 0x7f070025;
		public static int frame_padding = 0x7f07004e;
		public static int game_btn_stroken = 0x7f070059;
		/**
		 * The color with the same name is 0x7f09006a. Mixing up the two classes compiles without error
		 * because both fields are plain ints.
		 */
		public static int game_detail = 0x7f070058;
		public static int game_title = 0x7f070057;
		public static int head_photo_frame_height = 0x7f07003c;
		public static int head_photo_frame_width = 0x7f07003b;
		public static int head_photo_height = 0x7f07003e;
		public static int head_photo_radius = 0x7f070043;
		public static int head_photo_width = 0x7f07003d;
		public static int header_footer_left_right_padding = 0x7f070019;
		public static int header_footer_top_bottom_padding = 0x7f07001a;
		public static int icntv_btn_ico_height = 0x7f070033;
		public static int icntv_btn_ico_width = 0x7f070032;
		public static int ico_height = 0x7f07005e;
		public static int ico_padding = 0x7f070060;
		public static int ico_padding_bottom = 0x7f070061;
		public static int ico_padding_top = 0x7f07005f;
		public static int ico_width = 0x7f07005d;
		public static int indicator_corner_radius = 0x7f070017;
		public static int indicator_internal_padding = 0x7f070018;
		public static int indicator_right_padding = 0x7f070016;
		public static int key_menu_margin = 0x7f070073;
		public static int ktv_btn_text_size = 0x7f070066;
		public static int ktv_pop_offset = 0x7f070072;
		public static int ktv_seekbar_padding = 0x7f07006a;
		public static int ktv_seekbar_width = 0x7f070069;
		public static int ktv_switch_bg_bottom_margin = 0x7f070070;
		public static int ktv_switch_bg_top_margin = 0x7f07006f;
		public static int ktv_switch_on_off_size = 0x7f070071;
		public static int ktv_switch_padding = 0x7f07006e;
		public static int ktv_switch_size = 0x7f07006d;
		public static int ktv_switch_text_size = 0x7f070068;
		public static int ktv_thumb_height = 0x7f07006c;
		public static int ktv_thumb_width = 0x7f07006b;
		public static int ktv_voice_text_size = 0x7f070067;
		public static int left_padding_vertical = 0x7f070031;
		/**
		 * R.color.line_divide (0x7f09005d) shares this name. The compiler cannot catch a swap, since
		 * both are int.
		 */
		public static int line_divide = 0x7f07004b;
		public static int line_left_margin = 0x7f070048;
		public static int line_left_padding = 0x7f07005c;
		public static int list_dispatch_x = 0x7f070065;
		public static int list_dispatch_y = 0x7f070064;
		public static int list_foot_height = 0x7f070038;
		public static int login_register_edit_text_size = 0x7f07004c;
		public static int menuChildSize = 0x7f070026;
		public static int menuFromDegrees = 0x7f070027;
		public static int menuToDegrees = 0x7f070028;
		public static int menu_btn_height = 0x7f070035;
		public static int menu_btn_width = 0x7f070034;
		public static int menu_padding_horizonal = 0x7f07002e;
		public static int menu_padding_vertical = 0x7f07002f;
		public static int menu_size = 0x7f07002c;
		public static int mtv_menu_size = 0x7f070023;
		public static int mtv_title_text_size = 0x7f070022;
		public static int next_margin_right = 0x7f070062;
		public static int origin_photo_height = 0x7f070042;
		public static int origin_photo_width = 0x7f070041;
		public static int over_scroll_height = 0x7f070063;
		public static int page_slide_tab_height = 0x7f07001c;
		public static int power_padding = 0x7f070030;
		public static int power_size = 0x7f07002d;
		public static int refresh_text_size = 0x7f07001b;
		public static int setting_divide = 0x7f070046;
		public static int setting_text_size = 0x7f070029;
		public static int setting_text_son_size = 0x7f07002a;
		public static int slide_edge = 0x7f070024;
		public static int sport_head_num_text_size = 0x7f07005b;
		public static int sport_role_line = 0x7f07002b;
		public static int touch_offset = 0x7f070045;
		public static int touch_title = 0x7f07004d;
		public static int upload_photo_height = 0x7f070040;
		public static int upload_photo_width = 0x7f07003f;
		public static int video_detail_episode_list_text_size = 0x7f070021;
		public static int video_detail_text_ifno_size = 0x7f070020;
		public static int video_frame_padding = 0x7f07001d;
		public static int video_height = 0x7f07001f;
		public static int video_width = 0x7f07001e;
		/**
		 * welcome_detail (entry 0x79) and welcome_title (entry 0x78) are the two highest dimension
		 * entries listed. Their numeric order is the reverse of their field order.
		 */
		public static int welcome_detail = 0x7f070079;
		public static int welcome_title = 0x7f070078;
	}
}
