/*
 * Keeps live-stream entries in an SQLite table, matched in practice by their url, with single-item
 * and batch insert, update, delete, clear and lookup. Each single-item method wraps its argument
 * in a one-element list and calls the batch form. Each batch form runs all its items in one
 * transaction on a writable database and closes it in finally. Rows are written through
 * toContentValues, and exceptions are printed and swallowed, so callers are not told of failures.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.LiveColumns;

public class RatvTableVideoLive extends BaseTable {
	String tableName = "tb_video_live";
	
	/**
	 * Package-private, so only classes in this package can build the table; all database handles
	 * come from getDbHelper.
	 */
	RatvTableVideoLive(BaseDatabaseHelper dbHelper) {
		super(dbHelper);
	}
	
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	/**
	 * Left empty, so upgrading the database version leaves this table as it is.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	private void createTable(SQLiteDatabase db) {
		ArrayList<String> columns = new ArrayList<String>();
		columns.add(LiveColumns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT");
		columns.add(LiveColumns.getLiveOrderColumn() + " INTEGER");	
		columns.add(LiveColumns.getLiveTitleColumn() + " TEXT");
		columns.add(LiveColumns.getTitleColumn() + " TEXT");
		columns.add(LiveColumns.getChannelColumn() + " TEXT");
		columns.add(LiveColumns.getUrlColumn() + " TEXT");
		columns.add(LiveColumns.getDescriptionColumn() + " TEXT");
		columns.add(LiveColumns.getCreateDateColumn() + " INTEGER");
		columns.add(LiveColumns.getModifiedDateColumn() + " INTEGER");
		
		db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columns));
		
	}
	
	public void insertVideoLive(RatvTableVideoLive.VideoLive live) {
		ArrayList<RatvTableVideoLive.VideoLive> lives = new ArrayList<RatvTableVideoLive.VideoLive>();
		lives.add(live);
		insertVideoLive(lives);
	}
	
	public void deleteVideoLive(RatvTableVideoLive.VideoLive live) {
		ArrayList<RatvTableVideoLive.VideoLive> lives = new ArrayList<RatvTableVideoLive.VideoLive>();
		lives.add(live);
		deleteVideoLive(lives);
	}
	
	public void updateVideoLive(RatvTableVideoLive.VideoLive live) {
		ArrayList<RatvTableVideoLive.VideoLive> lives = new ArrayList<RatvTableVideoLive.VideoLive>();
		lives.add(live);
		updateVideoLive(lives);
	}

	
	/**
	 * Upsert by url. The clause is never null here, so every item is first checked with
	 * contentsInTable, then updated on a match or inserted otherwise.
	 */
	public void insertVideoLive(ArrayList<RatvTableVideoLive.VideoLive> lives) {
		SQLiteDatabase db	 = null;
		
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			
			for(RatvTableVideoLive.VideoLive live : lives) {
				String whereClause = whereClause(live);
				
				if(DataBaseUtils.contentsInTable(db, LiveColumns.getIdColumn(), tableName, whereClause)) {
					// With create_date at 0, toContentValues omits the create-date column and the
					// stored creation time is kept; the caller's object is modified.
					live.create_date = 0;
					DataBaseUtils.updateTable(db, tableName, whereClause, toContentValues(live));
				}
				else {				
					DataBaseUtils.insertTable(db, tableName, toContentValues(live));
				}
			}
			// Only reached if no item threw, so a failure part-way leaves the transaction
			// unmarked.
			db.setTransactionSuccessful();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	public void deleteVideoLive(ArrayList<RatvTableVideoLive.VideoLive> lives) {
		SQLiteDatabase db = null;
		
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			
			for(RatvTableVideoLive.VideoLive live : lives) {
				String whereClause = whereClause(live);
				// Deletes every row whose url equals the item's url, not just one.
				DataBaseUtils.deleteTable(db, tableName, whereClause);
			}
			db.setTransactionSuccessful();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	public void clearVideoLive() {
		SQLiteDatabase db = null;
		
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			
			DataBaseUtils.clearTable(db, tableName);
			db.setTransactionSuccessful();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Every item is applied by url with no existence check. A url with no row changes nothing and
	 * is not inserted.
	 */
	public void updateVideoLive(ArrayList<RatvTableVideoLive.VideoLive> lives) {
		SQLiteDatabase db = null;
		
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();

			for(RatvTableVideoLive.VideoLive live : lives) {
				// Zeroed so the existing creation date is not overwritten by the update.
				live.create_date = 0;
				DataBaseUtils.updateTable(db, tableName, whereClause(live), toContentValues(live));
			}
			db.setTransactionSuccessful();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Only url, title and description are read; on no match the returned object holds just the
	 * given url, and the other fields keep their defaults.
	 */
	public RatvTableVideoLive.VideoLive getVideoLive(String url) {
		RatvTableVideoLive.VideoLive live = new RatvTableVideoLive.VideoLive();
		live.url = url;
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		
		try {
			db = getDbHelper().getReadableDatabase();
			String whereClause = whereClause(live);
			
			cursor = db.query(tableName, new String[] {LiveColumns.getUrlColumn(), 
					LiveColumns.getTitleColumn(), LiveColumns.getDescriptionColumn()}, 
					whereClause, null, null, null, null);
			if(cursor.moveToFirst()) {
				live.url = DataBaseUtils.getString(cursor, LiveColumns.getUrlColumn());
				live.title = DataBaseUtils.getString(cursor, LiveColumns.getTitleColumn());
				live.description = DataBaseUtils.getString(cursor, LiveColumns.getDescriptionColumn());			
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.closeDatabase(db);
		}
		
		return live;
	}
	
	public ArrayList<RatvTableVideoLive.VideoLive> getVideoLives() {
		ArrayList<RatvTableVideoLive.VideoLive> lives = new ArrayList<RatvTableVideoLive.VideoLive>();		
		
		return lives;
	}
	
	/**
	 * Example: url a'b yields "<url>='a''b'". A null url is formatted by String.format as the text
	 * null, so the clause compares against that word.
	 */
	private String whereClause(RatvTableVideoLive.VideoLive live) {
		// Double single quotes so the url cannot end the SQL string literal
		String escapedUrl = live.url == null ? null : live.url.replace("'", "''");
		String whereClause = String.format(LiveColumns.getUrlColumn() + "='%s'", escapedUrl);
		
		return whereClause;
	}
	
	/**
	 * Every string field is always put, null included, so updating with a null title or
	 * description clears the stored text. Dates and liveorder are put only when positive.
	 */
	private ContentValues toContentValues(RatvTableVideoLive.VideoLive live) {
		ContentValues values = new ContentValues();		
				
		values.put(LiveColumns.getChannelColumn(), live.channel);
		values.put(LiveColumns.getDescriptionColumn(), live.description);
		values.put(LiveColumns.getLiveTitleColumn(), live.livetitle);
		
		values.put(LiveColumns.getTitleColumn(), live.title);
		values.put(LiveColumns.getUrlColumn(), live.url);
		
		if(live.create_date > 0) {
			values.put(LiveColumns.getCreateDateColumn(), live.create_date);
		}
		if(live.modified_date > 0) {
			values.put(LiveColumns.getModifiedDateColumn(), live.modified_date);
		}
	
		if(live.liveorder > 0) {	
			values.put(LiveColumns.getLiveOrderColumn(), live.liveorder);
		}
		
		return values;
	}
	

	/**
	 * Plain mutable record; the table methods never write or read its id.
	 */
	public static class VideoLive {
		public long id;

		public long liveorder;
		public String livetitle;
		public String channel;

		public String title;
		public String url;
		public String description;

		public long create_date;
		public long modified_date;
	}
}
