/*
 * Base for an SQLite open helper that owns a list of table objects and forwards the create and
 * upgrade callbacks to each table in list order, so subclasses must fill the list in their
 * constructor before the database is first opened.
 */
package com.dradato.remote.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

    public ArrayList<BaseTable> tables = new ArrayList<BaseTable>();

    public BaseDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory cursorFactory, int databaseVersion) {
        super(context, databaseName, cursorFactory, databaseVersion);
    }

    /**
     * Returns the first table in list order whose class is tClass or a subclass of it, or null
     * when none matches; the cast is unchecked, so the type test is the real check.
     */
    @SuppressWarnings("unchecked")
    public <M> M getTable(Class<M> tClass) {
        M tb = null;
        for (Iterator<BaseTable> iterator = tables.iterator(); iterator.hasNext(); ) {
            tb = (M) iterator.next();
            if (tClass.isAssignableFrom(tb.getClass())) {
                return tb;
            }
        }
        return null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (BaseTable tb : tables) {
            tb.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (BaseTable tb : tables) {
            tb.onUpgrade(db, oldVersion, newVersion);
        }
    }

}
