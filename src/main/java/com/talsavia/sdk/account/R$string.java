package com.talsavia.sdk.account;

/**
 * Holds one int id per named string resource. The values share a fixed prefix: each is 0x7F06 in
 * the high 16 bits plus an entry index in the low 16 bits. For example, 2131099648 is 0x7F060000,
 * so it has index 0. The fields are public, static and not final, so any code can reassign one,
 * and every later lookup through that field then uses the new number. Because they are not
 * compile-time constants, they cannot appear as case labels in a switch statement; compare them
 * with if/else instead. Callers resolve a field by its exact name, so renaming one breaks every
 * reference to it.
 */
public final class R$string
{
  /**
   * Fields are listed by name, not by value. In this group the title is 2131099660, the
   * invalid-progressive-playback text is 661, the unknown text is 662 and the button is 663. Do
   * not infer an id from a neighbouring line.
   */
  public static int VideoView_error_button = 2131099663;
  public static int VideoView_error_text_invalid_progressive_playback = 2131099661;
  public static int VideoView_error_text_unknown = 2131099662;
  public static int VideoView_error_title = 2131099660;
  public static int about_us = 2131099786;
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
   * This is the lowest value in the class, 2131099648 or 0x7F060000, which is entry 0. Every other
   * field here counts up from it.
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
   * btn_cancel (2131099830), cancel (2131099887), cancel_later (2131099831) and icntv_cancel
   * (2131099761) are four separate ids. Swapping one for another selects a different entry even if
   * the text looks alike.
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
  /**
   * The _code suffix is only part of the name. This field holds a string id from the same 0x7F06
   * range as the rest, not a numeric error code.
   */
  public static int email_and_phone_null_code = 2131099967;
  public static int email_duplicated_code = 2131099970;
  public static int email_invalid_code = 2131099968;
  public static int email_not_match = 2131099803;
  public static int email_reg = 2131099707;
  public static int email_register = 2131099692;
  public static int empty_input = 2131099800;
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
   * Names such as get_passwrod, phone_dupltcated_code, unkonw_error and upgarde_size must be
   * spelled exactly as written here wherever they are referenced. A field with a corrected
   * spelling would be a different, missing member.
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
  /**
   * Several entries differ only by prefix or order of words, such as hot_promotion and home_page,
   * or pull_reflush, release_flush and on_reflush. Each one has its own id.
   */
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
  /**
   * A field's position in this list has no link to its number. jpush_control is 2131099782, while
   * key_touch on the next line is 2131100006.
   */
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
  public static int mediacontroller_play_pause = 2131099664;
  public static int menu_app = 2131099687;
  public static int menu_icntv = 2131099684;
  public static int menu_joystick = 2131099678;
  public static int menu_ktv = 2131099681;
  /**
   * menu_local_app (2131099685) and menu_app (2131099687) are separate entries whose ids differ by
   * two, not one; entry 2131099686 is menu_video.
   */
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
  /**
   * or, other and ok hold three unrelated ids (2131099838, 2131100017, 2131099886) despite the
   * similar short names.
   */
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
  public static int pull_to_refresh_from_bottom_pull_label = 2131099668;
  public static int pull_to_refresh_from_bottom_refreshing_label = 2131099670;
  public static int pull_to_refresh_from_bottom_release_label = 2131099669;
  public static int pull_to_refresh_pull_label = 2131099665;
  public static int pull_to_refresh_refreshing_label = 2131099667;
  public static int pull_to_refresh_release_label = 2131099666;
  public static int qq_login = 2131099979;
  /**
   * qr_code (2131099865) and qrcode (2131099842) are two distinct fields with two distinct ids.
   * Pick the one the caller actually needs.
   */
  public static int qr_code = 2131099865;
  public static int qrcode = 2131099842;
  public static int quick_connect = 2131099948;
  /**
   * quick_login, skip_register, qq_login and weibo_login sit between 2131099976 and 2131099979,
   * one apart. The sort by name scatters them across the file.
   */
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
   * This is the highest value in the class, 2131100033 or 0x7F060181, which is entry 385. Entries
   * 0 to 385 give 386 ids, matching the 386 fields here, so no index inside that range is unused.
   * A new field needs 2131100034 or above, or it will collide with an existing entry.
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
  /**
   * sure (2131099988), sure_know (2131099889), sure_logout (2131099895) and ensure (2131099799)
   * are separate ids despite the shared stem.
   */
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
  /**
   * Fields at the bottom of the range, 2131099648 to 2131099659, include the app name, the weibo
   * login labels, the vitamio labels and the permission labels.
   */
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
