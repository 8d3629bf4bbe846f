/*
 * Holds the integer message identifiers shared by the protocol classes. Each Data_ class passes
 * one to its base constructor, and the Process_ classes pass them to createKey and createReceiver.
 * Values written as 0xffff.... are negative Java ints; for example, 0xffff0001 is -65535. Several
 * names share one value, so messages sent under them cannot be told apart by identifier alone.
 */
package lorrator.protocol;

public class IDs {

	public static final int VERSION                                     = 0x00000008;

	/**
	 * All three names equal 0xffff0001; Process_RequestToGetAppInfo registers its two receivers
	 * under different first arguments but with the same key.
	 */
	public static final int INFO_TO_SEND_APP_INFO               = 0xffff0001;
	public static final int REQUEST_TO_GET_APP_INFO             = 0xffff0001;
	public static final int REPLY_TO_FINISH_APP_INFO_TRANS      = 0xffff0001;

	public static final int PLAY_VIDEO                          = 0xffff000f;

	public static final int LOG_OUT                             = 0xffff000d;

	public static final int SYNC_ACCOUNT                        = 0xffff000c;

	public static final int MUSIC_SEEK_TO                       = 0xffff000a;

	/**
	 * These two use the 0xf7ff prefix, and REPLY_TO_SEND_TOP_APP_INFO uses 0xefff, so 0xefff1003
	 * differs from REQUEST_TO_GET_TOP_APP_INFO's 0xffff1003 despite the same low half.
	 */
	public static final int SHARE_WEBSITE_REQ                   = 0xf7ff0011;

	public static final int REPLY_TO_SEND_TOP_APP_INFO          = 0xefff1003;

	public static final int REQUEST_TO_SHUTDOWN                 = 0xf7ff0010;
	/**
	 * Unlike the 0xffff values, this and DOWNLOAD_FILE_REQ are positive ints.
	 */
	public static final int VIDEO_SHARE_ID                      = 0x24000000;

	/**
	 * The JOYSTICK values run from 0xffff4100 to 0xffff4105, above the KTV range of 0xffff4000 to
	 * 0xffff4008, so the two groups do not overlap.
	 */
	public static final int JOYSTICK_GET_ID                     = 0xffff4103;
	public static final int JOYSTICK_SENSOR_SYNC_START          = 0xffff4100;
	public static final int JOYSTICK_SENSOR_SYNC_STOP           = 0xffff4102;
	public static final int JOYSTICK_SENSOR_DATA                = 0xffff4101;
	public static final int JOYSTICK_STICK_DATA                 = 0xffff4104;
	public static final int JOYSTICK_KEY_DATA                   = 0xffff4105;

	/**
	 * This group is not declared in numeric order; HOME_RESUME is 0xffff1001, so check the whole
	 * list before picking a new value.
	 */
	public static final int REQUEST_TO_SEND_TOP_APP_INFO        = 0xffff1000;
	public static final int REQUEST_TO_NOTIFY_CLOUDIME_LAUNCH   = 0xffff1002;
	public static final int REQUEST_TO_GET_TOP_APP_INFO         = 0xffff1003;
	public static final int REQUEST_TO_NOTIFY_HOME_RESUME       = 0xffff1001;
	public static final int SWITCH_TO_CLOUD_IME                 = 0xffff1004;
	public static final int SWITCH_TO_USER_IME                  = 0xffff1005;
	/**
	 * The 0x0F0F values are positive and sit apart from the 0xffff10xx range.
	 */
	public static final int SUPPORT_REMOTE_WIFI_SETTING_REQ     = 0x0F0F0100;
	public static final int SUPPORT_REMOTE_WIFI_SETTING_ACK     = 0x0F0F0101;
	public static final int GET_SYSTEM_BUILD_INFO               = 0x0F0F0000;
	
	public static final int GET_CURRENT_IME                     = 0xffff1006;
	public static final int DOES_IT_SUPPORT_CLOUD_IME           = 0xffff1007;

	public static final int DOWNLOAD_FILE_REQ 	= 0x25000000;

	public static final int KTV_SELECT_SONG          = 0xffff4000;
	public static final int KTV_DESELECT_SONG        = 0xffff4002;
	public static final int KTV_GET_SELECTED_SONGS   = 0xffff4001;
	public static final int KTV_PLAYSONG             = 0xffff4007;
	public static final int KTV_OPENOST              = 0xffff4006;
	public static final int KTV_GET_PLAYING_SONG     = 0xffff4008;
	public static final int KTV_NEXT_SONG            = 0xffff4005;
	public static final int KTV_SORT_SONGS           = 0xffff4003;
	public static final int KTV_REPLAY_SONG          = 0xffff4004;


	public static final int NETWORK_SWITCH_REQ                  = 0xffff1020;
	public static final int NETWORK_SWITCH_ACK                  = 0xffff1021;
	/**
	 * Three names share 0xffff1025; Data_WifiInfo and Data_WifiInfo_Req both send
	 * NETWORK_WIFI_INFO, so the request and the report carry the same identifier.
	 */
	public static final int NETWORK_WIFI_INFO_REQ               = 0xffff1025;
	public static final int NETWORK_FINISH_WIFI_INFO_TRANS_ACK  = 0xffff1025;
	public static final int NETWORK_WIFI_INFO                   = 0xffff1025;
	public static final int NETWORK_SWITCH_START                = 0xffff1024;
	public static final int OPEN_NETWORK_AP_REQ                 = 0xffff1026;
	public static final int NETWORK_AP_INFO_REQ                 = 0xffff1022;
	public static final int NETWORK_AP_INFO_ACK                 = 0xffff1023;
	public static final int NOTIFY_WIFI_CHANGE_REQ              = 0xffff1027;

	public static final int GP_BROADCAST                        = 0xffff0002;
	public static final int GP_DATA                             = 0xffff0003;

	/**
	 * Together with the names above, the music values leave no gap from 0xffff0001 through
	 * 0xffff0012, so a new 0xffff00xx value has to go above that range.
	 */
	public static final int PLAY_MUSIC                          = 0xffff000e;
	public static final int SET_MUSIC_VOLUME                    = 0xffff0011;
	public static final int MUSIC_COMPLETED                     = 0xffff0010;
	public static final int MUSIC_MAX_VOLUME                    = 0xffff0012;
	public static final int MUSIC_VOLUME                        = 0xffff000b;
	public static final int MUSIC_PLAYED                        = 0xffff0004;
	public static final int MUSIC_STOPPED                       = 0xffff0005;
	public static final int MUSIC_PAUSED                        = 0xffff0006;
	public static final int MUSIC_CONTINUED                     = 0xffff0007;
	public static final int MUSIC_ERROR                         = 0xffff0008;
	public static final int MUSIC_GET_INFO                      = 0xffff0009;

}
