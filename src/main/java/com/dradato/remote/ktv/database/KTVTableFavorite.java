/*
 * Persists song entries as rows of one SQLite table, mapping each ResponseKtvTianlaiHdCategoryInfo
 * field to a column named by a SongJsonKeys key, plus a caller-supplied parent value. The
 * single-item favorite methods wrap their argument in a one-element list and delegate to the batch
 * methods. Each batch method opens a writable database, runs its writes inside one transaction and
 * closes the database in finally. toContentValues and cursorToInfos convert between objects and
 * rows, and idWhereClause picks a row by song id. Exceptions are printed and swallowed, so callers
 * get no failure signal.
 */
package com.dradato.remote.ktv.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.databases.BaseDatabaseHelper;
import com.dradato.remote.databases.BaseTable;
import com.dradato.remote.databases.DataBaseUtils;

import java.util.ArrayList;

import unnamed.SongJsonKeys;

public class KTVTableFavorite extends BaseTable {

	/**
	 * Projection used by both queries; it names the same columns, in the same order, as
	 * createTable, including the parent column.
	 */
	private static String[] columns = { SongJsonKeys.getCouponType(),
			SongJsonKeys.getSongSize(), SongJsonKeys.getPicUrl(),
			SongJsonKeys.getVFlag(), SongJsonKeys.getAid(),
			SongJsonKeys.getName(), SongJsonKeys.getArtist(),
			SongJsonKeys.getPIndex(), SongJsonKeys.getOnlineSize(),
			SongJsonKeys.getDownSum(), SongJsonKeys.getIsPay(),
			SongJsonKeys.getPrice(), SongJsonKeys.getArtistId(),
			SongJsonKeys.getIsMusic(), SongJsonKeys.getIsMv(),
			SongJsonKeys.getIsHd(), SongJsonKeys.getNickName(),
			SongJsonKeys.getHeadImage(), SongJsonKeys.getMvName(),
			SongJsonKeys.getParent() };

	/**
	 * Per-instance table name shared by every statement below; a change here leaves rows already
	 * written under the old name unreachable.
	 */
	String tableName = "tb_ktv_favorite";

