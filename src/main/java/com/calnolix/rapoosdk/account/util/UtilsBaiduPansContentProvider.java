package com.calnolix.rapoosdk.account.util;

import com.baidu.oauth.BaiduOAuth;

/**
 * Baidu pan sign-in: the listener BaiduLoginHandler reports to.
 */
public class UtilsBaiduPansContentProvider {

	public interface BaiduLoginListener {
		void handleLoginResponse(BaiduOAuth.BaiduOAuthResponse response);

		void onBaiduPanLoginFail();
	}
}
