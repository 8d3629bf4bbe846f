/*
 * Translates numeric error codes returned by the account and area services into localized messages
 * from string resources. Callers get the shared instance through getInstance and pass a code plus
 * a Context to getErrorMessage. The class keeps no other state. Codes without a case of their own
 * fall through to one generic failure message, and two codes share the account-not-found text.
 */
package com.dradato.remote.manager;

import android.content.Context;

import com.dradato.remote.R;

public class ErrorManager {
    /**
     * Lazily created by getInstance. The constructor is private, so this is the only instance.
     */
    private static ErrorManager instance;

    public final static String TAG = ErrorManager.class.getName();

    //登录
    public static final int LOGIN_PARAM_ERROR_CODE = 1100;            //登录参数错误
    public static final int PHONE_INVALID_CODE = 1107;                // 电话无效
    public static final int PHONE_DUPLICATED_CODE = 1108;             //电话重复
    public static final int EMAIL_AND_PHONE_NULL_CODE = 1109;         //邮箱和电话为空
    public static final int EMAIL_INVALID_CODE = 1110;             //email错误
    public static final int PASSWORD_WRONG_CODE = 1112;            //密码错误
    public static final int EMAIL_DUPLICATED_CODE = 1115;            //邮件重复
    public static final int ACCOUNT_NOT_FOUND_CODE = 1200;              //用户未找到
    public static final int ACCOUNT_DUPLICATED_CODE = 1201;              //用户重复
    public static final int ACCOUNT_NOT_FOUND = 2012;                // 用户未设置
    public static final int ACCOUNT_ALIES_DUPLICATED = 1117;         //用户昵称重复


    private ErrorManager() {}

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ErrorManager getInstance() {
        if (instance == null) {
            instance = new ErrorManager();
        }
        return instance;
    }

    /**
     * Reads the message from the context's resources at call time, so it follows the device
     * locale. Example: 2012 and 1200 both yield error_account_not_found, while an unlisted code
     * such as 9999 yields error_failed_reason.
     */
    public String getErrorMessage(int error_code, Context context) {
        String reason = "";
        // Without a context no resource can be read, so an empty string is returned instead of
        // throwing.
        if ( context == null) {
            return reason;
        }
        switch (error_code) {
            case LOGIN_PARAM_ERROR_CODE:
                reason = context.getResources().getString(R.string.error_login_param_error);
                break;
            case EMAIL_DUPLICATED_CODE:
                reason = context.getResources().getString(R.string.error_email_duplicated);
                break;
            case PHONE_DUPLICATED_CODE:
                reason = context.getResources().getString(R.string.error_phone_duplicated);
                break;
            case PASSWORD_WRONG_CODE:
                reason = context.getResources().getString(R.string.error_password_wrong);
                break;
            case ACCOUNT_NOT_FOUND_CODE:
            case ACCOUNT_NOT_FOUND:
                reason = context.getResources().getString(R.string.error_account_not_found);
                break;
            case ACCOUNT_DUPLICATED_CODE:
                reason = context.getResources().getString(R.string.error_account_duplicated);
                break;
            case ACCOUNT_ALIES_DUPLICATED:
                reason = context.getResources().getString(R.string.error_account_aliest_duplicated);
                break;
            case EMAIL_AND_PHONE_NULL_CODE:
                reason = context.getResources().getString(R.string.error_email_and_phone_null);
                break;
            // The email-invalid code reports the username-invalid string.
            case EMAIL_INVALID_CODE:
                reason = context.getResources().getString(R.string.error_username_invalid);
                break;
            case PHONE_INVALID_CODE:
                reason = context.getResources().getString(R.string.error_phone_invalid);
                break;
            // The 6000-range codes have no named constant and are matched by literal value. They
            // read strings directly from the context rather than through getResources, with the
            // same result.
            case 6002:            //获取语言列表失败
                reason = context.getString(R.string.error_get_language_failed);
                break;
            case 6010:            //获取区域未找到
                reason = context.getString(R.string.error_area_not_found);
                break;
            case 6013:            // 用户未设置区域
                reason = context.getString(R.string.error_account_not_set_area);
                break;
            case 6017:            //切换区域或者语言失败
                reason = context.getString(R.string.error_switch_area_language_failed);
                break;
            default:
                reason = context.getResources().getString(R.string.error_failed_reason);
                break;
        }
        return reason;
    }
}
