/*
 * Static helpers for SQLite. They provide column-type suffixes that are appended to column names,
 * builders for DDL and copy statements, and null-aware cursor readers. They also wrap closing and
 * insert, update and delete calls, printing and swallowing any exception, so callers learn of no
 * failure from these wrappers.
 */
package com.calnolix.rapoosdk.model.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.ArrayList;

public class DataBaseUtils {

	/**
	 * Each type constant starts with a space so it can be concatenated directly after a column
	 * name, e.g. "rowId" + c_int gives "rowId INTEGER".
	 */
	public static final String c_blob = " BLOB";
	public static final String c_int = " INTEGER";
	public static final String c_int_not_null = " INTEGER NOT NULL";
	public static final String c_int_default = " INTEGER DEFAULT 0";
	public static final String c_int_primary_key_auto = " INTEGER PRIMARY KEY AUTOINCREMENT";
	public static final String c_text = " TEXT";
	public static final String c_text_primary_key = " TEXT PRIMARY KEY";
	public static final String c_text_not_null = " TEXT NOT NULL";
	public static final String c_text_not_null_unique = " TEXT NOT NULL UNIQUE";

	/**
	 * Sort suffixes, also space-prefixed, for appending to a column name in an ORDER BY clause.
	 */
	public static final String order_asc = " asc";
	public static final String order_desc = " desc";

	/**
	 * Whether ending the transaction commits or rolls back depends on setTransactionSuccessful
	 * having been called on this db before; a null db is ignored.
	 */
	public static void endDatabaseTransaction(SQLiteDatabase db) {
		try {
			if (db != null) {
				db.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes only a non-null, open database, so calling it twice or with null does nothing.
	 */
	public static void closeDatabase(SQLiteDatabase db) {
		try {
			if (db != null && db.isOpen()) {
				db.close();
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
	 * Polls every 10 ms while another thread holds the database lock; returns at once if this
	 * thread holds it. Any exception ends the wait.
	 */
	public static void waitToGetLock(SQLiteDatabase db) {
		try {
			while (!db.isDbLockedByCurrentThread() && db.isDbLockedByOtherThreads()) {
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
	 * A column missing from the cursor (index -1) counts as null, so the getters below return
	 * their default instead of calling a getter with a bad index.
	 */
	public static boolean isNull(Cursor cursor, String key) {
		int index = cursor.getColumnIndex(key);
		if (index != -1) {
			return cursor.isNull(index);
		}
		return true;
	}

	/**
	 * Null or empty strings are not stored, leaving the key out of the ContentValues entirely.
	 */
	public static void addStringValue(ContentValues values, String string, String key) {
		if (!UtilsString.isNullOrEmpty(string)) {
			values.put(key, string);
		}
	}

	/**
	 * Joins group and family name with no separator, using "null" for each missing part. The
	 * replace applies only to the family part, so "g-x" and "a-b" give "g-xa_b".
	 */
	public static String getTableName(String groupName, String familyName) {

		return ((UtilsString.isNullOrEmpty(groupName)) ? "null" : groupName) + (UtilsString.isNullOrEmpty(familyName) ? "null" : familyName).replace("-", "_");
	}

	public static String getDropTableSql(String tableName) {
		return "DROP TABLE IF EXISTS " + tableName;
	}

	public static String getRenameTableSql(String oldName, String newName) {
		// ALTER TABLE table_name RENAME TO new_table_name;
		return "ALTER TABLE " + oldName + " RENAME TO " + newName + ";";
	}

	/**
	 * Joins the column definitions with ", ", e.g. ["rowId INTEGER PRIMARY KEY AUTOINCREMENT",
	 * "createDate INTEGER"] gives "CREATE TABLE IF NOT EXISTS t (rowId INTEGER PRIMARY KEY
	 * AUTOINCREMENT, createDate INTEGER)".
	 */
	public static String getCreateTableSql(String tableName, ArrayList<String> columns) {
		StringBuilder builder = new StringBuilder();
		builder.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
		for (int i = 0; i < columns.size(); i++) {
			if (i != 0) {
				builder.append(", ");
			}
			builder.append(columns.get(i));
		}
		builder.append(")");
		return builder.toString();
	}

	/**
	 * valueName is appended straight after keyName, so it is expected to be one of the
	 * space-prefixed type constants, e.g. ("t", "age", c_int) gives "ALTER TABLE t ADD COLUMN age
	 * INTEGER".
	 */
	public static final String getAlertTableAddStateSql(String tableName, String keyName, String valueName) {
		StringBuilder builder = new StringBuilder();
		builder.append("ALTER TABLE ").append(tableName).append(" ADD COLUMN ").append(keyName).append(valueName);
		return builder.toString();
	}

	/************************************************************************/
	/*                              db handle                               */
	/************************************************************************/

	public static void insertTable(SQLiteDatabase db, String tableName, ContentValues values) {
		// The new row id that insert returns is not passed back to the caller.
		try {
			db.insert(tableName, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * selection is used as a raw WHERE clause with no bound arguments; a null selection updates
	 * every row.
	 */
	public static void updateTable(SQLiteDatabase db, String tableName, String selection, ContentValues values) {
		try {
			db.update(tableName, values, selection, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void deleteTable(SQLiteDatabase db, String tableName, String selection) {
		try {
			db.delete(tableName, selection, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null WHERE clause makes delete remove every row while keeping the table and its schema.
	 */
	public static void clearTable(SQLiteDatabase db, String tableName) {
		deleteTable(db, tableName, null);
	}

	/**
	 * True when the query matches at least one row; any exception yields false, and the cursor is
	 * closed in every case.
	 */
	public static boolean contentsInTable(SQLiteDatabase db, String column, String tableName, String whereCondition) {
		boolean result = false;
		Cursor cursor = null;
		try {
			cursor = db.query(tableName, new String[] { column }, whereCondition, null, null, null, null);
			result = cursor.getCount() > 0;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCursor(cursor);
		}
		return result;
	}

	/**
	 * Returns null when the value is SQL NULL or the column is absent from the cursor; getLong and
	 * getInt return 0 in the same cases.
	 */
	public static String getString(Cursor cursor, String key) {
		String temp = null;
		if (!isNull(cursor, key)) {
			temp = cursor.getString(cursor.getColumnIndex(key));
		}
		return temp;
	}

	public static long getLong(Cursor cursor, String key) {
		long temp = 0;
		if (!isNull(cursor, key)) {
			temp = cursor.getLong(cursor.getColumnIndex(key));
		}
		return temp;
	}

	public static int getInt(Cursor cursor, String key) {
		int temp = 0;
		if (!isNull(cursor, key)) {
			temp = cursor.getInt(cursor.getColumnIndex(key));
		}
		return temp;
	}

	/**
	 * Builds an INSERT ... SELECT that copies the listed columns from sourceTable into descTable,
	 * e.g. ("a", "b", [x, y]) gives "INSERT INTO b(x, y) SELECT x, y FROM a;". Returns an empty
	 * string when any argument is null or keys is empty.
	 */
	public static String copy(String sourceTable, String descTable, ArrayList<String> keys) {
		String sql = "";
		if (sourceTable != null && descTable != null && keys != null && !keys.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < keys.size(); i++) {
				if (i != 0) {
					builder.append(", ");
				}
				builder.append(keys.get(i));
			}
			sql = "INSERT INTO " + descTable + "(" + builder + ")" + " SELECT " + builder + " FROM " + sourceTable + ";";
		}

		return sql;
	}

}
