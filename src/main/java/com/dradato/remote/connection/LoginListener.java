/*
 * Callback pair for a login, which carries the user's info, and for a logout.
 */
package com.dradato.remote.connection;

public interface LoginListener {
	public void login(NetUserInfo userInfo);
	public void loginOut();
}
