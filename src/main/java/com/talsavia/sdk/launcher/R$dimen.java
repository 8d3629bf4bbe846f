package com.talsavia.sdk.launcher;

/**
 * Dimension resource ids. All share the 0x7f07 high half, and low halves run from 0x0000 to 0x0079
 * without repeats; the next free one is 0x007a. Fields are listed by layout area, not by value, so
 * read the whole class before picking a new id. They are not final, so they cannot be used as case
 * labels.
 */
public  final class R$dimen {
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
	 * This has the same name as R$color.line_divide, but a separate id. Read it through R$dimen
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
	 * This has the same name as R$color.game_title, but a different id.
	 */
	public static int game_title = 0x7f070057;
	public static int game_detail = 0x7f070058;
	public static int game_btn_stroken = 0x7f070059;
	
	public static int bluetooth_menu_txt_size=0x7f070075;
	public static int bluetooth_padding=0x7f070074;
	
	public static int key_menu_margin=0x7f070073; //Home，back,menu 间隔
	
	/**
	 * This has the same name as R$attr.fixRadius, at 0x7f010020. That field is an attribute id,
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
