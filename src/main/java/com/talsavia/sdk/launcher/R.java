package com.talsavia.sdk.launcher;

/** 插件中的R类
 */
public final class R {

	/**
	 * Each field holds an Android resource ID for one drawable, laid out as 0xPPTTEEEE: package byte
	 * 0x7f, type byte 0x02 for every entry here, and a 16-bit entry index. The fields are not final,
	 * so they are not compile-time constants. They cannot be used as switch case labels, and javac
	 * reads them at run time instead of copying the number into callers.
	 */
	public final static class drawable {
	    /**
	     * Entry index 0x0000 is the first of a run with no gaps. Names are in sorted order and the
	     * index rises by one per name. Adding or removing a name shifts the value of every later name,
	     * so code should refer to the field, never to the literal number, and the numbers should not
	     * be persisted or sent elsewhere.
	     */
	    public static int account_boy = 0x7f020000;
	    public static int account_father = 0x7f020001;
	    public static int account_girl = 0x7f020002;
	    public static int account_grandfather = 0x7f020003;
	    public static int account_grandmather = 0x7f020004;
	    public static int account_input = 0x7f020005;
	    public static int account_logout_normal = 0x7f020006;
	    public static int account_logout_press = 0x7f020007;
	    public static int account_mama = 0x7f020008;
	    public static int actionbar_bottom = 0x7f020009;
	    public static int again = 0x7f02000a;
	    public static int arrow_down = 0x7f02000b;
	    public static int arrow_into_highlight = 0x7f02000c;
	    public static int arrow_into_normal = 0x7f02000d;
	    public static int back = 0x7f02000e;
	    public static int back_press = 0x7f02000f;
	    public static int background_card = 0x7f020010;
	    public static int background_tab = 0x7f020011;
	    public static int background_tabs = 0x7f020012;
	    public static int background_tabs_diagonal = 0x7f020013;
	    public static int bg = 0x7f020014;
	    public static int bg_bluetooth = 0x7f020015;
	    public static int bg_direction = 0x7f020016;
	    public static int bg_game = 0x7f020017;
	    public static int bg_icntv_movie = 0x7f020018;
	    public static int bg_icntv_movie_defult = 0x7f020019;
	    public static int bg_login = 0x7f02001a;
	    public static int bg_menu_xml = 0x7f02001b;
	    public static int bg_somatic = 0x7f02001c;
	    public static int bg_switch = 0x7f02001d;
	    public static int bg_swith_off = 0x7f02001e;
	    public static int bg_swith_on = 0x7f02001f;
	    public static int bluetooth_home_xml = 0x7f020020;
	    public static int box_input = 0x7f020021;
	    public static int box_login = 0x7f020022;
	    public static int box_number = 0x7f020023;
	    public static int bt_xyab = 0x7f020024;
	    public static int btn_a = 0x7f020025;
	    public static int btn_a_press = 0x7f020026;
	    public static int btn_a_xml = 0x7f020027;
	    public static int btn_account_logout_xml = 0x7f020028;
	    public static int btn_account_press = 0x7f020029;
	    public static int btn_account_xml = 0x7f02002a;
	    public static int btn_action_back_xml = 0x7f02002b;
	    public static int btn_action_into = 0x7f02002c;
	    public static int btn_action_menu_xml = 0x7f02002d;
	    public static int btn_action_normal = 0x7f02002e;
	    public static int btn_action_press = 0x7f02002f;
	    public static int btn_action_xml = 0x7f020030;
	    public static int btn_app = 0x7f020031;
	    public static int btn_app_list_xml = 0x7f020032;
	    public static int btn_app_press = 0x7f020033;
	    public static int btn_app_xml = 0x7f020034;
	    public static int btn_b = 0x7f020035;
	    public static int btn_b_normal = 0x7f020036;
	    public static int btn_b_press = 0x7f020037;
	    public static int btn_b_xml = 0x7f020038;
	    public static int btn_back_xml = 0x7f020039;
	    public static int btn_camera = 0x7f02003a;
	    public static int btn_camera_press = 0x7f02003b;
	    public static int btn_camera_xml = 0x7f02003c;
	    public static int btn_cancel = 0x7f02003d;
	    public static int btn_cancel_press = 0x7f02003e;
	    public static int btn_cancel_xml = 0x7f02003f;
	    public static int btn_close_xml = 0x7f020040;
	    public static int btn_content_role_list_xml = 0x7f020041;
	    public static int btn_d_login_xml = 0x7f020042;
	    public static int btn_delete = 0x7f020043;
	    public static int btn_delete_press = 0x7f020044;
	    public static int btn_delete_xml = 0x7f020045;
	    public static int btn_direction_down = 0x7f020046;
	    public static int btn_direction_left = 0x7f020047;
	    public static int btn_direction_normal = 0x7f020048;
	    public static int btn_direction_right = 0x7f020049;
	    public static int btn_direction_up = 0x7f02004a;
	    public static int btn_down = 0x7f02004b;
	    public static int btn_drawer_menu_normal = 0x7f02004c;
	    public static int btn_home = 0x7f02004d;
	    public static int btn_home_press = 0x7f02004e;
	    public static int btn_icntv_episode = 0x7f02004f;
	    public static int btn_icntv_episode_highlight = 0x7f020050;
	    public static int btn_icntv_episode_normal = 0x7f020051;
	    public static int btn_icntv_episode_un = 0x7f020052;
	    public static int btn_icntv_fav_selected = 0x7f020053;
	    public static int btn_icntv_fav_un = 0x7f020054;
	    public static int btn_icntv_fav_unselected = 0x7f020055;
	    public static int btn_icntv_play = 0x7f020056;
	    public static int btn_icntv_play_bg = 0x7f020057;
	    public static int btn_joystick = 0x7f020058;
	    public static int btn_joystick_bg = 0x7f020059;
	    public static int btn_k = 0x7f02005a;
	    public static int btn_k_add = 0x7f02005b;
	    public static int btn_k_black = 0x7f02005c;
	    public static int btn_k_close = 0x7f02005d;
	    public static int btn_k_close_xml = 0x7f02005e;
	    public static int btn_key_back = 0x7f02005f;
	    public static int btn_key_focus = 0x7f020060;
	    public static int btn_key_focus_xml = 0x7f020061;
	    public static int btn_key_home = 0x7f020062;
	    public static int btn_key_menu = 0x7f020063;
	    public static int btn_ktv_one_xml = 0x7f020064;
	    public static int btn_ktv_pop_bottom_xml = 0x7f020065;
	    public static int btn_ktv_pop_middle_xml = 0x7f020066;
	    public static int btn_ktv_pop_top_xml = 0x7f020067;
	    public static int btn_ktv_two_xml = 0x7f020068;
	    public static int btn_l_highlight = 0x7f020069;
	    public static int btn_l_normal = 0x7f02006a;
	    public static int btn_l_xml = 0x7f02006b;
	    public static int btn_login = 0x7f02006c;
	    public static int btn_login_activated = 0x7f02006d;
	    public static int btn_login_press = 0x7f02006e;
	    public static int btn_login_xml = 0x7f02006f;
	    public static int btn_mediaplay_xml = 0x7f020070;
	    public static int btn_menu_highlight = 0x7f020071;
	    public static int btn_menu_xml = 0x7f020072;
	    public static int btn_next = 0x7f020073;
	    public static int btn_null_xml = 0x7f020074;
	    public static int btn_ok = 0x7f020075;
	    public static int btn_one = 0x7f020076;
	    public static int btn_one_press = 0x7f020077;
	    public static int btn_play = 0x7f020078;
	    public static int btn_play_next_xml = 0x7f020079;
	    public static int btn_play_pause_xml = 0x7f02007a;
	    public static int btn_play_previous_xml = 0x7f02007b;
	    public static int btn_r_highlight = 0x7f02007c;
	    public static int btn_r_normal = 0x7f02007d;
	    public static int btn_r_xml = 0x7f02007e;
	    public static int btn_role_list_xml = 0x7f02007f;
	    public static int btn_saveto_xml = 0x7f020080;
	    public static int btn_search_xml = 0x7f020081;
	    public static int btn_shareto_xml = 0x7f020082;
	    public static int btn_somatic_home_xml = 0x7f020083;
	    public static int btn_start = 0x7f020084;
	    public static int btn_start_press = 0x7f020085;
	    public static int btn_start_xml = 0x7f020086;
	    public static int btn_switch_down_highlight = 0x7f020087;
	    public static int btn_switch_left_highlight = 0x7f020088;
	    public static int btn_switch_normal = 0x7f020089;
	    public static int btn_switch_right_highlight = 0x7f02008a;
	    public static int btn_switch_up_highlight = 0x7f02008b;
	    public static int btn_switch_xml = 0x7f02008c;
	    public static int btn_swith = 0x7f02008d;
	    public static int btn_trunleft_xml = 0x7f02008e;
	    public static int btn_trunright_xml = 0x7f02008f;
	    public static int btn_two = 0x7f020090;
	    public static int btn_two_press = 0x7f020091;
	    public static int btn_up = 0x7f020092;
	    public static int btn_video_detail_favorite_xml = 0x7f020093;
	    public static int btn_video_detail_list_xml = 0x7f020094;
	    public static int btn_video_detail_play_xml = 0x7f020095;
	    public static int btn_video_favorite = 0x7f020096;
	    public static int btn_video_favorite_press = 0x7f020097;
	    public static int btn_video_favorite_unable = 0x7f020098;
	    public static int btn_video_favorite_xml = 0x7f020099;
	    public static int btn_video_play = 0x7f02009a;
	    public static int btn_video_play_press = 0x7f02009b;
	    public static int btn_voice_focus_xml = 0x7f02009c;
	    public static int btn_white = 0x7f02009d;
	    public static int btn_x = 0x7f02009e;
	    public static int btn_x_press = 0x7f02009f;
	    public static int btn_x_xml = 0x7f0200a0;
	    public static int btn_y = 0x7f0200a1;
	    public static int btn_y_press = 0x7f0200a2;
	    public static int btn_y_xml = 0x7f0200a3;
	    public static int close = 0x7f0200a4;
	    public static int close_press = 0x7f0200a5;
	    /**
	     * The com_sina_weibo_sdk_ names sit in the same sorted run and use the same 0x02 type byte, so
	     * they share the index space and ordering with this launcher's own drawables.
	     */
	    public static int com_sina_weibo_sdk_button_blue = 0x7f0200a6;
	    public static int com_sina_weibo_sdk_button_grey = 0x7f0200a7;
	    public static int com_sina_weibo_sdk_login_button_with_account_text = 0x7f0200a8;
	    public static int com_sina_weibo_sdk_login_button_with_frame_logo = 0x7f0200a9;
	    public static int com_sina_weibo_sdk_login_button_with_original_logo = 0x7f0200aa;
	    public static int composer_button = 0x7f0200ab;
	    public static int composer_button_normal = 0x7f0200ac;
	    public static int composer_button_pressed = 0x7f0200ad;
	    public static int composer_icn_plus = 0x7f0200ae;
	    public static int composer_icn_plus_normal = 0x7f0200af;
	    public static int composer_icn_plus_pressed = 0x7f0200b0;
	    public static int control_bg = 0x7f0200b1;
	    public static int coupon = 0x7f0200b2;
	    public static int default_ptr_flip = 0x7f0200b3;
	    public static int default_ptr_rotate = 0x7f0200b4;
	    public static int dialog_background = 0x7f0200b5;
	    public static int direction_dark_bottom = 0x7f0200b6;
	    public static int direction_dark_left = 0x7f0200b7;
	    public static int direction_dark_right = 0x7f0200b8;
	    public static int direction_dark_top = 0x7f0200b9;
	    public static int direction_light_bottom = 0x7f0200ba;
	    public static int direction_light_left = 0x7f0200bb;
	    public static int direction_light_right = 0x7f0200bc;
	    public static int direction_light_top = 0x7f0200bd;
	    public static int download_notify = 0x7f0200be;
	    public static int folder_icon = 0x7f0200bf;
	    public static int game_download_normal = 0x7f0200c0;
	    public static int game_download_press = 0x7f0200c1;
	    public static int game_download_xml = 0x7f0200c2;
	    public static int game_downloading_normal = 0x7f0200c3;
	    public static int game_downloading_press = 0x7f0200c4;
	    public static int game_downloading_xml = 0x7f0200c5;
	    public static int game_open_normal = 0x7f0200c6;
	    public static int game_open_press = 0x7f0200c7;
	    public static int game_open_xml = 0x7f0200c8;
	    public static int game_update_normal = 0x7f0200c9;
	    public static int game_update_press = 0x7f0200ca;
	    public static int game_update_xml = 0x7f0200cb;
	    public static int head = 0x7f0200cc;
	    public static int home_normal = 0x7f0200cd;
	    public static int home_press = 0x7f0200ce;
	    /**
	     * The ic_com_sina_weibo_sdk_ names sort under "ic", not with the com_sina_weibo_sdk_ block
	     * above. They occupy indices 0xcf to 0xdc, which is 14 entries.
	     */
	    public static int ic_com_sina_weibo_sdk_button_blue_focused = 0x7f0200cf;
	    public static int ic_com_sina_weibo_sdk_button_blue_normal = 0x7f0200d0;
	    public static int ic_com_sina_weibo_sdk_button_blue_pressed = 0x7f0200d1;
	    public static int ic_com_sina_weibo_sdk_button_grey_focused = 0x7f0200d2;
	    public static int ic_com_sina_weibo_sdk_button_grey_normal = 0x7f0200d3;
	    public static int ic_com_sina_weibo_sdk_button_grey_pressed = 0x7f0200d4;
	    public static int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 0x7f0200d5;
	    public static int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 0x7f0200d6;
	    public static int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 0x7f0200d7;
	    public static int ic_com_sina_weibo_sdk_login_with_account_text_focused = 0x7f0200d8;
	    public static int ic_com_sina_weibo_sdk_login_with_account_text_normal = 0x7f0200d9;
	    public static int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 0x7f0200da;
	    public static int ic_com_sina_weibo_sdk_login_with_text = 0x7f0200db;
	    public static int ic_com_sina_weibo_sdk_logo = 0x7f0200dc;
	    public static int ic_launcher = 0x7f0200dd;
	    public static int ic_launcher_remote = 0x7f0200de;
	    public static int ico_account = 0x7f0200df;
	    public static int ico_account_homepage = 0x7f0200e0;
	    public static int ico_action_back_highlight = 0x7f0200e1;
	    public static int ico_action_back_normal = 0x7f0200e2;
	    public static int ico_add_device = 0x7f0200e3;
	    public static int ico_arrow = 0x7f0200e4;
	    public static int ico_arrow_down = 0x7f0200e5;
	    public static int ico_arrow_up = 0x7f0200e6;
	    public static int ico_back = 0x7f0200e7;
	    public static int ico_back_dark = 0x7f0200e8;
	    public static int ico_bg_ktv = 0x7f0200e9;
	    public static int ico_bluetooth_menu = 0x7f0200ea;
	    public static int ico_bluetooth_menu_press = 0x7f0200eb;
	    public static int ico_boy = 0x7f0200ec;
	    public static int ico_camera = 0x7f0200ed;
	    public static int ico_coin = 0x7f0200ee;
	    public static int ico_contact_wechat = 0x7f0200ef;
	    public static int ico_default = 0x7f0200f0;
	    public static int ico_delete = 0x7f0200f1;
	    public static int ico_device = 0x7f0200f2;
	    public static int ico_document = 0x7f0200f3;
	    public static int ico_document_highlight = 0x7f0200f4;
	    public static int ico_download = 0x7f0200f5;
	    public static int ico_downloading = 0x7f0200f6;
	    public static int ico_drawermenu_highlight = 0x7f0200f7;
	    public static int ico_drawermenu_normal = 0x7f0200f8;
	    public static int ico_father = 0x7f0200f9;
	    public static int ico_fav_blank = 0x7f0200fa;
	    public static int ico_fav_highlight = 0x7f0200fb;
	    public static int ico_fav_normal = 0x7f0200fc;
	    public static int ico_female = 0x7f0200fd;
	    public static int ico_game = 0x7f0200fe;
	    public static int ico_gameshot = 0x7f0200ff;
	    /**
	     * Here the index passes one byte: 0x7f020100 has entry index 0x0100 = 256. Code that extracts
	     * the index must mask with 0xffff, not 0xff. With 0xff this ID would give 0 and collide with
	     * account_boy.
	     */
	    public static int ico_girl = 0x7f020100;
	    public static int ico_glory = 0x7f020101;
	    public static int ico_grandfather = 0x7f020102;
	    public static int ico_grandmother = 0x7f020103;
	    public static int ico_heart = 0x7f020104;
	    public static int ico_history_blank = 0x7f020105;
	    public static int ico_history_highlight = 0x7f020106;
	    public static int ico_history_normal = 0x7f020107;
	    public static int ico_home = 0x7f020108;
	    public static int ico_hot_highlight = 0x7f020109;
	    public static int ico_hot_normal = 0x7f02010a;
	    public static int ico_icntv = 0x7f02010b;
	    public static int ico_icntv_episode_selected = 0x7f02010c;
	    public static int ico_icntv_play = 0x7f02010d;
	    public static int ico_icntv_search = 0x7f02010e;
	    public static int ico_joypad = 0x7f02010f;
	    public static int ico_k_app = 0x7f020110;
	    public static int ico_k_blank = 0x7f020111;
	    public static int ico_k_fav = 0x7f020112;
	    public static int ico_k_fav_blank = 0x7f020113;
	    public static int ico_k_fav_highlight = 0x7f020114;
	    public static int ico_k_mtv = 0x7f020115;
	    public static int ico_k_preview = 0x7f020116;
	    public static int ico_k_song = 0x7f020117;
	    public static int ico_karaok = 0x7f020118;
	    public static int ico_key = 0x7f020119;
	    public static int ico_login_qq = 0x7f02011a;
	    public static int ico_login_weibo = 0x7f02011b;
	    public static int ico_logo = 0x7f02011c;
	    public static int ico_logo_about = 0x7f02011d;
	    public static int ico_male = 0x7f02011e;
	    public static int ico_mama = 0x7f02011f;
	    public static int ico_market = 0x7f020120;
	    public static int ico_match = 0x7f020121;
	    public static int ico_menu = 0x7f020122;
	    public static int ico_music = 0x7f020123;
	    public static int ico_music_blank = 0x7f020124;
	    public static int ico_music_default = 0x7f020125;
	    public static int ico_music_highlight = 0x7f020126;
	    public static int ico_next_highlight = 0x7f020127;
	    public static int ico_next_normal = 0x7f020128;
	    public static int ico_notice = 0x7f020129;
	    public static int ico_notice_blank = 0x7f02012a;
	    public static int ico_notice_homepage = 0x7f02012b;
	    public static int ico_notice_w = 0x7f02012c;
	    public static int ico_open = 0x7f02012d;
	    public static int ico_pad = 0x7f02012e;
	    public static int ico_pause_highlight = 0x7f02012f;
	    public static int ico_pause_normal = 0x7f020130;
	    public static int ico_photo = 0x7f020131;
	    public static int ico_pic = 0x7f020132;
	    public static int ico_pic_blank = 0x7f020133;
	    public static int ico_pic_highlight = 0x7f020134;
	    public static int ico_pic_photo = 0x7f020135;
	    public static int ico_play_highlight = 0x7f020136;
	    public static int ico_play_normal = 0x7f020137;
	    /**
	     * The names ending in an underscore are kept exactly as written. A field is looked up by its
	     * exact name, so renaming one breaks every reference to it.
	     */
	    public static int ico_previous_highlight_ = 0x7f020138;
	    public static int ico_previous_normal_ = 0x7f020139;
	    public static int ico_recently = 0x7f02013a;
	    public static int ico_recently_highlight = 0x7f02013b;
	    public static int ico_remote = 0x7f02013c;
	    public static int ico_remote_back = 0x7f02013d;
	    public static int ico_remote_back_press = 0x7f02013e;
	    public static int ico_remote_direction = 0x7f02013f;
	    public static int ico_remote_dot = 0x7f020140;
	    public static int ico_remote_down = 0x7f020141;
	    public static int ico_remote_home = 0x7f020142;
	    public static int ico_remote_home_press = 0x7f020143;
	    public static int ico_remote_menu = 0x7f020144;
	    public static int ico_remote_menu_press = 0x7f020145;
	    public static int ico_remote_minus = 0x7f020146;
	    public static int ico_remote_plus = 0x7f020147;
	    public static int ico_remote_small = 0x7f020148;
	    public static int ico_remote_switch = 0x7f020149;
	    public static int ico_remote_switch_press = 0x7f02014a;
	    public static int ico_remote_up = 0x7f02014b;
	    public static int ico_remote_voice = 0x7f02014c;
	    public static int ico_saveto_highlight = 0x7f02014d;
	    public static int ico_saveto_normal = 0x7f02014e;
	    public static int ico_scan = 0x7f02014f;
	    public static int ico_searchfriend_highlight = 0x7f020150;
	    public static int ico_searchfriend_normal = 0x7f020151;
	    public static int ico_setting = 0x7f020152;
	    public static int ico_shake = 0x7f020153;
	    public static int ico_sharebox = 0x7f020154;
	    public static int ico_shareto_highlight = 0x7f020155;
	    public static int ico_shareto_normal = 0x7f020156;
	    public static int ico_sharetv = 0x7f020157;
	    public static int ico_skip = 0x7f020158;
	    public static int ico_somatotopy = 0x7f020159;
	    public static int ico_sport = 0x7f02015a;
	    public static int ico_success = 0x7f02015b;
	    public static int ico_success_pop = 0x7f02015c;
	    public static int ico_tick = 0x7f02015d;
	    public static int ico_touch = 0x7f02015e;
	    public static int ico_touch_small = 0x7f02015f;
	    public static int ico_turnleft = 0x7f020160;
	    public static int ico_turnleft_highlight = 0x7f020161;
	    public static int ico_turnleft_normal = 0x7f020162;
	    public static int ico_turnright = 0x7f020163;
	    public static int ico_turnright_highlight = 0x7f020164;
	    public static int ico_turnright_normal = 0x7f020165;
	    public static int ico_update = 0x7f020166;
	    public static int ico_video = 0x7f020167;
	    public static int ico_video_blank = 0x7f020168;
	    public static int ico_video_highlight = 0x7f020169;
	    public static int ico_voice = 0x7f02016a;
	    public static int ico_weibo = 0x7f02016b;
	    public static int icon = 0x7f02016c;
	    public static int icon_app = 0x7f02016d;
	    public static int indicator_arrow = 0x7f02016e;
	    public static int indicator_bg_bottom = 0x7f02016f;
	    public static int indicator_bg_top = 0x7f020170;
	    public static int ios7_btn = 0x7f020171;
	    public static int ios7_switch_off = 0x7f020172;
	    public static int ios7_switch_on = 0x7f020173;
	    public static int key_direction_bg = 0x7f020174;
	    public static int key_touch_ok = 0x7f020175;
	    public static int key_touch_ok_light = 0x7f020176;
	    public static int know_btn = 0x7f020177;
	    public static int ktv_control = 0x7f020178;
	    public static int ktv_control_menu = 0x7f020179;
	    public static int ktv_key_touch_bg = 0x7f02017a;
	    public static int load_bg = 0x7f02017b;
	    public static int loading = 0x7f02017c;
	    public static int login_normal = 0x7f02017d;
	    public static int login_press = 0x7f02017e;
	    public static int login_qq = 0x7f02017f;
	    public static int login_weibo = 0x7f020180;
	    public static int login_xml = 0x7f020181;
	    public static int mangguo_coupon = 0x7f020182;
	    public static int mediacontroller_button = 0x7f020183;
	    public static int mediacontroller_pause = 0x7f020184;
	    public static int mediacontroller_play = 0x7f020185;
	    public static int menu_bg = 0x7f020186;
	    public static int menu_notify = 0x7f020187;
	    public static int menu_notify_s = 0x7f020188;
	    public static int menu_notify_top = 0x7f020189;
	    public static int menu_press_bottom = 0x7f02018a;
	    public static int menu_press_middle = 0x7f02018b;
	    public static int menu_press_top = 0x7f02018c;
	    public static int music_icon = 0x7f02018d;
	    public static int navbar = 0x7f02018e;
	    public static int new_function_bg = 0x7f02018f;
	    public static int next = 0x7f020190;
	    public static int off = 0x7f020191;
	    public static int on = 0x7f020192;
	    public static int photo_account_big = 0x7f020193;
	    public static int photo_default = 0x7f020194;
	    public static int pic_avatar = 0x7f020195;
	    public static int pic_connect = 0x7f020196;
	    public static int pic_qr = 0x7f020197;
	    public static int pic_wifi = 0x7f020198;
	    public static int power = 0x7f020199;
	    public static int pulltorefresh_down_arrow = 0x7f02019a;
	    public static int pulltorefresh_up_arrow = 0x7f02019b;
	    public static int qr_talsavia = 0x7f02019c;
	    public static int scrubber_control_disabled_holo = 0x7f02019d;
	    public static int scrubber_control_focused_holo = 0x7f02019e;
	    public static int scrubber_control_normal_holo = 0x7f02019f;
	    public static int scrubber_control_pressed_holo = 0x7f0201a0;
	    public static int scrubber_control_selector_holo = 0x7f0201a1;
	    public static int scrubber_primary_holo = 0x7f0201a2;
	    public static int scrubber_progress_horizontal_holo_dark = 0x7f0201a3;
	    public static int scrubber_secondary_holo = 0x7f0201a4;
	    public static int scrubber_track_holo_dark = 0x7f0201a5;
	    public static int seek_bar_select = 0x7f0201a6;
	    public static int seek_bar_select_press = 0x7f0201a7;
	    public static int seek_bg = 0x7f0201a8;
	    public static int seek_drawable = 0x7f0201a9;
	    public static int seek_holder = 0x7f0201aa;
	    public static int seek_img = 0x7f0201ab;
	    public static int seek_thumb = 0x7f0201ac;
	    public static int seekbar_style = 0x7f0201ad;
	    public static int select_box_background_middle = 0x7f0201ae;
	    public static int send = 0x7f0201af;
	    public static int slider = 0x7f0201b0;
	    public static int somatic_b_press = 0x7f0201b1;
	    public static int somatic_btn_a_normal = 0x7f0201b2;
	    public static int somatic_btn_a_press = 0x7f0201b3;
	    public static int somatic_btn_a_xml = 0x7f0201b4;
	    public static int somatic_btn_b_normal = 0x7f0201b5;
	    public static int somatic_btn_b_press = 0x7f0201b6;
	    public static int somatic_btn_b_xml = 0x7f0201b7;
	    public static int spinner_black_76 = 0x7f0201b8;
	    public static int sport_list_xml = 0x7f0201b9;
	    public static int tabs_pattern = 0x7f0201ba;
	    public static int tabs_pattern_diagonal = 0x7f0201bb;
	    public static int test_thumb = 0x7f0201bc;
	    public static int thumb = 0x7f0201bd;
	    public static int touch_back_xml = 0x7f0201be;
	    public static int touch_home_xml = 0x7f0201bf;
	    public static int touch_menu_xml = 0x7f0201c0;
	    public static int unable = 0x7f0201c1;
	    public static int unable_xml = 0x7f0201c2;
	    public static int video_icon = 0x7f0201c3;
	    public static int voice_add = 0x7f0201c4;
	    public static int voice_bottom = 0x7f0201c5;
	    public static int voice_focus = 0x7f0201c6;
	    public static int voice_holder = 0x7f0201c7;
	    public static int voice_icon = 0x7f0201c8;
	    public static int voice_sub = 0x7f0201c9;
	    public static int voice_top = 0x7f0201ca;
	    /**
	     * The double underscore in the vpi__ names is part of the name. It also places them after
	     * video_icon and voice_ in the sorted run.
	     */
	    public static int vpi__tab_indicator = 0x7f0201cb;
	    public static int vpi__tab_selected_focused_holo = 0x7f0201cc;
	    public static int vpi__tab_selected_holo = 0x7f0201cd;
	    public static int vpi__tab_selected_pressed_holo = 0x7f0201ce;
	    public static int vpi__tab_unselected_focused_holo = 0x7f0201cf;
	    public static int vpi__tab_unselected_holo = 0x7f0201d0;
	    public static int vpi__tab_unselected_pressed_holo = 0x7f0201d1;
	    public static int welcome_app = 0x7f0201d2;
	    public static int welcome_icntv = 0x7f0201d3;
	    public static int welcome_install = 0x7f0201d4;
	    public static int welcome_key_touch = 0x7f0201d5;
	    public static int welcome_ktv = 0x7f0201d6;
	    public static int welcome_ktv_control = 0x7f0201d7;
	    public static int welcome_menu = 0x7f0201d8;
	    public static int welcome_other_login = 0x7f0201d9;
	    public static int welcome_share = 0x7f0201da;
	    public static int welcome_somatic = 0x7f0201db;
	    /**
	     * This is the last entry. Index 0x01dc = 476, counting from 0, so the class holds 477 drawable
	     * IDs. Every value from 0x7f020000 to 0x7f0201dc maps to exactly one field here, and no two
	     * fields share a value.
	     */
	    public static int talsavia_txt_bg = 0x7f0201dc;

	}

