/*
 * Sends the local profile to one network user. It takes the nickname from the first stored
 * account, and uses the first auth record's id to look up an avatar path in a second database. It
 * decodes that avatar, or falls back to the launcher icon. It then serializes everything as
 * user-sync data into a package and sends it through the net manager. A null context, manager or
 * user returns before anything is read.
 */
package com.dradato.remote.connection;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.databases.TalsaviaDatabase;

import java.io.File;
import java.util.ArrayList;

import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataReceiverListener;
import net.NetManager;
import net.NetUser;

import lorrator.protocol.Data_SyncUserInfo;

public class LoginProcess {
	public static final  String TAG = LoginProcess.class.getName();

	Context context;
	RatvConnection connection;
	String defaultName;

	public LoginProcess(Context context, RatvConnection connection, String defaultName) {
		this.context = context;
		this.connection = connection;
		this.defaultName = defaultName;
	}

	public void login(Context app, NetManager netManager, NetUser user, boolean showError, NetDataReceiverListener listener) {
		if ((app == null) || (netManager == null) || user == null) {
	        return;
	    }
		DradatoDb talsaviaDb = new DradatoDb(app);

		ArrayList<DradatoTableAccount.TbAccount> accounts = talsaviaDb.getTable(DradatoTableAccount.class).getTbAccounts();
		String nickname = null;
		// Only the first account counts; with no account, nickname stays null and defaultName is
		// used below.
		if (accounts.size() > 0) {
	        nickname = accounts.get(0).alias;
	    }

		ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = talsaviaDb.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		Bitmap iconBitmap = null;
		if (auths.size() > 0) {
			// Opened only when an auth record exists, and closed after the lookup.
			SQLiteDatabase database = new TalsaviaDatabase(app).getReadableDatabase();
			Cursor cursor = database.query(
					"avatar_info", 
					new String[]{"avatar_local_path"}, 
					"account_id = ? ", 
					new String[]{auths.get(0).deviceId}, 
					null, 
					null, 
					null);
			// Only the first matching row is read; with no row, the bitmap stays null.
			if (cursor.getCount() > 0){
				cursor.moveToFirst();
				String localPath = cursor.getString(cursor.getColumnIndex("avatar_local_path"));

				if ((localPath != null) && (new File(localPath).exists()) ){
					if (DebugUtils.debug){
						Log.d(TAG, "local avatar path : "+localPath);
					}
					try {
						iconBitmap = BitmapFactory.decodeFile(localPath);
					} catch(OutOfMemoryError error){
						error.printStackTrace();
						iconBitmap = null;
					}
				} else {
					iconBitmap = null;
				}
			}
			cursor.close();
			database.close();
		}

		// The same value fills both password and alias.
		String password = nickname;
		String alias = nickname;
		if (password == null) {
			password = this.defaultName;
			alias = this.defaultName;
		}

        netManager.setNickName(alias);

		if (iconBitmap == null) {
			iconBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_launcher);
		}
		Data_SyncUserInfo user_data = new Data_SyncUserInfo(password, alias, iconBitmap, null);
		// Takes a package from the factory with argument 1 and sets the same action value that the
		// video share request uses.
		DataPackage dataPackage = DataPackageFactory.peekDataPackage(1);
		dataPackage.setAction(2004287493);
		dataPackage.setByteBuffer(user_data.toBytes());
		netManager.sendPackage(dataPackage, user);
	    if (DebugUtils.debug) {
	        Log.d(TAG, " loginToDevice process loginToDevice to device name : " + user.getName() + " , device : " + alias);
		}
	}
}
