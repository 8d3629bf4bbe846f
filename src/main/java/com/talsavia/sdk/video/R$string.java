package com.talsavia.sdk.video;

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
public final class R$string {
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