	/**
	 * Layout IDs use type byte 0x03. Here the values rise by one per field in name order, from
	 * 2130903040 (0x7F030000, entry 0) to 2130903161 (entry 121), giving 122 layouts. Adding a layout
	 * whose name sorts in the middle would shift every later value by one, so these ints must not be
	 * stored and compared across builds. Like the other fields, they are not final and cannot be case
	 * labels.
	 */
	public final static class layout {
		/**
		 * For any field here, entry = value − 2130903040. Worked example: activity_main 2130903045 is
		 * entry 5.
		 */
		public static int account_coupon_list = 2130903040;
		public static int account_coupon_register = 2130903041;
		public static int account_login = 2130903042;
		public static int account_login_register_check = 2130903043;
		public static int account_register = 2130903044;
		public static int activity_main = 2130903045;
		public static int activity_slidemenu = 2130903046;
		public static int arc_menu = 2130903047;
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
		/**
		 * main is 2130903143, which is 0x7F030067, entry 103. A lookup by this int must match the
		 * layout's own ID, not any view ID in the 0x7F0A range.
		 */
		public static int main = 2130903143;
		public static int media_photo = 2130903144;
		public static int media_photo_view_pager = 2130903145;
		public static int mediacontroller = 2130903146;
		public static int net_app_search = 2130903147;
		public static int netapp_head_item = 2130903148;
		public static int progress = 2130903149;
		public static int progressbar = 2130903150;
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
		/**
		 * The last entry is 121 (0x79), so a layout added after this name would take 2130903162.
		 */
		public static int video_file_list_item = 2130903161;
	}

