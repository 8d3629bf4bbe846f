/*
 * Pairs numeric error codes with message strings, each code as an int constant and most with a
 * matching String constant suffixed MESSAGE. Codes fall into number bands: 821 to 823 for
 * authorization, 1001 to 1004 for listener results, the 1100s and 1200s for account, device and
 * media cases, 2009 to 2016 and 3000 to 5010 for token, device and system cases, and 6001 to 6003
 * and 7001 to 7002 for data and connection errors. Several codes reuse the same number, noted
 * below, so a number alone cannot always name one case.
 */
package com.calnolix.rapoosdk.model.constants;

public class ConstantErrorCode {
	/**
	 * The 1009 signature code sits numerically beside the 1001 to 1004 listener codes though
	 * declared far from them; a new code must be checked against the whole class, not just its
	 * neighbours.
	 */
	public static final int SIGNATURE_ERROR_CODE = 1009;
	public static final String SIGNATURE_ERROR_MESSAGE = "signature error";

	public static final int LOGIN_PARAM_ERROR_CODE = 1100;
	public static final String LOGIN_PARAM_ERROR_MESSAGE = "login param error";
	public static final int EMAIL_AND_PHONE_NULL_CODE = 1109;
	public static final String EMAIL_AND_PHONE_NULL_MESSAGE = "email and phone null";
	public static final int PHONE_INVALID_CODE = 1107;
	public static final String PHONE_INVALID_MESSAGE = "phone invalid";
	public static final int PHONE_DUPLICATED_CODE = 1108;
	public static final String PHONE_DUPLICATED_MESSAGE = "email duplicated";
	public static final int EMAIL_DUPLICATED_CODE = 1115;
	public static final String EMAIL_DUPLICATED_MESSAGE = "email duplicated";
	public static final int EMAIL_INVALID_CODE = 1110;
	public static final String EMAIL_INVALID_MESSAGE = "email invalid";
	public static final int ALIAS_DUPLICATED_CODE = 1117;
	public static final String ALIAS_DUPLICATED_MESSAGE = "email alias";

	/**
	 * ACCOUNT_NOT_FOUND_CODE (1200) and ACCOUNT_NOT_FOUND_CODE_1 (2012) are two different numbers
	 * for account-not-found, with different message texts.
	 */
	public static final int ACCOUNT_NOT_FOUND_CODE = 1200;
	public static final String ACCOUNT_NOT_FOUND_MESSAGE = "Account not found error.";
	public static final int PASSWORD_WRONG_CODE = 1112;
	public static final String PASSWORD_WRONG_MESSAGE = "password is wrong";
	public static final int ACCOUNT_DUPLICATED_CODE = 1201;
	public static final String ACCOUNT_DUPLICATED_MESSAGE = "Account duplicated error.";
	public static final int SYSTEM_ERROR_CODE = 5000;
	public static final String SYSTEM_ERROR_MESSAGE = "System error";

	public static final int ACCOUNT_QRCODE_DUPLICATED_CODE = 1205;
	public static final String ACCOUNT_QRCODE_DUPLICATED_MESSAGE = "Account qrcode duplicated error.";

	public static final int DEVICE_ACCOUNT_ID_ERROR_CODE = 2010;
	public static final String DEVICE_ACCOUNT_ID_ERROR_MESSAGE = "deviceId error or not exist";

	public static final int REFRESH_TOKEN_EXPIRED_CODE = 2009;
	public static final String REFRESH_TOKEN_EXPIRED_MESSAGE = "refresh token expired";

	public static final int DEVICE_BINDING_ERROR_CODE = 2015;
	public static final String DEVICE_BINDING_ERROR_MESSAGE = "device could not bind device";

	public static final int ACCOUNT_NOT_FOUND_CODE_1 = 2012;
	public static final String ACCOUNT_NOT_FOUND_MESSAGE_1 = "account not found";

	public static final int DB_LIST_IS_NULL_CODE = 2014;
	public static final String DB_LIST_IS_NULL_MESSAGE = "database select list is empty";

	/**
	 * The three authorization codes 821, 822 and 823 are the only ones below 1000.
	 */
	public static final int AUTHORIZATION_NULL_ERROR_CODE = 821;
	public static final String AUTHORIZATION_NULL_ERROR_MESSAGE = "authorization is null";

	public static final int AUTHORIZATION_ERROR_CODE = 822;
	public static final String AUTHORIZATION_ERROR_MESSAGE = "accesstoken error";

