package com.talsavia.sdk.ktv;

/**
 * Dimension ids, type byte 0x07. activity_horizontal_margin = 2131165184 = 0x7f070000 is entry 0;
 * welcome_detail = 2131165305 = 0x7f070079 is entry 121. An id is not a size. Pass it to
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset to get a value scaled
 * for the device density, and never use the id as a pixel count.
 */
public final class R$dimen {
    public static int activity_horizontal_margin = 2131165184;
    public static int activity_vertical_margin = 2131165185;
    public static int anima_height = 2131165252;
    public static int blank_ico_height = 2131165239;
    public static int blank_ico_width = 2131165238;
    public static int blank_text_size = 2131165274;
    /**
     * The blue_dire widths and heights sit in pairs, width first: out at 0x4F/0x50, in at
     * 0x51/0x52, mh_out at 0x53/0x54 and mh_in at 0x55/0x56.
     */
    public static int blue_dire_in_h = 2131165266;
    public static int blue_dire_in_w = 2131165265;
    public static int blue_dire_mh_in_h = 2131165270;
    public static int blue_dire_mh_in_w = 2131165269;
    public static int blue_dire_mh_out_h = 2131165268;
    public static int blue_dire_mh_out_w = 2131165267;
    public static int blue_dire_out_h = 2131165264;
    public static int blue_dire_out_w = 2131165263;
    public static int bluetooth_menu_txt_size = 2131165301;
    public static int bluetooth_padding = 2131165300;
    /**
     * The com_sina_weibo_sdk_loginview dimensions take entries 0x02 to 0x08. padding (0x03) is a
     * separate id from the four side paddings (0x04 to 0x07).
     */
    public static int com_sina_weibo_sdk_loginview_compound_drawable_padding = 2131165192;
    public static int com_sina_weibo_sdk_loginview_padding = 2131165187;
    public static int com_sina_weibo_sdk_loginview_padding_bottom = 2131165191;
    public static int com_sina_weibo_sdk_loginview_padding_left = 2131165188;
    public static int com_sina_weibo_sdk_loginview_padding_right = 2131165189;
    public static int com_sina_weibo_sdk_loginview_padding_top = 2131165190;
    public static int com_sina_weibo_sdk_loginview_text_size = 2131165186;
    public static int copyright_size = 2131165255;
    public static int corners_radius = 2131165241;
    public static int coupon_text_size = 2131165302;
    public static int coupon_title_text_size = 2131165303;
    public static int default_circle_indicator_radius = 2131165193;
    public static int default_circle_indicator_stroke_width = 2131165194;
    public static int default_line_indicator_gap_width = 2131165196;
    public static int default_line_indicator_line_width = 2131165195;
    public static int default_line_indicator_stroke_width = 2131165197;
    public static int default_movie_bg_height = 2131165258;
    public static int default_movie_bg_width = 2131165257;
    public static int default_title_indicator_clip_padding = 2131165198;
    public static int default_title_indicator_footer_indicator_height = 2131165200;
    public static int default_title_indicator_footer_indicator_underline_padding = 2131165201;
    public static int default_title_indicator_footer_line_height = 2131165199;
    public static int default_title_indicator_footer_padding = 2131165202;
    public static int default_title_indicator_text_size = 2131165203;
    public static int default_title_indicator_title_padding = 2131165204;
    public static int default_title_indicator_top_padding = 2131165205;
    public static int dialog_corners_radius = 2131165242;
    /**
     * This dimen fixRadius (0x7f070025) shares its name with attr fixRadius (0x7f010020). The type
     * byte differs, so the two ids never match and cannot be swapped.
     */
    public static int fixRadius = 2131165221;
    public static int frame_padding = 2131165262;
    public static int game_btn_stroken = 2131165273;
    public static int game_detail = 2131165272;
    public static int game_title = 2131165271;
    public static int head_photo_frame_height = 2131165244;
    public static int head_photo_frame_width = 2131165243;
    public static int head_photo_height = 2131165246;
    public static int head_photo_radius = 2131165251;
    public static int head_photo_width = 2131165245;
    public static int header_footer_left_right_padding = 2131165209;
    public static int header_footer_top_bottom_padding = 2131165210;
    public static int icntv_btn_ico_height = 2131165235;
    public static int icntv_btn_ico_width = 2131165234;
    public static int ico_height = 2131165278;
    public static int ico_padding = 2131165280;
    public static int ico_padding_bottom = 2131165281;
    public static int ico_padding_top = 2131165279;
    public static int ico_width = 2131165277;
    public static int indicator_corner_radius = 2131165207;
    public static int indicator_internal_padding = 2131165208;
    public static int indicator_right_padding = 2131165206;
    public static int key_menu_margin = 2131165299;
    public static int ktv_btn_text_size = 2131165286;
    public static int ktv_pop_offset = 2131165298;
    public static int ktv_seekbar_padding = 2131165290;
    public static int ktv_seekbar_width = 2131165289;
    public static int ktv_switch_bg_bottom_margin = 2131165296;
    public static int ktv_switch_bg_top_margin = 2131165295;
    public static int ktv_switch_on_off_size = 2131165297;
    public static int ktv_switch_padding = 2131165294;
    public static int ktv_switch_size = 2131165293;
    public static int ktv_switch_text_size = 2131165288;
    public static int ktv_thumb_height = 2131165292;
    public static int ktv_thumb_width = 2131165291;
    public static int ktv_voice_text_size = 2131165287;
    public static int left_padding_vertical = 2131165233;
    public static int line_divide = 2131165259;
    public static int line_left_margin = 2131165256;
    public static int line_left_padding = 2131165276;
    public static int list_dispatch_x = 2131165285;
    public static int list_dispatch_y = 2131165284;
    public static int list_foot_height = 2131165240;
    public static int login_register_edit_text_size = 2131165260;
    /**
     * menuChildSize, menuFromDegrees and menuToDegrees (0x7f070026 to 0x7f070028) are dimension
     * ids. They are not the attr ids childSize, fromDegrees and toDegrees (0x7f01001F, 0x7f01001D
     * and 0x7f01001E).
     */
    public static int menuChildSize = 2131165222;
    public static int menuFromDegrees = 2131165223;
    public static int menuToDegrees = 2131165224;
    public static int menu_btn_height = 2131165237;
    public static int menu_btn_width = 2131165236;
    public static int menu_padding_horizonal = 2131165230;
    public static int menu_padding_vertical = 2131165231;
    public static int menu_size = 2131165228;
    public static int mtv_menu_size = 2131165219;
    public static int mtv_title_text_size = 2131165218;
    public static int next_margin_right = 2131165282;
    public static int origin_photo_height = 2131165250;
    public static int origin_photo_width = 2131165249;
    public static int over_scroll_height = 2131165283;
    public static int page_slide_tab_height = 2131165212;
    public static int power_padding = 2131165232;
    public static int power_size = 2131165229;
    public static int refresh_text_size = 2131165211;
    public static int setting_divide = 2131165254;
    public static int setting_text_size = 2131165225;
    public static int setting_text_son_size = 2131165226;
    public static int slide_edge = 2131165220;
    public static int sport_head_num_text_size = 2131165275;
    public static int sport_role_line = 2131165227;
    public static int touch_offset = 2131165253;
    public static int touch_title = 2131165261;
    public static int upload_photo_height = 2131165248;
    public static int upload_photo_width = 2131165247;
    public static int video_detail_episode_list_text_size = 2131165217;
    public static int video_detail_text_ifno_size = 2131165216;
    public static int video_frame_padding = 2131165213;
    public static int video_height = 2131165215;
    /**
     * video_width (0x7f07001E) and video_height (0x7f07001F) are separate ids, so an aspect ratio
     * comes only from reading both values.
     */
    public static int video_width = 2131165214;
    public static int welcome_detail = 2131165305;
    public static int welcome_title = 2131165304;
}
