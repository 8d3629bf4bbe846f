/*
 * Stores promotion records in the SQLite table PromotionDbTable, one row per promotion, with ten
 * columns flattened from the nested sort, content and body objects. insertList replaces the stored
 * set by clearing the table and writing the given list in a transaction. loadPromotion reads every
 * row back and rebuilds the nested objects. Each public operation opens its own database handle
 * and closes it before returning, and failures are printed and swallowed rather than thrown.
 */
package com.dradato.remote.promotion;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionContentInfo;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionInfo;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionInfo;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionInfo;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.databases.BaseDatabaseHelper;
import com.dradato.remote.databases.BaseTable;
import com.dradato.remote.databases.DataBaseUtils;

import java.util.ArrayList;

public class PromotionTB extends BaseTable {

    private static final String INFO_ID = "infoId";
    private static final String INFO_TIME = "time";
    private static final String SORT_KEY = "key";
    private static final String SORT_SUB_KEY = "subKey";
    private static final String CONTENT_ID = "bodyId";
    private static final String CONTENT_TITLE = "title";
    private static final String CONTENT_DESCRPTION = "descrption";
    private static final String CONTENT_ACTION = "action";
    private static final String CONTENT_IMAGE = "image";
    private static final String CONTENT_URL = "url";
    /**
     * Projection for loadPromotion. It holds the same ten names that createTable declares and is
     * filled in the static block below.
     */
    private static String[] columns;

    static {
        String[] strings = new String[10];
        strings[0] = INFO_ID;
        strings[1] = INFO_TIME;
        strings[2] = SORT_KEY;
        strings[3] = SORT_SUB_KEY;
        strings[4] = CONTENT_TITLE;
        strings[5] = CONTENT_ID;
        strings[6] = CONTENT_DESCRPTION;
        strings[7] = CONTENT_ACTION;
        strings[8] = CONTENT_IMAGE;
        strings[9] = CONTENT_URL;
        columns = strings;
    }

    public PromotionTB(BaseDatabaseHelper baseDatabaseHelper) {
        super(baseDatabaseHelper);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        createTable(database);
    }

    /**
     * A schema version change leaves this table untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int i, int i2) {
    }

    void createTable(SQLiteDatabase database) {
        ArrayList<String> list = new ArrayList<String>();
        list.add("infoId INTEGER");
        // time is declared TEXT. SQLite's type affinity stores the long written by toContentValues
        // as text, and readPromotions parses it back with Long.parseLong.
        list.add("time TEXT");
        list.add("key TEXT");
        list.add("subKey TEXT");
        list.add("title TEXT");
        list.add("bodyId TEXT");
        list.add("descrption TEXT");
        list.add("action TEXT");
        list.add("image TEXT");
        list.add("url TEXT");

        // The table name and column list go to DataBaseUtils.getCreateTableSql to build the
        // statement.
        database.execSQL(DataBaseUtils.getCreateTableSql("PromotionDbTable", list));
    }

    /**
     * On any exception the result is the empty list created above, even if some rows had already
     * been read, because readPromotions builds a separate list.
     */
    public ArrayList<ResponsePromotionInfo> loadPromotion() {
        ArrayList<ResponsePromotionInfo> list = new ArrayList<ResponsePromotionInfo>();
        SQLiteDatabase database = getDbHelper().getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("PromotionDbTable", columns, null, null, null, null, null);
            list = readPromotions(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(cursor);
            DataBaseUtils.closeDatabase(database);

        }
        return list;
    }

