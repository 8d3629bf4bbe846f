package uk.co.senab.photoview;

public final class R {
    public static final class id {
        public static int about_panel = 0x7f0a008f;
        public static int about_us = 0x7f0a013a;
        public static int account = 0x7f0a00a0;
        public static int account_control = 0x7f0a012b;
        public static int account_id = 0x7f0a0102;
        public static int account_name = 0x7f0a0101;
        public static int account_photo = 0x7f0a00ff;
        public static int action = 0x7f0a00d0;
        public static int add_device_panel = 0x7f0a00bd;
        public static int add_favorite = 0x7f0a0087;
        public static int add_music = 0x7f0a0082;
        public static int allinfo = 0x7f0a0096;
        public static int alwaysScroll = 0x7f0a001d;
        public static int apk_download_times = 0x7f0a0116;
        public static int apk_icon = 0x7f0a0113;
        public static int apk_name = 0x7f0a0114;
        public static int apk_size = 0x7f0a0115;
        public static int apk_updatedate = 0x7f0a0118;
        public static int apk_version = 0x7f0a0117;
        public static int app_cover = 0x7f0a0119;
        public static int app_list = 0x7f0a0112;
        public static int app_name = 0x7f0a011a;
        public static int arc_menu = 0x7f0a00e5;
        public static int artist = 0x7f0a0081;
        public static int auto_fit = 0x7f0a0026;
        public static int auto_focus = 0x7f0a0005;
        public static int auto_search = 0x7f0a0065;
        public static int back = 0x7f0a0070;
        public static int big_head = 0x7f0a00ad;
        public static int bind = 0x7f0a009f;
        public static int blank_bg = 0x7f0a0182;
        public static int blank_panel = 0x7f0a008c;
        public static int bluetooth = 0x7f0a017a;
        public static int bluetooth_bg = 0x7f0a00b0;
        public static int bluetooth_menu = 0x7f0a00b3;
        public static int both = 0x7f0a002c;
        public static int bottom = 0x7f0a0011;
        public static int btn_add_qrcode = 0x7f0a0180;
        public static int btn_cancel = 0x7f0a00b6;
        public static int btn_cancel_scan = 0x7f0a0061;
        public static int btn_favorite = 0x7f0a007a;
        public static int btn_frame = 0x7f0a0141;
        public static int btn_play = 0x7f0a0078;
        public static int btn_scan_barcode = 0x7f0a017d;
        public static int btn_search = 0x7f0a006d;
        public static int bug_tv = 0x7f0a0143;
        public static int bund_volume_seek = 0x7f0a0160;
        public static int buttonA = 0x7f0a0088;
        public static int buttonB = 0x7f0a0089;
        public static int button_bar = 0x7f0a010b;
        public static int bz_seek = 0x7f0a00f2;
        public static int cache_value = 0x7f0a0137;
        public static int camera = 0x7f0a00aa;
        public static int cancel = 0x7f0a00ac;
        public static int cancel_edit = 0x7f0a00d8;
        public static int categoryinfolist = 0x7f0a008a;
        public static int center = 0x7f0a0012;
        public static int center_click = 0x7f0a003f;
        public static int center_horizontal = 0x7f0a0013;
        public static int center_vertical = 0x7f0a0014;
        public static int check = 0x7f0a00a9;
        public static int check_panel = 0x7f0a0046;
        public static int check_photo = 0x7f0a00ab;
        public static int check_skip = 0x7f0a0047;
        public static int check_update = 0x7f0a0138;
        public static int classics_female_voice = 0x7f0a00f8;
        public static int classics_male_voice = 0x7f0a00f7;
        public static int clear_cache = 0x7f0a0136;
        public static int clip_horizontal = 0x7f0a0015;
        public static int clip_vertical = 0x7f0a0016;
        public static int close = 0x7f0a00e8;
        public static int columnWidth = 0x7f0a0022;
        public static int complete = 0x7f0a0037;
        public static int concert = 0x7f0a00f9;
        public static int connect_device = 0x7f0a005a;
        public static int connect_flag = 0x7f0a012d;
        public static int connect_hook = 0x7f0a0064;
        public static int content = 0x7f0a0027;
        public static int control_hint = 0x7f0a005e;
        public static int control_layout = 0x7f0a005d;
        public static int coupon = 0x7f0a009e;
        public static int coupon_bg = 0x7f0a003a;
        public static int coupon_date = 0x7f0a003d;
        public static int coupon_list = 0x7f0a0038;
        public static int coupon_price = 0x7f0a003e;
        public static int coupon_pwd = 0x7f0a003c;
        public static int coupon_title = 0x7f0a003b;
        public static int cover = 0x7f0a0106;
        public static int cover_panel = 0x7f0a016f;
        public static int current = 0x7f0a0109;
        public static int current_pass = 0x7f0a00a5;
        public static int current_song = 0x7f0a00f4;
        public static int date = 0x7f0a01a0;
        public static int decode = 0x7f0a0006;
        public static int decode_failed = 0x7f0a0007;
        public static int decode_succeeded = 0x7f0a0008;
        public static int delete = 0x7f0a006a;
        public static int delete_panel = 0x7f0a0069;
        public static int descript_preview = 0x7f0a0171;
        public static int device_icon = 0x7f0a0062;
        public static int device_id = 0x7f0a0059;
        public static int device_list = 0x7f0a00bb;
        public static int device_list_panel = 0x7f0a00ba;
        public static int device_name = 0x7f0a012c;
        public static int device_title = 0x7f0a0063;
        public static int devices_list = 0x7f0a00b9;
        public static int direction_frame = 0x7f0a0140;
        public static int direction_panel = 0x7f0a00e0;
        public static int disabled = 0x7f0a001e;
        public static int dismiss = 0x7f0a00b5;
        public static int download = 0x7f0a00d4;
        public static int download_times = 0x7f0a011c;
        public static int edit = 0x7f0a00db;
        public static int email = 0x7f0a00c8;
        public static int email_register_panel = 0x7f0a004d;
        public static int encode_failed = 0x7f0a0009;
        public static int encode_succeeded = 0x7f0a000a;
        public static int episode_panel = 0x7f0a007c;
        public static int equipment_control = 0x7f0a0127;
        public static int equipment_panel = 0x7f0a00b8;
        public static int et_qr_string = 0x7f0a017f;
        public static int expandable = 0x7f0a0001;
        public static int expandable_toggle_button = 0x7f0a0000;
        public static int favorite_text = 0x7f0a007b;
        public static int favoritelist = 0x7f0a008d;
        public static int feed_back = 0x7f0a0139;
        public static int feed_back_edit = 0x7f0a00c6;
        public static int fill = 0x7f0a0017;
        public static int fill_horizontal = 0x7f0a0018;
        public static int fill_vertical = 0x7f0a0019;
        public static int fl_inner = 0x7f0a018f;
        public static int flag = 0x7f0a00d6;
        public static int flip = 0x7f0a0032;
        public static int foot_head = 0x7f0a0193;
        public static int forget_web = 0x7f0a00c7;
        public static int forgot = 0x7f0a0044;
        public static int four = 0x7f0a00c3;
        public static int fragment2 = 0x7f0a0105;
        public static int game_cover = 0x7f0a00ca;
        public static int game_gridview = 0x7f0a00d2;
        public static int game_hight_score = 0x7f0a0198;
        public static int game_my_rank = 0x7f0a0199;
        public static int game_people = 0x7f0a00cd;
        public static int game_sery_win = 0x7f0a0197;
        public static int game_size = 0x7f0a00cf;
        public static int game_title = 0x7f0a00cb;
        public static int game_total = 0x7f0a0196;
        public static int game_type = 0x7f0a00ce;
        public static int game_updatedate = 0x7f0a00cc;
        public static int get_sms_key = 0x7f0a0053;
        public static int go_link = 0x7f0a00b7;
        public static int gridview = 0x7f0a0002;
        public static int head = 0x7f0a0097;
        public static int head_frame = 0x7f0a0173;
        public static int head_title = 0x7f0a019a;
        public static int head_view = 0x7f0a0125;
        public static int hook = 0x7f0a00d5;
        public static int horizontal = 0x7f0a0020;
        public static int hot_head_cover = 0x7f0a0067;
        public static int icntv_paper = 0x7f0a00dd;
        public static int icntv_tabs = 0x7f0a00dc;
        public static int ico = 0x7f0a0191;
        public static int icon = 0x7f0a0128;
        public static int imageView = 0x7f0a007e;
        public static int indicator = 0x7f0a016d;
        public static int install_list = 0x7f0a00d3;
        public static int item = 0x7f0a0080;
        public static int item_layout = 0x7f0a005c;
        public static int iv_qr_image = 0x7f0a0181;
        public static int jpush_control = 0x7f0a0132;
        public static int jpush_switch_bg = 0x7f0a0133;
        public static int jpush_switch_off = 0x7f0a0134;
        public static int jpush_switch_on = 0x7f0a0135;
        public static int ket_touch = 0x7f0a017c;
        public static int ktv_control_menu = 0x7f0a00e6;
        public static int ktv_mark_song = 0x7f0a0083;
        public static int ktv_paper = 0x7f0a00e3;
        public static int ktv_platform = 0x7f0a00ea;
        public static int ktv_tabs = 0x7f0a00e2;
        public static int ktv_title_bar = 0x7f0a0049;
        public static int l1 = 0x7f0a0043;
        public static int launch_product_query = 0x7f0a000b;
        public static int left = 0x7f0a001a;
        public static int left_bg = 0x7f0a0174;
        public static int left_motion = 0x7f0a00b2;
        public static int line_age = 0x7f0a0151;
        public static int line_height = 0x7f0a0153;
        public static int line_nickname = 0x7f0a014d;
        public static int line_role = 0x7f0a014b;
        public static int line_round = 0x7f0a0157;
        public static int line_sex = 0x7f0a014f;
        public static int line_widget = 0x7f0a0155;
        public static int load_big = 0x7f0a0126;
        public static int login = 0x7f0a0042;
        public static int login_panel = 0x7f0a0048;
        public static int logout = 0x7f0a00a1;
        public static int mailke_volume_seek = 0x7f0a015f;
        public static int manualOnly = 0x7f0a002d;
        public static int manual_search = 0x7f0a0066;
        public static int market = 0x7f0a00b4;
        public static int mediacontroller_file_name = 0x7f0a0189;
        public static int mediacontroller_play_pause = 0x7f0a0185;
        public static int mediacontroller_seekbar = 0x7f0a0188;
        public static int mediacontroller_time_current = 0x7f0a0186;
        public static int mediacontroller_time_total = 0x7f0a0187;
        public static int menu = 0x7f0a0035;
        public static int menu_ico = 0x7f0a00d9;
        public static int menu_list = 0x7f0a0103;
        public static int menu_panel = 0x7f0a00e1;
        public static int menu_title = 0x7f0a0086;
        public static int mic_seek = 0x7f0a00ee;
        public static int mode_flag = 0x7f0a00ec;
        public static int mode_spinner = 0x7f0a015b;
        public static int modify_name = 0x7f0a00a3;
        public static int modify_name_panel = 0x7f0a00a2;
        public static int modify_pass_panel = 0x7f0a00a4;
        public static int modify_pwd = 0x7f0a009d;
        public static int modify_pwd_divide = 0x7f0a009c;
        public static int money = 0x7f0a0195;
        public static int my_account = 0x7f0a012a;
        public static int name = 0x7f0a0099;
        public static int name_txt = 0x7f0a009b;
        public static int new_function = 0x7f0a00e7;
        public static int new_pass = 0x7f0a00a6;
        public static int next = 0x7f0a0110;
        public static int next_song = 0x7f0a00f5;
        public static int nick = 0x7f0a009a;
        public static int nickname = 0x7f0a004e;
        public static int no_bind_panel = 0x7f0a00bc;
        public static int none = 0x7f0a0023;
        public static int normal = 0x7f0a001f;
        public static int notice = 0x7f0a00fe;
        public static int notify_panel = 0x7f0a0142;
        public static int notify_title = 0x7f0a018a;
        public static int one = 0x7f0a00c0;
        public static int open_flag = 0x7f0a00ed;
        public static int option_text = 0x7f0a0177;
        public static int option_yes = 0x7f0a0176;
        public static int origin = 0x7f0a00fb;
        public static int origin_sing = 0x7f0a015c;
        public static int origin_switch = 0x7f0a00ef;
        public static int pager = 0x7f0a013c;
        public static int pair_detail = 0x7f0a00c5;
        public static int pair_success_panel = 0x7f0a00c4;
        public static int panel = 0x7f0a00a8;
        public static int password = 0x7f0a0041;
        public static int phone_name = 0x7f0a0051;
        public static int phone_nick_name = 0x7f0a0054;
        public static int phone_password = 0x7f0a0055;
        public static int phone_register_panel = 0x7f0a0050;
        public static int phone_repeat_password = 0x7f0a0056;
        public static int photo = 0x7f0a0098;
        public static int photo_list = 0x7f0a0183;
        public static int photo_panel = 0x7f0a011f;
        public static int play = 0x7f0a0121;
        public static int play_list = 0x7f0a00e9;
        public static int play_text = 0x7f0a0079;
        public static int playlist = 0x7f0a008e;
        public static int power = 0x7f0a00de;
        public static int preview = 0x7f0a0084;
        public static int preview_view = 0x7f0a005f;
        public static int previous = 0x7f0a010d;
        public static int primaryMenu = 0x7f0a0028;
        public static int progress = 0x7f0a018b;
        public static int progress_frame = 0x7f0a0039;
        public static int progress_seek = 0x7f0a0108;
        public static int promotion_webview = 0x7f0a0124;
        public static int pullDownFromTop = 0x7f0a002e;
        public static int pullFromEnd = 0x7f0a002f;
        public static int pullFromStart = 0x7f0a0030;
        public static int pullUpFromBottom = 0x7f0a0031;
        public static int pull_refresh_grid = 0x7f0a0068;
        public static int pull_to_refresh_image = 0x7f0a018e;
        public static int pull_to_refresh_progress = 0x7f0a018d;
        public static int pull_to_refresh_sub_text = 0x7f0a0190;
        public static int pull_to_refresh_text = 0x7f0a018c;
        public static int push_list = 0x7f0a0122;
        public static int qq_login = 0x7f0a004b;
        public static int qr_scan = 0x7f0a00bf;
        public static int quit = 0x7f0a000c;
        public static int rank = 0x7f0a0194;
        public static int record = 0x7f0a015d;
        public static int record_switch = 0x7f0a00f0;
        public static int register = 0x7f0a0045;
        public static int register_panel = 0x7f0a004c;
        public static int register_phone = 0x7f0a0057;
        public static int remove_favorite = 0x7f0a0085;
        public static int repeat_btn = 0x7f0a00f3;
        public static int repeat_music = 0x7f0a0159;
        public static int repeat_pass = 0x7f0a00a7;
        public static int repeat_password = 0x7f0a004f;
        public static int restart_preview = 0x7f0a000d;
        public static int return_scan_result = 0x7f0a000e;
        public static int right = 0x7f0a001b;
        public static int right_motion = 0x7f0a00b1;
        public static int role_age = 0x7f0a0152;
        public static int role_health = 0x7f0a019d;
        public static int role_height = 0x7f0a0154;
        public static int role_money = 0x7f0a019b;
        public static int role_name = 0x7f0a014c;
        public static int role_nick = 0x7f0a014e;
        public static int role_nick_sex = 0x7f0a019c;
        public static int role_photo = 0x7f0a019e;
        public static int role_round = 0x7f0a0158;
        public static int role_sex = 0x7f0a0150;
        public static int role_widget = 0x7f0a0156;
        public static int root = 0x7f0a006f;
        public static int rotate = 0x7f0a0033;
        public static int rotate_right = 0x7f0a0120;
        public static int save_bg = 0x7f0a00ae;
        public static int save_to_local = 0x7f0a00af;
        public static int scan = 0x7f0a0129;
        public static int score = 0x7f0a015e;
        public static int score_switch = 0x7f0a00f1;
        public static int scrollBar = 0x7f0a0178;
        public static int scrollView1 = 0x7f0a00fd;
        public static int scroll_panel = 0x7f0a0166;
        public static int scrollview = 0x7f0a0004;
        public static int search = 0x7f0a00da;
        public static int search_book_contents_failed = 0x7f0a000f;
        public static int search_book_contents_succeeded = 0x7f0a0010;
        public static int search_grid = 0x7f0a006e;
        public static int search_input = 0x7f0a006c;
        public static int secondaryMenu = 0x7f0a0029;
        public static int setting = 0x7f0a0100;
        public static int share = 0x7f0a016c;
        public static int share_btn = 0x7f0a010f;
        public static int share_play = 0x7f0a010e;
        public static int share_save = 0x7f0a010c;
        public static int share_share = 0x7f0a0111;
        public static int share_text = 0x7f0a0107;
        public static int share_title_bar = 0x7f0a0034;
        public static int show_bg = 0x7f0a00e4;
        public static int show_flag = 0x7f0a0172;
        public static int size = 0x7f0a01a1;
        public static int skip = 0x7f0a016e;
        public static int slideMenu = 0x7f0a005b;
        public static int sms_key = 0x7f0a0052;
        public static int somatic = 0x7f0a017b;
        public static int somatic_home = 0x7f0a013e;
        public static int somatic_menu = 0x7f0a013d;
        public static int somatic_switch = 0x7f0a013f;
        public static int songlist = 0x7f0a008b;
        public static int spacingWidth = 0x7f0a0024;
        public static int spacingWidthUniform = 0x7f0a0025;
        public static int spinner = 0x7f0a00eb;
        public static int sport_cover = 0x7f0a0145;
        public static int sport_max_score = 0x7f0a0149;
        public static int sport_my_order = 0x7f0a014a;
        public static int sport_role_info = 0x7f0a011d;
        public static int sport_sery_win = 0x7f0a0148;
        public static int sport_title = 0x7f0a0146;
        public static int sport_total_part = 0x7f0a0147;
        public static int sprot_list = 0x7f0a0144;
        public static int start_panel = 0x7f0a0058;
        public static int start_up = 0x7f0a0192;
        public static int studio = 0x7f0a00fa;
        public static int sure_btn = 0x7f0a011e;
        public static int switch_bg = 0x7f0a012f;
        public static int switch_btn = 0x7f0a00f6;
        public static int switch_music = 0x7f0a015a;
        public static int switch_off = 0x7f0a0130;
        public static int switch_on = 0x7f0a0131;
        public static int syn = 0x7f0a00d1;
        public static int tabs = 0x7f0a013b;
        public static int tag = 0x7f0a0175;
        public static int textView = 0x7f0a007f;
        public static int textView1 = 0x7f0a007d;
        public static int th = 0x7f0a0104;
        public static int three = 0x7f0a00c2;
        public static int tick = 0x7f0a0170;
        public static int time = 0x7f0a0123;
        public static int title = 0x7f0a0036;
        public static int title_bar = 0x7f0a00d7;
        public static int title_panel = 0x7f0a00be;
        public static int top = 0x7f0a001c;
        public static int top_num = 0x7f0a019f;
        public static int total = 0x7f0a010a;
        public static int touch = 0x7f0a0179;
        public static int touch_glory = 0x7f0a0164;
        public static int touch_menu = 0x7f0a0161;
        public static int touch_panel = 0x7f0a0163;
        public static int touch_remote_back = 0x7f0a0169;
        public static int touch_remote_home = 0x7f0a0168;
        public static int touch_remote_menu = 0x7f0a0167;
        public static int touch_second = 0x7f0a0165;
        public static int touch_switch = 0x7f0a0162;
        public static int triangle = 0x7f0a002a;
        public static int tv_scan_result = 0x7f0a017e;
        public static int two = 0x7f0a00c1;
        public static int underline = 0x7f0a002b;
        public static int update_time = 0x7f0a011b;
        public static int username = 0x7f0a0040;
        public static int version = 0x7f0a0092;
        public static int vertical = 0x7f0a0021;
        public static int video = 0x7f0a00fc;
        public static int video_actor = 0x7f0a0074;
        public static int video_area = 0x7f0a0076;
        public static int video_cover = 0x7f0a0071;
        public static int video_date = 0x7f0a0077;
        public static int video_director = 0x7f0a0073;
        public static int video_list = 0x7f0a006b;
        public static int video_panel = 0x7f0a016a;
        public static int video_share_detail = 0x7f0a016b;
        public static int video_title = 0x7f0a0072;
        public static int video_type = 0x7f0a0075;
        public static int view_pager = 0x7f0a0184;
        public static int viewfinder_view = 0x7f0a0060;
        public static int volume_control = 0x7f0a012e;
        public static int volume_panel = 0x7f0a00df;
        public static int webview = 0x7f0a0003;
        public static int weibo = 0x7f0a0090;
        public static int weibo_login = 0x7f0a004a;
        public static int weibo_panel = 0x7f0a0094;
        public static int weibo_webview = 0x7f0a0095;
        public static int weixin = 0x7f0a0091;
        public static int weixin_panel = 0x7f0a0093;
    }

