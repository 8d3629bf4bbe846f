/*
 * Keeps KTV category records in the tb_ktv_category table, one row per
 * ResponseKtvTianlaiHdCategoryInfo, with column names taken from JsonKeys. onCreate and onUpgrade
 * both build the schema through createTable, and an upgrade first drops the table, so stored rows
 * are lost. Every write opens the writable database, runs its batch in one transaction, then ends
 * the transaction and closes the database in finally. Exceptions are printed and swallowed, so
 * callers get no failure signal. Rows are matched by the object's id column, and toContentValues
 * and readCategoryInfos are the two halves of the field mapping.
 */
package com.dradato.remote.ktv.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.databases.BaseDatabaseHelper;
import com.dradato.remote.databases.BaseTable;
import com.dradato.remote.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.JsonKeys;

public class KTVTableAudio extends BaseTable {
    KTVTableAudio(BaseDatabaseHelper db) {
        super(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (DebugUtils.debug)
            Log.d(TAG, " ktv audio table upgrade !");
        // Runs on any version change whatever oldVersion and newVersion are, discarding all cached
        // categories so the new schema starts empty.
        db.execSQL(" drop table if exists " + tableName);
        createTable(db);
    }

    /**
     * Each entry pairs a JsonKeys column name with its SQLite type, and DataBaseUtils joins them
     * into the create statement. A column added here must also be added to columns,
     * toContentValues and readCategoryInfos, or it is never written or read.
     */
    private void createTable(SQLiteDatabase db) {
        ArrayList<String> conditions = new ArrayList<>();
        conditions.add(JsonKeys.getCouponType() + " INTEGER");
        conditions.add(JsonKeys.getSongSize() + " INTEGER");
        conditions.add(JsonKeys.getPicUrl() + " TEXT");
        conditions.add(JsonKeys.getVflag() + " INTEGER");
        // This is the id column that whereId matches on and that insert checks for duplicates.
        conditions.add(JsonKeys.getEmptyKeyOne() + " INTEGER");
        conditions.add(JsonKeys.getName() + " TEXT");
        conditions.add(JsonKeys.getArtist() + " TEXT");
        conditions.add(JsonKeys.getPindex() + " TEXT");
        conditions.add(JsonKeys.getOnlineSize() + " INTEGER");
        conditions.add(JsonKeys.getDownSum() + " INTEGER");
        conditions.add(JsonKeys.getIsPay() + " INTEGER");
        conditions.add(JsonKeys.getPrice() + " INTEGER");
        conditions.add(JsonKeys.getArtistId() + " INTEGER");
        conditions.add(JsonKeys.getIsMusic() + " INTEGER");
        conditions.add(JsonKeys.getEmptyKeyTwo() + " INTEGER");
        conditions.add(JsonKeys.getIsHd() + " INTEGER");
        conditions.add(JsonKeys.getNickName() + " TEXT");
        conditions.add(JsonKeys.getHeadImage() + " TEXT");
        conditions.add(JsonKeys.getEmptyKeyThree() + " TEXT");
        conditions.add(JsonKeys.getParent() + " INTEGER");
        conditions.add(JsonKeys.getCategoryImg() + " TEXT");
        conditions.add(JsonKeys.getIndexNum() + " INTEGER");

        db.execSQL(DataBaseUtils.getCreateTableSql(tableName, conditions));
    }

    /**
     * The single-item overloads wrap the object in a one-element list, so the batch versions below
     * handle the transaction and closing in one place.
     */
    public void insertCategoryInfo(ResponseKtvTianlaiHdCategoryInfo categoryInfo, long parentId) {
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        categoryInfos.add(categoryInfo);
        insertCategoryInfo(categoryInfos, parentId);
    }

    public void deleteCategoryInfo(ResponseKtvTianlaiHdCategoryInfo categoryInfo) {
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        categoryInfos.add(categoryInfo);
        deleteCategoryInfo(categoryInfos);
    }

    public void updateCategoryInfo(ResponseKtvTianlaiHdCategoryInfo categoryInfo, long parentId) {
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        categoryInfos.add(categoryInfo);
        updateCategoryInfo(categoryInfos, parentId);
    }

    /**
     * Inserts only when absent: each item's id is checked first, and rows already present are left
     * as they are, so changed data must go through updateCategoryInfo instead. Every row inserted
     * in one call gets the same parentId.
     */
    public void insertCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos, long parentId) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (ResponseKtvTianlaiHdCategoryInfo categoryInfo : categoryInfos) {
                String whereCause = whereId(categoryInfo);
                // The check runs inside the same transaction on the same connection, so an id
                // repeated later in the same list finds the row just inserted and is skipped.
                boolean already_exist = DataBaseUtils.contentsInTable(db, JsonKeys.getEmptyKeyOne(), tableName, whereCause);
                if (!already_exist) {
                    DataBaseUtils.insertTable(db, tableName, toContentValues(categoryInfo, parentId));
                }
            }
            // Marks the batch to commit. If any item threw before this point, the catch skips it,
            // and ending the transaction rolls back every insert of the batch.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(null);
            // The transaction is ended before closeDatabase because it belongs to the open
            // connection.
            DataBaseUtils.endDatabaseTransaction(db);
            DataBaseUtils.closeDatabase(db);
        }
    }

    /**
     * Deletes each item's row by id alone. The objects' other fields are ignored, and an id with
     * no row deletes nothing.
     */
    public void deleteCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (ResponseKtvTianlaiHdCategoryInfo categoryInfo : categoryInfos) {
                DataBaseUtils.deleteTable(db, tableName, whereId(categoryInfo));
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
     * Empties the whole table, every parent included, inside a transaction like the other writes.
     */
    public void clearCategoryInfo() {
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
     * Overwrites every mapped column of the rows matching each id with the object's values, and
     * refiles them under the given parentId.
     */
    public void updateCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos, long parentId) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (ResponseKtvTianlaiHdCategoryInfo categoryInfo : categoryInfos) {
                DataBaseUtils.updateTable(db, tableName, whereId(categoryInfo), toContentValues(categoryInfo, parentId));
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
     * Looks up one row by id. If no row matches or the query throws, the result is a fresh object
     * carrying only the requested id, so callers cannot spot a miss by a null check. For example,
     * id 7 with no row returns an object whose id is 7 and whose other fields keep their defaults.
     */
    public ResponseKtvTianlaiHdCategoryInfo getResponseKtvTianlaiHdCategoryInfo(long id) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        ResponseKtvTianlaiHdCategoryInfo categoryInfo = new ResponseKtvTianlaiHdCategoryInfo();
        categoryInfo.id = id;
        try {
            db = getDbHelper().getReadableDatabase();
            String selection = whereId(categoryInfo);
            cursor = db.query(tableName, columns, selection, null, null, null, null);
            ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos = readCategoryInfos(cursor);
            // If several rows share the id, only the first one the cursor yields is used.
            if (infos.size() > 0) {
                categoryInfo = infos.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(cursor);
            DataBaseUtils.closeDatabase(db);
        }
        return categoryInfo;
    }

    /**
     * Returns every row stored under parentId in the order the query yields them, since no
     * ordering is given. If an exception occurs before the assignment, the empty list created here
     * is returned.
     */
    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> getResponseKtvTianlaiHdCategoryInfos(long parentId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        try {
            db = getDbHelper().getReadableDatabase();
            String selection = whereParentId(parentId);
            cursor = db.query(tableName, columns, selection, null, null, null, null);
            categoryInfos = readCategoryInfos(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(cursor);
            DataBaseUtils.closeDatabase(db);
        }
        return categoryInfos;
    }

    /**
     * Walks the cursor from its first row. moveToFirst returns false for an empty result, so an
     * empty list comes back without entering the loop. Each value is read by the column name
     * passed, and the parent column is not copied onto the objects.
     */
    private ArrayList<ResponseKtvTianlaiHdCategoryInfo> readCategoryInfos(Cursor cursor) {
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        if (cursor.moveToFirst()) {
            do {
                ResponseKtvTianlaiHdCategoryInfo categoryInfo = new ResponseKtvTianlaiHdCategoryInfo();
                categoryInfo.type = DataBaseUtils.getInt(cursor, JsonKeys.getCouponType());
                categoryInfo.songSize = DataBaseUtils.getInt(cursor, JsonKeys.getSongSize());
                categoryInfo.picurl = DataBaseUtils.getString(cursor, JsonKeys.getPicUrl());
                categoryInfo.vflag = DataBaseUtils.getInt(cursor, JsonKeys.getVflag());
                categoryInfo.id = DataBaseUtils.getLong(cursor, JsonKeys.getEmptyKeyOne());
                categoryInfo.name = DataBaseUtils.getString(cursor, JsonKeys.getName());
                categoryInfo.artist = DataBaseUtils.getString(cursor, JsonKeys.getArtist());
                categoryInfo.pindex = DataBaseUtils.getString(cursor, JsonKeys.getPindex());
                categoryInfo.onlineSize = DataBaseUtils.getInt(cursor, JsonKeys.getOnlineSize());
                categoryInfo.downSum = DataBaseUtils.getInt(cursor, JsonKeys.getDownSum());
                categoryInfo.is_pay = DataBaseUtils.getInt(cursor, JsonKeys.getIsPay());
                categoryInfo.price = DataBaseUtils.getInt(cursor, JsonKeys.getPrice());
                categoryInfo.artist_id = DataBaseUtils.getInt(cursor, JsonKeys.getArtistId());
                // ismv is read from the EmptyKeyTwo column and mvname from EmptyKeyThree, matching
                // the mapping in toContentValues.
                categoryInfo.ismv = DataBaseUtils.getInt(cursor, JsonKeys.getEmptyKeyTwo());
                categoryInfo.ismusic = DataBaseUtils.getInt(cursor, JsonKeys.getIsMusic());
                categoryInfo.ishd = DataBaseUtils.getInt(cursor, JsonKeys.getIsHd());
                categoryInfo.nick_name = DataBaseUtils.getString(cursor, JsonKeys.getNickName());
                categoryInfo.head_image = DataBaseUtils.getString(cursor, JsonKeys.getHeadImage());
                categoryInfo.mvname = DataBaseUtils.getString(cursor, JsonKeys.getEmptyKeyThree());
                categoryInfo.category_img = DataBaseUtils.getString(cursor, JsonKeys.getCategoryImg());
                categoryInfo.indexNum = DataBaseUtils.getInt(cursor, JsonKeys.getIndexNum());
                categoryInfos.add(categoryInfo);
            } while (cursor.moveToNext());
        }
        return categoryInfos;
    }

    /**
     * Formats the id as a quoted literal; for example, id 42 gives the id column name followed by
     * ='42'. SQLite converts that text to a number when comparing it with the INTEGER column, so
     * the row still matches.
     */
    private String whereId(ResponseKtvTianlaiHdCategoryInfo categoryInfo) {
        return String.format(JsonKeys.getEmptyKeyOne() + "='%s'", categoryInfo.id);
    }

    /**
     * Uses the same quoted form for the parent column and selects the children of one category.
     */
    private String whereParentId(long parentId) {
        return String.format(JsonKeys.getParent() + "='%s'", parentId);
    }

    /**
     * Maps every object field to its column. The parent comes from the parentId argument rather
     * than from the object, so the caller decides where a row is filed.
     */
    private ContentValues toContentValues(ResponseKtvTianlaiHdCategoryInfo categoryInfo, long parentId) {
        ContentValues cv = new ContentValues();
        cv.put(JsonKeys.getCouponType(), categoryInfo.type);
        cv.put(JsonKeys.getSongSize(), categoryInfo.songSize);
        cv.put(JsonKeys.getPicUrl(), categoryInfo.picurl);
        cv.put(JsonKeys.getVflag(), categoryInfo.vflag);
        cv.put(JsonKeys.getEmptyKeyOne(), categoryInfo.id);
        cv.put(JsonKeys.getName(), categoryInfo.name);
        cv.put(JsonKeys.getArtist(), categoryInfo.artist);
        cv.put(JsonKeys.getPindex(), categoryInfo.pindex);
        cv.put(JsonKeys.getOnlineSize(), categoryInfo.onlineSize);
        cv.put(JsonKeys.getDownSum(), categoryInfo.downSum);
        cv.put(JsonKeys.getIsPay(), categoryInfo.is_pay);
        cv.put(JsonKeys.getPrice(), categoryInfo.price);
        cv.put(JsonKeys.getArtistId(), categoryInfo.artist_id);
        cv.put(JsonKeys.getEmptyKeyTwo(), categoryInfo.ismv);
        cv.put(JsonKeys.getIsMusic(), categoryInfo.ismusic);
        cv.put(JsonKeys.getIsHd(), categoryInfo.ishd);
        cv.put(JsonKeys.getNickName(), categoryInfo.nick_name);
        cv.put(JsonKeys.getHeadImage(), categoryInfo.head_image);
        cv.put(JsonKeys.getEmptyKeyThree(), categoryInfo.mvname);
        cv.put(JsonKeys.getParent(), parentId);
        cv.put(JsonKeys.getCategoryImg(), categoryInfo.category_img);
        // indexNum is put as a Long, which the INTEGER column stores just as it would an int.
        cv.put(JsonKeys.getIndexNum(), Long.valueOf(categoryInfo.indexNum));
        return cv;
    }

    /**
     * Serves as the projection for both queries. It lists the same 22 columns that createTable
     * declares, so readCategoryInfos can find each one by name.
     */
    private static String[] columns = {JsonKeys.getCouponType(),
            JsonKeys.getSongSize(),
            JsonKeys.getPicUrl(),
            JsonKeys.getVflag(),
            JsonKeys.getEmptyKeyOne(),
            JsonKeys.getName(),
            JsonKeys.getArtist(),
            JsonKeys.getPindex(),
            JsonKeys.getOnlineSize(),
            JsonKeys.getDownSum(),
            JsonKeys.getIsPay(),
            JsonKeys.getPrice(),
            JsonKeys.getArtistId(),
            JsonKeys.getIsMusic(),
            JsonKeys.getEmptyKeyTwo(),
            JsonKeys.getIsHd(),
            JsonKeys.getNickName(),
            JsonKeys.getHeadImage(),
            JsonKeys.getEmptyKeyThree(),
            JsonKeys.getParent(),
            JsonKeys.getCategoryImg(),
            JsonKeys.getIndexNum(),
    };

    public static final String TAG = KTVTableAudio.class.getName();
    /**
     * This instance field is set only after the BaseTable constructor returns, and every statement
     * in this class takes its table name from it.
     */
    String tableName = "tb_ktv_category";
}
