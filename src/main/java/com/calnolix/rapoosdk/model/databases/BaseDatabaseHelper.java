/*
 * Keeps a list of table objects and passes the SQLiteOpenHelper create and upgrade callbacks to
 * each of them in list order. Tables must therefore be added to the list before the database is
 * first opened, or they never get their callbacks. getTable looks up a registered table by type.
 */
package com.calnolix.rapoosdk.model.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

	public ArrayList<BaseTable> tables = new ArrayList<BaseTable>();

	public BaseDatabaseHelper(Context app, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(app, name, factory, version);
	}

	/**
	 * Returns the first registered table whose class is the given class or a subclass of it, or
	 * null when none matches.
	 */
	@SuppressWarnings("unchecked")
	public <M> M getTable(Class<M> clas) {
		for (BaseTable table : tables) {
			if (clas.isAssignableFrom(table.getClass())) {
				return clas.cast(table);
			}
		}
		return null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 创建表
		for (BaseTable table : tables) {
			table.onCreate(db);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 更新表
		for (BaseTable table : tables) {
			table.onUpgrade(db, oldVersion, newVersion);
		}
	}

}
