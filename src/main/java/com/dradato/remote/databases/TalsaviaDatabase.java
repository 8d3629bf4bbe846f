/*
 * Standalone SQLite database with one avatar_info table mapping an account id to an avatar URL and
 * a local file path; the table is created on first open.
 */
package com.dradato.remote.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;

public class TalsaviaDatabase extends SQLiteOpenHelper{
	public static final String TAG = TalsaviaDatabase.class.getName() ;
	public static final String ACCOUNT_ID = "account_id" ;
	public static final String AVATAR_URL = "avatar_url" ;
	public static final String AVATAR_LOCAL_PATH = "avatar_local_path" ;
	public static final String TABLE_NAME = "avatar_info" ;
	/**
	 * account_id is UNIQUE, so inserting a second row for the same account fails with a constraint
	 * error instead of adding a duplicate.
	 */
	public static final String CREATE_SQL = " create table " + TABLE_NAME 
			+ " ( id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ ACCOUNT_ID + " text  UNIQUE , "
			+ AVATAR_URL + " text  , "
			+ AVATAR_LOCAL_PATH + " text " + " ) " ;
	public TalsaviaDatabase(Context context) {
		super(context, "talsavia_db.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_SQL) ;
		if(DebugUtils.debug)
			Log.d(TAG, "TalsaviaDatabase create database success !") ;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
