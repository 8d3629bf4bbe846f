/*
 * Base for one table: subclasses supply the create and upgrade steps that the owning helper calls,
 * and keep a reference to that helper.
 */
package com.dradato.remote.databases;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseTable {
    BaseDatabaseHelper dbHelper = null;

    public BaseTable(BaseDatabaseHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public abstract void onCreate(SQLiteDatabase arg0);

    public abstract void onUpgrade(SQLiteDatabase arg0, int oldVer, int newVer);

    public BaseDatabaseHelper getDbHelper() {
        return this.dbHelper;
    }

}
