/*
 * Stores video records in one SQLite table and finds them by their url. Single-item calls are
 * wrapped in a list and passed to the list methods. Each list write takes a writable database,
 * runs its statements in one transaction and closes the database in finally. An insert updates an
 * existing row with the same url instead of adding a second row, so url acts as the lookup key.
 * Reads build a Video from four of the stored columns.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.MovieColumns;

public class RatvTableGameRoleBasicProperties extends BaseTable {
	/**
	 * Table name used by every statement in this class, including the CREATE issued from onCreate.
	 */
	String tableName = "tb_game_role";

	RatvTableGameRoleBasicProperties(BaseDatabaseHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	private void createTable(SQLiteDatabase db) {
		ArrayList<String> columns = new ArrayList<String>();
		// The AUTOINCREMENT id is assigned by SQLite; toContentValues never puts it, so inserts
		// always get a fresh id.
		columns.add(MovieColumns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT");
		columns.add(MovieColumns.getTitleColumn() + " TEXT");
		columns.add(MovieColumns.getUrlColumn() + " TEXT");
		columns.add(MovieColumns.getImageUrlColumn() + " TEXT");
		columns.add(MovieColumns.getProductAreaColumn() + " TEXT");

		columns.add(MovieColumns.getTypeColumn() + " TEXT");
		columns.add(MovieColumns.getMainActorsColumn() + " TEXT");
		columns.add(MovieColumns.getScenaristColumn() + " TEXT");
		columns.add(MovieColumns.getDirectorColumn() + " TEXT");

		columns.add(MovieColumns.getProductTimeColumn() + " INTEGER");
		columns.add(MovieColumns.getLanguageColumn() + " TEXT");
		columns.add(MovieColumns.getLengthColumn() + " INTEGER");
		columns.add(MovieColumns.getCategoryColumn() + " TEXT");

		columns.add(MovieColumns.getDescriptionColumn() + " TEXT");
		columns.add(MovieColumns.getCreateDateColumn() + " INTEGER");
		columns.add(MovieColumns.getModifiedDateColumn() + " INTEGER");

		String createTableSql = DataBaseUtils.getCreateTableSql(tableName, columns);
		db.execSQL(createTableSql);
	}

	/**
	 * The single-item insert, delete and update calls wrap the video in a one-element list so they
	 * share the list versions' transaction and cleanup.
	 */
	public void insertVideo(Video video) {
		ArrayList<Video> videos = new ArrayList<Video>();
		videos.add(video);
		insertVideo(videos);
	}

	public void deleteVideo(Video video) {
		ArrayList<Video> videos = new ArrayList<Video>();
		videos.add(video);
		deleteVideo(videos);
	}

	public void updateVideo(Video video) {
		ArrayList<Video> videos = new ArrayList<Video>();
		videos.add(video);
		updateVideo(videos);
	}

	/**
	 * 插入视频
	 */
	public void insertVideo(ArrayList<Video> videos) {

		SQLiteDatabase db = null;
		try {

			db = getDbHelper().getWritableDatabase();

			db.beginTransaction();
			// Upsert per video: a row with the same url is updated, otherwise a new row is
			// inserted, all inside the one transaction.
			for (Video video : videos) {
				String urlWhere = buildUrlWhere(video);
				if (DataBaseUtils.contentsInTable(db, MovieColumns.getIdColumn(), tableName, urlWhere)) {
					// Zeroing create_date makes toContentValues leave that column out, so the row
					// keeps the create date stored when it was first inserted. For example, a
					// video with create_date 1000 whose url already exists keeps its old stored
					// date. The caller's object is changed too.
					video.create_date = 0;
					DataBaseUtils.updateTable(db, tableName, urlWhere, toContentValues(video));
				} else {
					DataBaseUtils.insertTable(db, tableName, toContentValues(video));
				}
			}
			// Success is marked only after the whole loop finishes. If any statement throws, the
			// transaction ends without the mark and SQLite rolls back the batch. The exception is
			// only printed, so the caller gets no error.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}

	/**
	 * 删除视频
	 */
	public void deleteVideo(ArrayList<Video> videos) {

		SQLiteDatabase db = null;
		try {

			db = getDbHelper().getWritableDatabase();

			db.beginTransaction();

			// Every row whose url equals the video's url is removed; fields other than url are
			// ignored.
			for (Video video : videos) {
				String urlWhere = buildUrlWhere(video);
				DataBaseUtils.deleteTable(db, tableName, urlWhere);
			}

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}

	}

	/**
	 * 清空视频表
	 */
	public void clearVideo() {
		SQLiteDatabase db = null;
		try {

			db = getDbHelper().getWritableDatabase();

			db.beginTransaction();

			DataBaseUtils.clearTable(db, tableName);

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}

	/**
	 * 更新视频
	 */
	public void updateVideo(ArrayList<Video> videos) {
		SQLiteDatabase db = null;
		try {

			db = getDbHelper().getWritableDatabase();

			db.beginTransaction();
			for (Video video : videos) {
				// As in insertVideo, create_date is dropped from the update so the stored creation
				// time is preserved. Rows with no matching url are left as they are; nothing is
				// inserted.
				video.create_date = 0;
				DataBaseUtils.updateTable(db, tableName, buildUrlWhere(video), toContentValues(video));
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}

	/**
	 * 根据url获取视频
	 */
	public Video getVideo(String url) {

		SQLiteDatabase db = null;
		Cursor cs = null;

		// The returned object always carries the requested url. When no row matches, title and
		// description stay null and length stays 0, so callers cannot use a null result to tell a
		// miss from a hit.
		Video video = new Video();
		video.url = url;

		try {
			db = getDbHelper().getReadableDatabase();
			String urlWhere = buildUrlWhere(video);

			String[] columns = { MovieColumns.getTitleColumn(), MovieColumns.getUrlColumn(), MovieColumns.getDescriptionColumn(),
					MovieColumns.getLengthColumn() };
			cs = db.query(tableName, columns, urlWhere, null, null, null, null);
			// Only the first matching row is read, and id is not filled in.
			if (cs.moveToFirst()) {
				video.title = DataBaseUtils.getString(cs, MovieColumns.getTitleColumn());
				video.url = DataBaseUtils.getString(cs, MovieColumns.getUrlColumn());
				video.description = DataBaseUtils.getString(cs, MovieColumns.getDescriptionColumn());
				video.length = DataBaseUtils.getLong(cs, MovieColumns.getLengthColumn());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(cs);
			DataBaseUtils.closeDatabase(db);
		}
		return video;
	}

	/**
	 * 获取视频列表（始终返回空列表）
	 */
	public ArrayList<Video> getVideos() {

		ArrayList<Video> values = new ArrayList<Video>();

		return values;
	}

	private String buildUrlWhere(Video video) {
		// single quotes are doubled so the url stays inside the SQL literal
		return String.format(MovieColumns.getUrlColumn() + "='%s'", video.url == null ? null : video.url.replace("'", "''"));
	}

	private ContentValues toContentValues(Video video) {
		ContentValues values = new ContentValues();

		values.put(MovieColumns.getCategoryColumn(), video.category);
		values.put(MovieColumns.getDescriptionColumn(), video.description);
		values.put(MovieColumns.getDirectorColumn(), video.director);
		values.put(MovieColumns.getImageUrlColumn(), video.image_url);
		values.put(MovieColumns.getLanguageColumn(), video.language);
		values.put(MovieColumns.getMainActorsColumn(), video.main_actors);
		values.put(MovieColumns.getProductAreaColumn(), video.product_area);
		values.put(MovieColumns.getScenaristColumn(), video.scenarist);
		values.put(MovieColumns.getTitleColumn(), video.title);
		values.put(MovieColumns.getTypeColumn(), video.type);
		values.put(MovieColumns.getUrlColumn(), video.url);

		// Numeric fields are written only when positive. A zero or negative value is left out, so
		// an update keeps the stored value and an insert does not set that column.
		if (video.product_time > 0) {
			values.put(MovieColumns.getProductTimeColumn(), video.product_time);
		}

		if (video.length > 0) {
			values.put(MovieColumns.getLengthColumn(), video.length);
		}

		if (video.create_date > 0) {
			values.put(MovieColumns.getCreateDateColumn(), video.create_date);
		}

		if (video.modified_date > 0) {
			values.put(MovieColumns.getModifiedDateColumn(), video.modified_date);
		}
		return values;
	}

	/**
	 * Plain mutable record moved between callers and the table; every field is public and set
	 * directly.
	 */
	public static class Video {
		public long id;
		public String category;
		public String description;
		public String director;
		public String image_url;
		public String language;
		public String main_actors;
		public String product_area;
		public String scenarist;
		public String title;
		public String type;
		public String url;
		public long product_time;
		public long length;
		public long create_date;
		public long modified_date;
	}

}