	/**
	 * Package-private, so instances can only be built from this package, typically by the helper
	 * that owns the database.
	 */
	KTVTableFavorite(BaseDatabaseHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	/**
	 * Version bumps run nothing here, so the table keeps the schema created by onCreate.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The local list shadows the static columns array; each entry pairs a key with its SQLite type
	 * before the CREATE statement is built from them.
	 */
	private void createTable(SQLiteDatabase db) {
		ArrayList<String> columns = new ArrayList<String>();
		columns.add(SongJsonKeys.getCouponType() + " INTEGER");
		columns.add(SongJsonKeys.getSongSize() + " INTEGER");
		columns.add(SongJsonKeys.getPicUrl() + " TEXT");
		columns.add(SongJsonKeys.getVFlag() + " INTEGER");
		columns.add(SongJsonKeys.getAid() + " INTEGER");
		columns.add(SongJsonKeys.getName() + " TEXT");
		columns.add(SongJsonKeys.getArtist() + " TEXT");
		columns.add(SongJsonKeys.getPIndex() + " TEXT");
		columns.add(SongJsonKeys.getOnlineSize() + " INTEGER");
		columns.add(SongJsonKeys.getDownSum() + " INTEGER");
		columns.add(SongJsonKeys.getIsPay() + " INTEGER");
		columns.add(SongJsonKeys.getPrice() + " INTEGER");
		columns.add(SongJsonKeys.getArtistId() + " INTEGER");
		columns.add(SongJsonKeys.getIsMusic() + " INTEGER");
		columns.add(SongJsonKeys.getIsMv() + " INTEGER");
		columns.add(SongJsonKeys.getIsHd() + " INTEGER");
		columns.add(SongJsonKeys.getNickName() + " TEXT");
		columns.add(SongJsonKeys.getHeadImage() + " TEXT");
		columns.add(SongJsonKeys.getMvName() + " TEXT");
		columns.add(SongJsonKeys.getParent() + " INTEGER");

		db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columns));

	}

	/**
	 * The parent value is stored on the row as given; it is not read back by the query methods.
	 */
	public void insertFavorite(ResponseKtvTianlaiHdCategoryInfo info, long parent) {
		ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
		infos.add(info);
		insertCategoryInfo(infos, parent);
	}
	
	public void deleteFavorite(ResponseKtvTianlaiHdCategoryInfo info) {
		ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
		infos.add(info);
		deleteCategoryInfo(infos);
	}
	
	public void updateFavorite(ResponseKtvTianlaiHdCategoryInfo info, long parent) {
		ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
		infos.add(info);
		updateCategoryInfo(infos, parent);
	}

	/**
	 * The whole list is written under one transaction: if any step throws before
	 * setTransactionSuccessful, the batch is not marked successful and its inserts are not
	 * committed.
	 */
	public void insertCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos, long parent) {
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			for (ResponseKtvTianlaiHdCategoryInfo info : infos) {
				// The existence check runs inside the same transaction, so a duplicate id
				// appearing twice in infos is inserted only once.
				String whereClauseTemp = idWhereClause(info);
				// skip entries whose id is already stored
				if (!DataBaseUtils.contentsInTable(db, SongJsonKeys.getAid(), tableName, whereClauseTemp)) {
					DataBaseUtils.insertTable(db, tableName, toContentValues(info, parent));
				}
			}
			// Reached only when every iteration finished without throwing.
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
	 * Deletes by id only, so every stored row with a matching id is removed, whatever its parent
	 * value; an empty list commits an empty transaction.
	 */
	public void deleteCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos) {
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			for (ResponseKtvTianlaiHdCategoryInfo info : infos) {
				String whereClauseTemp = idWhereClause(info);
				DataBaseUtils.deleteTable(db, tableName, whereClauseTemp);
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
	 * Removes all rows in one transaction, regardless of id or parent.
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
	 * Each info rewrites every column of the rows matching its id, including parent, which is
	 * overwritten with the single parent given for the batch.
	 */
	public void updateCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos, long parent) {
		SQLiteDatabase db = null;
		try {
			db = getDbHelper().getWritableDatabase();
			db.beginTransaction();
			for (ResponseKtvTianlaiHdCategoryInfo info : infos) {
				String whereClauseTemp = idWhereClause(info);
				DataBaseUtils.updateTable(db, tableName, whereClauseTemp, toContentValues(info, parent));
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
	 * Returns a fresh object carrying only the requested id when no row matches or the query
	 * throws, so a non-null result does not prove the row exists.
	 */
	public ResponseKtvTianlaiHdCategoryInfo getResponseKtvTianlaiHdCategoryInfo(long id) {
		ResponseKtvTianlaiHdCategoryInfo info = new ResponseKtvTianlaiHdCategoryInfo();
		info.id = id;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		
		try {
			db = getDbHelper().getReadableDatabase();
			// The temporary info is used only to reuse idWhereClause, which reads nothing but its
			// id.
			String whereClauseTemp = idWhereClause(info);
			cursor = db.query(tableName, columns, whereClauseTemp, null, null, null, null);
			ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos = cursorToInfos(cursor);
			
			// If several rows share the id, the first row the cursor returns is used.
			if (infos.size() > 0) {
				info = infos.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.closeDatabase(db);
		}

		return info;
	}
	
	/**
	 * Returns an empty list when the table is empty or the query throws, since the initial list is
	 * kept in that case.
	 */
	public ArrayList<ResponseKtvTianlaiHdCategoryInfo> getResponseKtvTianlaiHdCategoryInfos() {
		ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();

		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = getDbHelper().getReadableDatabase();
			cursor = db.query(tableName, columns, null, null, null, null, null);
			// No ordering is requested, so the list follows whatever order SQLite returns.
			infos = cursorToInfos(cursor);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DataBaseUtils.closeCursor(cursor);
			DataBaseUtils.closeDatabase(db);
		}

		return infos;
	}

	/**
	 * Reads every row of the cursor; moveToFirst returns false on an empty cursor, giving an empty
	 * list. The cursor is left open for the caller to close.
	 */
	private ArrayList<ResponseKtvTianlaiHdCategoryInfo> cursorToInfos(
			Cursor cursor) {
		ArrayList<ResponseKtvTianlaiHdCategoryInfo> infos = new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
		if (cursor.moveToFirst()) {
			do {
				ResponseKtvTianlaiHdCategoryInfo info = new ResponseKtvTianlaiHdCategoryInfo();
				info.type = DataBaseUtils.getInt(cursor, SongJsonKeys.getCouponType());
				info.songSize = DataBaseUtils.getInt(cursor, SongJsonKeys.getSongSize());
				info.picurl = DataBaseUtils.getString(cursor, SongJsonKeys.getPicUrl());
				info.vflag = DataBaseUtils.getInt(cursor, SongJsonKeys.getVFlag());
				// The id column is read as long to match the long id field, while the other
				// integer columns are read as int.
				info.id = DataBaseUtils.getLong(cursor, SongJsonKeys.getAid());
				info.name = DataBaseUtils.getString(cursor, SongJsonKeys.getName());
				info.artist = DataBaseUtils.getString(cursor, SongJsonKeys.getArtist());
				info.pindex = DataBaseUtils.getString(cursor, SongJsonKeys.getPIndex());
				info.onlineSize = DataBaseUtils.getInt(cursor, SongJsonKeys.getOnlineSize());
				info.downSum = DataBaseUtils.getInt(cursor, SongJsonKeys.getDownSum());
				info.is_pay = DataBaseUtils.getInt(cursor, SongJsonKeys.getIsPay());
				info.price = DataBaseUtils.getInt(cursor, SongJsonKeys.getPrice());
				info.artist_id = DataBaseUtils.getInt(cursor, SongJsonKeys.getArtistId());
				info.ismv = DataBaseUtils.getInt(cursor, SongJsonKeys.getIsMv());
				info.ismusic = DataBaseUtils.getInt(cursor, SongJsonKeys.getIsMusic());
				info.ishd = DataBaseUtils.getInt(cursor, SongJsonKeys.getIsHd());
				info.nick_name = DataBaseUtils.getString(cursor, SongJsonKeys.getNickName());
				info.head_image = DataBaseUtils.getString(cursor, SongJsonKeys.getHeadImage());
				info.mvname = DataBaseUtils.getString(cursor, SongJsonKeys.getMvName());
				infos.add(info);
			} while (cursor.moveToNext());
		}

		return infos;
	}

	private String idWhereClause(ResponseKtvTianlaiHdCategoryInfo info) {
		// For id 42 this yields the Aid key followed by ='42'; because the column is declared
		// INTEGER, SQLite's type affinity converts the quoted text to a number before comparing,
		// so the row stored with 42 matches.
		return String.format(SongJsonKeys.getAid() + "=\'%s\'", info.id);
	}

	/**
	 * Builds the full row for both insert and update, so every column is always rewritten from the
	 * object's current fields.
	 */
	private ContentValues toContentValues(ResponseKtvTianlaiHdCategoryInfo info, long parent) {
		ContentValues values = new ContentValues();
		values.put(SongJsonKeys.getCouponType(), info.type);
		values.put(SongJsonKeys.getSongSize(), info.songSize);
		values.put(SongJsonKeys.getPicUrl(), info.picurl);
		values.put(SongJsonKeys.getVFlag(), info.vflag);
		values.put(SongJsonKeys.getAid(), info.id);
		values.put(SongJsonKeys.getName(), info.name);
		values.put(SongJsonKeys.getArtist(), info.artist);
		values.put(SongJsonKeys.getPIndex(), info.pindex);
		values.put(SongJsonKeys.getOnlineSize(), info.onlineSize);
		values.put(SongJsonKeys.getDownSum(), info.downSum);
		values.put(SongJsonKeys.getIsPay(), info.is_pay);
		values.put(SongJsonKeys.getPrice(), info.price);
		values.put(SongJsonKeys.getArtistId(), info.artist_id);
		values.put(SongJsonKeys.getIsMv(), info.ismv);
		values.put(SongJsonKeys.getIsMusic(), info.ismusic);
		values.put(SongJsonKeys.getIsHd(), info.ishd);
		values.put(SongJsonKeys.getNickName(), info.nick_name);
		values.put(SongJsonKeys.getHeadImage(), info.head_image);
		values.put(SongJsonKeys.getMvName(), info.mvname);
		// The only column not taken from info; it comes from the caller of the insert or update
		// method.
		values.put(SongJsonKeys.getParent(), parent);
		return values;
	}

}
