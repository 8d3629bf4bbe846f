package com.talsavia.sdk.launcher;

/**
 * Colour resource ids, grouped by screen or purpose and not sorted by value. All share the 0x7f09
 * high half, and no low half is repeated. The fields are static and not final, so they cannot be
 * case labels, and callers read the current value at runtime. A new colour needs a low half not
 * yet used; the largest in use is 0x0082.
 */
public final class R$color {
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
	 * R$dimen has no field named title. Several other names here, such as line_divide and
	 * game_title, also appear in R$dimen with different ids, so the class read from decides which
	 * resource is returned.
	 */
	public static int title = 0x7f090045; // 文字标题色(登陆注册标题)

	public static int dialog_divide = 0x7f09005f;

	public static int video_list_item_normal = 0x7f09005b; // 视频背景色
	public static int video_list_item_dark = 0x7f09005c;

	/**
	 * R$dimen.line_divide is a separate id, 0x7f07004b. Swapping the class would pass a dimension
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
	 * R$dimen.game_title uses a different id, 0x7f070057.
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
