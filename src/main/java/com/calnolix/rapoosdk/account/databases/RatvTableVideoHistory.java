/*
 * Stores playback history records in an SQLite table and offers single-item and batch insert,
 * update, delete, clear and lookup on it. Each single-item method wraps its argument in a
 * one-element list and delegates to the batch form. Each batch form opens a writable database,
 * runs all its items in one transaction and closes the database in finally. Rows are matched by a
 * where clause built from the record's type and video id rather than its id, and values pass
 * through toContentValues, which drops non-positive numbers. Exceptions are printed and swallowed,
 * so callers get no failure signal.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.HistoryColumns;

public class RatvTableVideoHistory extends BaseTable {
	String tableName = "tb_video_history";
	
	/**
	 * Package-private, so only classes in this package can build the table; the helper supplies
	 * every database handle through getDbHelper.
	 */
	RatvTableVideoHistory(BaseDatabaseHelper dbHelper) {
		super(dbHelper);
	}
	
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	/**
	 * Left empty, so a version change does nothing to this table's schema or rows.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	private void createTable(SQLiteDatabase db) {
		ArrayList<String> columns = new ArrayList<String>();
		// The autoincrement id is never used to find rows; every lookup goes through whereClause
		// instead.
		columns.add(HistoryColumns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT");
		columns.add(HistoryColumns.getHistoryTypeColumn() + " INTEGER");
		columns.add(HistoryColumns.getHistoryTitleColumn() + " TEXT");
		columns.add(HistoryColumns.getVideoIdColumn() + " INTEGER");
		columns.add(HistoryColumns.getVideoPlayedLengthColumn() + " INTEGER");
		columns.add(HistoryColumns.getCreateDateColumn() + " INTEGER");
		columns.add(HistoryColumns.getModifiedDateColumn() + " INTEGER");
		
		db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columns));
	}
	
	public void insertVideoHistory(RatvTableVideoHistory.VideoHistory history) {
		ArrayList<RatvTableVideoHistory.VideoHistory> histories = new ArrayList<RatvTableVideoHistory.VideoHistory>();
		histories.add(history);
		insertVideoHistory(histories);
	}
	
	public void deleteVideoHistory(RatvTableVideoHistory.VideoHistory history) {
		ArrayList<RatvTableVideoHistory.VideoHistory> histories = new ArrayList<RatvTableVideoHistory.VideoHistory>();
		histories.add(history);
		deleteVideoHistory(histories);
	}
	
	public void updateVideoHistory(RatvTableVideoHistory.VideoHistory history) {
		ArrayList<RatvTableVideoHistory.VideoHistory> histories = new ArrayList<RatvTableVideoHistory.VideoHistory>();
		histories.add(history);
		updateVideoHistory(histories);
	}

	
	/**
	 * Behaves as an upsert. A record whose where clause matches an existing row updates that row,
	 * and anything else is inserted. A record with neither type nor video id positive gets a null
	 * clause, so it is always inserted as a new row.
	 */
	public void insertVideoHistory(ArrayList<RatvTableVideoHistory.VideoHistory> histories) {
		SQLiteDatabase db	 = null;
		
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			
			for(RatvTableVideoHistory.VideoHistory history : histories) {
				String whereClause = whereClause(history);
				
				if(whereClause != null && DataBaseUtils.contentsInTable(db, HistoryColumns.getIdColumn(), tableName, whereClause)) {
					// Zeroing create_date makes toContentValues leave out the create-date column,
					// so the stored creation time survives the update. This also changes the
					// caller's object.
					history.create_date = 0;
					DataBaseUtils.updateTable(db, tableName, whereClause, toContentValues(history));
				}
				else {				
					DataBaseUtils.insertTable(db, tableName, toContentValues(history));
				}
			}
			// Reached only when no item threw; an exception jumps past it, so the transaction is
			// never marked successful.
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
	 * Items with no positive type or video id are skipped. An item with only a type set deletes
	 * every row of that type.
	 */
	public void deleteVideoHistory(ArrayList<RatvTableVideoHistory.VideoHistory> histories) {
		SQLiteDatabase db = null;
		
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			
			for(RatvTableVideoHistory.VideoHistory history : histories) {
				String whereClause = whereClause(history);
				if(whereClause != null) {
					DataBaseUtils.deleteTable(db, tableName, whereClause);
				}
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
	
	public void clearVideoHistory() {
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
	 * Items with no usable key are skipped, and a missing row is not inserted. An item carrying
	 * only a type rewrites every row of that type with the same values.
	 */
	public void updateVideoHistory(ArrayList<RatvTableVideoHistory.VideoHistory> histories) {
		SQLiteDatabase db = null;
		
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();

			for(RatvTableVideoHistory.VideoHistory history : histories) {
				String whereClause = whereClause(history);
				if(whereClause != null) {
					history.create_date = 0;
					DataBaseUtils.updateTable(db, tableName, whereClause, toContentValues(history));
				}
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
	 * If no row matches, the returned object carries only the two keys passed in, with the other
	 * fields zero or null. If both keys are zero or less, the clause is null and the query reads
	 * the first row of the whole table. Only title, played length, type and video id are loaded;
	 * id and the dates stay 0.
	 */
	public RatvTableVideoHistory.VideoHistory getVideoHistory(long historytype, long video_id) {
		RatvTableVideoHistory.VideoHistory history = new RatvTableVideoHistory.VideoHistory();
		history.historytype = historytype;
		history.video_id = video_id;
		
		SQLiteDatabase db = null;
		Cursor cursor = null;
		
		try {
			db = getDbHelper().getReadableDatabase();
			String whereClause = whereClause(history);
			
			cursor = db.query(tableName, new String[] {HistoryColumns.getHistoryTitleColumn(), 
					HistoryColumns.getVideoPlayedLengthColumn(), HistoryColumns.getHistoryTypeColumn(), HistoryColumns.getVideoIdColumn()}, 
					whereClause, null, null, null, null);
			if(cursor.moveToFirst()) {
				history.historytitle = DataBaseUtils.getString(cursor, HistoryColumns.getHistoryTitleColumn());
				history.video_played_length = DataBaseUtils.getLong(cursor, HistoryColumns.getVideoPlayedLengthColumn());
				history.historytype = DataBaseUtils.getLong(cursor, HistoryColumns.getHistoryTypeColumn());
				history.video_id = DataBaseUtils.getLong(cursor, HistoryColumns.getVideoIdColumn());				
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.closeDatabase(db);
		}
		
		return history;
	}
	
	public ArrayList<RatvTableVideoHistory.VideoHistory> getVideoHistorys() {
		ArrayList<RatvTableVideoHistory.VideoHistory> histories = new ArrayList<RatvTableVideoHistory.VideoHistory>();		
		
		return histories;
	}
	
	/**
	 * Example: type 3 and video 42 give "<type>='3' AND <video>='42'". Type 3 with video 0 matches
	 * on type alone. Both zero or negative return null, which the batch methods treat as no key.
	 */
	private String whereClause(RatvTableVideoHistory.VideoHistory history) {
		String whereClause = null;
		
		if(history.historytype > 0 && history.video_id > 0) {
			whereClause = String.format(HistoryColumns.getHistoryTypeColumn() + "='%d' AND " + 
										HistoryColumns.getVideoIdColumn() + "='%d'", 
										history.historytype,
										history.video_id);
		}
		else if(history.historytype > 0) {
			whereClause = String.format(HistoryColumns.getHistoryTypeColumn() + "='%d'", history.historytype);
		}
		else if(history.video_id > 0) {
			whereClause = String.format(HistoryColumns.getVideoIdColumn() + "='%d'", history.video_id);			
		}
		
		return whereClause;
	}
	
	/**
	 * The title is always put, even when null, so an update can clear it. Numbers are put only
	 * when positive, so a zero cannot be written: a played length of 0 leaves the stored value
	 * unchanged on update.
	 */
	private ContentValues toContentValues(RatvTableVideoHistory.VideoHistory history) {
		ContentValues values = new ContentValues();
		
		values.put(HistoryColumns.getHistoryTitleColumn(), history.historytitle);
		if(history.create_date > 0) {
			values.put(HistoryColumns.getCreateDateColumn(), history.create_date);
		}
		if(history.modified_date > 0) {
			values.put(HistoryColumns.getModifiedDateColumn(), history.modified_date);
		}
		if(history.historytype > 0) {
			values.put(HistoryColumns.getHistoryTypeColumn(), history.historytype);
		}
		if(history.video_id > 0) {	
			values.put(HistoryColumns.getVideoIdColumn(), history.video_id);
		}
		if(history.video_played_length > 0) {
			values.put(HistoryColumns.getVideoPlayedLengthColumn(), history.video_played_length);
		}
		
		
		return values;
	}
	

	/**
	 * Plain mutable record passed in and out of the table methods; its id is neither written nor
	 * read by them.
	 */
	public static class VideoHistory {
		public long id;

		public long historytype;
		public String historytitle;
		public long video_id;		
		public long video_played_length;

		public long create_date;
		public long modified_date;
	}
}