	/**
	 * Colour resource ids, grouped by screen or purpose and not sorted by value. All share the 0x7f09
	 * high half, and no low half is repeated. The fields are static and not final, so they cannot be
	 * case labels, and callers read the current value at runtime. A new colour needs a low half not
	 * yet used; the largest in use is 0x0082.
	 */
	public final static class color {
		//语义化的配置
		public static int header = 0x7f090030;//头部
		public static int grgray = 0x7f090031;
		public static int background_window = 0x7f090032; // window背景
		public static int background_window_press = 0x7f090033; // window背景按钮按下状态
		public static int background_window_dark=0x7f090034;
		public static int background_content = 0x7f090038; // 内容背景
		public static int background_content_light=0x7f090039;
		public static int background_content_dark=0x7f09003a;
		public static int background_touchpad = 0x7f09003b; // touchpad背景
		public static int dialog_btn_dark=0x7f090037;
		public static int promotion_background = 0x7f09003c; // 推榜背景

		// 文字语义化
		public static int login_text = 0x7f090036; // 登录文字
		public static int video_play_btn_dark=0x7f090035;
		public static int contents_text = 0x7f090019;

		public static int login_text_color = 0x7f090040;// 通用的登录文字
		public static int login_flag_color = 0x7f090041; // 登录标签
		/**
		 * The press state is declared before the normal state, but its id is one higher (0x43 against
		 * 0x42). Declaration order has no effect on the values.
		 */
		public static int account_logout_press = 0x7f090043;
		public static int account_logout_normal = 0x7f090042; // 退出登录标签