	public static final int AUTHORIZATION_EXPIRED_CODE = 823;
	public static final String AUTHORIZATION_EXPIRED_MESSAGE = "accesstoken expired";

	public static final int ACCOUNT_TYPE_NOT_FOUND_CODE = 2016;
	public static final String ACCOUNT_TYPE_NOT_FOUND_MESSAGE = "account type not found";

	public static final int SERVER_INTERNAL_ERROR_CODE = 3000;
	public static final String SERVER_INTERNAL_ERROR_MESSAGE = "server internal error";

	public static final int ILLEGAL_PARAMETER_ERROR_CODE = 5010;
	public static final String ILLEGAL_PARAMETER_ERROR_MESSAGE = "illegal parameter or json string";
	/**
	 * These listener, store and connection codes have no MESSAGE partner, so a caller must supply
	 * its own text for them.
	 */
	public static final int listener_result_net_failed = 1001;
	public static final int listener_result_rapoomanager = 1002;
	public static final int listener_result_rapooservice = 1003;
	public static final int listener_result_rapooservice_connection = 1004;
	public static final int ApkDataError = 6002;
	public static final int StoreDataError = 6001;
	public static final int StoreTypeUnmactchError = 6003;
	public static final int Timeout = 7001;
	public static final int NoConnectionError = 7002;

	/**
	 * 1206 is also QRCODE_NOT_EXIST_OR_EXPIRED_CODE; both are int compile-time constants, so using
	 * both as case labels in one switch will not compile, and a received 1206 fits either.
	 */
	public static final int ACCOUNT_NOT_HAVE_EMAIL_CODE = 1206;
	public static final String ACCOUNT_NOT_HAVE_EMAIL_MESSAGE = "Account do not have email.";

	/**
	 * 1204 is shared with FORGET_PASSWORD_TOKEN_EXPIRED_OR_NOT_EXIST_CODE, with the same switch
	 * limit and ambiguity as 1206.
	 */
	public static final int ONLY_DEVICE_COULD_GET_VERIFY_CODE = 1204;
	public static final String ONLY_DEVICE_COULD_GET_VERIFY_MESSAGE = "Only device could get verify code.";

	public static final int ACCOUNT_VERIFY_CODE_DUPLICATED_CODE = 1203;
	public static final String ACCOUNT_VERIFY_CODE_DUPLICATED_MESSAGE = "Account verify code duplicated error.";

	public static final int DEVICE_LOGIN_RECORD_DUPLICATED_CODE = 1216;
	public static final String DEVICE_LOGIN_RECORD_DUPLICATED_MESSAGE = "Device login record duplicated error.";

	public static final int QRCODE_NOT_EXIST_OR_EXPIRED_CODE = 1206;
	public static final String QRCODE_NOT_EXIST_OR_EXPIRED_MESSAGE = "Qrcode expired or not exist.";

	public static final int FORGET_PASSWORD_TOKEN_EXPIRED_OR_NOT_EXIST_CODE = 1204;
	public static final String FORGET_PASSWORD_TOKEN_EXPIRED_OR_NOT_EXIST_MESSAGE = "Code expired or not exist.";

	public static final int JPUSH_ID_NOT_EXIST_CODE = 1210;
	public static final String JPUSH_ID_NOT_EXIST_MESSAGE = "This account do not has jpush id.";

	public static final int VIDEO_HISTORY_DUPLICATED_CODE = 1256;
	public static final String VIDEO_HISTORY_DEPLICATED_MESSAGE = "Video history duplicated.";
	/**
	 * 1250 is shared with VIDEO_NOT_EXIST_CODE, so favourite-duplicated and video-not-exist arrive
	 * as the same number.
	 */
	public static final int VIDEO_FAVOURITE_DUPLICATED_CODE = 1250;
	public static final String VIDEO_FAVOURITE_DEPLICATED_MESSAGE = "Video favourites duplicated.";
	public static final int KTV_FAVOURITE_DUPLICATED_CODE = 1260;
	public static final String KTV_FAVOURITE_DEPLICATED_MESSAGE = "KTV favourites duplicated.";
	public static final int VIDEO_NOT_EXIST_CODE = 1250;
	public static final String VIDEO_NOT_EXIST_MESSAGE = "Video does not exist.";
	public static final int SONG_NOT_EXIST_CODE = 1262;
	public static final String SONG_NOT_EXIST_MESSAGE = "Song does not exist.";
}
