package com.talsavia.sdk.model;

public final class R {

	/**
	 * Holds the ID of each drawable resource as a plain int. Every value has the form 0xPPTTEEEE. PP
	 * is the package byte (0x7f here), TT is the type byte (0x02, the same for every field in this
	 * class), and EEEE is the entry index. The fields are static but not final, so they are not
	 * compile-time constants. They cannot be used as switch case labels, and callers read them at run
	 * time instead of inlining them. The numbers must match the resource table packaged with the app,
	 * so change a value only together with that table.
	 */
	public final static class drawable {
		/**
		 * Worked example: 0x7f020000 splits into package 0x7f, type 0x02 and entry 0, which makes this
		 * the first drawable. Because the package byte is nonzero, no ID in this class is 0, the value
		 * Android uses for "no resource". Every ID is also below 0x80000000, so each one stays
		 * positive as a signed int.
		 */
		public static int account_boy=0x7f020000;
		public static int account_father=0x7f020001;
		public static int account_girl=0x7f020002;
		public static int account_grandfather=0x7f020003;
		/**
		 * The spelling "grandmather" stands as written. Resources are looked up by exact name, so
		 * changing only the field name, or only the resource file name, breaks the link between them.
		 */
		public static int account_grandmather=0x7f020004;
		public static int account_input=0x7f020005;
		public static int account_logout_normal=0x7f020006;
		public static int account_logout_press=0x7f020007;
		public static int account_mama=0x7f020008;
		public static int actionbar_bottom=0x7f020009;
		public static int again=0x7f02000a;
		public static int arrow_down=0x7f02000b;
		public static int arrow_into_highlight=0x7f02000c;
		public static int arrow_into_normal=0x7f02000d;
		public static int back=0x7f02000e;
		public static int back_press=0x7f02000f;
		public static int background_card=0x7f020010;
		public static int background_tab=0x7f020011;
		public static int background_tabs=0x7f020012;
		public static int background_tabs_diagonal=0x7f020013;
		public static int bg=0x7f020014;
		public static int bg_bluetooth=0x7f020015;
		public static int bg_direction=0x7f020016;
		public static int bg_game=0x7f020017;
		public static int bg_icntv_movie=0x7f020018;
		public static int bg_icntv_movie_defult=0x7f020019;
		public static int bg_login=0x7f02001a;
		public static int bg_menu_xml=0x7f02001b;
		public static int bg_somatic=0x7f02001c;
		public static int bg_switch=0x7f02001d;
		/**
		 * "swith" is spelled differently from "switch" in bg_switch above. Both names exist
		 * separately, and lookups by name use them exactly as spelled.
		 */
		public static int bg_swith_off=0x7f02001e;
		public static int bg_swith_on=0x7f02001f;
		public static int bluetooth_home_xml=0x7f020020;
		public static int box_input=0x7f020021;
		public static int box_login=0x7f020022;
		public static int box_number=0x7f020023;
		public static int bt_xyab=0x7f020024;
		public static int btn_a=0x7f020025;
		public static int btn_a_press=0x7f020026;
		public static int btn_a_xml=0x7f020027;
		public static int btn_account_logout_xml=0x7f020028;
		public static int btn_account_press=0x7f020029;
		public static int btn_account_xml=0x7f02002a;
		public static int btn_action_back_xml=0x7f02002b;
		public static int btn_action_into=0x7f02002c;
		public static int btn_action_menu_xml=0x7f02002d;
		public static int btn_action_normal=0x7f02002e;
		public static int btn_action_press=0x7f02002f;
		public static int btn_action_xml=0x7f020030;
		public static int btn_app=0x7f020031;
		public static int btn_app_list_xml=0x7f020032;
		public static int btn_app_press=0x7f020033;
		public static int btn_app_xml=0x7f020034;
		public static int btn_b=0x7f020035;
		public static int btn_b_normal=0x7f020036;
		public static int btn_b_press=0x7f020037;
		public static int btn_b_xml=0x7f020038;
		public static int btn_back_xml=0x7f020039;
		public static int btn_camera=0x7f02003a;
		public static int btn_camera_press=0x7f02003b;
		public static int btn_camera_xml=0x7f02003c;
		public static int btn_cancel=0x7f02003d;
		public static int btn_cancel_press=0x7f02003e;
		public static int btn_cancel_xml=0x7f02003f;
		public static int btn_close_xml=0x7f020040;
		public static int btn_content_role_list_xml=0x7f020041;
		public static int btn_d_login_xml=0x7f020042;
		public static int btn_delete=0x7f020043;
		public static int btn_delete_press=0x7f020044;
		public static int btn_delete_xml=0x7f020045;
		public static int btn_direction_down=0x7f020046;
		public static int btn_direction_left=0x7f020047;
		public static int btn_direction_normal=0x7f020048;
		public static int btn_direction_right=0x7f020049;
		public static int btn_direction_up=0x7f02004a;
		public static int btn_down=0x7f02004b;
		public static int btn_drawer_menu_normal=0x7f02004c;
		public static int btn_home=0x7f02004d;
		public static int btn_home_press=0x7f02004e;
		public static int btn_icntv_episode=0x7f02004f;
		public static int btn_icntv_episode_highlight=0x7f020050;
		public static int btn_icntv_episode_normal=0x7f020051;
		public static int btn_icntv_episode_un=0x7f020052;
		public static int btn_icntv_fav_selected=0x7f020053;
		public static int btn_icntv_fav_un=0x7f020054;
		public static int btn_icntv_fav_unselected=0x7f020055;
		public static int btn_icntv_play=0x7f020056;
		public static int btn_icntv_play_bg=0x7f020057;
		public static int btn_joystick=0x7f020058;
		public static int btn_joystick_bg=0x7f020059;
		public static int btn_k=0x7f02005a;
		public static int btn_k_add=0x7f02005b;
		public static int btn_k_black=0x7f02005c;
		public static int btn_k_close=0x7f02005d;
		public static int btn_k_close_xml=0x7f02005e;
		public static int btn_key_back=0x7f02005f;
		public static int btn_key_focus=0x7f020060;
		public static int btn_key_focus_xml=0x7f020061;
		public static int btn_key_home=0x7f020062;
		public static int btn_key_menu=0x7f020063;
		public static int btn_ktv_one_xml=0x7f020064;
		public static int btn_ktv_pop_bottom_xml=0x7f020065;
		public static int btn_ktv_pop_middle_xml=0x7f020066;
		public static int btn_ktv_pop_top_xml=0x7f020067;
		public static int btn_ktv_two_xml=0x7f020068;
		public static int btn_l_highlight=0x7f020069;
		public static int btn_l_normal=0x7f02006a;
		public static int btn_l_xml=0x7f02006b;
		public static int btn_login=0x7f02006c;
		public static int btn_login_activated=0x7f02006d;
		public static int btn_login_press=0x7f02006e;
		public static int btn_login_xml=0x7f02006f;
		public static int btn_mediaplay_xml=0x7f020070;
		public static int btn_menu_highlight=0x7f020071;
		public static int btn_menu_xml=0x7f020072;
		public static int btn_next=0x7f020073;
		public static int btn_null_xml=0x7f020074;
		public static int btn_ok=0x7f020075;
		public static int btn_one=0x7f020076;
		public static int btn_one_press=0x7f020077;
		public static int btn_play=0x7f020078;
		public static int btn_play_next_xml=0x7f020079;
		public static int btn_play_pause_xml=0x7f02007a;
		public static int btn_play_previous_xml=0x7f02007b;
		public static int btn_r_highlight=0x7f02007c;
		public static int btn_r_normal=0x7f02007d;
		public static int btn_r_xml=0x7f02007e;
		public static int btn_role_list_xml=0x7f02007f;
		public static int btn_saveto_xml=0x7f020080;
		public static int btn_search_xml=0x7f020081;
		public static int btn_shareto_xml=0x7f020082;
		public static int btn_somatic_home_xml=0x7f020083;
		public static int btn_start=0x7f020084;
		public static int btn_start_press=0x7f020085;
		public static int btn_start_xml=0x7f020086;
		public static int btn_switch_down_highlight=0x7f020087;
		public static int btn_switch_left_highlight=0x7f020088;
		public static int btn_switch_normal=0x7f020089;
		public static int btn_switch_right_highlight=0x7f02008a;
		public static int btn_switch_up_highlight=0x7f02008b;
		public static int btn_switch_xml=0x7f02008c;
		public static int btn_swith=0x7f02008d;
		public static int btn_trunleft_xml=0x7f02008e;
		public static int btn_trunright_xml=0x7f02008f;
		public static int btn_two=0x7f020090;
		public static int btn_two_press=0x7f020091;
		public static int btn_up=0x7f020092;
		public static int btn_video_detail_favorite_xml=0x7f020093;
		public static int btn_video_detail_list_xml=0x7f020094;
		public static int btn_video_detail_play_xml=0x7f020095;
		public static int btn_video_favorite=0x7f020096;
		public static int btn_video_favorite_press=0x7f020097;
		public static int btn_video_favorite_unable=0x7f020098;
		public static int btn_video_favorite_xml=0x7f020099;
		public static int btn_video_play=0x7f02009a;
		public static int btn_video_play_press=0x7f02009b;
		public static int btn_voice_focus_xml=0x7f02009c;
		public static int btn_white=0x7f02009d;
		public static int btn_x=0x7f02009e;
		public static int btn_x_press=0x7f02009f;
		public static int btn_x_xml=0x7f0200a0;
		public static int btn_y=0x7f0200a1;
		public static int btn_y_press=0x7f0200a2;
		public static int btn_y_xml=0x7f0200a3;
		public static int close=0x7f0200a4;
		public static int close_press=0x7f0200a5;
		/**
		 * Names beginning with com_sina_weibo_sdk share one numbering with this package's own
		 * drawables. They take their place in the alphabetical sequence, with no separate ID range.
		 */
		public static int com_sina_weibo_sdk_button_blue=0x7f0200a6;
		public static int com_sina_weibo_sdk_button_grey=0x7f0200a7;
		public static int com_sina_weibo_sdk_login_button_with_account_text=0x7f0200a8;
		public static int com_sina_weibo_sdk_login_button_with_frame_logo=0x7f0200a9;
		public static int com_sina_weibo_sdk_login_button_with_original_logo=0x7f0200aa;
		public static int composer_button=0x7f0200ab;
		public static int composer_button_normal=0x7f0200ac;
		public static int composer_button_pressed=0x7f0200ad;
		public static int composer_icn_plus=0x7f0200ae;
		public static int composer_icn_plus_normal=0x7f0200af;
		public static int composer_icn_plus_pressed=0x7f0200b0;
		public static int control_bg=0x7f0200b1;
		public static int coupon=0x7f0200b2;
		public static int default_ptr_flip=0x7f0200b3;
		public static int default_ptr_rotate=0x7f0200b4;
		public static int dialog_background=0x7f0200b5;
		public static int direction_dark_bottom=0x7f0200b6;
		public static int direction_dark_left=0x7f0200b7;
		public static int direction_dark_right=0x7f0200b8;
		public static int direction_dark_top=0x7f0200b9;
		public static int direction_light_bottom=0x7f0200ba;
		public static int direction_light_left=0x7f0200bb;
		public static int direction_light_right=0x7f0200bc;
		public static int direction_light_top=0x7f0200bd;
		public static int download_notify=0x7f0200be;
		public static int folder_icon=0x7f0200bf;
		public static int game_download_normal=0x7f0200c0;
		public static int game_download_press=0x7f0200c1;
		public static int game_download_xml=0x7f0200c2;
		public static int game_downloading_normal=0x7f0200c3;
		public static int game_downloading_press=0x7f0200c4;
		public static int game_downloading_xml=0x7f0200c5;
		public static int game_open_normal=0x7f0200c6;
		public static int game_open_press=0x7f0200c7;
		public static int game_open_xml=0x7f0200c8;
		public static int game_update_normal=0x7f0200c9;
		public static int game_update_press=0x7f0200ca;
		public static int game_update_xml=0x7f0200cb;
		public static int head=0x7f0200cc;
		public static int home_normal=0x7f0200cd;
		public static int home_press=0x7f0200ce;
		public static int ic_com_sina_weibo_sdk_button_blue_focused=0x7f0200cf;
		public static int ic_com_sina_weibo_sdk_button_blue_normal=0x7f0200d0;
		public static int ic_com_sina_weibo_sdk_button_blue_pressed=0x7f0200d1;
		public static int ic_com_sina_weibo_sdk_button_grey_focused=0x7f0200d2;
		public static int ic_com_sina_weibo_sdk_button_grey_normal=0x7f0200d3;
		public static int ic_com_sina_weibo_sdk_button_grey_pressed=0x7f0200d4;
		public static int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused=0x7f0200d5;
		public static int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal=0x7f0200d6;
		public static int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed=0x7f0200d7;
		public static int ic_com_sina_weibo_sdk_login_with_account_text_focused=0x7f0200d8;
		public static int ic_com_sina_weibo_sdk_login_with_account_text_normal=0x7f0200d9;
		public static int ic_com_sina_weibo_sdk_login_with_account_text_pressed=0x7f0200da;
		public static int ic_com_sina_weibo_sdk_login_with_text=0x7f0200db;
		public static int ic_com_sina_weibo_sdk_logo=0x7f0200dc;
		/**
		 * Entries are numbered in ascending name order with no gaps. Adding or removing a drawable
		 * whose name sorts earlier shifts every later ID by one. Any numeric ID stored outside the
		 * app, in preferences, a database or a message, can then point to a different image after a
		 * rebuild. Refer to drawables through these fields, or by name, instead.
		 */
		public static int ic_launcher=0x7f0200dd;
		public static int ic_launcher_remote=0x7f0200de;
		public static int ico_account=0x7f0200df;
		public static int ico_account_homepage=0x7f0200e0;
		public static int ico_action_back_highlight=0x7f0200e1;
		public static int ico_action_back_normal=0x7f0200e2;
		public static int ico_add_device=0x7f0200e3;
		public static int ico_arrow=0x7f0200e4;
		public static int ico_arrow_down=0x7f0200e5;
		public static int ico_arrow_up=0x7f0200e6;
		public static int ico_back=0x7f0200e7;
		public static int ico_back_dark=0x7f0200e8;
		public static int ico_bg_ktv=0x7f0200e9;
		public static int ico_bluetooth_menu=0x7f0200ea;
		public static int ico_bluetooth_menu_press=0x7f0200eb;
		public static int ico_boy=0x7f0200ec;
		public static int ico_camera=0x7f0200ed;
		public static int ico_coin=0x7f0200ee;
		public static int ico_contact_wechat=0x7f0200ef;
		public static int ico_default=0x7f0200f0;
		public static int ico_delete=0x7f0200f1;
		public static int ico_device=0x7f0200f2;
		public static int ico_document=0x7f0200f3;
		public static int ico_document_highlight=0x7f0200f4;
		public static int ico_download=0x7f0200f5;
		public static int ico_downloading=0x7f0200f6;
		public static int ico_drawermenu_highlight=0x7f0200f7;
		public static int ico_drawermenu_normal=0x7f0200f8;
		public static int ico_father=0x7f0200f9;
		public static int ico_fav_blank=0x7f0200fa;
		public static int ico_fav_highlight=0x7f0200fb;
		public static int ico_fav_normal=0x7f0200fc;
		public static int ico_female=0x7f0200fd;
		public static int ico_game=0x7f0200fe;
		public static int ico_gameshot=0x7f0200ff;
		/**
		 * Worked example: 0x7f020100 is entry 256, the first one past 0xff. The entry field is 16 bits
		 * wide, so counting carries into the third byte, while the type byte stays 0x02. The type can
		 * hold up to 65536 entries, indices 0 to 0xffff.
		 */
		public static int ico_girl=0x7f020100;
		public static int ico_glory=0x7f020101;
		public static int ico_grandfather=0x7f020102;
		public static int ico_grandmother=0x7f020103;
		public static int ico_heart=0x7f020104;
		public static int ico_history_blank=0x7f020105;
		public static int ico_history_highlight=0x7f020106;
		public static int ico_history_normal=0x7f020107;
		public static int ico_home=0x7f020108;
		public static int ico_hot_highlight=0x7f020109;
		public static int ico_hot_normal=0x7f02010a;
		public static int ico_icntv=0x7f02010b;
		public static int ico_icntv_episode_selected=0x7f02010c;
		public static int ico_icntv_play=0x7f02010d;
		public static int ico_icntv_search=0x7f02010e;
		public static int ico_joypad=0x7f02010f;
		public static int ico_k_app=0x7f020110;
		public static int ico_k_blank=0x7f020111;
		public static int ico_k_fav=0x7f020112;
		public static int ico_k_fav_blank=0x7f020113;
		public static int ico_k_fav_highlight=0x7f020114;
		public static int ico_k_mtv=0x7f020115;
		public static int ico_k_preview=0x7f020116;
		public static int ico_k_song=0x7f020117;
		public static int ico_karaok=0x7f020118;
		public static int ico_key=0x7f020119;
		public static int ico_login_qq=0x7f02011a;
		public static int ico_login_weibo=0x7f02011b;
		public static int ico_logo=0x7f02011c;
		public static int ico_logo_about=0x7f02011d;
		public static int ico_male=0x7f02011e;
		public static int ico_mama=0x7f02011f;
		public static int ico_market=0x7f020120;
		public static int ico_match=0x7f020121;
		public static int ico_menu=0x7f020122;
		public static int ico_music=0x7f020123;
		public static int ico_music_blank=0x7f020124;
		public static int ico_music_default=0x7f020125;
		public static int ico_music_highlight=0x7f020126;
		public static int ico_next_highlight=0x7f020127;
		public static int ico_next_normal=0x7f020128;
		public static int ico_notice=0x7f020129;
		public static int ico_notice_blank=0x7f02012a;
		public static int ico_notice_homepage=0x7f02012b;
		public static int ico_notice_w=0x7f02012c;
		public static int ico_open=0x7f02012d;
		public static int ico_pad=0x7f02012e;
		public static int ico_pause_highlight=0x7f02012f;
		public static int ico_pause_normal=0x7f020130;
		public static int ico_photo=0x7f020131;
		public static int ico_pic=0x7f020132;
		public static int ico_pic_blank=0x7f020133;
		public static int ico_pic_highlight=0x7f020134;
		public static int ico_pic_photo=0x7f020135;
		public static int ico_play_highlight=0x7f020136;
		public static int ico_play_normal=0x7f020137;
		/**
		 * The trailing underscore is part of the name, and the same holds for ico_previous_normal_ on
		 * the next line. A lookup that leaves out the underscore finds nothing.
		 */
		public static int ico_previous_highlight_=0x7f020138;
		public static int ico_previous_normal_=0x7f020139;
		public static int ico_recently=0x7f02013a;
		public static int ico_recently_highlight=0x7f02013b;
		public static int ico_remote=0x7f02013c;
		public static int ico_remote_back=0x7f02013d;
		public static int ico_remote_back_press=0x7f02013e;
		public static int ico_remote_direction=0x7f02013f;
		public static int ico_remote_dot=0x7f020140;
		public static int ico_remote_down=0x7f020141;
		public static int ico_remote_home=0x7f020142;
		public static int ico_remote_home_press=0x7f020143;
		public static int ico_remote_menu=0x7f020144;
		public static int ico_remote_menu_press=0x7f020145;
		public static int ico_remote_minus=0x7f020146;
		public static int ico_remote_plus=0x7f020147;
		public static int ico_remote_small=0x7f020148;
		public static int ico_remote_switch=0x7f020149;
		public static int ico_remote_switch_press=0x7f02014a;
		public static int ico_remote_up=0x7f02014b;
		public static int ico_remote_voice=0x7f02014c;
		public static int ico_saveto_highlight=0x7f02014d;
		public static int ico_saveto_normal=0x7f02014e;
		public static int ico_scan=0x7f02014f;
		public static int ico_searchfriend_highlight=0x7f020150;
		public static int ico_searchfriend_normal=0x7f020151;
		public static int ico_setting=0x7f020152;
		public static int ico_shake=0x7f020153;
		public static int ico_sharebox=0x7f020154;
		public static int ico_shareto_highlight=0x7f020155;
		public static int ico_shareto_normal=0x7f020156;
		public static int ico_sharetv=0x7f020157;
		public static int ico_skip=0x7f020158;
		public static int ico_somatotopy=0x7f020159;
		public static int ico_sport=0x7f02015a;
		public static int ico_success=0x7f02015b;
		public static int ico_success_pop=0x7f02015c;
		public static int ico_tick=0x7f02015d;
		public static int ico_touch=0x7f02015e;
		public static int ico_touch_small=0x7f02015f;
		public static int ico_turnleft=0x7f020160;
		public static int ico_turnleft_highlight=0x7f020161;
		public static int ico_turnleft_normal=0x7f020162;
		public static int ico_turnright=0x7f020163;
		public static int ico_turnright_highlight=0x7f020164;
		public static int ico_turnright_normal=0x7f020165;
		public static int ico_update=0x7f020166;
		public static int ico_video=0x7f020167;
		public static int ico_video_blank=0x7f020168;
		public static int ico_video_highlight=0x7f020169;
		public static int ico_voice=0x7f02016a;
		public static int ico_weibo=0x7f02016b;
		public static int icon=0x7f02016c;
		public static int icon_app=0x7f02016d;
		public static int indicator_arrow=0x7f02016e;
		public static int indicator_bg_bottom=0x7f02016f;
		public static int indicator_bg_top=0x7f020170;
		public static int ios7_btn=0x7f020171;
		public static int ios7_switch_off=0x7f020172;
		public static int ios7_switch_on=0x7f020173;
		public static int key_direction_bg=0x7f020174;
		public static int key_touch_ok=0x7f020175;
		public static int key_touch_ok_light=0x7f020176;
		public static int know_btn=0x7f020177;
		public static int ktv_control=0x7f020178;
		public static int ktv_control_menu=0x7f020179;
		public static int ktv_key_touch_bg=0x7f02017a;
		public static int load_bg=0x7f02017b;
		public static int loading=0x7f02017c;
		public static int login_normal=0x7f02017d;
		public static int login_press=0x7f02017e;
		public static int login_qq=0x7f02017f;
		public static int login_weibo=0x7f020180;
		public static int login_xml=0x7f020181;
		public static int mangguo_coupon=0x7f020182;
		public static int mediacontroller_button=0x7f020183;
		public static int mediacontroller_pause=0x7f020184;
		public static int mediacontroller_play=0x7f020185;
		public static int menu_bg=0x7f020186;
		public static int menu_notify=0x7f020187;
		public static int menu_notify_s=0x7f020188;
		public static int menu_notify_top=0x7f020189;
		public static int menu_press_bottom=0x7f02018a;
		public static int menu_press_middle=0x7f02018b;
		public static int menu_press_top=0x7f02018c;
		public static int music_icon=0x7f02018d;
		public static int navbar=0x7f02018e;
		public static int new_function_bg=0x7f02018f;
		public static int next=0x7f020190;
		public static int off=0x7f020191;
		public static int on=0x7f020192;
		public static int photo_account_big=0x7f020193;
		public static int photo_default=0x7f020194;
		public static int pic_avatar=0x7f020195;
		public static int pic_connect=0x7f020196;
		public static int pic_qr=0x7f020197;
		public static int pic_wifi=0x7f020198;
		public static int power=0x7f020199;
		public static int pulltorefresh_down_arrow=0x7f02019a;
		public static int pulltorefresh_up_arrow=0x7f02019b;
		public static int qr_talsavia=0x7f02019c;
		public static int scrubber_control_disabled_holo=0x7f02019d;
		public static int scrubber_control_focused_holo=0x7f02019e;
		public static int scrubber_control_normal_holo=0x7f02019f;
		public static int scrubber_control_pressed_holo=0x7f0201a0;
		public static int scrubber_control_selector_holo=0x7f0201a1;
		public static int scrubber_primary_holo=0x7f0201a2;
		public static int scrubber_progress_horizontal_holo_dark=0x7f0201a3;
		public static int scrubber_secondary_holo=0x7f0201a4;
		public static int scrubber_track_holo_dark=0x7f0201a5;
		public static int seek_bar_select=0x7f0201a6;
		public static int seek_bar_select_press=0x7f0201a7;
		public static int seek_bg=0x7f0201a8;
		public static int seek_drawable=0x7f0201a9;
		public static int seek_holder=0x7f0201aa;
		public static int seek_img=0x7f0201ab;
		public static int seek_thumb=0x7f0201ac;
		public static int seekbar_style=0x7f0201ad;
		public static int select_box_background_middle=0x7f0201ae;
		public static int send=0x7f0201af;
		public static int slider=0x7f0201b0;
		public static int somatic_b_press=0x7f0201b1;
		public static int somatic_btn_a_normal=0x7f0201b2;
		public static int somatic_btn_a_press=0x7f0201b3;
		public static int somatic_btn_a_xml=0x7f0201b4;
		public static int somatic_btn_b_normal=0x7f0201b5;
		public static int somatic_btn_b_press=0x7f0201b6;
		public static int somatic_btn_b_xml=0x7f0201b7;
		public static int spinner_black_76=0x7f0201b8;
		public static int sport_list_xml=0x7f0201b9;
		public static int tabs_pattern=0x7f0201ba;
		public static int tabs_pattern_diagonal=0x7f0201bb;
		public static int test_thumb=0x7f0201bc;
		public static int thumb=0x7f0201bd;
		public static int touch_back_xml=0x7f0201be;
		public static int touch_home_xml=0x7f0201bf;
		public static int touch_menu_xml=0x7f0201c0;
		public static int unable=0x7f0201c1;
		public static int unable_xml=0x7f0201c2;
		public static int video_icon=0x7f0201c3;
		public static int voice_add=0x7f0201c4;
		public static int voice_bottom=0x7f0201c5;
		public static int voice_focus=0x7f0201c6;
		public static int voice_holder=0x7f0201c7;
		public static int voice_icon=0x7f0201c8;
		public static int voice_sub=0x7f0201c9;
		public static int voice_top=0x7f0201ca;
		/**
		 * The double underscore in the vpi__ names is part of each identifier and must be kept in
		 * lookups by name.
		 */
		public static int vpi__tab_indicator=0x7f0201cb;
		public static int vpi__tab_selected_focused_holo=0x7f0201cc;
		public static int vpi__tab_selected_holo=0x7f0201cd;
		public static int vpi__tab_selected_pressed_holo=0x7f0201ce;
		public static int vpi__tab_unselected_focused_holo=0x7f0201cf;
		public static int vpi__tab_unselected_holo=0x7f0201d0;
		public static int vpi__tab_unselected_pressed_holo=0x7f0201d1;
		public static int welcome_app=0x7f0201d2;
		public static int welcome_icntv=0x7f0201d3;
		public static int welcome_install=0x7f0201d4;
		public static int welcome_key_touch=0x7f0201d5;
		public static int welcome_ktv=0x7f0201d6;
		public static int welcome_ktv_control=0x7f0201d7;
		public static int welcome_menu=0x7f0201d8;
		public static int welcome_other_login=0x7f0201d9;
		public static int welcome_share=0x7f0201da;
		public static int welcome_somatic=0x7f0201db;
		/**
		 * Worked example: 0x7f0201dc is entry 0x1dc, which is 476. Indices run from 0 to 476, so this
		 * class holds 477 drawable IDs.
		 */
		public static int talsavia_txt_bg=0x7f0201dc;
	}