		public static int bg_color = 0x7f090018; // 背景色
		public static int background_tab_pressed = 0x7f090002;
		public static int transparent = 0x7f090014;
		public static int com_sina_weibo_sdk_blue = 0x7f090000;
		public static int com_sina_weibo_sdk_loginview_text_color = 0x7f090001;
		public static int vpi__background_holo_dark = 0x7f090003;
		public static int vpi__background_holo_light = 0x7f090004;
		public static int vpi__bright_foreground_holo_dark = 0x7f090005;
		public static int vpi__bright_foreground_holo_light = 0x7f090006;
		public static int vpi__bright_foreground_disabled_holo_dark = 0x7f090007;
		public static int vpi__bright_foreground_disabled_holo_light = 0x7f090008;
		public static int vpi__bright_foreground_inverse_holo_dark = 0x7f090009;
		public static int vpi__bright_foreground_inverse_holo_light = 0x7f09000a;
		/**
		 * These two theme colours hold the highest ids in the class, 0x0081 and 0x0082, after
		 * dialog_text at 0x0080.
		 */
		public static int vpi__dark_theme = 0x7f090081;
		public static int vpi__light_theme = 0x7f090082;
		public static int default_circle_indicator_fill_color = 0x7f09000b;
		public static int default_circle_indicator_page_color = 0x7f09000c;
		public static int default_circle_indicator_stroke_color = 0x7f09000d;
		public static int default_line_indicator_selected_color = 0x7f09000e;
		public static int default_line_indicator_unselected_color = 0x7f09000f;
		public static int default_title_indicator_footer_color = 0x7f090010;
		public static int default_title_indicator_selected_color = 0x7f090011;
		public static int default_title_indicator_text_color = 0x7f090012;
		public static int default_underline_indicator_selected_color = 0x7f090013;
		public static int mediacontroller_bg_pressed = 0x7f090015;
		public static int mediacontroller_bg = 0x7f090016;
		public static int refresh_color = 0x7f090017;// 通用刷新颜色

