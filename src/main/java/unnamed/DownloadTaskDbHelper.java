/*
 * Stores download tasks as rows of a single tasks table, matched by create_time plus random_id.
 * saveTask updates the matching row or inserts a new one, and loadTasks pages through all rows.
 * Both methods take the database from the caller and lock on the interned "tasks" string, so they
 * exclude each other across every helper instance.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * 数据任务存储类
 * 
 */
public class DownloadTaskDbHelper extends SQLiteOpenHelper{
	
	public DownloadTaskDbHelper(Context context) {
		super(context, "OCHttpDownload.db", null, 1);
		// Opening and closing a writable database at once makes SQLiteOpenHelper create the file
		// and run onCreate on first construction rather than on first use.
		SQLiteDatabase sdb = getWritableDatabase();
		sdb.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder();
		sb.append("create table ");
		sb.append("tasks (");
		sb.append("url nvarchar(2048), ");// 文件地址
		sb.append("path nvarchar(2048), ");// 本地路径
		sb.append("create_time decimal(19), ");
		sb.append("random_id char(4), ");
		sb.append("complete boolean");
		sb.append(");");
		db.execSQL(sb.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	/**
	 * 保存一个任务对象
	 */
	public boolean saveTask(SQLiteDatabase db,TempFileKey task){
		boolean ok = false;
		String whereStr = "create_time=? AND random_id=?";
		String[] whereArgs = new String[] { String.valueOf(task.getTimestamp()),
				String.valueOf(task.getSuffix()) };
		// String literals are interned, so every block in the process synchronized on "tasks"
		// shares this one lock.
		synchronized ("tasks") {
			if (db != null) {
				Cursor cursor = db.query("tasks", null, whereStr, whereArgs, null,
						null, null);
				if (cursor != null) {
					// A row with the same create_time and random_id is updated in place, and its
					// key columns stay as they were.
					if (cursor.getCount() > 0) {
						// 更新信息
						ContentValues cv = new ContentValues();
						cv.put("url", task.getName());
						cv.put("path", task.getPrefix());
						cv.put("complete", task.isUsed());
						int count = db.update("tasks", cv, whereStr, whereArgs);
						// ok turns true only when at least one row changed or the insert returned
						// a row id other than -1; a null db or cursor leaves it false.
						ok = (count > 0);
					} else {
						// 直接插入
						ContentValues cv = new ContentValues();
						cv.put("url", task.getName());
						cv.put("path", task.getPrefix());
						cv.put("random_id", task.getSuffix());
						cv.put("create_time", task.getTimestamp());
						cv.put("complete", task.isUsed());
						long row = db.insert("tasks", null, cv);
						ok = (row != -1);
					}
					cursor.close();
				}

			}
		}
		return ok;
	}
	
    /**
     * 读取任务列表
     */
	public ArrayList<TempFileKey> loadTasks(SQLiteDatabase db,int offset,int limit){
		ArrayList<TempFileKey> out = new ArrayList<TempFileKey>();
		// A limit of 0 or less returns an empty list without touching the database, and a negative
		// offset is treated as 0.
		if(limit <= 0){
			return out;
		}
		if(offset < 0){
			offset = 0;
		}
		synchronized ("tasks") {
			if (db != null) {
				Cursor cursor = db
						.query("tasks", null, null, null, null, null, null);
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						int urlF = cursor.getColumnIndex("url");
						int pathF = cursor.getColumnIndex("path");
						int suffixF = cursor.getColumnIndex("random_id");
						int timeF = cursor.getColumnIndex("create_time");
						int completeF = cursor.getColumnIndex("complete");
						//往下跳
						if (cursor.moveToPosition(offset)) {
							for (int i = 0; i < limit; i++) {
								String url = cursor.getString(urlF);
								String path = cursor.getString(pathF);
								String suffix = cursor.getString(suffixF);
								long time = cursor.getLong(timeF);
								// The boolean column is stored as an integer, so only 1 counts as
								// complete.
								boolean complete = cursor.getInt(completeF) == 1;
								TempFileKey temp = new TempFileKey(url, path);
								temp.setSuffix(suffix);
								temp.setTimestamp(time);
								if (complete) {
									temp.markUsed();
								}
								out.add(temp);
								if (!cursor.moveToNext()) {
									break;
								}
							}
						}
					}
					cursor.close();
				}
			}
		}
		return out;
	}
}