    private ArrayList<ResponsePromotionInfo> readPromotions(Cursor cursor) {
        ArrayList<ResponsePromotionInfo> list = new ArrayList<ResponsePromotionInfo>();
        // An empty cursor yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                ResponsePromotionInfo info = new ResponsePromotionInfo();
                // Each nested object is created before its fields are set, so callers can
                // dereference sort, content and content.body on every loaded item.
                info.sort = new ResponsePromotionInfo.ResponsePromotionSort();
                info.content = new ResponsePromotionInfo.ResponsePromotionContent();
                info.content.body = new ResponsePromotionContentInfo();
                info.id = DataBaseUtils.getInt(cursor, INFO_ID);
                // A null or non-numeric time throws NumberFormatException, which loadPromotion
                // catches, discarding the whole load.
                info.time = Long.parseLong(DataBaseUtils.getString(cursor, INFO_TIME));
                info.sort.key = DataBaseUtils.getString(cursor, SORT_KEY);
                info.sort.subKey = DataBaseUtils.getString(cursor, SORT_SUB_KEY);
                info.sort.subKey = DataBaseUtils.getString(cursor, SORT_SUB_KEY);
                info.content.title = DataBaseUtils.getString(cursor, CONTENT_TITLE);
                info.content.body.id = DataBaseUtils.getString(cursor, CONTENT_ID);
                info.content.body.image = DataBaseUtils.getString(cursor, CONTENT_IMAGE);
                info.content.body.url = DataBaseUtils.getString(cursor, CONTENT_URL);
                info.content.body.action = DataBaseUtils.getString(cursor, CONTENT_ACTION);
                info.content.body.descrption = DataBaseUtils.getString(cursor, CONTENT_DESCRPTION);
                list.add(info);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Runs in its own transaction; DataBaseUtils.deleteTable is given no where clause.
     */
    public void deleteList() {
        SQLiteDatabase database = getDbHelper().getWritableDatabase();
        try {
            database.beginTransaction();
            DataBaseUtils.deleteTable(database, "PromotionDbTable", null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.endDatabaseTransaction(database);
            DataBaseUtils.closeDatabase(database);
        }
    }

    public void insertList(ArrayList<ResponsePromotionInfo> list) {
        // The clear commits in deleteList's own transaction before this one starts, so a failure
        // below cannot restore the old rows.
        deleteList();
        SQLiteDatabase database = this.getDbHelper().getWritableDatabase();
        try {
            database.beginTransaction();
            for (ResponsePromotionInfo item : list) {
                // Match condition on the id; for example, id 42 gives infoId = '42'.
                String table = "infoId = '" + item.id + "'";
                // The table was just cleared, so a match here can only be a row written earlier in
                // this loop. A repeated id therefore updates that row, and the last occurrence
                // wins.
                if (DataBaseUtils.contentsInTable(database, INFO_ID, "PromotionDbTable", table)) {
                    DataBaseUtils.updateTable(database, "PromotionDbTable", table, toContentValues(item));
                } else {
                    if (DebugUtils.debug) {
                        Log.d("PromotionDb", "insertList : " + item.content.title);
                    }
                    DataBaseUtils.insertTable(database, "PromotionDbTable", toContentValues(item));
                }
            }
            // Reached only if every item was written without an exception.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.endDatabaseTransaction(database);
            DataBaseUtils.closeDatabase(database);
        }
    }

    /**
     * Flattens one promotion into column values. rpi.sort, rpi.content and rpi.content.body must
     * be non-null; otherwise the NullPointerException ends insertList's loop before the
     * transaction is marked successful.
     */
    private ContentValues toContentValues(ResponsePromotionInfo rpi) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(INFO_ID, Integer.valueOf(rpi.id));
        contentValues.put(INFO_TIME, Long.valueOf(rpi.time));
        contentValues.put(SORT_KEY, rpi.sort.key);
        contentValues.put(SORT_SUB_KEY, rpi.sort.subKey);
        contentValues.put(CONTENT_TITLE, rpi.content.title);
        contentValues.put(CONTENT_ID, rpi.content.body.id);
        contentValues.put(CONTENT_IMAGE, rpi.content.body.image);
        contentValues.put(CONTENT_URL, rpi.content.body.url);
        contentValues.put(CONTENT_DESCRPTION, rpi.content.body.descrption);
        contentValues.put(CONTENT_ACTION, rpi.content.body.action);

        return contentValues;
    }
}
