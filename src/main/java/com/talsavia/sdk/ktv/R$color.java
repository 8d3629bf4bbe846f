package com.talsavia.sdk.ktv;

/**
 * Color resource ids, type byte 0x09 in the 0xPPTTEEEE layout. com_sina_weibo_sdk_blue =
 * 2131296256 = 0x7f090000 is entry 0; vpi__light_theme = 2131296386 = 0x7f090082 is entry 130. An
 * id only names a color. Resolve it through Resources or Context to get the ARGB value. Never pass
 * the id itself where a color int is expected: both are plain ints, so the mistake compiles.
 */
public final class R$color {
    public static int account_logout_normal = 2131296322;
    public static int account_logout_press = 2131296323;
    public static int apk_detail = 2131296324;
    public static int app_list_normal = 2131296357;
    public static int app_list_press = 2131296358;
    public static int background_content = 2131296312;
    public static int background_content_dark = 2131296314;
    /**
     * Ids follow no name order. background_content_light is 0x7f090039 and background_content_dark
     * is 0x7f09003A, both after background_content (0x7f090038).
     */
    public static int background_content_light = 2131296313;
    public static int background_tab_pressed = 2131296258;
    public static int background_touchpad = 2131296315;
    public static int background_window = 2131296306;
    public static int background_window_dark = 2131296308;
    public static int background_window_press = 2131296307;
    public static int bg_color = 2131296280;
    public static int blank_text_color = 2131296356;
    public static int bluetooth_text_color = 2131296317;
    public static int com_sina_weibo_sdk_blue = 2131296256;
    public static int com_sina_weibo_sdk_loginview_text_color = 2131296257;
    public static int connect_notify = 2131296336;
    public static int contents_text = 2131296281;
    public static int coupon_text_color = 2131296381;
    public static int default_circle_indicator_fill_color = 2131296267;
    public static int default_circle_indicator_page_color = 2131296268;
    public static int default_circle_indicator_stroke_color = 2131296269;
    public static int default_line_indicator_selected_color = 2131296270;
    public static int default_line_indicator_unselected_color = 2131296271;
    public static int default_title_indicator_footer_color = 2131296272;
    public static int default_title_indicator_selected_color = 2131296273;
    public static int default_title_indicator_text_color = 2131296274;
    public static int default_underline_indicator_selected_color = 2131296275;
    public static int device_descrip_title = 2131296331;
    public static int device_pair_text_color = 2131296332;
    public static int device_title_color = 2131296330;
    public static int dialog_btn_dark = 2131296311;
    public static int dialog_divide = 2131296351;
    public static int dialog_text = 2131296384;
    public static int encode_view = 2131296282;
    public static int game_detail = 2131296362;
    public static int game_downloading_normal = 2131296364;
    public static int game_downloading_press = 2131296365;
    public static int game_open_update_normal = 2131296366;
    public static int game_open_update_press = 2131296367;
    public static int game_syn = 2131296363;
    public static int game_title = 2131296361;
    public static int grgray = 2131296305;
    public static int header = 2131296304;
    public static int help_button_view = 2131296283;
    public static int help_view = 2131296284;
    public static int ktv_btn_text_color = 2131296376;
    public static int ktv_control_color = 2131296377;
    public static int ktv_pop_translate = 2131296380;
    public static int ktv_switch_off_color = 2131296379;
    public static int ktv_switch_on_color = 2131296378;
    public static int left_bg_color = 2131296340;
    public static int left_divide_color = 2131296342;
    public static int left_unselect_color = 2131296341;
    public static int line_divide = 2131296349;
    public static int line_divide_app = 2131296350;
    public static int line_text_color = 2131296359;
    public static int login_flag_color = 2131296321;
    public static int login_text = 2131296310;
    public static int login_text_color = 2131296320;
    public static int mediacontroller_bg = 2131296278;
    /**
     * mediacontroller_bg_pressed (0x7f090015) has a lower id than mediacontroller_bg (0x7f090016),
     * so code must not derive one id from the other by adding an offset.
     */
    public static int mediacontroller_bg_pressed = 2131296277;
    public static int mtv_button_text_color = 2131296339;
    public static int music_flag = 2131296346;
    public static int page_title_select = 2131296326;
    public static int page_title_unselect = 2131296327;
    public static int possible_result_points = 2131296285;
    public static int promotion_background = 2131296316;
    public static int refresh_color = 2131296279;
    public static int result_image_border = 2131296286;
    public static int result_minor_text = 2131296287;
    public static int result_points = 2131296288;
    public static int result_text = 2131296289;
    public static int result_view = 2131296290;
    public static int role_list_normal = 2131296353;
    public static int role_list_press = 2131296354;
    public static int sbc_header_text = 2131296291;
    public static int sbc_header_view = 2131296292;
    public static int sbc_layout_view = 2131296294;
    public static int sbc_list_item = 2131296293;
    public static int sbc_page_number_text = 2131296295;
    public static int sbc_snippet_text = 2131296296;
    /**
     * seek_bar_second (0x7f09003E) comes before seek_bar_first (0x7f09003F) in id order, so
     * "first" and "second" say nothing about numeric order.
     */
    public static int seek_bar_first = 2131296319;
    public static int seek_bar_second = 2131296318;
    public static int share_text = 2131296297;
    public static int share_view = 2131296298;
    public static int sport_head_number_color = 2131296368;
    public static int sport_head_title_color = 2131296369;
    public static int sport_line_divide = 2131296373;
    public static int sport_list_normal = 2131296374;
    public static int sport_list_select = 2131296375;
    public static int sport_money = 2131296371;
    public static int sport_name = 2131296372;
    public static int sport_order_color = 2131296370;
    public static int status_text = 2131296300;
    public static int status_view = 2131296299;
    public static int store_flag = 2131296344;
    public static int title = 2131296325;
    public static int touch_panel_title = 2131296343;
    /**
     * translate_color (0x7f090063) and transparent (0x7f090014) are distinct ids. The color each
     * one holds is set in the resource files, not here.
     */
    public static int translate_color = 2131296355;
    public static int transparent = 2131296276;
    public static int video_collection_history_title = 2131296360;
    public static int video_detail_item_text_color = 2131296335;
    public static int video_favorite_normal = 2131296333;
    public static int video_favorite_press = 2131296334;
    public static int video_flag = 2131296345;
    public static int video_frame_bg = 2131296352;
    public static int video_list_item_dark = 2131296348;
    public static int video_list_item_normal = 2131296347;
    public static int video_play_btn_dark = 2131296309;
    public static int video_title_background = 2131296328;
    public static int video_title_text_color = 2131296329;
    public static int viewfinder_frame = 2131296301;
    public static int viewfinder_laser = 2131296302;
    public static int viewfinder_mask = 2131296303;
    /**
     * The vpi__ holo colors occupy entries 0x03 to 0x0A. vpi__dark_theme and vpi__light_theme sit
     * apart at 0x81 and 0x82, so they do not form one contiguous block with them.
     */
    public static int vpi__background_holo_dark = 2131296259;
    public static int vpi__background_holo_light = 2131296260;
    public static int vpi__bright_foreground_disabled_holo_dark = 2131296263;
    public static int vpi__bright_foreground_disabled_holo_light = 2131296264;
    public static int vpi__bright_foreground_holo_dark = 2131296261;
    public static int vpi__bright_foreground_holo_light = 2131296262;
    public static int vpi__bright_foreground_inverse_holo_dark = 2131296265;
    public static int vpi__bright_foreground_inverse_holo_light = 2131296266;
    public static int vpi__dark_theme = 2131296385;
    public static int vpi__light_theme = 2131296386;
    public static int weixin_notify = 2131296337;
    public static int weixin_title = 2131296338;
    public static int welcome_detail = 2131296383;
    public static int welcome_title = 2131296382;
}
