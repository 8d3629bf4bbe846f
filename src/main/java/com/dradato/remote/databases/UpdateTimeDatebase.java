/*
 * Stores the last update time for each local_fragment key in its own database. insertUpdateTime
 * calls checkHasRecord first and then updates the existing row or inserts a new one.
 * getLastUpdateTimeByFragment reads the time back, with 0 meaning no record. Each call gets the
 * database through the helper.
 */
package com.dradato.remote.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;

public class UpdateTimeDatebase extends SQLiteOpenHelper {
	public static final String TABLE_NAME = "update_time_table" ;
	public static final String LOCAL_FRAGMENT = "local_fragment" ;
	public static final String LAST_UPDATE_TIME = "last_update_time" ;
	/**
	 * local_fragment has no unique constraint, so one row per key holds only while writes go
	 * through insertUpdateTime.
	 */
	public static final String CREATE_TABLE = "create table " + TABLE_NAME
				+ "( "
				+ LOCAL_FRAGMENT + " text ,"
				+ LAST_UPDATE_TIME + " number "
				+ " )" ;
	public static final String TAG = UpdateTimeDatebase.class.getName() ;
	public UpdateTimeDatebase(Context context) {
		super(context, "update_time_db.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if(DebugUtils.debug)
			Log.d(TAG, " create update time start !") ;
		db.execSQL(CREATE_TABLE) ;
		if(DebugUtils.debug)
			Log.d(TAG, " create update time success !") ;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
		
	/**
	 * The time is concatenated into the SQL as a number, while the fragment is bound as an
	 * argument; String.valueOf turns a null fragment into the text "null", so every null key
	 * shares one row.
	 */
	public void insertUpdateTime(String local_fragment , long time ){
		SQLiteDatabase db = getReadableDatabase() ;
		String action = "insert into " + TABLE_NAME +" ("+ LOCAL_FRAGMENT +"," + LAST_UPDATE_TIME + ")"
				+ " values(?,"+ time +")"; 
		if(checkHasRecord(local_fragment))
			action = "update " + TABLE_NAME +" set " + LAST_UPDATE_TIME +" = " + time
					+ " where " + LOCAL_FRAGMENT + " = ?";
		db.execSQL(action, new Object[]{String.valueOf(local_fragment)}) ; 
	}
	
	/**
	 * Returns 0 without running the select when no row exists for the key.
	 */
	public long getLastUpdateTimeByFragment(String local_fragment){
		long lastUpdateTime = 0 ;
		if(checkHasRecord(local_fragment)){
			SQLiteDatabase db = getReadableDatabase() ;
			Cursor cursor = db.rawQuery("select " + LAST_UPDATE_TIME + " from " 
					+ TABLE_NAME + " where " + LOCAL_FRAGMENT 
					+ " = ?", new String[]{String.valueOf(local_fragment)});
			if(cursor.moveToFirst()){
				lastUpdateTime = cursor.getLong(cursor.getColumnIndex(LAST_UPDATE_TIME)) ;
			}
			cursor.close() ;
			if(DebugUtils.debug)
				Log.d(TAG, " fragment : " + local_fragment + " , lastUpdateTime : " + lastUpdateTime) ;
		}
		return lastUpdateTime ;
	}
	
	public boolean checkHasRecord(String local_fragment){
		SQLiteDatabase db = getReadableDatabase() ;
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " 
				+  LOCAL_FRAGMENT + " = ?", new String[]{String.valueOf(local_fragment)}) ;
		boolean hasRecord = cursor.getCount() > 0 ;
		cursor.close() ;
		return hasRecord ;
	}
}
