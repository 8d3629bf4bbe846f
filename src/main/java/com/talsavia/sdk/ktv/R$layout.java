package com.talsavia.sdk.ktv;

/**
 * Resource IDs of layout files, with type byte 0x03, for setContentView or LayoutInflater.inflate.
 * Here value order follows name order: account_coupon_list is 0x7f030000 and video_file_list_item
 * is 0x7f030079, entry 121, so the 122 names fill indexes 0 to 121. These fields are not final
 * either, so they cannot be switch case labels.
 */
public final class R$layout {
	public static int account_coupon_list = 0x7f030000;
	public static int account_coupon_register = 0x7f030001;
	public static int account_login = 0x7f030002;
	public static int account_login_register_check = 0x7f030003;
	public static int account_register = 0x7f030004;
	public static int activity_main = 0x7f030005;
	public static int activity_slidemenu = 0x7f030006;
	/**
	 * Shares its name with R$id.arc_menu (0x7f0a00e5). Passing the id instead of this layout value
	 * refers to a different resource.
	 */
	public static int arc_menu = 0x7f030007;
	public static int camera = 0x7f030008;
	public static int coupon_list_item = 0x7f030009;
	public static int equipment_bind_device_list = 0x7f03000a;
	public static int equipment_check = 0x7f03000b;
	public static int equipment_check_manual = 0x7f03000c;
	public static int equipment_device_list = 0x7f03000d;
	public static int game_head_item = 0x7f03000e;
	public static int icntv_collection = 0x7f03000f;
	public static int icntv_history = 0x7f030010;
	public static int icntv_hot_head = 0x7f030011;
	public static int icntv_hot_head_low_level = 0x7f030012;
	public static int icntv_hot_video = 0x7f030013;
	public static int icntv_search = 0x7f030014;
	public static int icntv_video_detail = 0x7f030015;
	public static int icntv_video_episode = 0x7f030016;
	public static int item_text = 0x7f030017;
	public static int ktv_category_list_item = 0x7f030018;
	public static int ktv_fav_expandable_list_item = 0x7f030019;
	public static int ktv_menu_item = 0x7f03001a;
	public static int ktv_playlist_expandable_list_item = 0x7f03001b;
	public static int ktv_song_expandable_list_item = 0x7f03001c;
	public static int ktv_song_list_item = 0x7f03001d;
	public static int ktv_tianlai = 0x7f03001e;
	public static int ktv_tianlai_favorite = 0x7f03001f;
	public static int ktv_tianlai_playlist = 0x7f030020;
	public static int ktv_tianlai_search = 0x7f030021;
	public static int layout_about = 0x7f030022;
	public static int layout_account_info = 0x7f030023;
	public static int layout_big_head = 0x7f030024;
	public static int layout_bluetooth = 0x7f030025;
	public static int layout_collection_empty = 0x7f030026;
	public static int layout_connect_dialog = 0x7f030027;
	public static int layout_dialog = 0x7f030028;
	public static int layout_equipment = 0x7f030029;
	public static int layout_feed_back = 0x7f03002a;
	public static int layout_forget_password = 0x7f03002b;
	public static int layout_game = 0x7f03002c;
	public static int layout_game_detail = 0x7f03002d;
	public static int layout_game_install_push = 0x7f03002e;
	public static int layout_game_list_item = 0x7f03002f;
	public static int layout_history_empty = 0x7f030030;
	public static int layout_icntv = 0x7f030031;
	public static int layout_key_touchpad = 0x7f030032;
	public static int layout_ktv = 0x7f030033;
	public static int layout_ktv_control = 0x7f030034;
	public static int layout_ktv_control_pop = 0x7f030035;
	public static int layout_ktv_foot = 0x7f030036;
	public static int layout_ktv_preview = 0x7f030037;
	public static int layout_left_menu = 0x7f030038;
	public static int layout_loading = 0x7f030039;
	public static int layout_local_app = 0x7f03003a;
	public static int layout_login = 0x7f03003b;
	public static int layout_main_contents = 0x7f03003c;
	public static int layout_music_player = 0x7f03003d;
	public static int layout_net_app = 0x7f03003e;
	public static int layout_netapp_detail = 0x7f03003f;
	public static int layout_netapp_list_item = 0x7f030040;
	public static int layout_notice = 0x7f030041;
	public static int layout_notify_connect_dialog = 0x7f030042;
	public static int layout_notify_dialog = 0x7f030043;
	public static int layout_photo_show_view = 0x7f030044;
	public static int layout_primary_menu = 0x7f030045;
	public static int layout_promotion = 0x7f030046;
	public static int layout_promotion_list_item = 0x7f030047;
	public static int layout_promotion_netapp = 0x7f030048;
	public static int layout_promotion_root = 0x7f030049;
	public static int layout_promotion_webview = 0x7f03004a;
	public static int layout_register = 0x7f03004b;
	public static int layout_role_center = 0x7f03004c;
	public static int layout_setting = 0x7f03004d;
	public static int layout_share = 0x7f03004e;
	public static int layout_somatic = 0x7f03004f;
	public static int layout_sport = 0x7f030050;
	public static int layout_sport_detail = 0x7f030051;
	public static int layout_sport_list_item = 0x7f030052;
	public static int layout_sport_role_info = 0x7f030053;
	public static int layout_test_ktv = 0x7f030054;
	public static int layout_test_ktv_modespinner_item = 0x7f030055;
	public static int layout_touchpad = 0x7f030056;
	public static int layout_video_player = 0x7f030057;
	public static int layout_welcome = 0x7f030058;
	public static int layout_welcome_item = 0x7f030059;
	public static int list_bind_device = 0x7f03005a;
	public static int list_game_detail_cover = 0x7f03005b;
	public static int list_icntv_history_collect = 0x7f03005c;
	public static int list_icntv_video_detail_head = 0x7f03005d;
	public static int list_icntv_video_detail_list = 0x7f03005e;
	public static int list_item_game_header = 0x7f03005f;
	public static int list_item_icntv_cover = 0x7f030060;
	public static int list_item_icntv_header = 0x7f030061;
	public static int list_item_option_base = 0x7f030062;
	public static int list_item_role_center = 0x7f030063;
	public static int list_item_role_center_head = 0x7f030064;
	public static int list_item_touch = 0x7f030065;
	public static int list_video_cover_item = 0x7f030066;
	public static int main = 0x7f030067;
	public static int media_photo = 0x7f030068;
	public static int media_photo_view_pager = 0x7f030069;
	public static int mediacontroller = 0x7f03006a;
	public static int net_app_search = 0x7f03006b;
	public static int netapp_head_item = 0x7f03006c;
	/**
	 * R$id has a progress too (0x7f0a018b). Only this value inflates the layout.
	 */
	public static int progress = 0x7f03006d;
	public static int progressbar = 0x7f03006e;
	public static int pull_to_refresh_header = 0x7f03006f;
	public static int pull_to_refresh_header_horizontal = 0x7f030070;
	public static int pull_to_refresh_header_vertical = 0x7f030071;
	public static int ray_menu = 0x7f030072;
	public static int splash = 0x7f030073;
	public static int sport_detail_list_foot = 0x7f030074;
	public static int sport_detail_list_head = 0x7f030075;
	public static int sport_head = 0x7f030076;
	public static int sport_head_item = 0x7f030077;
	public static int sport_list_item = 0x7f030078;
	public static int video_file_list_item = 0x7f030079;
}
