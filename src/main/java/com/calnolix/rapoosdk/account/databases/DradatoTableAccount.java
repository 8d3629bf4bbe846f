/*
 * Keeps account records in one SQLite table and offers insert-or-update, update, delete, clear and
 * read operations on it. Each write opens a writable database and runs its whole list in one
 * transaction. Any exception is printed and swallowed, so callers get no failure signal. Rows are
 * matched by buildWhereClause on id or email. TbAccount objects go in through toContentValues and
 * come out through parseCursor. Writes set create_date to 0 before updating an existing row, and
 * toContentValues reads 0 as "leave the stored date alone".
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.AccountColumns;

public class DradatoTableAccount extends BaseTable {
    String tableName = "tb_account";
    DradatoTableAccount(BaseDatabaseHelper dbHelper) {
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
     * Builds the column definitions in order and hands them to DataBaseUtils to form the CREATE
     * TABLE statement; id is the primary key, while email carries no uniqueness rule.
     */
    private void createTable(SQLiteDatabase db) {
        ArrayList<String> columns = new ArrayList<>();
        columns.add(AccountColumns.idColumn() + " TEXT PRIMARY KEY");
        columns.add(AccountColumns.emailColumn() + " TEXT");
        columns.add(AccountColumns.passwordColumn() + " TEXT");
        columns.add(AccountColumns.avatarColumn() + " TEXT");
        columns.add(AccountColumns.aliasColumn() + " TEXT");
        columns.add(AccountColumns.sourceColumn() + " TEXT");
        columns.add(AccountColumns.createDateColumn() + " INTEGER");
        columns.add(AccountColumns.modifyDateColumn() + " INTEGER");

        String sql = DataBaseUtils.getCreateTableSql(tableName, columns);
        db.execSQL(sql);
    }

    /**
     * Single-entry overloads wrap the entry in a one-element list so it takes the same transaction
     * path as a batch.
     */
    public void insertTaAccount(DradatoTableAccount.TbAccount entry) {
        ArrayList<DradatoTableAccount.TbAccount> infos = new ArrayList<>();
        infos.add(entry);
        insertTaAccount(infos);
    }

    public void deleteTaAccount(DradatoTableAccount.TbAccount entry) {
        ArrayList<DradatoTableAccount.TbAccount> infos = new ArrayList<>();
        infos.add(entry);
        deleteTaAccount(infos);
    }

    public void updateTaAccount(DradatoTableAccount.TbAccount entry) {
        ArrayList<DradatoTableAccount.TbAccount> infos = new ArrayList<>();
        infos.add(entry);
        updateTaAccount(infos);
    }

    /**
     * Upserts each entry: a row matching its id or email is updated, otherwise a new row is
     * inserted. setTransactionSuccessful is reached only after the last entry, and an exception
     * skips it. The caller's entries are changed, since create_date is set to 0 on the update
     * branch.
     */
    public void insertTaAccount(ArrayList<DradatoTableAccount.TbAccount> list) {
        SQLiteDatabase database = null;
        try {
            ContentValues values;
            database = getDbHelper().getWritableDatabase();
            database.beginTransaction();
            for (DradatoTableAccount.TbAccount entry : list) {
                String clause = buildWhereClause(entry);
                // An entry with a new id but an already stored email still takes the update
                // branch, and that row's id is rewritten too, because toContentValues always
                // includes id.
                if (DataBaseUtils.contentsInTable(database, AccountColumns.idColumn(), tableName, clause)) {
                    // existing rows keep their stored creation date
                    entry.create_date = 0;
                    values = toContentValues(entry);
                    DataBaseUtils.updateTable(database, tableName, clause, values);
                } else {
                    values = toContentValues(entry);
                    // A new row gets create_date only if it is above 0; otherwise that column is
                    // not put.
                    DataBaseUtils.insertTable(database, tableName, values);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(null);
            DataBaseUtils.endDatabaseTransaction(database);
            DataBaseUtils.closeDatabase(database);
        }
    }

    /**
     * Deletes every row whose id or email matches, so one entry can remove two rows when its id
     * belongs to one account and its email to another.
     */
    public void deleteTaAccount(ArrayList<DradatoTableAccount.TbAccount> entrys) {
        SQLiteDatabase database = null;
        try {
            database = getDbHelper().getWritableDatabase();
            database.beginTransaction();
            for (DradatoTableAccount.TbAccount entry : entrys) {
                String clause = buildWhereClause(entry);
                DataBaseUtils.deleteTable(database, tableName, clause);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(null);
            DataBaseUtils.endDatabaseTransaction(database);
            DataBaseUtils.closeDatabase(database);
        }
    }

    /**
     * Empties the whole table inside a transaction; as with the other writes, failures are only
     * printed.
     */
    public void clearTaAccount() {
        SQLiteDatabase database = null;
        try {
            database = getDbHelper().getWritableDatabase();
            database.beginTransaction();
            DataBaseUtils.clearTable(database, tableName);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(null);
            DataBaseUtils.endDatabaseTransaction(database);
            DataBaseUtils.closeDatabase(database);
        }
    }

    /**
     * Update only: unlike insertTaAccount, an entry that matches no row is dropped without notice.
     * create_date is zeroed on every entry so the stored creation date is kept, and modify_date is
     * written only when the caller set it above 0.
     */
    public void updateTaAccount(ArrayList<DradatoTableAccount.TbAccount> list) {
        SQLiteDatabase database = null;
        try {
            database = getDbHelper().getWritableDatabase();
            database.beginTransaction();
            for (DradatoTableAccount.TbAccount entry : list) {
                ContentValues values;
                String clause = buildWhereClause(entry);
                entry.create_date = 0;
                values = toContentValues(entry);
                DataBaseUtils.updateTable(database, tableName, clause, values);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(null);
            DataBaseUtils.endDatabaseTransaction(database);
            DataBaseUtils.closeDatabase(database);
        }
    }

    /**
     * Looks up one account by id or email. The seed object holding the given id and email comes
     * back unchanged when no row matches or the query throws. Otherwise the first matching row is
     * returned, with password null and both dates 0, because those columns are not selected.
     */
    public DradatoTableAccount.TbAccount getTbAccount(String id, String email) {
        DradatoTableAccount.TbAccount info = new DradatoTableAccount.TbAccount();
        info.id = id;
        info.email = email;
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = getDbHelper().getReadableDatabase();
            String clause = buildWhereClause(info);
            String[] columns = new String[]{ AccountColumns.aliasColumn(), AccountColumns.avatarColumn(), AccountColumns.emailColumn(),
                    AccountColumns.sourceColumn() , AccountColumns.idColumn()};
            cursor = database.query(tableName, columns, clause, null, null, null, null);
            ArrayList<DradatoTableAccount.TbAccount> infos = parseCursor(cursor);
            info = infos.size() > 0 ? infos.get(0) : info;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(cursor);
            DataBaseUtils.closeDatabase(database);
        }

        return info;
    }

    /**
     * Returns every row with the same five columns as getTbAccount, or an empty list if the table
     * is empty or the query throws.
     */
    public ArrayList<DradatoTableAccount.TbAccount> getTbAccounts() {
        ArrayList<DradatoTableAccount.TbAccount> infos = new ArrayList<>();

        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = getDbHelper().getReadableDatabase();
            String[] columns = new String[]{ AccountColumns.aliasColumn(), AccountColumns.avatarColumn(), AccountColumns.emailColumn(),
                    AccountColumns.sourceColumn() , AccountColumns.idColumn()};
            cursor = database.query(tableName, columns, null, null, null, null, null);
            infos = parseCursor(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(cursor);
            DataBaseUtils.closeDatabase(database);
        }

        return infos;
    }

    /**
     * moveToFirst is false on an empty cursor, which yields an empty list. Only the five columns
     * named in the queries are read, so the cursor must include them.
     */
    private ArrayList<DradatoTableAccount.TbAccount> parseCursor(Cursor cursor) {
        ArrayList<DradatoTableAccount.TbAccount> infos = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DradatoTableAccount.TbAccount info = new DradatoTableAccount.TbAccount();
                info.alias = DataBaseUtils.getString(cursor, AccountColumns.aliasColumn());
                info.avatar = DataBaseUtils.getString(cursor, AccountColumns.avatarColumn());
                info.source = DataBaseUtils.getString(cursor, AccountColumns.sourceColumn());
                info.email = DataBaseUtils.getString(cursor, AccountColumns.emailColumn());
                info.id = DataBaseUtils.getString(cursor, AccountColumns.idColumn());
                infos.add(info);
            } while (cursor.moveToNext());
        }
        return infos;
    }

    /**
     * Every text field is put, null ones included, so an update writes NULL over any value the
     * entry leaves unset; for example, a null password clears the stored one. Dates are put only
     * when above 0.
     */
    private ContentValues toContentValues(DradatoTableAccount.TbAccount info) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(AccountColumns.aliasColumn(), info.alias);
        contentValues.put(AccountColumns.avatarColumn(), info.avatar);
        contentValues.put(AccountColumns.emailColumn(), info.email);
        contentValues.put(AccountColumns.idColumn(), info.id);
        contentValues.put(AccountColumns.passwordColumn(), info.password);
        contentValues.put(AccountColumns.sourceColumn(), info.source);
        if (info.create_date > 0)contentValues.put(AccountColumns.createDateColumn(), info.create_date);
        if (info.modify_date > 0)contentValues.put(AccountColumns.modifyDateColumn(), info.modify_date);
        return contentValues;
    }

    /**
     * Matches on id OR email, with each value quoted after escapeSqlValue. Example: id a'b and
     * email x@y give <id column>='a''b' or <email column>='x@y'. String.format turns a null value
     * into the text null inside the quotes.
     */
    private String buildWhereClause(DradatoTableAccount.TbAccount info) {
        return String.format(AccountColumns.idColumn() + "='%s' or " + AccountColumns.emailColumn() + "='%s'",
                escapeSqlValue(info.id), escapeSqlValue(info.email));
    }

    // doubles single quotes so a value cannot end the quoted SQL literal
    private static String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

	/**
	 * Field holder used both for writes and as query results; a date of 0 counts as unset.
	 */
	public static class TbAccount {
	    public String id;
	    public String password;
	    public String email;
	    public String alias;
	    public String avatar;
	    public String source;
	    public long create_date;
	    public long modify_date;
	}
}
