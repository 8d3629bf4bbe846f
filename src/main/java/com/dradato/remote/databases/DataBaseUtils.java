/*
 * Static helpers shared by the table classes: column type fragments and a CREATE TABLE builder for
 * schema code, close and end-transaction calls that tolerate null and print exceptions instead of
 * throwing, thin insert, update and delete wrappers, and cursor getters that turn a missing column
 * or SQL NULL into null or zero.
 */
package com.dradato.remote.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.ArrayList;

public class DataBaseUtils {
    /**
     * Each type fragment begins with a space so it can be appended straight to a column name, e.g.
     * "id" + c_int_primary_key_auto gives "id INTEGER PRIMARY KEY AUTOINCREMENT".
     */
    public static final String c_text_primary_key = " TEXT PRIMARY KEY";
    public static final String c_int = " INTEGER";
    public static final String c_text = " TEXT";
    public static final String c_text_not_null = " TEXT NOT NULL";
    public static final String c_int_not_null = " INTEGER NOT NULL";
    public static final String c_int_primary_key_auto = " INTEGER PRIMARY KEY AUTOINCREMENT";

    /**
     * Does nothing for a null database, and an exception from endTransaction is printed and
     * swallowed.
     */
    public static void endDatabaseTransaction(SQLiteDatabase writeDb) {
        if (writeDb != null) {
            try {
                writeDb.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeDatabase(SQLiteDatabase writeDb) {
        try {
            if (writeDb != null && writeDb.isOpen()) {
                writeDb.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void closeCursor(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Polls every 10 ms until no other thread holds the lock. An interrupted sleep keeps polling. An
     * exception from the lock checks ends the wait.
     */
    public static void waitToGetLock(SQLiteDatabase db) {
        try {
            while (db.isDbLockedByOtherThreads()) {
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats a column absent from the cursor (index -1) the same as a NULL value, so the getters
     * below return their defaults rather than failing on an unknown name.
     */
    public static boolean isNull(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        if (index != -1) {
            return cursor.isNull(index);
        }
        return true;
    }

    /**
     * Skips null or empty strings, so the column is left out of the insert or update instead of
     * being written as empty.
     */
    public static void addStringValue(ContentValues values, String item, String name) {
        if (!UtilsString.isNullOrEmpty(item)) {
            values.put(name, item);
        }
    }

    /**
     * Joins the two ids into one name, replacing null or empty parts with "null" and dashes in
     * playerId with underscores; e.g. ("42", "ab-cd") gives "42ab_cd" and (null, "x") gives
     * "nullx".
     */
    public static String getTableName(String memberId, String playerId) {
        if (UtilsString.isNullOrEmpty(memberId)) {
            memberId = "null";
        }

        if (UtilsString.isNullOrEmpty(playerId)) {
            playerId = "null";
        }

        playerId = playerId.replace("-", "_");

        return memberId + playerId;
    }

    /**
     * Joins the column definitions with commas; e.g. ("t", ["id INTEGER", "name TEXT"]) yields
     * "CREATE TABLE IF NOT EXISTS t (id INTEGER, name TEXT)", and IF NOT EXISTS makes a repeat on
     * an existing table a no-op.
     */
    public static String getCreateTableSql(String tableName, ArrayList<String> columns) {
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE IF NOT EXISTS ");
        sql.append(tableName);
        sql.append(" (");
        for (int i = 0; i < columns.size(); i++) {
            if (i != 0) {
                sql.append(", ");
            }
            sql.append(columns.get(i));
        }
        sql.append(")");

        return sql.toString();
    }

    /**
     * infoType is appended with no separator, so it must start with a space, as the constants
     * above do.
     */
    public static final String getAlertTableAddStateSql(String tableName, String addInfoName, String infoType) {
        return "ALTER TABLE " + tableName + " ADD COLUMN " + addInfoName + infoType;
    }

    public static void insertTable(SQLiteDatabase writeDb, String tableName, ContentValues values) {
        writeDb.insert(tableName, null, values);
    }

    /**
     * No bind arguments are passed, so the where clause must carry its values inline; a null
     * clause affects every row, which clearTable relies on.
     */
    public static void updateTable(SQLiteDatabase writeDb, String tableName, String whereClause, ContentValues values) {
        writeDb.update(tableName, values, whereClause, null);
    }

    public static void deleteTable(SQLiteDatabase writeDb, String tableName, String whereClause) {
        writeDb.delete(tableName, whereClause, null);
    }

    public static void clearTable(SQLiteDatabase writeDb, String tableName) {
        writeDb.delete(tableName, null, null);
    }

    /**
     * Returns true when at least one row matches find, and a null find matches any row; the cursor
     * is closed before returning.
     */
    public static boolean contentsInTable(SQLiteDatabase writeDb, String contentName, String tableName, String find) {
        Cursor cursor = writeDb.query(tableName, new String[]{contentName}, find, null, null, null, null);
        boolean has = cursor.getCount() > 0;
        DataBaseUtils.closeCursor(cursor);
        return has;
    }

    /**
     * Returns null for a missing column or NULL value; getLong and getInt below return 0 in the
     * same cases, so a stored zero cannot be told apart from them.
     */
    public static String getString(Cursor cursor, String columnName) {
        if (!DataBaseUtils.isNull(cursor, columnName)) {
            return cursor.getString(cursor.getColumnIndex(columnName));
        }
        return null;
    }

    public static long getLong(Cursor cursor, String columnName) {
        if (!DataBaseUtils.isNull(cursor, columnName)) {
            return cursor.getLong(cursor.getColumnIndex(columnName));
        }
        return 0;
    }

    public static int getInt(Cursor cursor, String columnName) {
        if (!DataBaseUtils.isNull(cursor, columnName)) {
            return cursor.getInt(cursor.getColumnIndex(columnName));
        }
        return 0;
    }

}
