/*
 * Keeps video records in one SQLite table and reads them back. Rows are matched by url:
 * buildWhereClause builds the filter for insert, update, delete and getVideo. Each single-video
 * write wraps its item in a one-element list and hands it to the list version. The list version
 * opens a writable database, runs every row inside one transaction, then ends the transaction and
 * closes the database in finally. Exceptions are printed and swallowed, so callers get no sign
 * that a write or read failed.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.CartoonColumns;

public class RatvTableVideo extends BaseTable{
	/**
	 * Table name shared by every statement in this class.
	 */
	String tableName = "tb_video";
	
	RatvTableVideo(BaseDatabaseHelper dbHelper) {
		super(dbHelper);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	/**
	 * Upgrades leave tb_video as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	private void createTable(SQLiteDatabase db){
		ArrayList<String> columns = new ArrayList<String>();
		// No method here writes the id column, so SQLite assigns it on insert.
		columns.add(CartoonColumns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT");
		columns.add(CartoonColumns.getTitleColumn() + " TEXT");
		columns.add(CartoonColumns.getUrlColumn() + " TEXT");
		columns.add(CartoonColumns.getImageUrlColumn() + " TEXT");
		columns.add(CartoonColumns.getProductAreaColumn() + " TEXT");
		columns.add(CartoonColumns.getTypeColumn() + " TEXT");
		columns.add(CartoonColumns.getMainActorsColumn() + " TEXT");
		columns.add(CartoonColumns.getScenaristColumn() + " TEXT");
		columns.add(CartoonColumns.getDirectorColumn() + " TEXT");
		// The numeric columns product time, length and the two dates are written only when the
		// Java value is above zero.
		columns.add(CartoonColumns.getProductTimeColumn() + " INTEGER");
		columns.add(CartoonColumns.getLanguageColumn() + " TEXT");
		columns.add(CartoonColumns.getLengthColumn() + " INTEGER");
		columns.add(CartoonColumns.getCategoryColumn() + " TEXT");
		columns.add(CartoonColumns.getDescriptionColumn() + " TEXT");
		columns.add(CartoonColumns.getCreateDateColumn() + " INTEGER");
		columns.add(CartoonColumns.getModifiedDateColumn() + " INTEGER");
		db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columns));
	}
	
	public void insertVideo(Video video){
		ArrayList<Video> videos = new ArrayList<Video>();
		videos.add(video);
		insertVideo(videos);
	}
	
	public void deleteVideo(Video video){
		ArrayList<Video> videos = new ArrayList<Video>();
		videos.add(video);
		deleteVideo(videos);
	}
	
	public void updateVideo(Video video){
		ArrayList<Video> videos = new ArrayList<Video>();
		videos.add(video);
		updateVideo(videos);
	}
	
	/**
	 * Works as an upsert by url. If a row with the same url already exists, it is updated, and
	 * create_date is zeroed first so the stored creation date is kept. Otherwise a new row is
	 * inserted. For example, inserting the same url twice gives one row whose other fields come
	 * from the second call.
	 */
	public void insertVideo(ArrayList<Video> videoList) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			String whereClause;
			for(Video video : videoList){
				whereClause = buildWhereClause(video);
				if(DataBaseUtils.contentsInTable(db, CartoonColumns.getIdColumn(), tableName, whereClause)){
					video.create_date = 0;
					DataBaseUtils.updateTable(db, tableName, whereClause, buildContentValues(video));
					continue;
				}
				DataBaseUtils.insertTable(db, tableName, buildContentValues(video));
			}
			// This line is reached only if no row threw, so a failure partway through the list
			// leaves the transaction unmarked as successful.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Only the url of each video matters here. Every row with that url is deleted and the other
	 * fields are ignored.
	 */
	public void deleteVideo(ArrayList<Video> videoList) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			for(Video video : videoList){
				DataBaseUtils.deleteTable(db, tableName, buildWhereClause(video));
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Removes all rows of the table in a single transaction.
	 */
	public void clearVideo() {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			DataBaseUtils.clearTable(db, tableName);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	public void updateVideo(ArrayList<Video> videoList) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			for(Video video : videoList){
				// Zeroing create_date changes the caller's object and stops the update from
				// overwriting the stored creation date.
				video.create_date = 0;
				DataBaseUtils.updateTable(db, tableName, buildWhereClause(video), buildContentValues(video));
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Always returns a Video with url set to the argument, even when no row matches. Only title,
	 * url, description and length are read back, so every other field stays null or 0.
	 */
	public Video getVideo(String videoUrl){
		Video video = new Video();
		video.url = videoUrl;
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getReadableDatabase();
			String whereClause = buildWhereClause(video);
			cursor = db.query(tableName, new String[]{
					CartoonColumns.getTitleColumn(),
					CartoonColumns.getUrlColumn(),
					CartoonColumns.getDescriptionColumn(),
					CartoonColumns.getLengthColumn()
			}, whereClause, null, null, null, null);
			// If several rows share the url, only the first one the cursor returns is used.
			if(cursor.moveToFirst()){
				video.title = DataBaseUtils.getString(cursor, CartoonColumns.getTitleColumn());
				video.url = DataBaseUtils.getString(cursor, CartoonColumns.getUrlColumn());
				video.description = DataBaseUtils.getString(cursor, CartoonColumns.getDescriptionColumn());
				video.length = DataBaseUtils.getLong(cursor, CartoonColumns.getLengthColumn());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.closeDatabase(db);
		}
		return video;
	}
	/**
	 * Returns a new empty list without touching the database.
	 */
	public ArrayList<Video> getVideos(){
		ArrayList<Video> videos = new ArrayList<Video>();
		
		return videos;
	}
	
	/**
	 * For example, the url it's becomes the filter url='it''s'. A null url is formatted as the
	 * text null, so the filter becomes url='null'.
	 */
	private String buildWhereClause(Video video){
		// single quotes are doubled so the url stays inside the SQL string literal
		String url = video.url == null ? null : video.url.replace("'", "''");
		return String.format(CartoonColumns.getUrlColumn() + "='%s'", url);
	}
	
	/**
	 * String fields are always put, even when null, so an update writes NULL over stored text.
	 * Numeric fields of 0 or less are left out, so an update keeps the old value and an insert
	 * stores NULL.
	 */
	private ContentValues buildContentValues(Video video) {
		ContentValues values = new ContentValues();
		values.put(CartoonColumns.getCategoryColumn(), video.category);
		values.put(CartoonColumns.getDescriptionColumn(), video.description);
		values.put(CartoonColumns.getDirectorColumn(), video.director);
		values.put(CartoonColumns.getImageUrlColumn(), video.image_url);
		values.put(CartoonColumns.getLanguageColumn(), video.language);
		values.put(CartoonColumns.getMainActorsColumn(), video.main_actors);
		values.put(CartoonColumns.getProductAreaColumn(), video.product_area);
		values.put(CartoonColumns.getScenaristColumn(), video.scenarist);
		values.put(CartoonColumns.getTitleColumn(), video.title);
		values.put(CartoonColumns.getTypeColumn(), video.type);
		values.put(CartoonColumns.getUrlColumn(), video.url);
		if(video.product_time > 0){
			values.put(CartoonColumns.getProductTimeColumn(), video.product_time);
		}
		if(video.length > 0){
			values.put(CartoonColumns.getLengthColumn(), video.length);
		}
		if(video.create_date > 0){
			values.put(CartoonColumns.getCreateDateColumn(), video.create_date);
		}
		if(video.modified_date > 0){
			values.put(CartoonColumns.getModifiedDateColumn(), video.modified_date);
		}
		return values;
	}
	
	/**
	 * Plain mutable holder for one table row. The id field is neither written nor read by the
	 * methods above.
	 */
	public static class Video {
		public long id;
		public String title;
		public String url;
		public String image_url;
		public String product_area;
		public String type;
		public String main_actors;
		public String scenarist;
		public String director;
		public long product_time;
		public String language;
		public long length;
		public String category;
		public String description;
		public long create_date;
		public long modified_date;
	}
}
