package com.dradato.remote.account;

import java.util.ArrayList;

/**
 * Hands account changes on to the screens that registered for them.
 */
public class AccountListenerManager {
	private static AccountListenerManager instance;
	private final ArrayList<AccountListener> listeners = new ArrayList<AccountListener>();

	public static synchronized AccountListenerManager getAccountListenerMangerInstance() {
		if (instance == null) {
			instance = new AccountListenerManager();
		}
		return instance;
	}

	public void registerAccountListener(AccountListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unregisterAccountListener(AccountListener listener) {
		listeners.remove(listener);
	}

	public void loginSuccess() {
		for (AccountListener listener : new ArrayList<AccountListener>(listeners)) {
			listener.loginSuccess();
		}
	}

	public void logout() {
		for (AccountListener listener : new ArrayList<AccountListener>(listeners)) {
			listener.loginOut();
		}
	}
}
