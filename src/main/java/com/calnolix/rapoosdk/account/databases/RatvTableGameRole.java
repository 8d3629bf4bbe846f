/*
 * Stores Video records in an SQLite table through a BaseDatabaseHelper, matching rows by url:
 * every write, delete and lookup builds its WHERE clause with buildUrlSelection. The single-item
 * methods wrap their argument in a one-element list and hand it to the batch methods. Each batch
 * method opens a writable database, runs all its statements in one transaction, and in finally
 * ends that transaction and closes the database. Numeric fields that are not positive are left out
 * of the written values, so an update keeps the stored number. Exceptions are caught and printed,
 * never passed to the caller.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.VideoColumns;

public class RatvTableGameRole extends BaseTable {
    /**
     * Package-private, so only classes in this package can create the table object.
     */
    RatvTableGameRole(BaseDatabaseHelper dbHelper) {
        super(dbHelper);
    }

    String tableName = "tb_game_role";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called with the database the helper is creating, so the table is built in that same
        // handle.
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private void createTable(SQLiteDatabase db) {
        ArrayList<String> columndata = new ArrayList<String>();
        // The id is generated by SQLite, and buildContentValues never writes it.
        columndata.add(VideoColumns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT");
        columndata.add(VideoColumns.getTitleColumn() + " TEXT");
        columndata.add(VideoColumns.getUrlColumn() + " TEXT");
        columndata.add(VideoColumns.getImageUrlColumn() + " TEXT");
        columndata.add(VideoColumns.getProductAreaColumn() + " TEXT");
        columndata.add(VideoColumns.getTypeColumn() + " TEXT");
        columndata.add(VideoColumns.getMainActorsColumn() + " TEXT");
        columndata.add(VideoColumns.getScenaristColumn() + " TEXT");
        columndata.add(VideoColumns.getDirectorColumn() + " TEXT");
        columndata.add(VideoColumns.getProductTimeColumn() + " INTEGER");
        columndata.add(VideoColumns.getLanguageColumn() + " TEXT");
        columndata.add(VideoColumns.getLengthColumn() + " INTEGER");
        columndata.add(VideoColumns.getCategoryColumn() + " TEXT");
        columndata.add(VideoColumns.getDescriptionColumn() + " TEXT");
        columndata.add(VideoColumns.getCreateDateColumn() + " INTEGER");
        columndata.add(VideoColumns.getModifiedDateColumn() + " INTEGER");
        // The column order here is the table's column order; the name getters must match those
        // used in buildContentValues and getVideo.
        db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columndata));
    }

    /**
     * Same as the list overload with one element, so it also runs in its own transaction.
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
     * Upserts by url: a row with the same url is updated, otherwise a new row is inserted.
     */
    public void insertVideo(ArrayList<Video> videos) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();

            for (Video video : videos) {
                //查看是否已有相同url的记录
                String selection = buildUrlSelection(video);
                // Checks for an existing url inside the transaction, so earlier items in the same
                // list that share a url are already visible.
                if (DataBaseUtils.contentsInTable(db, VideoColumns.getIdColumn(), tableName, selection)) {
                    // 已存在时不更新它的create_date
                    video.create_date = 0;
                    DataBaseUtils.updateTable(db, tableName, selection, buildContentValues(video));
                } else {
                    DataBaseUtils.insertTable(db, tableName, buildContentValues(video));
                }
            }
            // If any item throws, this is skipped and the transaction is never marked successful,
            // so no item of the batch is committed.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(cursor);
            DataBaseUtils.endDatabaseTransaction(db);
            DataBaseUtils.closeDatabase(db);
        }
    }

    /**
     * Deletes every row whose url equals each video's url; other fields of the video are ignored.
     */
    public void deleteVideo(ArrayList<Video> videos) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();

            for (Video video : videos) {
                DataBaseUtils.deleteTable(db, tableName, buildUrlSelection(video));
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
     * Empties the table in one transaction.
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
     * Updates only rows whose url already matches; a video with no matching row changes nothing
     * and is not inserted.
     */
    public void updateVideo(ArrayList<Video> videos) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (Video video : videos) {
                // This also changes the caller's object.
                video.create_date = 0; //更新时不更新插入时间。
                DataBaseUtils.updateTable(db, tableName, buildUrlSelection(video), buildContentValues(video));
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
     * Always returns a Video with url set to the argument, even when no row matches or the query
     * throws. In that case title, description and length keep their defaults.
     */
    public Video getVideo(String url){
        SQLiteDatabase db = null;
        Cursor cursor = null;
        Video video = new Video();
        video.url = url;
        try {
            // A readable handle and no transaction, since this only queries.
            db = getDbHelper().getReadableDatabase();
            String selection = buildUrlSelection(video);
            cursor = db.query(tableName, new String[]{
                    VideoColumns.getTitleColumn(),
                    VideoColumns.getUrlColumn(),
                    VideoColumns.getDescriptionColumn(),
                    VideoColumns.getLengthColumn()
            },
                    selection, null, null,null,null);
            // Only the first matching row is read if several share the url.
            if(cursor.moveToFirst()){
                video.title = DataBaseUtils.getString(cursor,VideoColumns.getTitleColumn());
                video.url = DataBaseUtils.getString(cursor,VideoColumns.getUrlColumn());
                video.description = DataBaseUtils.getString(cursor, VideoColumns.getDescriptionColumn());
                video.length = DataBaseUtils.getLong(cursor, VideoColumns.getLengthColumn());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(cursor);
            DataBaseUtils.closeDatabase(db);
        }

        return video;
    }

    /**
     * Returns a new empty list on every call and never opens the database.
     */
    public ArrayList<Video> getVideos() {
        ArrayList<Video> videos = new ArrayList<Video>();
        return videos;
    }

    /**
     * A null url formats as the text null inside quotes, so it matches only rows whose url is that
     * text. Example: O'Brien becomes url='O''Brien'.
     */
    private String buildUrlSelection(Video video){
        // 转义单引号，防止url破坏SQL语句
        String url = video.url == null ? null : video.url.replace("'", "''");
        return String.format(VideoColumns.getUrlColumn() + "='%s'", url);
    }

    private ContentValues buildContentValues(Video video) {
        ContentValues values = new ContentValues();
        values.put(VideoColumns.getCategoryColumn(), video.category);
        values.put(VideoColumns.getDescriptionColumn(), video.description);
        values.put(VideoColumns.getDirectorColumn(), video.director);
        values.put(VideoColumns.getImageUrlColumn(), video.image_url);
        values.put(VideoColumns.getLanguageColumn(), video.language);
        values.put(VideoColumns.getMainActorsColumn(), video.main_actors);
        values.put(VideoColumns.getProductAreaColumn(), video.product_area);
        values.put(VideoColumns.getScenaristColumn(), video.scenarist);
        values.put(VideoColumns.getTitleColumn(), video.title);
        values.put(VideoColumns.getTypeColumn(), video.type);
        values.put(VideoColumns.getUrlColumn(), video.url);

        // Values of 0 or less count as unset and are left out. An update then keeps the stored
        // value, and an insert leaves the column empty.
        if (video.product_time > 0) {
            values.put(VideoColumns.getProductTimeColumn(), video.product_time);
        }
        if (video.length > 0) {
            values.put(VideoColumns.getLengthColumn(), video.length);
        }
        if (video.create_date > 0) {
            values.put(VideoColumns.getCreateDateColumn(), video.create_date);
        }
        if (video.modified_date > 0) {
            values.put(VideoColumns.getModifiedDateColumn(), video.modified_date);
        }

        return values;
    }

    /**
     * Plain holder with public mutable fields. Numeric fields default to 0, which the write path
     * treats as unset. id is never read or written by this table code.
     */
    public static class Video {
        public long id;
        public String category;
        public String title;
        public String description;
        public long length;
        public String image_url;
        public String product_area;
        public String type;
        public String main_actors;
        public String scenarist;
        public String director;
        public long product_time;
        public String language;
        public String url;
        public long create_date;
        public long modified_date;
    }
}
