/*
 * Stores a refreshed access token for one account once the refresh reply arrives. The constructor
 * supplies an empty ResponseAccountRefreshToken for the base class to fill. finalizeTasks loads
 * that account's auth row and changes only access_token. It then writes the row back through
 * insertTaAccountAuth, keeping every other field.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import android.content.Context;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.account.managers.ManagerAccountController.Item;
import com.calnolix.rapoosdk.model.BaseNetDataResponse;
import com.calnolix.rapoosdk.utils.UtilsString;

public class RefreshTokenAccountDataResponse extends BaseNetDataResponse {
	Context context;
	String accountId;
	public RefreshTokenAccountDataResponse(Context context,String accountId) {
		super(new ResponseAccountRefreshToken());
		this.context = context;
		this.accountId = accountId;
	}

	@Override
	public void finalizeTasks() {
		if(context != null && responseBase instanceof ResponseAccountRefreshToken){
			ResponseAccountRefreshToken responseAccountRefreshToken = (ResponseAccountRefreshToken) responseBase;
			
			// An empty or missing token leaves the database untouched, but the base finalizeTasks
			// still runs.
			if(!UtilsString.isNullOrEmpty(responseAccountRefreshToken.accessToken)){
				final DradatoDb db = new DradatoDb(context);
				final DradatoTableAccountAuth manager = db.getTable(DradatoTableAccountAuth.class);
				// The row is looked up by accountId alone.
				final TbAccountAuth item = manager.getTbAccountAuth(new Item(accountId,null), context);
				item.access_token = responseAccountRefreshToken.accessToken;
				manager.insertTaAccountAuth(item);
			}
			
			super.finalizeTasks();
		}
	}
}
