/*
 * Saves a successful login reply into the local account database and announces it with a
 * broadcast. finalizeTasks runs saveLogin and then the base finalizeTasks only when a context is
 * present and the reply is a login reply. saveLogin writes an account row and then an auth row
 * holding the tokens and account type. The broadcast is sent only after both inserts.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.content.Context;
import android.content.Intent;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.utils.UtilsDevice;
import com.calnolix.rapoosdk.utils.UtilsString;

public class LoginAccountDataResponse extends BaseNetDataResponse {
	Context context;
	public LoginAccountDataResponse(Context context,ResponseAccountLogin responseBase) {
		super(responseBase);
		this.context = context;
	}

	@Override
	public void finalizeTasks() {
		// If this check fails, the base finalizeTasks is skipped as well.
		if(context != null && responseBase instanceof ResponseAccountLogin){
			ResponseAccountLogin responseAccountLogin = (ResponseAccountLogin) responseBase;
			saveLogin(responseAccountLogin, context);
			super.finalizeTasks();
		}
	}

	public static void saveLogin(ResponseAccountLogin responseAccountLogin,Context context){
		if(context == null || responseAccountLogin == null){
			return;
		}
		// A reply without an access token stores nothing and sends no broadcast.
		if(UtilsString.isNullOrEmpty(responseAccountLogin.accessToken)){
			return;
		}
		
		// One timestamp is shared by both rows for both their create and modify dates.
		final long systemTime = System.currentTimeMillis();

		final DradatoDb db = new DradatoDb(context);
		final DradatoTableAccount manager = db.getTable(DradatoTableAccount.class);
		final TbAccount ta = new TbAccount();
		ta.alias = responseAccountLogin.alias;
		ta.avatar = responseAccountLogin.avatar;
		ta.email = responseAccountLogin.email;
		// The account row keeps the id as a string, while the auth row's foreign key at
		// account_id_fk gets the raw accountId.
		ta.id = String.valueOf(responseAccountLogin.accountId);
		ta.create_date = systemTime;
		ta.modify_date = systemTime;
		manager.insertTaAccount(ta);

		final DradatoTableAccountAuth m = db.getTable(DradatoTableAccountAuth.class);
		final TbAccountAuth taa = new TbAccountAuth();
		taa.create_date = systemTime;
		taa.modify_date = systemTime;
		taa.access_token = responseAccountLogin.accessToken;
		taa.push_id = responseAccountLogin.pushId;
		taa.j_push_id = responseAccountLogin.jPushId;
		taa.push_resource = UtilsDevice.getDeviceResourceForTalsavia(context);
		taa.package_name = UtilsDevice.getDeviceAppName(context);
		taa.refresh_token = responseAccountLogin.refreshToken;
		// The device check comes first, so a reply that is both a device and an anonymous account
		// is stored as DEVICE; anything else is USER.
		if(responseAccountLogin.isDeviceAccount()){
			taa.type = "DEVICE";
		}
		else if(responseAccountLogin.isAnonymousAccount()){
			taa.type = "ANONYMOUS";
		}
		else{
			taa.type = "USER";
		}
		taa.deviceId = responseAccountLogin.deviceId;
		taa.account_id_fk = responseAccountLogin.accountId;
		m.insertTaAccountAuth(taa);

		// Receivers get type "add" and the account id only after both rows are in the database.
		final Intent intent = new Intent();
		intent.setAction("com.talsavia.sdk.account.Broadcast");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra("type", "add");
		intent.putExtra("id", responseAccountLogin.accountId);
		context.sendBroadcast(intent);
	}
	
}