    public static final class integer {
        public static int activity_anim = 0x7f0c0005;
        public static int default_circle_indicator_orientation = 0x7f0c0000;
        public static int default_title_indicator_footer_indicator_style = 0x7f0c0001;
        public static int default_title_indicator_line_position = 0x7f0c0002;
        public static int default_underline_indicator_fade_delay = 0x7f0c0003;
        public static int default_underline_indicator_fade_length = 0x7f0c0004;
    }

    public static final class layout {
        public static int main = 0x7f030067;
        public static int account_coupon_list = 0x7f030000;
        public static int account_coupon_register = 0x7f030001;
        public static int account_login = 0x7f030002;
        public static int account_login_register_check = 0x7f030003;
        public static int account_register = 0x7f030004;
        public static int activity_main = 0x7f030005;
        public static int activity_slidemenu = 0x7f030006;
        public static int arc_menu = 0x7f030007;
        public static int camera = 0x7f030008;
        public static int coupon_list_item = 0x7f030009;
        public static int equipment_bind_device_list = 0x7f03000a;
        public static int equipment_check = 0x7f03000b;
        public static int equipment_check_manual = 0x7f03000c;
        public static int equipment_device_list = 0x7f03000d;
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
        public static int media_photo = 0x7f030068;
        public static int media_photo_view_pager = 0x7f030069;
        public static int mediacontroller = 0x7f03006a;
        public static int game_head_item = 0x7f03000e;
        public static int icntv_collection = 0x7f03000f;
        public static int icntv_history = 0x7f030010;
        public static int icntv_hot_head = 0x7f030011;
        public static int icntv_hot_head_low_level = 0x7f030012;
        public static int icntv_hot_video = 0x7f030013;
        public static int icntv_search = 0x7f030014;
        public static int icntv_video_detail = 0x7f030015;
        public static int icntv_video_episode = 0x7f030016;
        public static int net_app_search = 0x7f03006b;
        public static int netapp_head_item = 0x7f03006c;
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

