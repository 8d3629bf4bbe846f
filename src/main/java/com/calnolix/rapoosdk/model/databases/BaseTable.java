/*
 * Base for one table: it holds the helper that owns it and must create or upgrade its own schema
 * when that helper calls it.
 */
package com.calnolix.rapoosdk.model.databases;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseTable {

	BaseDatabaseHelper dbHelper;

	public BaseTable(BaseDatabaseHelper dbHelper) {
		this.dbHelper = dbHelper;
	}

	public BaseDatabaseHelper getDbHelper() {
		return dbHelper;
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion);

}
