/*
 * Stand-in for the Baidu OAuth SDK (com.baidu.oauth.BaiduOAuth): only the callback types the app
 * names (nothing in the app starts a Baidu sign-in).
 */
package com.baidu.oauth;

public class BaiduOAuth {

	public interface OAuthListener {
		void onException(String errorMessage);

		void onComplete(BaiduOAuthResponse response);

		void onCancel();
	}

	public static class BaiduOAuthResponse {
	}
}