    public static final class raw {
        public static int beep = 0x7f050000;
        public static int ding2 = 0x7f050001;
        public static int libarm = 0x7f050002;
        public static int player = 0x7f050003;
        public static int realm_properties = 0x7f050004;
    }

	/**
	 * String资源
	 */
	public final static class string {
		/**
		 * Every field is a public static int that is not final, so none is a compile-time constant.
		 * None can be a case label in a switch, callers read the value at run time, and an assignment
		 * to any field changes the id every later lookup sees. Refer to a field as R.string.name, with
		 * the dollar sign as part of the class name.
		 */
		public static int VideoView_error_button = 2131099663;
		/**
		 * Fields are listed in name order, not id order, so neighbouring names do not have
		 * neighbouring ids. VideoView_error_title is 2131099660, while VideoView_error_button, listed
		 * before it, is 2131099663. Never work out one id from another by adding an offset.
		 */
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
		 * This is the lowest value in the class: 2131099648 is 0x7f060000. The highest,
		 * role_center_click, is 2131100033, which is 0x7f060181. Every string id here therefore shares
		 * the upper half 0x7f06, with lower halves from 0x0000 to 0x0181. All are positive, because
		 * 0x7f leaves the sign bit clear.
		 */
		public static int app_name = 2131099648;
		public static int auto_search = 2131099771;
		public static int big_head = 2131099806;
		public static int bind_error = 2131099908;
		public static int bind_info = 2131099847;
		// 绑定成功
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
		public static int btn_cancel = 2131099830;
		/**
		 * btn_select_all (2131099689) and select_all (2131099688) are distinct ids, even though their
		 * values differ by one.
		 */
		public static int btn_select_all = 2131099689;
		/**
		 * cancel (2131099887), btn_cancel (2131099830) and icntv_cancel (2131099761) are three
		 * separate ids. Each resolves only to its own entry, so swapping one for another shows
		 * different text.
		 */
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
		/**
		 * The three com_sina_weibo_sdk ids take 2131099649 to 2131099651, directly after app_name. The
		 * login_with_weibo_account entry has the lowest of the three.
		 */
		public static int com_sina_weibo_sdk_login = 2131099650;
		public static int com_sina_weibo_sdk_login_with_weibo_account = 2131099649;
		public static int com_sina_weibo_sdk_logout = 2131099651;
		public static int complete = 2131099824;
		public static int connect_device = 2131099793;
		public static int connect_resource_nomatch = 2131100013;
		public static int connect_success = 2131099777;
		public static int copyright = 2131099717;
		// 优惠劵
		public static int coupon = 2131100023;
		public static int coupon_date_formate = 2131100028;
		public static int coupon_exchange_success = 2131100029;
		// 优惠劵已过期
		public static int coupon_expired = 2131100027;
		public static int coupon_not_found = 2131100020;
		public static int coupon_pwd = 2131100026;
		public static int current_pass = 2131099859;
		// 正在播放
		public static int current_play = 2131099843;
		public static int device_disconnect = 2131099994;
		public static int dialog_connect_notify = 2131099961;
		public static int download = 2131099832;
		// 邮箱	email
		public static int email = 2131099698;
		public static int email_and_phone_null_code = 2131099967;
		// 输入的邮箱与账号已绑定
		public static int email_duplicated_code = 2131099970;
		public static int email_invalid_code = 2131099968;
		public static int email_not_match = 2131099803;
		public static int email_reg = 2131099707;
		public static int email_register = 2131099692;
		public static int empty_input = 2131099800;
		public static int en_ok = 2131099958;
		public static int ensure = 2131099799;
		// 添加设备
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
		// 人数
		public static int game_people = 2131099923;
		/**
		 * get_password_error (2131099911) has a higher id than get_password_success (2131099910), so
		 * id order does not follow success-then-error naming.
		 */
		public static int get_password_error = 2131099911;
		public static int get_password_success = 2131099910;
		public static int get_passwrod = 2131099900;
		// 获取验证码
		public static int get_sms_key = 2131099695;
		// 重新发送
		public static int get_sms_key_repeat = 2131099696;
		public static int getback = 2131099901;
		public static int go_link = 2131099959;
		public static int have_no_function = 2131099858;
		public static int have_no_more_data = 2131099957;
		public static int have_no_sport_role = 2131099953;
		public static int hello_world = 2131099672;
		public static int home_page = 2131099809;
		public static int home_talsavia = 2131099917;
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
		// 输入的邮箱格式不对
		public static int input_email_error = 2131099903;
		// 输入的邮箱为空
		public static int input_email_null = 2131099902;
		// 密碼未输入
		public static int input_null = 2131099857;
		public static int install_error = 2131099792;
		public static int install_list = 2131099888;
		public static int install_success = 2131099791;
		public static int install_success_notify = 2131099990;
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
		/**
		 * The five ktv_mode_classics ids run from 2131099999 to 2131100003 in the order male, female,
		 * concert, studio, origin voice. That differs from the name order here.
		 */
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
		/**
		 * last_update (2131099815) and update_date (2131099922) are unrelated ids. Choose by name, not
		 * by position.
		 */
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
		/**
		 * The *_code ids form one unbroken run from 2131099964 (this one) to 2131099971
		 * (account_not_found_code), in the order login_param_error, phone_invalid, phone_dupltcated,
		 * email_and_phone_null, email_invalid, password_wrong, email_duplicated, account_not_found.
		 * Name order scatters them across the file.
		 */
		public static int login_param_error_code = 2131099964;
		public static int login_to_remote_device = 2131099885;
		public static int logining = 2131099891;
		public static int logout = 2131099712;
		// 账号已经退出登录
		public static int logout_message = 2131099896;
		public static int male = 2131099986;
		public static int mangguo_coupon = 2131100024;
		// 手动輸入
		public static int manual_input = 2131099839;
		public static int manual_search = 2131099772;
		// 我
		public static int me = 2131099940;
		public static int mediacontroller_play_pause = 2131099664;
		public static int menu_app = 2131099687;
		public static int menu_icntv = 2131099684;
		public static int menu_joystick = 2131099678;
		public static int menu_ktv = 2131099681;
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
		// 正在配对
		public static int on_pairing = 2131099906;
		/**
		 * on_reflush, pull_reflush and release_flush take 2131099814, 2131099812 and 2131099813. These
		 * are three consecutive ids in pull, release, on order.
		 */
		public static int on_reflush = 2131099814;
		public static int on_update = 2131099914;
		// open
		public static int open = 2131099925;
		public static int or = 2131099838;
		public static int other = 2131100017;
		// 配对
		public static int pair = 2131099952;
		public static int pair_equipment = 2131099775;
		// pair success
		public static int pair_success = 2131099836;
		public static int params_error = 2131100019;
		public static int pari_detail = 2131099837;
		// 新密码不能为空
		public static int pass_cannot_null = 2131099864;
		// 密碼不匹配
		public static int pass_not_match = 2131099862;
		public static int pass_repeat_not_match = 2131099863;
		public static int password_latest = 2131099795;
		public static int password_not_match = 2131099801;
		public static int password_notify = 2131099701;
		public static int password_wrong_code = 2131099969;
		/**
		 * Each permission pair takes two consecutive ids, with the label first. For example,
		 * permission_group_tools_label is 2131099654 and its description is 2131099655.
		 */
		public static int permission_group_tools_description = 2131099655;
		public static int permission_group_tools_label = 2131099654;
		public static int permission_receive_messages_description = 2131099657;
		public static int permission_receive_messages_label = 2131099656;
		public static int permission_write_providers_description = 2131099659;
		public static int permission_write_providers_label = 2131099658;
		public static int phone_dupltcated_code = 2131099966;
		// 输入的手机号格式不对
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
		// 设备名称
		public static int pop_device_name = 2131099866;
		public static int price = 2131100025;
		public static int pull_reflush = 2131099812;
		/**
		 * The bottom-pull labels take 2131099668 to 2131099670, three above the top-pull labels at
		 * 2131099665 to 2131099667. Within each set the ids run pull, release, refreshing, which is
		 * not the order shown here.
		 */
		public static int pull_to_refresh_from_bottom_pull_label = 2131099668;
		public static int pull_to_refresh_from_bottom_refreshing_label = 2131099670;
		public static int pull_to_refresh_from_bottom_release_label = 2131099669;
		public static int pull_to_refresh_pull_label = 2131099665;
		public static int pull_to_refresh_refreshing_label = 2131099667;
		public static int pull_to_refresh_release_label = 2131099666;
		public static int qq_login = 2131099979;
		/**
		 * qr_code (2131099865) and qrcode (2131099842) are separate ids despite the near-identical
		 * names.
		 */
		public static int qr_code = 2131099865;
		public static int qrcode = 2131099842;
		public static int quick_connect = 2131099948;
		// 快速登录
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
		public static int role_center_click = 2131100033;
		public static int role_center_other = 2131100032;
		public static int role_height = 2131099949;
		public static int role_round = 2131099951;
		public static int role_widget = 2131099950;
		public static int save = 2131099823;
		public static int save_success_to_folder = 2131099991;
		public static int scan = 2131099822;
		public static int scan_error_qrcode = 2131099841;
		// 总成绩
		public static int score = 2131099939;
		public static int search_error = 2131099913;
		public static int searching = 2131099674;
		public static int select_all = 2131099688;
		public static int sex = 2131099946;
		public static int skip_register = 2131099976;
		/**
		 * skip_start (2131099780), skip_step (2131099709) and start_skip (2131099788) are three
		 * different ids.
		 */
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
		// 连胜
		public static int sport_sery_win = 2131099936;
		public static int sport_total_part = 2131099935;
		public static int start_skip = 2131099788;
		public static int start_use = 2131099787;
		public static int store_flag = 2131099818;
		/**
		 * stup_one is 2131099773 and stup_two is 2131099774, so these two do sit next to each other in
		 * id order.
		 */
		public static int stup_one = 2131099773;
		public static int stup_two = 2131099774;
		// 成功登录其它设备
		public static int success_login_to_device = 2131099867;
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
		public static int vitamio_init_decoders = 2131099653;
		public static int vitamio_library_app_name = 2131099652;
		public static int volumn_control = 2131099781;
		public static int weibo = 2131099870;
		public static int weibo_login = 2131099978;
		/**
		 * These ids run from 2131099981 to 2131099985 in the order code success, code failed, token
		 * success, token failed, auth canceled. Only the first and last match their position in the
		 * list.
		 */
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

	/**
	 * style资源
	 */
	public final static class style {

		/**
		 * Style ids are written in hex, unlike the decimal string ids. They all share the upper half
		 * 0x7f08, with lower halves from 0x0000 to 0x000d. They are not final either, so none can be a
		 * switch case label.
		 */
		public static int Animations = 0x7f08000c;
		public static int Animations_GrowFromTop = 0x7f08000d;

		public static int AppBaseTheme = 0x7f080000;
		public static int AppTheme = 0x7f080001;

		public static int Dialog_Fullscreen = 0x7f08000b;

		public static int MediaController_SeekBar = 0x7f080009;
		public static int MediaController_Text = 0x7f08000a;

		public static int TextAppearance_TabPageIndicator = 0x7f080007;

		public static int Theme_PageIndicatorDefaults = 0x7f080004;
		public static int Widget = 0x7f080005;
		public static int Widget_IconPageIndicator = 0x7f080008;
		public static int Widget_TabPageIndicator = 0x7f080006;
		public static int com_sina_weibo_sdk_loginview_default_style = 0x7f080002;
		public static int com_sina_weibo_sdk_loginview_silver_style = 0x7f080003;
	}
}