	/**
	 * Layout resource IDs, used to inflate or set content views. The type byte is 0x03: 2130903040 is
	 * 0x7F030000, and entries count up from there. For example, splash, at 2130903155, is entry 115
	 * (0x73). A value must match the layout the package actually contains. Otherwise inflation fails
	 * to find the resource or loads a different one.
	 */
	public final static class layout {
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


	    /**
	     * The values continue without a gap across the blank lines above. 2130903094 is followed by
	     * 2130903095.
	     */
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
	    public static int video_file_list_item = 2130903161;

	    public layout() {
	    }
	}

	/**
	 * Each field holds an Android resource ID that is passed where the platform expects a view ID,
	 * such as findViewById. The fields are static but not final, so callers read the current value at
	 * run time rather than a copy fixed at build time. Assigning to a field here changes every later
	 * lookup that uses it.
	 */
	public final static class id {
	    /**
	     * The value splits as package, type and entry. For example, 2131361935 is 0x7F0A008F: package
	     * 0x7F, type 0x0A, entry 0x008F. Every field in this class should carry the same 0x7F0A
	     * prefix. A value with another prefix would resolve to a different kind of resource, or to
	     * none.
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
	     * This name also appears in the layout class, as 2130903047 (0x7F030007). The two values
	     * differ in the type byte, so the shared name causes no clash. Code must pass the ID-class
	     * value to view lookups and the layout-class value to inflation.
	     */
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
	    /**
	     * Field order carries no meaning. A value is tied to its resource by the number alone, so
	     * moving or sorting fields changes nothing. Editing a number does change which view is found.
	     */
	    public static int left_bg = 2131362164;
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
	     * All members are static, so an instance carries no state.
	     */
	    public id() {
	    }
	}

	/**
	 * Integer resource IDs under type 0x0C. For example, 2131492869 is 0x7F0C0005.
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
	 * Raw resource IDs, type 0x05, for example beep at 0x7F050000.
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
