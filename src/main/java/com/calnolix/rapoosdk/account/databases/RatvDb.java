/*
 * Opens the Ratv database, with its name and version taken from a shared static config, and
 * registers the seven tables it manages.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.Context;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;

import unnamed.RatvDatabaseConfig;

public class RatvDb extends BaseDatabaseHelper {
	public static RatvDatabaseConfig dbDatas = new RatvDatabaseConfig();

	public RatvDb(Context context) {
		// Because dbDatas is public and static, changing its name or version affects every RatvDb
		// created afterwards.
		super(context, dbDatas.databaseName, null, dbDatas.databaseVersion);
		this.tables.add(new RatvTableVideo(this));
		this.tables.add(new RatvTableVideoLive(this));
		this.tables.add(new RatvTableVideoHistory(this));
		this.tables.add(new RatvTableAccount(this));
		this.tables.add(new RatvTableGameRole(this));
		this.tables.add(new RatvTableGameRoleBasicProperties(this));
		this.tables.add(new RatvTableGameRoleFigures(this));
	}
}
