/*
 * Holds the numeric error codes the server returns, and reads the errorCode field out of a JSON
 * response string. It falls back to UNKONW (-1) when parsing fails.
 */
package com.talsavia.account;

import org.json.JSONObject;

/**
 * Define some error message
 * <p/>
 */
public class ErrorMessage {
    public final static int UNKONW = -1;
    public final static int LOGIN_PARAM_ERROR_CODE = 1100;
    public final static int EMAIL_AND_PHONE_NULL_CODE = 1109;
    public final static int EMAIL_INVALID_CODE = 1110;
    public final static int ACCOUNT_NOT_FOUND_CODE = 1200;
    /**
     * Has the same value as ACCOUNT_NOT_FOUND_CODE, so both match code 1200. ACCOUNT_NOT_FOUND is
     * a separate value, 2012.
     */
    public final static int ACCOUNT__NOT_FOUND = 1200;


    public final static int PHONE_DUPLICATED_CODE = 1108;
    public final static int EMAIL_DUPLICATED_CODE = 1115;
    public final static int ACCOUNT_ALIES_DUPLICATED = 1117;
    public final static int ACCOUNT_DUPLICATED_CODE = 1201;
    public final static int PHONE_INVALID_CODE = 1107;

    public final static int PASSWORD_WRONG_CODE = 1112;
    public final static int ACCOUNT_NOT_FOUND = 2012;

    public final static int ACCOUNT_COUPON_TYPE_UNDEFINED = 6002;
    public final static int ACCOUNT_COUPON_NOT_FOUND = 6010;
    public final static int ACCOUNT_COUPON_EXPIRED = 6013;
    public final static int ACCOUNT_COUPON_IS_ACTIVED = 6017;

    /**
     * Example: '{"errorCode":1112}' returns 1112, which equals PASSWORD_WRONG_CODE. Invalid JSON,
     * a missing key or a non-integer value is printed and returns -1.
     */
    public static int getErrorCode(String result) {
        try {
            JSONObject jsObject = new JSONObject(result);
            return jsObject.getInt("errorCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UNKONW;
    }
}