		/**
		 * Low halves 0x001a to 0x002f run consecutively through this group. status_text (0x2c) is
		 * listed before status_view (0x2b), so do not infer the next id from the previous line.
		 */
		public static int encode_view = 0x7f09001a;
		public static int help_button_view = 0x7f09001b;
		public static int help_view = 0x7f09001c;
		public static int possible_result_points = 0x7f09001d;
		public static int result_image_border = 0x7f09001e;
		public static int result_minor_text = 0x7f09001f;
		public static int result_points = 0x7f090020;
		public static int result_text = 0x7f090021;
		public static int result_view = 0x7f090022;
		public static int sbc_header_text = 0x7f090023;
		public static int sbc_header_view = 0x7f090024;
		public static int sbc_list_item = 0x7f090025;
		public static int sbc_layout_view = 0x7f090026;
		public static int sbc_page_number_text = 0x7f090027;
		public static int sbc_snippet_text = 0x7f090028;
		public static int share_text = 0x7f090029;
		public static int share_view = 0x7f09002a;
		public static int status_text = 0x7f09002c;
		public static int status_view = 0x7f09002b;
		public static int viewfinder_frame = 0x7f09002d;
		public static int viewfinder_laser = 0x7f09002e;
		public static int viewfinder_mask = 0x7f09002f;

