/*
 * Gives three int codes, 1 to 3, for access-token change, access-token error and refresh-token
 * expiry.
 */
package com.calnolix.rapoosdk.model.constants;

public class ConstantSpecialState {
    public static final int STATE_ACCESS_TOKEN_CHANGED = 1;//accessToken改变
    public static final int STATE_ACCESS_TOKEN_ERROR = 2;//accessToken错误
    public static final int STATE_REFRESH_TOKEN_EXPIRED = 3;//refreshToken过期
}
