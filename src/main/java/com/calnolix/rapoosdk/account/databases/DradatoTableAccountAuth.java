/*
 * Stores account authorization records in an SQLite table, keeping the access and refresh tokens
 * encrypted on disk and returning them decrypted. Writes go through toContentValues, which
 * encrypts both tokens. Reads go through readAuths, which reverses that. buildWhereClause encrypts
 * tokens the same way, so lookups compare against the stored form. The single-record insert,
 * update and delete wrap the record in a list and call the batch versions, each of which opens a
 * writable database, runs one transaction and closes it. onUpgrade brings older schemas forward by
 * adding columns and encrypting tokens that were stored plain.
 */
package com.calnolix.rapoosdk.account.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.account.managers.ManagerAccountController.Item;
import com.calnolix.rapoosdk.model.databases.BaseDatabaseHelper;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.calnolix.rapoosdk.model.databases.DataBaseUtils;
import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.ArrayList;

import oc.apps.Util;

import unnamed.AccountAuthColumns;

public class DradatoTableAccountAuth extends BaseTable {
	String tableName = "tb_account_auth";

	DradatoTableAccountAuth(BaseDatabaseHelper helper) {
		super(helper);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	/**
	 * Steps are cumulative and checked in version order. From version 4, the column add is skipped
	 * but the token encryption and the source column add both run. From version 1, all three run.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int o, int n) {

		if (o < 2) {
			db.execSQL(DataBaseUtils.getAlertTableAddStateSql(tableName,
					AccountAuthColumns.getJPushIdColumn(), " TEXT"));
		}

		if (o < 5) {
			// Existing token values are rewritten because readAuths decrypts both of these columns
			// on every row.
			encryptColumn(AccountAuthColumns.getAccessTokenColumn(), db);
			encryptColumn(AccountAuthColumns.getRefreshTokenColumn(), db);
		}
		
		if(o<6){
			addSource(db);
		}
	}

	/**
	 * Adds the source column that createTable already includes, so only tables created before
	 * version 6 need it. On a table that already has the column, SQLite rejects the statement and
	 * execSQL throws.
	 */
	public void addSource(SQLiteDatabase db){
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("alter table ");
		stringBuffer.append(tableName);
		stringBuffer.append(" add column ");
		stringBuffer.append(AccountAuthColumns.getSourceColumn());
		stringBuffer.append(" text ;");
		db.execSQL(stringBuffer.toString());
	}
	
	
	// Re-stores every plain value of the column in its encrypted form.
	private void encryptColumn(String columnName, SQLiteDatabase db) {
		Cursor cursor = null;
		try {
			cursor = db.query(tableName,new String[]{columnName} , null, null, null, null, null);
			// The whole column is read into memory before any row is rewritten, and null cells are
			// skipped.
			ArrayList<String> needToRefreshs = new ArrayList<String>();
			if (cursor.moveToFirst()) {
				do {
					String needToRefresh = DataBaseUtils.getString(cursor, columnName);
					if(needToRefresh!=null) needToRefreshs.add(needToRefresh);
				} while (cursor.moveToNext());
			}
			db.beginTransaction();
			try {
				String key = "RapooDb374912890482";
				for (String needToRefresh : needToRefreshs) {
					ContentValues cv = new ContentValues();
					cv.put(columnName, UtilsString.base64ReplacePlus(Util.kidSecurityEn(needToRefresh, key)));
					// Each update matches on the plain value. When two rows share a plain token,
					// the first update rewrites both, and the duplicate entry's update then
					// matches nothing.
					db.update(tableName, cv, columnName + "=?", new String[]{needToRefresh});
				}

				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(cursor);
		}
	}
	
	/**
	 * Fresh tables get every column that onUpgrade adds to older ones.
	 */
	private void createTable(SQLiteDatabase db) {
		ArrayList<String> columns = new ArrayList<String>();
		columns.add(AccountAuthColumns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT");
		columns.add(AccountAuthColumns.getAccountIdFkColumn() + " TEXT");
		columns.add(AccountAuthColumns.getRefreshTokenColumn() + " TEXT");
		columns.add(AccountAuthColumns.getTypeColumn() + " TEXT");
		columns.add(AccountAuthColumns.getDeviceIdColumn() + " TEXT");
		columns.add(AccountAuthColumns.getAccessTokenColumn() + " TEXT");
		columns.add(AccountAuthColumns.getExpireDateColumn() + " INTEGER");
		columns.add(AccountAuthColumns.getPushIdColumn() + " TEXT");
		columns.add(AccountAuthColumns.getJPushIdColumn() + " TEXT");
		columns.add(AccountAuthColumns.getPushResourceColumn() + " TEXT");
		columns.add(AccountAuthColumns.getPackageNameColumn() + " TEXT");
		columns.add(AccountAuthColumns.getCreateDateColumn() + " INTEGER");
		columns.add(AccountAuthColumns.getModifiedDateColumn() + " INTEGER");
		columns.add(AccountAuthColumns.getSourceColumn() + " TEXT");
		db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columns));
	}
	
	public void insertTaAccountAuth(TbAccountAuth auth) {
		ArrayList<TbAccountAuth> auths =new ArrayList<TbAccountAuth>();
		auths.add(auth);
		insertTaAccountAuth(auths);
	}
	
	public void deleteTaAccountAuth(TbAccountAuth auth) {
		ArrayList<TbAccountAuth> auths =new ArrayList<TbAccountAuth>();
		auths.add(auth);
		deleteTaAccountAuth(auths);
	}
	
	public void updateTaAccountAuth(TbAccountAuth auth) {
		ArrayList<TbAccountAuth> auths =new ArrayList<TbAccountAuth>();
		auths.add(auth);
		updateTaAccountAuth(auths);
	}
	
	/**
	 * Upserts each record in one transaction. A record that matches an existing row by account id
	 * or by either encrypted token updates that row; otherwise it is inserted as a new row.
	 */
	public void insertTaAccountAuth(ArrayList<TbAccountAuth> auths) {
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			String whereClause = "";
			for (TbAccountAuth auth : auths) {
				whereClause = buildWhereClause(auth);
				if (DataBaseUtils.contentsInTable(db,AccountAuthColumns.getIdColumn(), tableName, whereClause)) {
					// Zeroing create_date makes toContentValues leave the creation date out, so
					// the stored date is kept. This also changes the caller's object.
					auth.create_date = 0;
					DataBaseUtils.updateTable(db, tableName, whereClause, toContentValues(auth));
				} else {
					DataBaseUtils.insertTable(db, tableName, toContentValues(auth));
				}
			}
			// Reached only if every record was written without an exception; the exception path
			// skips it before finally ends the transaction.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Each record deletes every row that matches its account id or either of its encrypted tokens,
	 * so one record can remove several rows.
	 */
	public void deleteTaAccountAuth(ArrayList<TbAccountAuth> auths) {
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			for (TbAccountAuth auth : auths) {
				DataBaseUtils.deleteTable(db, tableName, buildWhereClause(auth));
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Empties the whole table inside one transaction.
	 */
	public void clearTaAccountAuth() {
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			DataBaseUtils.clearTable(db, tableName);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	public void updateTaAccountAuth(ArrayList<TbAccountAuth> auths) {
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			for (TbAccountAuth auth : auths) {
				// As in the insert path, create_date is zeroed so the stored creation date is not
				// overwritten. A record that matches no row is not inserted.
				auth.create_date = 0;
				DataBaseUtils.updateTable(db, tableName,
						buildWhereClause(auth), toContentValues(auth));
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			DataBaseUtils.closeCursor(null);
			DataBaseUtils.endDatabaseTransaction(db);
			DataBaseUtils.closeDatabase(db);
		}
	}
	
	/**
	 * Returns the first row that matches the account id or either token, with its tokens
	 * decrypted. When nothing matches or the query fails, it returns a fresh empty record. Dates
	 * are not selected, so they stay 0 in the result.
	 */
	private TbAccountAuth queryOne(TbAccountAuth search) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		TbAccountAuth result = new TbAccountAuth();
		try {
			db = getDbHelper().getReadableDatabase();
			String whereClause = buildWhereClause(search);
			cursor = db.query(tableName,
					new String[] { AccountAuthColumns.getAccessTokenColumn(),
							AccountAuthColumns.getAccountIdFkColumn(),
							AccountAuthColumns.getRefreshTokenColumn(),
							AccountAuthColumns.getTypeColumn(),
							AccountAuthColumns.getPushIdColumn(),
							AccountAuthColumns.getJPushIdColumn(),
							AccountAuthColumns.getPushResourceColumn(),
							AccountAuthColumns.getPackageNameColumn(),
							AccountAuthColumns.getDeviceIdColumn(),
							AccountAuthColumns.getSourceColumn() }, 
							whereClause, null, null, null, null);
			ArrayList<TbAccountAuth> auths = readAuths(cursor);
			if (auths.size() > 0)
				result = auths.get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.closeDatabase(db);
		}
		return result;
	}

	public TbAccountAuth getTbAccountAuthWithRefreshToken(
			String refreshToken, Context context) {
		TbAccountAuth auth = new TbAccountAuth();
		// A null token skips the query and returns an empty record rather than null.
		if (refreshToken != null) {
			auth.refresh_token = refreshToken;
			auth = queryOne(auth);
		}
		return auth;
	}

	public TbAccountAuth getTbAccountAuthWithAccessToken(
			String accessToken, Context context) {
		TbAccountAuth auth = new TbAccountAuth();
		if (accessToken != null) {
			auth.access_token = accessToken;
			auth = queryOne(auth);
		}
		return auth;
	}

	public void removeTbAccountAuthWithAccessToken(
			String accessToken, Context context) {
		TbAccountAuth auth = new TbAccountAuth();
		if (accessToken != null) {
			auth.access_token = accessToken;
			deleteTaAccountAuth(auth);
		}
	}
	
	public TbAccountAuth getTbAccountAuth(Item item,Context ctx) {
		// When the item has no account id, the id is looked up through the account table by email
		// and written back into the item, so the caller's item is changed.
		if(item.accountId==null){
			DradatoDb dradatoDb = new DradatoDb(ctx);
			DradatoTableAccount tbAccount = dradatoDb.getTable(DradatoTableAccount.class);
			item.accountId = tbAccount.getTbAccount(item.accountId, item.email).id;
		}
		TbAccountAuth auth = new TbAccountAuth();
		auth.account_id_fk = item.accountId;
		auth = queryOne(auth);
		return auth;
	}

	public void removeTbAccountAuth(Item item,Context ctx) {
		// Same account id lookup as getTbAccountAuth; the delete then removes every row with that
		// id or a matching token.
		if(item.accountId==null){
			DradatoDb dradatoDb = new DradatoDb(ctx);
			DradatoTableAccount tbAccount = dradatoDb.getTable(DradatoTableAccount.class);
			item.accountId = tbAccount.getTbAccount(item.accountId, item.email).id;
		}
		TbAccountAuth auth = new TbAccountAuth();
		auth.account_id_fk = item.accountId;
		deleteTaAccountAuth(auth);
	}
	
	/**
	 * Reads every row with tokens decrypted, and returns an empty list if the query or reading
	 * fails.
	 */
	public ArrayList<TbAccountAuth> getTbAccountAuths() {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		ArrayList<TbAccountAuth> result = new ArrayList<TbAccountAuth>();
		try {
			db = getDbHelper().getReadableDatabase();
			cursor = db.query(tableName,
					new String[] { AccountAuthColumns.getAccessTokenColumn(),
							AccountAuthColumns.getAccountIdFkColumn(),
							AccountAuthColumns.getRefreshTokenColumn(),
							AccountAuthColumns.getPushIdColumn(),
							AccountAuthColumns.getJPushIdColumn(),
							AccountAuthColumns.getPushResourceColumn(),
							AccountAuthColumns.getPackageNameColumn(),
							AccountAuthColumns.getTypeColumn(),
							AccountAuthColumns.getDeviceIdColumn(),
							AccountAuthColumns.getSourceColumn()},
					null, null, null, null, null);
			result = readAuths(cursor);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.closeDatabase(db);
		}
		return result;
	}
	
	/**
	 * Maps each cursor row to a record, decrypting the two token columns with the same key that
	 * toContentValues encrypts with. An empty cursor yields an empty list.
	 */
	private ArrayList<TbAccountAuth> readAuths(Cursor cursor) {
		ArrayList<TbAccountAuth> auths = new ArrayList<TbAccountAuth>();
		String key = "RapooDb374912890482";
		if (cursor.moveToFirst()) {
			do {
				TbAccountAuth auth = new TbAccountAuth();
				auth.access_token = Util.kidSecurityDe(UtilsString.deBase64ReplacePlusBytes(DataBaseUtils
						.getString(cursor,AccountAuthColumns.getAccessTokenColumn())), key);
				auth.account_id_fk = DataBaseUtils.getString(cursor,AccountAuthColumns.getAccountIdFkColumn());
				auth.refresh_token = Util.kidSecurityDe(UtilsString.deBase64ReplacePlusBytes(DataBaseUtils.getString(
								cursor,AccountAuthColumns.getRefreshTokenColumn())), key);
				auth.push_id = DataBaseUtils.getString(cursor,AccountAuthColumns.getPushIdColumn());
				auth.j_push_id = DataBaseUtils.getString(cursor,AccountAuthColumns.getJPushIdColumn());
				auth.push_resource = DataBaseUtils.getString(cursor,AccountAuthColumns.getPushResourceColumn());
				auth.package_name = DataBaseUtils.getString(cursor,AccountAuthColumns.getPackageNameColumn());
				auth.type = DataBaseUtils.getString(cursor,AccountAuthColumns.getTypeColumn());
				auth.deviceId = DataBaseUtils.getString(cursor,AccountAuthColumns.getDeviceIdColumn());
				
				auth.source = DataBaseUtils.getString(cursor,AccountAuthColumns.getSourceColumn());
				
				auths.add(auth);
			} while (cursor.moveToNext());
		}
		return auths;
	}

	/**
	 * Joins the three tests with OR, so a search record filled with only one field finds rows by
	 * that field. Tokens are encrypted first because the table stores them encrypted.
	 */
	private String buildWhereClause(TbAccountAuth auth) {
		return AccountAuthColumns.getAccountIdFkColumn() + "=" + sqlLiteral(auth.account_id_fk) + " OR "
						+ AccountAuthColumns.getRefreshTokenColumn() + "="
						+ sqlLiteral(UtilsString.base64ReplacePlus(Util.kidSecurityEn(auth.refresh_token, "RapooDb374912890482")))
						+ " OR " + AccountAuthColumns.getAccessTokenColumn() + "="
						+ sqlLiteral(UtilsString.base64ReplacePlus(Util.kidSecurityEn(auth.access_token,"RapooDb374912890482")));
	}

	/**
	 * String.valueOf turns null into the text null. sqlEscapeString then wraps the value in single
	 * quotes and doubles any quote inside, so a'b becomes 'a''b'.
	 */
	private static String sqlLiteral(String value) {
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}
	
	/**
	 * Date fields are added only when positive. A 0 date therefore leaves that column unchanged on
	 * update and unset on insert.
	 */
	private ContentValues toContentValues(TbAccountAuth auth) {
		ContentValues cv = new ContentValues();
		String key = "RapooDb374912890482";
		cv.put(AccountAuthColumns.getAccessTokenColumn(), UtilsString.base64ReplacePlus(Util.kidSecurityEn(auth.access_token, key)));
		cv.put(AccountAuthColumns.getAccountIdFkColumn(), auth.account_id_fk);
		cv.put(AccountAuthColumns.getPackageNameColumn(), auth.package_name);
		cv.put(AccountAuthColumns.getPushIdColumn(), auth.push_id);
		cv.put(AccountAuthColumns.getJPushIdColumn(), auth.j_push_id);
		cv.put(AccountAuthColumns.getPushResourceColumn(), auth.push_resource);
		cv.put(AccountAuthColumns.getRefreshTokenColumn(), UtilsString.base64ReplacePlus(Util.kidSecurityEn(auth.refresh_token,key)));
		cv.put(AccountAuthColumns.getTypeColumn(), auth.type);
		cv.put(AccountAuthColumns.getDeviceIdColumn(), auth.deviceId);

		cv.put(AccountAuthColumns.getSourceColumn(), auth.source);
		
		if (auth.create_date > 0)
			cv.put(AccountAuthColumns.getCreateDateColumn(), auth.create_date);
		if (auth.modify_date > 0)
			cv.put(AccountAuthColumns.getModifiedDateColumn(), auth.modify_date);
		if (auth.expire_date > 0)
			cv.put(AccountAuthColumns.getExpireDateColumn(), auth.expire_date);
		return cv;
	}

	/**
	 * Plain record for one row of the table, where 0 in any of the three date fields means unset.
	 */
	public static class TbAccountAuth {
		public String type;
		public String deviceId;
		public String account_id_fk;
		public String refresh_token;
		public String push_id;
		public String j_push_id;
		public String push_resource;
		public String access_token;
		public String package_name;
		public long create_date;
		public long modify_date;
		public long expire_date;
		
		public String source;
		
		public final static String TYPE_USER = "USER";
		public final static String TYPE_DEVICE = "DEVICE";
		public final static String TYPE_ANONYMOUS = "ANONYMOUS";
	}
}