		// 蓝牙界面相关-学习
		public static int seek_bar_second = 0x7f09003e; // bluetooth蓝色的seekbar
		public static int seek_bar_first = 0x7f09003f; // bluetooth橙色的seekbar
		public static int bluetooth_text_color = 0x7f09003d; // bluetooth蓝色


		public static int touch_panel_title = 0x7f090057;
		public static int left_divide_color = 0x7f090056;
		public static int left_unselect_color = 0x7f090055;
		public static int left_bg_color = 0x7f090054;
		public static int connect_notify = 0x7f090050;
		public static int weixin_notify = 0x7f090051;
		public static int weixin_title = 0x7f090052; //帧听微信

		public static int mtv_button_text_color = 0x7f090053;
		public static int ktv_pop_translate = 0x7f09007c;
		public static int ktv_switch_off_color = 0x7f09007b;
		public static int ktv_switch_on_color = 0x7f09007a;
		public static int ktv_control_color = 0x7f090079;
		public static int ktv_btn_text_color = 0x7f090078;
		public static int coupon_text_color = 0x7f09007d; //优惠券文字色


		public static int line_text_color = 0x7f090067;
		public static int app_list_press = 0x7f090066;
		public static int app_list_normal = 0x7f090065;

		public static int blank_text_color = 0x7f090064;
		public static int device_descrip_title = 0x7f09004b;
		public static int device_pair_text_color = 0x7f09004c; // 可用

		public static int sport_list_select = 0x7f090077;
		public static int sport_list_normal = 0x7f090076;

		/**
		 * R.dimen has no field named title. Several other names here, such as line_divide and
		 * game_title, also appear in R.dimen with different ids, so the class read from decides which
		 * resource is returned.
		 */
		public static int title = 0x7f090045; // 文字标题色(登陆注册标题)

		public static int dialog_divide = 0x7f09005f;

		public static int video_list_item_normal = 0x7f09005b; // 视频背景色
		public static int video_list_item_dark = 0x7f09005c;

		/**
		 * R.dimen.line_divide is a separate id, 0x7f07004b. Swapping the class would pass a dimension
		 * id where a colour id is expected.
		 */
		public static int line_divide = 0x7f09005d; // 线色
		public static int line_divide_app = 0x7f09005e;
		public static int store_flag = 0x7f090058; // 天翼超市的文字标签颜色
		public static int video_flag = 0x7f090059; // 视频电影各种标签色
		public static int music_flag = 0x7f09005a; // music的标签颜色

