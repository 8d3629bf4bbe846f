/*
 * Keeps media records in one SQLite table, with the url as the key that matches rows. Write
 * methods take a writable database from the base class's helper and run their whole batch in one
 * transaction, which is ended and closed in a finally block. The single-record write methods wrap
 * their argument in a list and call the list overloads. Rows are matched by the selection built in
 * buildUrlSelection, and record fields become column values through toContentValues. getVideo
 * reads back four columns for one url.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.TvSeriesColumns;

public class RatvTableGameRoleFigures extends BaseTable {
    /**
     * Every statement in this class, including table creation, uses this name.
     */
    String tableName = "tb_game_role";

    RatvTableGameRoleFigures(BaseDatabaseHelper dbHelper) {
        super(dbHelper);
    }

    /**
     * One table row; for the four long fields other than id, a value of zero or less means unset,
     * and toContentValues leaves such fields out.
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

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds the schema when the helper first creates the database.
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The id column is an autoincrement primary key, so inserts, which never supply an id, get one
     * assigned; the column list is handed to DataBaseUtils to build the statement.
     */
    private void createTable(SQLiteDatabase db) {
        ArrayList<String> filedsList = new ArrayList<String>();
        filedsList.add(TvSeriesColumns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT");
        filedsList.add(TvSeriesColumns.getTitleColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getUrlColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getImageUrlColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getProductAreaColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getTypeColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getMainActorsColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getScenaristColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getDirectorColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getProductTimeColumn() + " INTEGER");
        filedsList.add(TvSeriesColumns.getLanguageColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getLengthColumn() + " INTEGER");
        filedsList.add(TvSeriesColumns.getCategoryColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getDescriptionColumn() + " TEXT");
        filedsList.add(TvSeriesColumns.getCreateDateColumn() + " INTEGER");
        filedsList.add(TvSeriesColumns.getModifiedDateColumn() + " INTEGER");

        db.execSQL(DataBaseUtils.getCreateTableSql(tableName, filedsList));
    }

    /**
     * Going through the list overload keeps even one record inside a transaction.
     */
    public void insertVideo(Video video) {
        ArrayList<Video> videoList = new ArrayList<Video>();
        videoList.add(video);
        insertVideo(videoList);
    }

    public void deleteVideo(Video video) {
        ArrayList<Video> videoList = new ArrayList<Video>();
        videoList.add(video);
        deleteVideo(videoList);
    }

    public void updateVideo(Video video) {
        ArrayList<Video> videoList = new ArrayList<Video>();
        videoList.add(video);
        updateVideo(videoList);
    }

    /**
     * Works as an upsert: a url that already has a row is updated in place, and any other url gets
     * a new row. Exceptions are caught and printed, not rethrown, so the caller gets no sign of a
     * failure.
     */
    public void insertVideo(ArrayList<Video> videos) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (Video video : videos) {
                String selection = buildUrlSelection(video);
                if (DataBaseUtils.contentsInTable(db, TvSeriesColumns.getIdColumn(), tableName,
                        selection)) {
                    // a zero create date is left out of the values, so the stored one stays
                    video.create_date = 0;
                    DataBaseUtils.updateTable(db, tableName, selection, toContentValues(video));
                } else {
                    DataBaseUtils.insertTable(db, tableName, toContentValues(video));
                }
            }
            // This is reached only if every record in the loop succeeded; an exception skips it,
            // so the batch is not marked successful.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(null);
            // The transaction is ended before the database is closed.
            DataBaseUtils.endDatabaseTransaction(db);
            DataBaseUtils.closeDatabase(db);
        }
    }

    /**
     * Each record removes the rows whose url column equals its url; only url is read from each
     * record.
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
     * Empties the whole table inside one transaction, with failures only printed.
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
     * Unlike insertVideo, nothing is inserted here, so a record whose url has no row changes
     * nothing. Clearing create_date keeps the stored creation date untouched.
     */
    public void updateVideo(ArrayList<Video> videos) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (Video video : videos) {
                video.create_date = 0;
                String selection = buildUrlSelection(video);
                DataBaseUtils.updateTable(db, tableName, selection, toContentValues(video));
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
     * Always returns a new, non-null record whose url is the argument. If no row matches, or the
     * query fails, every other field stays at its Java default: null for text and 0 for numbers.
     */
    public Video getVideo(String url) {
        Video video = new Video();
        video.url = url;
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = getDbHelper().getReadableDatabase();
            String selection = buildUrlSelection(video);
            // Only title, url, description and length are read, so the other fields of the result
            // stay unset even when a row is found.
            c = db.query(tableName, new String[] { TvSeriesColumns.getTitleColumn(),
                    TvSeriesColumns.getUrlColumn(), TvSeriesColumns.getDescriptionColumn(),
                    TvSeriesColumns.getLengthColumn(),
            }, selection, null, null, null, null);
            // If several rows share the url, only the first one the cursor returns is used.
            if (c.moveToFirst()) {
                video.title = DataBaseUtils.getString(c, TvSeriesColumns.getTitleColumn());
                video.url = DataBaseUtils.getString(c, TvSeriesColumns.getUrlColumn());
                video.description = DataBaseUtils.getString(c, TvSeriesColumns.getDescriptionColumn());
                video.length = DataBaseUtils.getLong(c, TvSeriesColumns.getLengthColumn());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(c);
            DataBaseUtils.closeDatabase(db);
        }
        return video;
    }

    public ArrayList<Video> getVideos() {
        ArrayList<Video> videos = new ArrayList<Video>();
        return videos;
    }

    /**
     * For example, the url it's gives the selection url-column='it''s'. Every read, update and
     * delete matches rows on this equality test.
     */
    private String buildUrlSelection(Video video) {
        // single quotes are doubled so the url stays inside the SQL string literal
        return String.format(TvSeriesColumns.getUrlColumn() + "='%s'",
                video.url == null ? null : video.url.replace("'", "''"));
    }

    /**
     * Each text field is put even when it is null, so an update writes NULL over a stored value.
     * Numeric fields are put only when they are greater than zero: a record with length 0 leaves
     * the length column out of both inserts and updates, so an update keeps the stored length. The
     * id is never put.
     */
    private ContentValues toContentValues(Video video) {
        ContentValues cv = new ContentValues();
        cv.put(TvSeriesColumns.getCategoryColumn(), video.category);
        cv.put(TvSeriesColumns.getDescriptionColumn(), video.description);
        cv.put(TvSeriesColumns.getDirectorColumn(), video.director);
        cv.put(TvSeriesColumns.getImageUrlColumn(), video.image_url);
        cv.put(TvSeriesColumns.getLanguageColumn(), video.language);
        cv.put(TvSeriesColumns.getMainActorsColumn(), video.main_actors);
        cv.put(TvSeriesColumns.getProductAreaColumn(), video.product_area);
        cv.put(TvSeriesColumns.getScenaristColumn(), video.scenarist);
        cv.put(TvSeriesColumns.getTitleColumn(), video.title);
        cv.put(TvSeriesColumns.getTypeColumn(), video.type);
        cv.put(TvSeriesColumns.getUrlColumn(), video.url);
        if (video.product_time > 0) {
            cv.put(TvSeriesColumns.getProductTimeColumn(), video.product_time);
        }
        if (video.length > 0) {
            cv.put(TvSeriesColumns.getLengthColumn(), video.length);
        }
        if (video.create_date > 0) {
            cv.put(TvSeriesColumns.getCreateDateColumn(), video.create_date);
        }
        if (video.modified_date > 0) {
            cv.put(TvSeriesColumns.getModifiedDateColumn(), video.modified_date);
        }
        return cv;
    }
}
