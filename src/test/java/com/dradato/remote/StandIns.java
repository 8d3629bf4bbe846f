package com.dradato.remote;

import android.content.Context;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;

import cloud.Accounts;
import cloud.CloudServer;

/**
 * What the tests share: the cloud stand-in pointed at by the app's debug url file, and a user
 * signed in the way the app stores a login.
 */
public class StandIns {

	/** Starts the cloud stand-in and writes the app's debug url file; call before the app's SDK loads. */
	public static CloudServer cloud() {
		CloudServer cloud = CloudServer.get();
		try {
			cloud.writeDebugUrls();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return cloud;
	}

	/** A cloud account for phone, stored in the app's database as its login does. */
	public static Accounts.Account signIn(Context context, String phone, String password) {
		Accounts accounts = cloud().accounts;
		Accounts.Account account = accounts.find(phone);
		if (account == null) {
			account = accounts.create(phone, null, password);
		}
		ResponseAccountLogin login = new ResponseAccountLogin();
		login.accessToken = accounts.issue(account, false).value;
		login.refreshToken = accounts.issue(account, true).value;
		login.accountId = String.valueOf(account.accountId);
		login.alias = account.alias;
		login.deviceId = account.deviceId;
		login.type = account.source;
		LoginAccountDataResponse.saveLogin(login, context);
		return account;
	}
}
