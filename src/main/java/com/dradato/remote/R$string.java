package com.dradato.remote;

/**
 * Holds the integer ids of the app's string resources, resolved at run time through
 * Context.getString or Resources.getString. Every field is a static final int compile-time
 * constant, so javac copies the value into each class that reads it. Changing a number here
 * without recompiling those classes leaves them asking for the old id.
 */
public final class R$string {
    /**
     * Each id packs three parts as 0xPPTTEEEE: package byte, type byte and entry index. 2131099663
     * is 0x7F06000F, which is package 0x7F, type 0x06 and entry 15. Every field in this class
     * carries type 0x06, so only the low 16 bits tell them apart.
     */
    public static final int VideoView_error_button = 2131099663;
    /**
     * The fields are sorted by name, not by id. Here 2131099661 sits after 2131099663 even though
     * its entry (13) is lower, so no code may rely on field order matching id order.
     */
    public static final int VideoView_error_text_invalid_progressive_playback = 2131099661;
    public static final int VideoView_error_text_unknown = 2131099662;
    public static final int VideoView_error_title = 2131099660;
    public static final int about_us = 2131099786;
    public static final int account_alias_duplicate = 2131099972;
    public static final int account_duplicated_code = 2131099973;
    public static final int account_forgot = 2131099711;
    public static final int account_info = 2131099848;
    public static final int account_is_actived = 2131100022;
    public static final int account_is_expired = 2131100021;
    public static final int account_login = 2131099703;
    public static final int account_login_to_remote_device_success = 2131099868;
    public static final int account_login_to_remote_device_unsuccess = 2131099869;
    public static final int account_nickname = 2131099697;
    public static final int account_not_found = 2131100018;
    public static final int account_not_found_code = 2131099971;
    public static final int account_password = 2131099700;
    public static final int account_reg = 2131099705;
    public static final int account_reg_check = 2131099706;
    public static final int account_register = 2131099691;
    public static final int account_to_login = 2131099704;
    public static final int account_unable = 2131099912;
    public static final int account_username = 2131099690;
    public static final int action_settings = 2131099671;
    public static final int add_ktv_error = 2131099797;
    public static final int add_ktv_success = 2131099796;
    public static final int age = 2131099947;
    public static final int all_user_order = 2131099934;
    public static final int apk_download_times = 2131100008;
    public static final int apk_size = 2131100007;
    public static final int apk_update = 2131100010;
    public static final int apk_version = 2131100009;
    /**
     * 2131099648 is 0x7F060000, entry 0 and the lowest id in the class. Entry indexes run from 0
     * up to 385 with no gaps, one per field across all 386 fields, so every value lies between
     * 2131099648 and 2131100033.
     */
    public static final int app_name = 2131099648;
    public static final int auto_search = 2131099771;
    public static final int big_head = 2131099806;
    public static final int bind_error = 2131099908;
    public static final int bind_info = 2131099847;
    public static final int bind_success = 2131099909;
    public static final int blank_favorite_ktv_content = 2131099879;
    public static final int blank_favorite_ktv_title = 2131099877;
    public static final int blank_favorite_video_content = 2131099881;
    public static final int blank_favorite_video_title = 2131099880;
    public static final int blank_history_video_content = 2131099883;
    public static final int blank_history_video_title = 2131099882;
    public static final int blank_notice_title = 2131099878;
    public static final int blank_play_ktv_content = 2131099876;
    public static final int blank_play_ktv_title = 2131099875;
    public static final int blank_push_device = 2131099884;
    public static final int bluetooth_back = 2131099744;
    public static final int bluetooth_home = 2131099745;
    public static final int bluetooth_menu = 2131099746;
    public static final int bluetooth_start = 2131099743;
    public static final int btn_cancel = 2131099830;
    public static final int btn_select_all = 2131099689;
    public static final int cancel = 2131099887;
    public static final int cancel_later = 2131099831;
    public static final int cannot_get_account_id = 2131099794;
    public static final int cannot_modify_pwd = 2131100014;
    public static final int check_from_photo = 2131099850;
    public static final int check_update = 2131099784;
    public static final int clear = 2131099807;
    public static final int clear_cache = 2131099919;
    public static final int clear_photo_cache = 2131099783;
    public static final int click_bug = 2131099932;
    public static final int click_scan = 2131099776;
    /**
     * Fields whose names carry another prefix, such as com_sina_weibo_sdk_, vitamio_ or
     * pull_to_refresh_, use the same type 0x06 and the same single run of entry indexes as the
     * rest. They are looked up in exactly the same way.
     */
    public static final int com_sina_weibo_sdk_login = 2131099650;
    public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131099649;
    public static final int com_sina_weibo_sdk_logout = 2131099651;
    public static final int complete = 2131099824;
    public static final int connect_device = 2131099793;
    public static final int connect_resource_nomatch = 2131100013;
    public static final int connect_success = 2131099777;
    public static final int copyright = 2131099717;
    public static final int coupon = 2131100023;
    public static final int coupon_date_formate = 2131100028;
    public static final int coupon_exchange_success = 2131100029;
    public static final int coupon_expired = 2131100027;
    public static final int coupon_not_found = 2131100020;
    public static final int coupon_pwd = 2131100026;
    public static final int current_pass = 2131099859;
    public static final int current_play = 2131099843;
    public static final int device_disconnect = 2131099994;
    public static final int dialog_connect_notify = 2131099961;
    public static final int download = 2131099832;
    public static final int email = 2131099698;
    public static final int email_and_phone_null_code = 2131099967;
    public static final int email_duplicated_code = 2131099970;
    public static final int email_invalid_code = 2131099968;
    public static final int email_not_match = 2131099803;
    public static final int email_reg = 2131099707;
    public static final int email_register = 2131099692;
    public static final int empty_input = 2131099800;
    /**
     * An id must match an entry in the resource table packaged with the app. A number that exists
     * in no entry makes the lookup throw Resources.NotFoundException. A number that points at
     * another entry quietly returns the wrong text.
     */
    public static final int en_ok = 2131099958;
    public static final int ensure = 2131099799;
    public static final int equipment_add = 2131099769;
    public static final int equipment_control = 2131099770;
    public static final int equipment_list = 2131099962;
    public static final int equipment_notify = 2131099827;
    public static final int error_option = 2131099943;
    public static final int exit_msg = 2131099676;
    public static final int female = 2131099987;
    public static final int game_blank = 2131099930;
    public static final int game_bug_flag = 2131099931;
    public static final int game_detail = 2131099926;
    public static final int game_install = 2131099748;
    public static final int game_people = 2131099923;
    public static final int get_password_error = 2131099911;
    public static final int get_password_success = 2131099910;
    public static final int get_passwrod = 2131099900;
    public static final int get_sms_key = 2131099695;
    public static final int get_sms_key_repeat = 2131099696;
    public static final int getback = 2131099901;
    public static final int go_link = 2131099959;
    public static final int have_no_function = 2131099858;
    public static final int have_no_more_data = 2131099957;
    public static final int have_no_sport_role = 2131099953;
    public static final int hello_world = 2131099672;
    public static final int home_page = 2131099809;
    public static final int home_talsavia = 2131099917;
    public static final int hot_promotion = 2131099808;
    public static final int icntv_area = 2131099765;
    public static final int icntv_cancel = 2131099761;
    public static final int icntv_cancel_favorite = 2131099751;
    public static final int icntv_category = 2131099764;
    public static final int icntv_delete_success = 2131099767;
    public static final int icntv_delete_unsuccess = 2131099768;
    public static final int icntv_direct = 2131099762;
    public static final int icntv_edit = 2131099736;
    public static final int icntv_favorite = 2131099750;
    public static final int icntv_history = 2131099752;
    public static final int icntv_hot = 2131099749;
    public static final int icntv_main_actor = 2131099763;
    public static final int icntv_movie = 2131099753;
    public static final int icntv_movie_detail = 2131099755;
    public static final int icntv_release_date = 2131099766;
    public static final int icntv_search = 2131099760;
    public static final int icntv_teleplay = 2131099754;
    public static final int icntv_video_favorite = 2131099757;
    public static final int icntv_video_opera = 2131099758;
    public static final int icntv_video_play = 2131099756;
    public static final int icntv_video_syn = 2131099759;
    public static final int ideal_feedback = 2131099785;
    public static final int input_email_error = 2131099903;
    public static final int input_email_null = 2131099902;
    public static final int input_null = 2131099857;
    public static final int install_error = 2131099792;
    public static final int install_list = 2131099888;
    public static final int install_success = 2131099791;
    public static final int install_success_notify = 2131099990;
    public static final int jpush_control = 2131099782;
    public static final int key_touch = 2131100006;
    public static final int ktv_acc_voice = 2131099738;
    public static final int ktv_add_favorite = 2131099731;
    public static final int ktv_audiolist = 2131099723;
    public static final int ktv_control_platform = 2131099739;
    public static final int ktv_current_song = 2131100004;
    public static final int ktv_favorite = 2131099725;
    public static final int ktv_mark = 2131099729;
    public static final int ktv_mic_voice = 2131099737;
    public static final int ktv_mode_classics_concert = 2131100001;
    public static final int ktv_mode_classics_female_voice = 2131100000;
    public static final int ktv_mode_classics_male_voice = 2131099999;
    public static final int ktv_mode_classics_origin_voice = 2131100003;
    public static final int ktv_mode_classics_studio = 2131100002;
    public static final int ktv_next_song = 2131100005;
    public static final int ktv_origin_sing = 2131099740;
    public static final int ktv_pair_song = 2131099733;
    public static final int ktv_playlist = 2131099724;
    public static final int ktv_preview = 2131099730;
    public static final int ktv_record = 2131099741;
    public static final int ktv_remove = 2131099732;
    public static final int ktv_repeat_song = 2131099734;
    public static final int ktv_score = 2131099742;
    public static final int ktv_search_artist = 2131099727;
    public static final int ktv_search_empty = 2131099747;
    public static final int ktv_search_hint = 2131099726;
    public static final int ktv_search_song = 2131099728;
    public static final int ktv_switch_off = 2131099998;
    public static final int ktv_switch_on = 2131099997;
    public static final int ktv_switch_song = 2131099735;
    public static final int last_update = 2131099815;
    public static final int left_game = 2131099810;
    public static final int left_sport = 2131099811;
    public static final int load_data_error = 2131099894;
    public static final int load_error = 2131099675;
    public static final int load_sport_no_role = 2131099955;
    public static final int load_sport_role_error = 2131099954;
    public static final int loading = 2131099673;
    public static final int login_before = 2131099840;
    public static final int login_error = 2131099713;
    public static final int login_param_error_code = 2131099964;
    public static final int login_to_remote_device = 2131099885;
    public static final int logining = 2131099891;
    public static final int logout = 2131099712;
    public static final int logout_message = 2131099896;
    public static final int male = 2131099986;
    /**
     * Entry indexes are unique within the type. If two fields shared a value, both would resolve
     * to the same string and one resource would become unreachable by name.
     */
    public static final int mangguo_coupon = 2131100024;
    public static final int manual_input = 2131099839;
    public static final int manual_search = 2131099772;
    public static final int me = 2131099940;
    public static final int mediacontroller_play_pause = 2131099664;
    public static final int menu_app = 2131099687;
    public static final int menu_icntv = 2131099684;
    public static final int menu_joystick = 2131099678;
    public static final int menu_ktv = 2131099681;
    public static final int menu_local_app = 2131099685;
    public static final int menu_pairing = 2131099682;
    public static final int menu_sensor = 2131099679;
    public static final int menu_settings = 2131099683;
    public static final int menu_share = 2131099680;
    public static final int menu_touchpad = 2131099677;
    public static final int menu_video = 2131099686;
    public static final int modify_name_success = 2131099853;
    public static final int modify_name_unsuccess = 2131099854;
    public static final int modify_pass = 2131099845;
    public static final int modify_pass_success = 2131099855;
    public static final int modify_pass_title = 2131099846;
    public static final int modify_pass_unsuccess = 2131099856;
    public static final int modify_password_error = 2131099715;
    public static final int modify_password_error_reason = 2131099716;
    public static final int money = 2131099942;
    public static final int music_favorite_success = 2131099798;
    public static final int music_flag = 2131099817;
    public static final int music_on_sharing = 2131099904;
    public static final int must_input_number = 2131099905;
    public static final int must_login = 2131099907;
    public static final int my_account = 2131099826;
    public static final int my_friend_order = 2131099933;
    public static final int net_app_detail = 2131099927;
    public static final int network_cannotuse = 2131099996;
    public static final int new_pass = 2131099860;
    public static final int new_version = 2131099835;
    public static final int next_step = 2131099710;
    public static final int no_bind_device = 2131099963;
    public static final int no_logined = 2131099898;
    /**
     * no_more_data (2131099915, entry 267) and have_no_more_data (2131099957, entry 309) are
     * separate entries. Code that compares ids to tell messages apart must test the exact
     * constant, not a similar name.
     */
    public static final int no_more_data = 2131099915;
    public static final int no_new_version = 2131099833;
    public static final int no_syn = 2131099929;
    public static final int none_cache = 2131099920;
    public static final int notify = 2131099825;
    public static final int notify_title = 2131099918;
    public static final int ok = 2131099886;
    public static final int on_loading = 2131099897;
    public static final int on_pairing = 2131099906;
    public static final int on_reflush = 2131099814;
    public static final int on_update = 2131099914;
    public static final int open = 2131099925;
    public static final int or = 2131099838;
    public static final int other = 2131100017;
    public static final int pair = 2131099952;
    public static final int pair_equipment = 2131099775;
    public static final int pair_success = 2131099836;
    public static final int params_error = 2131100019;
    public static final int pari_detail = 2131099837;
    public static final int pass_cannot_null = 2131099864;
    public static final int pass_not_match = 2131099862;
    public static final int pass_repeat_not_match = 2131099863;
    public static final int password_latest = 2131099795;
    public static final int password_not_match = 2131099801;
    public static final int password_notify = 2131099701;
    public static final int password_wrong_code = 2131099969;
    public static final int permission_group_tools_description = 2131099655;
    public static final int permission_group_tools_label = 2131099654;
    public static final int permission_receive_messages_description = 2131099657;
    public static final int permission_receive_messages_label = 2131099656;
    public static final int permission_write_providers_description = 2131099659;
    public static final int permission_write_providers_label = 2131099658;
    public static final int phone_dupltcated_code = 2131099966;
    public static final int phone_invalid_code = 2131099965;
    public static final int phone_not_match = 2131099802;
    public static final int phone_reg = 2131099708;
    public static final int phone_register = 2131099693;
    public static final int photo_pause = 2131099719;
    public static final int photo_play = 2131099718;
    public static final int photo_rotate = 2131099722;
    public static final int photo_save = 2131099721;
    public static final int photo_share = 2131099720;
    public static final int pick_photo = 2131099849;
    public static final int play_remote_error = 2131099992;
    public static final int play_remote_success = 2131099993;
    public static final int play_video_no_device = 2131099819;
    public static final int play_video_success = 2131099820;
    public static final int please_check_delete_data = 2131099916;
    public static final int pop_device_name = 2131099866;
    public static final int price = 2131100025;
    public static final int pull_reflush = 2131099812;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131099668;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131099670;
    public static final int pull_to_refresh_from_bottom_release_label = 2131099669;
    public static final int pull_to_refresh_pull_label = 2131099665;
    public static final int pull_to_refresh_refreshing_label = 2131099667;
    public static final int pull_to_refresh_release_label = 2131099666;
    public static final int qq_login = 2131099979;
    public static final int qr_code = 2131099865;
    public static final int qrcode = 2131099842;
    public static final int quick_connect = 2131099948;
    public static final int quick_login = 2131099977;
    public static final int rank = 2131099941;
    public static final int dradato_id = 2131099844;
    public static final int register_email = 2131099699;
    public static final int register_error = 2131099714;
    public static final int register_notify = 2131099960;
    public static final int register_phone = 2131100016;
    public static final int register_success = 2131099789;
    public static final int register_success_notify = 2131100011;
    public static final int registing = 2131099892;
    public static final int release_flush = 2131099813;
    public static final int repeat_pass = 2131099861;
    public static final int repeat_password = 2131099702;
    public static final int role = 2131099945;
    public static final int role_center = 2131099821;
    /**
     * 2131100033 equals 2131099648 + 385, which is 0x7F060181, the highest entry in this type.
     */
    public static final int role_center_click = 2131100033;
    public static final int role_center_other = 2131100032;
    public static final int role_height = 2131099949;
    public static final int role_round = 2131099951;
    public static final int role_widget = 2131099950;
    public static final int save = 2131099823;
    public static final int save_success_to_folder = 2131099991;
    public static final int scan = 2131099822;
    public static final int scan_error_qrcode = 2131099841;
    public static final int score = 2131099939;
    public static final int search_error = 2131099913;
    public static final int searching = 2131099674;
    public static final int select_all = 2131099688;
    public static final int sex = 2131099946;
    public static final int skip_register = 2131099976;
    public static final int skip_start = 2131099780;
    public static final int skip_step = 2131099709;
    public static final int smotic_notify = 2131099890;
    public static final int sms_expired = 2131099805;
    public static final int sms_key = 2131099694;
    public static final int sms_not_match = 2131099804;
    public static final int soft_update = 2131099828;
    public static final int soft_update_notify = 2131099829;
    public static final int sport_max_score = 2131099937;
    public static final int sport_my_order = 2131099938;
    public static final int sport_role_info = 2131099944;
    public static final int sport_sery_win = 2131099936;
    public static final int sport_total_part = 2131099935;
    public static final int start_skip = 2131099788;
    public static final int start_use = 2131099787;
    public static final int store_flag = 2131099818;
    public static final int stup_one = 2131099773;
    public static final int stup_two = 2131099774;
    public static final int success_login_to_device = 2131099867;
    public static final int sure = 2131099988;
    public static final int sure_know = 2131099889;
    public static final int sure_logout = 2131099895;
    public static final int syn = 2131099928;
    public static final int tiannai_app = 2131099956;
    public static final int touch_unconnect = 2131099975;
    public static final int unconnect_success = 2131099778;
    public static final int unkonw_error = 2131099974;
    public static final int unkonw_video = 2131099980;
    public static final int unsure = 2131099989;
    public static final int update = 2131099921;
    public static final int update_date = 2131099922;
    public static final int update_soft_error = 2131099899;
    public static final int updating = 2131099924;
    public static final int upgarde_size = 2131099834;
    public static final int upload_head_success = 2131099851;
    public static final int upload_head_unsuccess = 2131099852;
    public static final int use_account = 2131099790;
    public static final int video_flag = 2131099816;
    public static final int video_onloading = 2131099995;
    public static final int video_preview_error = 2131100012;
    public static final int vitamio_init_decoders = 2131099653;
    public static final int vitamio_library_app_name = 2131099652;
    public static final int volumn_control = 2131099781;
    public static final int weibo = 2131099870;
    public static final int weibo_login = 2131099978;
    public static final int weibosdk_demo_toast_auth_canceled = 2131099985;
    public static final int weibosdk_demo_toast_obtain_code_failed = 2131099982;
    public static final int weibosdk_demo_toast_obtain_code_success = 2131099981;
    public static final int weibosdk_demo_toast_obtain_token_failed = 2131099984;
    public static final int weibosdk_demo_toast_obtain_token_success = 2131099983;
    public static final int weixin = 2131099871;
    public static final int weixin_notify = 2131099872;
    public static final int weixin_number = 2131099873;
    public static final int welcome_join_talsavia = 2131100030;
    /**
     * The resource build assigns these numbers, and they can shift whenever strings are added or
     * removed. Anything saved across app updates should store the resource name, not the int.
     */
    public static final int welcome_user = 2131100015;
    public static final int talsavia = 2131099874;
    public static final int talsavia_fun_box = 2131099779;
    public static final int talsavia_give_coupon = 2131100031;
    public static final int talsavia_id = 2131099893;
}
