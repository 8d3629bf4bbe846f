package com.talsavia.sdk.game;

/**
 * Color IDs use type byte 0x09, with entries from 0x00 up to 0x82 (vpi__light_theme). A field here
 * is a lookup key, not an ARGB value. The color must be resolved through Resources before it is
 * drawn.
 */
public final class R$color {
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
	 * Same name as R$dimen.game_detail (0x7f070058). Only the type byte, 0x09 here and 0x07 there,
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
	 * R$dimen.line_divide (0x7f07004b) has the same name. Swapping them would look up a dimension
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
	 * The welcome_title and welcome_detail names also exist in R$dimen, as 0x7f070078 and
	 * 0x7f070079.
	 */
	public static int welcome_detail = 0x7f09007f;
	public static int welcome_title = 0x7f09007e;
}