		public static int translate_color = 0x7f090063;// 标题动画色
		public static int role_list_normal = 0x7f090061; // 正常角色颜色
		public static int role_list_press = 0x7f090062; // 选中角色颜色

		public static int video_frame_bg = 0x7f090060;
		public static int video_detail_item_text_color = 0x7f09004f;

		public static int video_title_text_color = 0x7f090049;
		public static int video_title_background = 0x7f090048;

		public static int page_title_unselect = 0x7f090047;
		public static int page_title_select = 0x7f090046;

		public static int video_favorite_press=0x7f09004e;
		public static int video_favorite_normal=0x7f09004d;

		public static int device_title_color = 0x7f09004a;
		public static int dialog_text=0x7f090080;
		public static int apk_detail=0x7f090044;
		/**
		 * R.dimen.game_title uses a different id, 0x7f070057.
		 */
		public static int game_title=0x7f090069;
		public static int video_collection_history_title=0x7f090068;
		public static int game_detail=0x7f09006a;

		public static int game_syn=0x7f09006b;
		public static int game_downloading_press=0x7f09006d;
		public static int game_downloading_normal=0x7f09006c;
		public static int game_open_update_press=0x7f09006f;
		public static int game_open_update_normal=0x7f09006e;
		public static int sport_head_number_color = 0x7f090070;
		public static int sport_head_title_color = 0x7f090071;
		public static int sport_order_color = 0x7f090072;
		public static int sport_money = 0x7f090073;//某黄色颜色
		public static int sport_name = 0x7f090074;
		public static int sport_line_divide = 0x7f090075;

		public static int welcome_title= 0x7f09007e;
		public static int welcome_detail= 0x7f09007f;

		}

	/**
	 * Boolean resource ids, 0x7f0b0000 to 0x7f0b0004, one per field with no gaps.
	 */
	public final static class bool {
		public static int default_circle_indicator_centered = 0x7f0b0000;
		public static int default_circle_indicator_snap = 0x7f0b0001;
		public static int default_line_indicator_centered = 0x7f0b0002;
		public static int default_title_indicator_selected_bold = 0x7f0b0003;
		public static int default_underline_indicator_fades = 0x7f0b0004;
	}

	/**
	 * Animation resource ids. All share the 0x7f04 high half, with low halves 0x0000 to 0x000c used
	 * once each, so a new entry takes 0x000d.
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
	 * Attribute resource ids, listed by name and not by value. Every id shares the 0x7f01 high half,
	 * and the low halves 0x0000 to 0x006c are each used once. Before adding an entry, find the largest
	 * value and take the next one, so no two names resolve to the same attribute.
	 */
	public final static class attr {
		/**
		 * These fields are static but not final. The compiler does not copy their values into callers,
		 * and they cannot be case labels or annotation values. Code reading them sees whatever was
		 * last assigned at runtime.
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
		 * R.dimen also has a fixRadius, with a different id. Which one is meant depends only on the
		 * class it is read from.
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
		 * This is the lowest id in the class, at low half 0x0000.
		 */
		public static int gravity = 0x7f010000;
		public static int gridViewStyle = 0x7f010001;
		public static int headerBackground = 0x7f01006a;
		public static int headerTextColor = 0x7f01006b;
		public static int horizontalSpacing = 0x7f01000b;
		public static int interpolator = 0x7f01002e;
		public static int interruptValue = 0x7f010068;
		public static int layout_role = 0x7f010026;
		/**
		 * The name is used exactly as spelled here. Renaming it changes every reference that reads it.
		 */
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
		public static int vpiUnderlinePageIndicatorStyle = 0x7f010034;
	}

	/**
	 * Each field is an Android resource ID of type id, packed as 0xPPTTEEEE: package byte, type byte,
	 * then a 16-bit entry index. The fields are public static but not final, so they are not
	 * compile-time constants. They cannot be used as switch case labels or in annotations, and callers
	 * read the current value at run time, so any assignment changes what every later lookup resolves
	 * to.
	 */
	public final static class id {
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

	/**
	 * Type byte 0x0C: activity_anim 2131492869 is 0x7F0C0005, entry 5.
	 */
	public final static class integer {
		public static int activity_anim = 2131492869;
		public static int default_circle_indicator_orientation = 2131492864;
		public static int default_title_indicator_footer_indicator_style = 2131492865;
		public static int default_title_indicator_line_position = 2131492866;
		public static int default_underline_indicator_fade_delay = 2131492867;
		public static int default_underline_indicator_fade_length = 2131492868;
	}

	/**
	 * Type byte 0x05; beep 2131034112 is 0x7F050000, entry 0.
	 */
	public final static class raw {
		public static int beep = 2131034112;
		public static int ding2 = 2131034113;
		public static int libarm = 2131034114;
		public static int player = 2131034115;
		public static int realm_properties = 2131034116;
	}

	/**
	 * Dimension resource ids. All share the 0x7f07 high half, and low halves run from 0x0000 to 0x0079
	 * without repeats; the next free one is 0x007a. Fields are listed by layout area, not by value, so
	 * read the whole class before picking a new id. They are not final, so they cannot be used as case
	 * labels.
	 */
	public  final static class dimen {
		/**
		 * This is the lowest id in the class.
		 */
		public static int activity_horizontal_margin = 0x7f070000;
		public static int activity_vertical_margin = 0x7f070001;

		//右上边界动画动画图
		public static int anima_height = 0x7f070044;

		public static int touch_offset = 0x7f070045;
		public static int copyright_size = 0x7f070047;
		public static int line_left_margin = 0x7f070048;
		public static int setting_divide = 0x7f070046;

		/**
		 * This has the same name as R.color.line_divide, but a separate id. Read it through R.dimen
		 * when a size is wanted.
		 */
		public static int line_divide = 0x7f07004b;

		//侧边栏菜单图标的相关位置和大小
		public static int blank_ico_width = 0x7f070036;
		public static int blank_ico_height = 0x7f070037;

		public static int menu_btn_width = 0x7f070034;
		public static int menu_btn_height = 0x7f070035;
		//左侧侧边栏菜单控件的padding值
		public static int left_padding_vertical = 0x7f070031;

		//内容页的dimen配置
		public static int touch_title = 0x7f07004d;
		public static int login_register_edit_text_size = 0x7f07004c;

		public static int default_movie_bg_width = 0x7f070049;
		public static int default_movie_bg_height = 0x7f07004a;

		public static int sport_head_num_text_size = 0x7f07005b;
		public static int line_left_padding = 0x7f07005c;
		public static int blank_text_size = 0x7f07005a;

