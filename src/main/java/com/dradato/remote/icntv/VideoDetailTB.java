/*
 * Caches lists of video detail records in one SQLite table, grouped by a pair of source type and
 * load type. onCreate builds the schema through createTable. insertList replaces a group by
 * calling deleteList and then inserting or updating each item. loadVideo reads the same group back
 * and turns each row into a VideoDetailItem through parseCursor. Every public method gets its own
 * database from the helper and closes it in finally, so no connection is shared between calls;
 * exceptions are printed and swallowed instead of reaching the caller.
 */
package com.dradato.remote.icntv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dradato.remote.databases.BaseDatabaseHelper;
import com.dradato.remote.databases.BaseTable;
import com.dradato.remote.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.VideoExtraKeys;

public class VideoDetailTB extends BaseTable {

	static String tableName = "videoDetailTB";

	/**
	 * Projection used by loadVideo; it lists the same columns that createTable declares, so a
	 * column added in one place must be added in the other or parseCursor cannot find it.
	 */
	private static String[] columns = {
			VideoExtraKeys.sourceType,
			VideoExtraKeys.videoId,
			VideoExtraKeys.videoName,
			VideoExtraKeys.videoDirector,
			VideoExtraKeys.videoMainActors,
			VideoExtraKeys.videoCategoryId, 
			VideoExtraKeys.videoTypes, 
			VideoExtraKeys.videoCategoryName,
			VideoExtraKeys.videoReleaseArea,
			VideoExtraKeys.videoReleaseDate,
			VideoExtraKeys.videoDescript,
			VideoExtraKeys.videoImage,
			VideoExtraKeys.videoImageSample,
			VideoExtraKeys.videoFavouriteId,
			VideoExtraKeys.videoHistoryId,
			VideoExtraKeys.modifiedDate,
			VideoExtraKeys.createDate,
			VideoExtraKeys.loadType,
	};

