package com.dradato.remote;

import android.content.Context;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/**
 * What the tests share: the cloud stand-in pointed at by the app's debug url file, and a user
 * signed in the way the app stores a login.
 */
public class StandIns {

	/**
	 * Starts the cloud stand-in, writes the app's debug url file and points the Qiniu upload host
	 * at the stand-in; call before the app's SDK loads.
	 */
	public static CloudServer cloud() {
		CloudServer cloud = CloudServer.get();
		try {
			cloud.writeDebugUrls();
			// the Qiniu upload host of the app's Qiniu replacement (stubs/java com.qiniu.conf.Conf)
			System.setProperty("qiniu.up.host", cloud.httpBase() + "/qiniu");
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
			// kept as the app sends it (md5), so the app can log in with the password too
			account = accounts.create(phone, null, AccountService.md5(password));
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
