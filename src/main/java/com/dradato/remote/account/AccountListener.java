package com.dradato.remote.account;

/**
 * Told when the user registers, logs in or logs out.
 */
public interface AccountListener {
	void registerSuccess();

	void loginSuccess();

	void loginOut();
}
