/*
 * Defines the tb_account table of the Ratv database, creating it with id, account, type, device
 * and date columns and leaving it unchanged on upgrade.
 */
package com.calnolix.rapoosdk.account.databases;

import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.DeviceBindingColumns;

public class RatvTableAccount extends BaseTable {
	String tableName = "tb_account";

	RatvTableAccount(BaseDatabaseHelper helper) {
		super(helper);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	/**
	 * No upgrade steps exist, so a change to the schema here reaches only freshly created
	 * databases.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int o, int n) {
	}
	
	/**
	 * Column names come from DeviceBindingColumns. The id is an autoincrementing primary key, and
	 * the device id is stored as INTEGER.
	 */
	private void createTable(SQLiteDatabase db) {
		ArrayList<String> columns = new ArrayList<String>();
		columns.add(DeviceBindingColumns.idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT");
		columns.add(DeviceBindingColumns.accountIdFkColumn + " TEXT");
		columns.add(DeviceBindingColumns.typeColumn + " TEXT");
		columns.add(DeviceBindingColumns.deviceIdColumn + " INTEGER");
		columns.add(DeviceBindingColumns.createDateColumn + " INTEGER");
		columns.add(DeviceBindingColumns.modifiedDateColumn + " INTEGER");
		db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columns));
	}
}