		public static int ico_width = 0x7f07005d;
		public static int ico_height = 0x7f07005e;
		public static int ico_padding_top = 0x7f07005f;
		public static int ico_padding = 0x7f070060;
		public static int ico_padding_bottom = 0x7f070061;

		public static int blue_dire_out_w = 0x7f07004f;
		public static int blue_dire_out_h = 0x7f070050;
		public static int blue_dire_in_w = 0x7f070051;
		public static int blue_dire_in_h = 0x7f070052;

		public static int blue_dire_mh_out_w = 0x7f070053;
		public static int blue_dire_mh_out_h = 0x7f070054;
		public static int blue_dire_mh_in_w = 0x7f070055;
		public static int blue_dire_mh_in_h = 0x7f070056;

		public static int frame_padding = 0x7f07004e;

		/**
		 * This has the same name as R.color.game_title, but a different id.
		 */
		public static int game_title = 0x7f070057;
		public static int game_detail = 0x7f070058;
		public static int game_btn_stroken = 0x7f070059;

		public static int bluetooth_menu_txt_size=0x7f070075;
		public static int bluetooth_padding=0x7f070074;

		public static int key_menu_margin=0x7f070073; //Home，back,menu 间隔

		/**
		 * This has the same name as R.attr.fixRadius, at 0x7f010020. That field is an attribute id,
		 * and this one is a dimension id.
		 */
		public static int fixRadius = 0x7f070025;

		public static int default_circle_indicator_radius = 0x7f070009;
		public static int default_circle_indicator_stroke_width = 0x7f07000a;
		public static int default_line_indicator_gap_width = 0x7f07000c;
		public static int default_line_indicator_line_width = 0x7f07000b;
		public static int default_line_indicator_stroke_width = 0x7f07000d;
		public static int default_title_indicator_clip_padding = 0x7f07000e;
		public static int default_title_indicator_footer_indicator_height = 0x7f070010;
		public static int default_title_indicator_footer_indicator_underline_padding = 0x7f070011;
		public static int default_title_indicator_footer_line_height = 0x7f07000f;
		public static int default_title_indicator_footer_padding = 0x7f070012;
		public static int default_title_indicator_text_size = 0x7f070013;
		public static int default_title_indicator_title_padding = 0x7f070014;
		public static int default_title_indicator_top_padding = 0x7f070015;
		public static int com_sina_weibo_sdk_loginview_padding = 0x7f070003;
		public static int com_sina_weibo_sdk_loginview_text_size = 0x7f070002;
		public static int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f070008;
		public static int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f070007;
		public static int com_sina_weibo_sdk_loginview_padding_left = 0x7f070004;
		public static int com_sina_weibo_sdk_loginview_padding_right = 0x7f070005;
		public static int com_sina_weibo_sdk_loginview_padding_top = 0x7f070006;


		public static int corners_radius = 0x7f070039;
		public static int dialog_corners_radius = 0x7f07003a;
		public static int video_frame_padding = 0x7f07001d;
		public static int video_width = 0x7f07001e;
		public static int video_height = 0x7f07001f;
		public static int video_detail_text_ifno_size = 0x7f070020;
		public static int video_detail_episode_list_text_size = 0x7f070021;

		public static int indicator_right_padding = 0x7f070016;
		public static int indicator_corner_radius = 0x7f070017;
		public static int indicator_internal_padding = 0x7f070018;
		public static int header_footer_left_right_padding = 0x7f070019;
		public static int header_footer_top_bottom_padding = 0x7f07001a;
		public static int page_slide_tab_height = 0x7f07001c;
		public static int refresh_text_size = 0x7f07001b;

		public static int icntv_btn_ico_width = 0x7f070032;
		public static int icntv_btn_ico_height = 0x7f070033;

		public static int head_photo_frame_width = 0x7f07003b;
		public static int head_photo_frame_height = 0x7f07003c;
		public static int head_photo_width = 0x7f07003d;
		public static int head_photo_height = 0x7f07003e;
		public static int upload_photo_width = 0x7f07003f;
		public static int upload_photo_height = 0x7f070040;
		public static int origin_photo_width = 0x7f070041;
		public static int origin_photo_height = 0x7f070042;
		public static int head_photo_radius =0x7f070043;
		public static int list_foot_height = 0x7f070038;

		public static int menuChildSize = 0x7f070026;
		public static int menuFromDegrees = 0x7f070027;
		public static int menuToDegrees = 0x7f070028;
		public static int menu_padding_horizonal = 0x7f07002e;
		public static int menu_padding_vertical = 0x7f07002f;
		public static int menu_size = 0x7f07002c;
		public static int power_size = 0x7f07002d;
		public static int power_padding = 0x7f070030;

		public static int setting_text_size = 0x7f070029;
		public static int setting_text_son_size = 0x7f07002a;
		public static int mtv_title_text_size = 0x7f070022;
		public static int mtv_menu_size = 0x7f070023;

		public static int sport_role_line = 0x7f07002b;

		public static int slide_edge = 0x7f070024;
		public static int over_scroll_height=0x7f070063;
		public static int next_margin_right=0x7f070062;

		public static int list_dispatch_x = 0x7f070065;
		/**
		 * The y entry holds the lower id (0x64), and x holds the next (0x65).
		 */
		public static int list_dispatch_y = 0x7f070064;

		public static int ktv_btn_text_size = 0x7f070066;
		public static int ktv_seekbar_width = 0x7f070069;
		public static int ktv_seekbar_padding = 0x7f07006a;
		public static int ktv_thumb_width = 0x7f07006b;
		public static int ktv_thumb_height = 0x7f07006c;

		public static int ktv_switch_text_size = 0x7f070068;
		public static int ktv_voice_text_size = 0x7f070067;
		public static int ktv_switch_size = 0x7f07006d;
		public static int ktv_switch_padding = 0x7f07006e;
		public static int ktv_switch_bg_top_margin = 0x7f07006f;
		public static int ktv_switch_bg_bottom_margin = 0x7f070070;
		public static int ktv_switch_on_off_size = 0x7f070071;
		public static int ktv_pop_offset = 0x7f070072;

		public static int coupon_text_size=0x7f070076;
		public static int coupon_title_text_size=0x7f070077;

		public static int welcome_title = 0x7f070078;
		/**
		 * This is the highest id in the class, at low half 0x0079.
		 */
		public static int welcome_detail = 0x7f070079;
	}
}