	public VideoDetailTB(BaseDatabaseHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Only sourceType and loadType are INTEGER; the id and date fields that VideoDetailItem holds
	 * as long are declared TEXT, and parseCursor parses them back with Long.parseLong.
	 */
	void createTable(SQLiteDatabase db) {
		ArrayList<String> columnNames = new ArrayList<String>();

		columnNames.add(VideoExtraKeys.sourceType + " INTEGER");
		columnNames.add(VideoExtraKeys.videoId + " TEXT");
		columnNames.add(VideoExtraKeys.videoName + " TEXT");
		columnNames.add(VideoExtraKeys.videoDirector + " TEXT");
		columnNames.add(VideoExtraKeys.videoMainActors + " TEXT");
		columnNames.add(VideoExtraKeys.videoCategoryId + " TEXT");
		columnNames.add(VideoExtraKeys.videoTypes + " TEXT");
		columnNames.add(VideoExtraKeys.videoCategoryName + " TEXT");
		columnNames.add(VideoExtraKeys.videoReleaseArea + " TEXT");
		columnNames.add(VideoExtraKeys.videoReleaseDate + " TEXT");
		columnNames.add(VideoExtraKeys.videoDescript + " TEXT");
		columnNames.add(VideoExtraKeys.videoImage + " TEXT");
		columnNames.add(VideoExtraKeys.videoImageSample + " TEXT");
		columnNames.add(VideoExtraKeys.videoFavouriteId + " TEXT");
		columnNames.add(VideoExtraKeys.videoHistoryId + " TEXT");
		columnNames.add(VideoExtraKeys.modifiedDate + " TEXT");
		columnNames.add(VideoExtraKeys.createDate + " TEXT");
		columnNames.add(VideoExtraKeys.loadType + " INTEGER");

		db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columnNames));
	}

	public ArrayList<VideoDetailItem> loadVideo(int sourceType, int loadType) {

		SQLiteDatabase db = getDbHelper().getReadableDatabase();
		Cursor c = null;
		ArrayList<VideoDetailItem> videoArray = new ArrayList<VideoDetailItem>();
		try {
			// Both numbers are embedded as quoted literals, so sourceType 1 and loadType 2 give
			// the filter sourceType = '1' and loadType = '2' with no selection arguments.
			String where = VideoExtraKeys.sourceType + " = '" + sourceType
					+ "' and " + VideoExtraKeys.loadType + " = '" + loadType + "' ";
			c = db.query(tableName, columns, where, null, null, null, null);
			// If parseCursor throws partway, the assignment never happens and the caller gets the
			// empty list created above, not the rows read so far.
			videoArray = parseCursor(c);
		} catch (Exception er) {
			er.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(c);
			DataBaseUtils.closeDatabase(db);
		}
		return videoArray;
	}

	private ArrayList<VideoDetailItem> parseCursor(Cursor c) {
		ArrayList<VideoDetailItem> videoArray = new ArrayList<VideoDetailItem>();
		// An empty result makes moveToFirst return false, so an empty list is returned.
		if (c.moveToFirst()) {
			do {
				VideoDetailItem video = new VideoDetailItem();

				video.sourceType = DataBaseUtils.getInt(c,
						VideoExtraKeys.sourceType);
				video.videoId = DataBaseUtils.getString(c,
						VideoExtraKeys.videoId);
				video.videoName = DataBaseUtils.getString(c,
						VideoExtraKeys.videoName);
				video.videoDirector = DataBaseUtils.getString(c,
						VideoExtraKeys.videoDirector);
				video.videoMainActors = DataBaseUtils.getString(c,
						VideoExtraKeys.videoMainActors);
				video.videoCategoryId = DataBaseUtils.getString(c,
						VideoExtraKeys.videoCategoryId);
				video.videoTypes = DataBaseUtils.getString(c,
						VideoExtraKeys.videoTypes);
				video.videoDescript = DataBaseUtils.getString(c,
						VideoExtraKeys.videoDescript);
				video.videoCategoryName = DataBaseUtils.getString(c,
						VideoExtraKeys.videoCategoryName);
				video.videoReleaseArea = DataBaseUtils.getString(c,
						VideoExtraKeys.videoReleaseArea);
				video.videoReleaseDate = DataBaseUtils.getString(c,
						VideoExtraKeys.videoReleaseDate);
				video.videoImage = DataBaseUtils.getString(c,
						VideoExtraKeys.videoImage);
				video.videoImageSample = DataBaseUtils.getString(c,
						VideoExtraKeys.videoImageSample);
				// Long.parseLong throws on a null or non-numeric stored value; loadVideo catches
				// that, so one such row makes the whole load come back empty.
				video.videoFavouriteId = Long.parseLong(DataBaseUtils.getString(c,
						VideoExtraKeys.videoFavouriteId));
				video.videoHistoryId = Long.parseLong(DataBaseUtils.getString(c,
						VideoExtraKeys.videoHistoryId));
				video.modifiedDate = Long.parseLong(DataBaseUtils.getString(c,
						VideoExtraKeys.modifiedDate));
				video.createDate = Long.parseLong(DataBaseUtils.getString(c,
						VideoExtraKeys.createDate));
				video.loadType = DataBaseUtils.getInt(c,
						VideoExtraKeys.loadType);
				
				videoArray.add(video);
			} while (c.moveToNext());
		}
		return videoArray;
	}
    
    /**
     * Removes every row of the given group inside its own transaction; insertList relies on this
     * to clear the group before writing.
     */
    public void deleteList(int sourceType,int loadType) {
		SQLiteDatabase db = getDbHelper().getWritableDatabase();
		try {
			db.beginTransaction();
			String where = VideoExtraKeys.sourceType + " = '" + sourceType
					+ "' and " + VideoExtraKeys.loadType + " = '" + loadType + "' ";
			DataBaseUtils.deleteTable(db, tableName, where);
			db.setTransactionSuccessful();
		} catch (Exception er) {
			er.printStackTrace();
		} finally {
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}

	public void insertList(ArrayList<VideoDetailItem> videoArray,int sourceType,int loadType) {
		// The delete commits and closes its database before the insert below opens a new one, so
		// the old group stays deleted even if the insert fails.
		deleteList(sourceType,loadType);
		
		SQLiteDatabase db = getDbHelper().getWritableDatabase();
		try {
			db.beginTransaction();
			for (VideoDetailItem video : videoArray) {
				// quotes in the id are doubled so they stay inside the SQL literal
				String where = VideoExtraKeys.videoId + " = '" + String.valueOf(video.videoId).replace("'", "''") + "'   and "
						+ VideoExtraKeys.sourceType + " = '" + video.sourceType + "' and "
						+ VideoExtraKeys.loadType + " = '" + video.loadType + "' ";
				// Because the group was just cleared, a match here only comes from an earlier item
				// in the same list; e.g. two items with videoId "a" leave one row holding the
				// second item's values.
				if (DataBaseUtils.contentsInTable(db, VideoExtraKeys.videoId,
						tableName, where)) {
					DataBaseUtils.updateTable(db, tableName, where,
							toContentValues(video));
				} else {
					DataBaseUtils.insertTable(db, tableName,
							toContentValues(video));
				}
			}
			// Reached only when every item succeeded, so the batch is marked for commit as a
			// whole, and a failure on any item leaves it unmarked when the transaction is ended in
			// finally.
			db.setTransactionSuccessful();
		} catch (Exception er) {
			er.printStackTrace();
		} finally {
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}

	/**
	 * The long fields are put as numbers into TEXT columns, where SQLite stores their text form,
	 * which is what parseCursor later parses.
	 */
	private ContentValues toContentValues(VideoDetailItem video) {
		ContentValues cv = new ContentValues();
		cv.put(VideoExtraKeys.sourceType, video.sourceType);
		cv.put(VideoExtraKeys.videoId, video.videoId);
		cv.put(VideoExtraKeys.videoName, video.videoName);
		cv.put(VideoExtraKeys.videoDirector, video.videoDirector);
		cv.put(VideoExtraKeys.videoMainActors, video.videoMainActors);
		cv.put(VideoExtraKeys.videoCategoryId, video.videoCategoryId);
		cv.put(VideoExtraKeys.videoTypes, video.videoTypes);
		cv.put(VideoExtraKeys.videoCategoryName, video.videoCategoryName);
		cv.put(VideoExtraKeys.videoReleaseArea, video.videoReleaseArea);
		cv.put(VideoExtraKeys.videoReleaseDate, video.videoReleaseDate);
		cv.put(VideoExtraKeys.videoDescript, video.videoDescript);
		cv.put(VideoExtraKeys.videoImage, video.videoImage);
		cv.put(VideoExtraKeys.videoImageSample, video.videoImageSample);
		cv.put(VideoExtraKeys.videoFavouriteId, video.videoFavouriteId);
		cv.put(VideoExtraKeys.videoHistoryId, video.videoHistoryId);
		cv.put(VideoExtraKeys.modifiedDate, video.modifiedDate);
		cv.put(VideoExtraKeys.createDate, video.createDate);
		cv.put(VideoExtraKeys.loadType, video.loadType);
		return cv;
	}
}
