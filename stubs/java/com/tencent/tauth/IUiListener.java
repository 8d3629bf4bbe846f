/* Stand-in for the Tencent QQ open SDK (com.tencent.tauth.IUiListener): the sign-in callback. */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError e);

	void onCancel();
}
