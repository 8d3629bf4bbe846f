package com.talsavia.sdk.video;

/**
 * Layout resource handles. Values run from 2130903040 (0x7F030000) to 2130903161 (0x7F030079):
 * type byte 0x03, entries 0 to 121, one per field, 122 in all. Here entry order matches the
 * alphabetical field order. As in R$id, the fields are not final, so they are read at run time and
 * cannot be switch case labels.
 */
public final class R$layout {
    public static int account_coupon_list = 2130903040;
    public static int account_coupon_register = 2130903041;
    public static int account_login = 2130903042;
    public static int account_login_register_check = 2130903043;
    public static int account_register = 2130903044;
    /**
     * activity_main (entry 5) and main (entry 103) are distinct entries with distinct values.
     */
    public static int activity_main = 2130903045;
    public static int activity_slidemenu = 2130903046;
    /**
     * Shares its name with R$id.arc_menu (2131362021). The type byte, 0x03 here and 0x0A there,
     * keeps the two values apart.
     */
    public static int arc_menu = 2130903047;
    /**
     * camera here is 2130903048 and in R$id it is 2131361962. Use this one only where a layout is
     * expected.
     */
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
    public static int main = 2130903143;
    public static int media_photo = 2130903144;
    public static int media_photo_view_pager = 2130903145;
    public static int mediacontroller = 2130903146;
    public static int net_app_search = 2130903147;
    public static int netapp_head_item = 2130903148;
    /**
     * progress (2130903149) is one entry below progressbar (2130903150) and differs by type from
     * R$id.progress (2131362187). Each is a separate resource.
     */
    public static int progress = 2130903149;
    public static int progressbar = 2130903150;
    /**
     * The three pull_to_refresh_header layouts are entries 111, 112 and 113. Reaching the later
     * two by an offset from the first holds only while no new name sorts between them.
     */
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

    /**
     * Instances carry no state; every member is static.
     */
    public R$layout() {
    }
}
