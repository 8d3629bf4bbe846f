/*
 * Keeps KTV song entries in one SQLite table, keyed by the Aid column, which holds each entry's
 * id. onCreate builds the table from a fixed column list. Inserts and updates build rows with
 * toContentValues, and reads map rows back through cursorToList, so those two methods, the columns
 * array and createTable must change together. Single-item methods wrap their argument in a
 * one-element list and hand it to the batch methods. Each write opens the writable database, works
 * inside one transaction and closes the database in finally; exceptions are printed and swallowed,
 * so callers get no failure signal.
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

import unnamed.SongJsonKeysCopy;

public class KTVTablePlaylist extends BaseTable {
    /**
     * Projection for both queries; it names the same 20 keys, in the same order, that createTable
     * declares.
     */
    private static String[] columns =
            {SongJsonKeysCopy.getCouponType(),
                    SongJsonKeysCopy.getSongSize(),
                    SongJsonKeysCopy.getPicUrl(),
                    SongJsonKeysCopy.getVFlag(),
                    SongJsonKeysCopy.getAid(),
                    SongJsonKeysCopy.getName(),
                    SongJsonKeysCopy.getArtist(),
                    SongJsonKeysCopy.getPIndex(),
                    SongJsonKeysCopy.getOnlineSize(),
                    SongJsonKeysCopy.getDownSum(),
                    SongJsonKeysCopy.getIsPay(),
                    SongJsonKeysCopy.getPrice(),
                    SongJsonKeysCopy.getArtistId(),
                    SongJsonKeysCopy.getIsMusic(),
                    SongJsonKeysCopy.getIsMv(),
                    SongJsonKeysCopy.getIsHd(),
                    SongJsonKeysCopy.getNickName(),
                    SongJsonKeysCopy.getHeadImage(),
                    SongJsonKeysCopy.getMvName(),
                    SongJsonKeysCopy.getParent()};

    /**
     * Instance field used by the create statement, every query and every write; renaming it leaves
     * data already stored under the old name in place, since onUpgrade does nothing.
     */
    String tableName = "tb_ktv_playlist";

    /**
     * Package-private; the helper passed in supplies the databases that every method opens.
     */
    KTVTablePlaylist(BaseDatabaseHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    public void onCreate(SQLiteDatabase dbHelper) {
        createTable(dbHelper);
    }

    /**
     * Empty, so a version bump leaves the existing table and its columns as they are; column
     * changes in createTable only reach databases created after the change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Ids, sizes, counts, prices and flags are stored as INTEGER, while names, image fields and
     * PIndex are TEXT; DataBaseUtils turns the list into the CREATE statement.
     */
    private void createTable(SQLiteDatabase db) {
        ArrayList<String> columns = new ArrayList<String>();
        columns.add(SongJsonKeysCopy.getCouponType() + " INTEGER");
        columns.add(SongJsonKeysCopy.getSongSize() + " INTEGER");
        columns.add(SongJsonKeysCopy.getPicUrl() + " TEXT");
        columns.add(SongJsonKeysCopy.getVFlag() + " INTEGER");
        columns.add(SongJsonKeysCopy.getAid() + " INTEGER");
        columns.add(SongJsonKeysCopy.getName() + " TEXT");
        columns.add(SongJsonKeysCopy.getArtist() + " TEXT");
        columns.add(SongJsonKeysCopy.getPIndex() + " TEXT");
        columns.add(SongJsonKeysCopy.getOnlineSize() + " INTEGER");
        columns.add(SongJsonKeysCopy.getDownSum() + " INTEGER");
        columns.add(SongJsonKeysCopy.getIsPay() + " INTEGER");
        columns.add(SongJsonKeysCopy.getPrice() + " INTEGER");
        columns.add(SongJsonKeysCopy.getArtistId() + " INTEGER");
        columns.add(SongJsonKeysCopy.getIsMusic() + " INTEGER");
        columns.add(SongJsonKeysCopy.getIsMv() + " INTEGER");
        columns.add(SongJsonKeysCopy.getIsHd() + " INTEGER");
        columns.add(SongJsonKeysCopy.getNickName() + " TEXT");
        columns.add(SongJsonKeysCopy.getHeadImage() + " TEXT");
        columns.add(SongJsonKeysCopy.getMvName() + " TEXT");
        columns.add(SongJsonKeysCopy.getParent() + " INTEGER");
        db.execSQL(DataBaseUtils.getCreateTableSql(tableName, columns));
    }

    // 插入数据
    public void insertPlaylist(ResponseKtvTianlaiHdCategoryInfo play) {
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> playItems =
                new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        // Reusing the batch path gives a single insert the same existence check and transaction.
        playItems.add(play);
        insertCategoryInfo(playItems);
    }

    // 删除数据
    public void deletePlaylist(ResponseKtvTianlaiHdCategoryInfo song) {
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> playItems =
                new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        // Every row whose Aid equals song.id is removed; the other fields of song play no part.
        playItems.add(song);
        deleteCategoryInfo(playItems);
    }

    public void updatePlaylist(ResponseKtvTianlaiHdCategoryInfo song, long oldPlayID) {
        // The stored row is matched by oldPlayID and rewritten with the values of song.
        ResponseKtvTianlaiHdCategoryInfo oldSong = new ResponseKtvTianlaiHdCategoryInfo();
        // Placeholder that carries only the old id, so whereIdClause can build the match.
        // toContentValues also writes song.id, so the row's key moves to the new id: oldPlayID 5
        // with song.id 9 leaves the row stored under Aid 9.
        oldSong.id = oldPlayID;
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            DataBaseUtils.updateTable(db, tableName, whereIdClause(oldSong),
                    toContentValues(song));
            // Reached only if updateTable did not throw; otherwise the transaction is ended
            // without being marked successful.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The transaction is ended before the database is closed; db is still null here if
            // opening it failed.
            DataBaseUtils.endDatabaseTransaction(db);
            DataBaseUtils.closeDatabase(db);
        }
    }

    public void insertCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> playItems) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (ResponseKtvTianlaiHdCategoryInfo song : playItems) {
                String where = whereIdClause(song);
                // The lookup runs inside the same transaction, so a second entry with the same id
                // later in the list sees the first one's insert and is skipped.
                boolean result = DataBaseUtils.contentsInTable(db, SongJsonKeysCopy.getAid(), tableName,
                        where);
                // An id that is already stored is left as it is, not overwritten; changing stored
                // values goes through updateCategoryInfo or updatePlaylist.
                if (!result) {
                    DataBaseUtils.insertTable(db, tableName, toContentValues(song));
                }
            }
            // Marks all inserts of the batch together; an exception part-way skips this mark for
            // the whole batch.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(null);
            DataBaseUtils.endDatabaseTransaction(db);
            DataBaseUtils.closeDatabase(db);
        }
    }

    public void deleteCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> playItems) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (ResponseKtvTianlaiHdCategoryInfo song : playItems) {
                // Matches by id only; an id with no stored row deletes nothing, and the loop goes
                // on to the next item.
                DataBaseUtils.deleteTable(db, tableName, whereIdClause(song));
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

    public void updateCategoryInfo(ArrayList<ResponseKtvTianlaiHdCategoryInfo> playitmes) {
        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            db.beginTransaction();
            for (ResponseKtvTianlaiHdCategoryInfo song : playitmes) {
                // Each item is matched by its own id, so unlike updatePlaylist this cannot move a
                // row to a different key.
                DataBaseUtils.updateTable(db, tableName, whereIdClause(song),
                        toContentValues(song));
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

    // 查询一个ResponseKtvTianlaiHdCategoryInfo
    public ResponseKtvTianlaiHdCategoryInfo getResponseKtvTianlaiHdCategoryInfo(long aid) {
        SQLiteDatabase db = null;
        Cursor c = null;
        ResponseKtvTianlaiHdCategoryInfo song = new ResponseKtvTianlaiHdCategoryInfo();
        // The id-only object is both the source of the where clause and the fallback result.
        song.id = aid;
        try {
            db = getDbHelper().getReadableDatabase();
            String where = whereIdClause(song);
            c = db.query(tableName, columns, where, null, null, null, null);
            ArrayList<ResponseKtvTianlaiHdCategoryInfo> categoryInfos = cursorToList(c);
            // Never returns null. With no match, or after an exception, the caller gets the
            // placeholder whose only set field is id, so a miss must be told apart by checking
            // another field. If several rows share the id, the first row the cursor yields wins.
            // The finally block still closes the cursor and database after this value is computed.
            return categoryInfos.size() > 0 ? categoryInfos.get(0) : song;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(c);
            DataBaseUtils.closeDatabase(db);
        }
        return song;
    }

    public ArrayList<ResponseKtvTianlaiHdCategoryInfo> getResponseKtvTianlaiHdCategoryInfos() {
        SQLiteDatabase db = null;
        Cursor c = null;
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> list =
                new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        try {
            db = getDbHelper().getReadableDatabase();
            // There is no ORDER BY, so the list follows SQLite's row order, which is not promised
            // to be insertion order.
            c = db.query(tableName, columns, null, null, null, null, null);
            list = cursorToList(c);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DataBaseUtils.closeCursor(c);
            DataBaseUtils.closeDatabase(db);
        }
        // An empty table and a failed query both give an empty list.
        return list;
    }

    private ArrayList<ResponseKtvTianlaiHdCategoryInfo> cursorToList(Cursor c) {
        ArrayList<ResponseKtvTianlaiHdCategoryInfo> playlist =
                new ArrayList<ResponseKtvTianlaiHdCategoryInfo>();
        // moveToFirst is false on an empty cursor, so no rows gives an empty list without entering
        // the loop; c must not be null.
        if (c.moveToFirst()) {
            do {
                ResponseKtvTianlaiHdCategoryInfo song = new ResponseKtvTianlaiHdCategoryInfo();
                // The CouponType column fills type, matching the key toContentValues writes from
                // type.
                song.type = DataBaseUtils.getInt(c, SongJsonKeysCopy.getCouponType());
                song.songSize = DataBaseUtils.getInt(c, SongJsonKeysCopy.getSongSize());
                song.picurl = DataBaseUtils.getString(c, SongJsonKeysCopy.getPicUrl());
                song.vflag = DataBaseUtils.getInt(c, SongJsonKeysCopy.getVFlag());
                // The Aid column fills id, the same field whereIdClause matches on, so an entry
                // read here can be passed straight to the delete and update methods.
                song.id = DataBaseUtils.getLong(c, SongJsonKeysCopy.getAid());
                song.name = DataBaseUtils.getString(c, SongJsonKeysCopy.getName());
                song.artist = DataBaseUtils.getString(c, SongJsonKeysCopy.getArtist());
                song.pindex = DataBaseUtils.getString(c, SongJsonKeysCopy.getPIndex());
                song.onlineSize = DataBaseUtils.getInt(c, SongJsonKeysCopy.getOnlineSize());
                song.downSum = DataBaseUtils.getInt(c, SongJsonKeysCopy.getDownSum());
                song.is_pay = DataBaseUtils.getInt(c, SongJsonKeysCopy.getIsPay());
                song.price = DataBaseUtils.getInt(c, SongJsonKeysCopy.getPrice());
                song.artist_id = DataBaseUtils.getInt(c, SongJsonKeysCopy.getArtistId());
                song.ismv = DataBaseUtils.getInt(c, SongJsonKeysCopy.getIsMv());
                song.ismusic = DataBaseUtils.getInt(c, SongJsonKeysCopy.getIsMusic());
                song.ishd = DataBaseUtils.getInt(c, SongJsonKeysCopy.getIsHd());
                song.nick_name = DataBaseUtils.getString(c, SongJsonKeysCopy.getNickName());
                song.head_image = DataBaseUtils.getString(c, SongJsonKeysCopy.getHeadImage());
                song.mvname = DataBaseUtils.getString(c, SongJsonKeysCopy.getMvName());
                playlist.add(song);
            } while (c.moveToNext());
        }
        return playlist;
    }

    private String whereIdClause(ResponseKtvTianlaiHdCategoryInfo song) {
        // Formats the long id as a quoted literal: id 42 gives the Aid key followed by ='42'. The
        // column's INTEGER affinity makes SQLite compare that text as the number 42.
        return String.format(SongJsonKeysCopy.getAid() + "='%s'", song.id);
    }

    private ContentValues toContentValues(ResponseKtvTianlaiHdCategoryInfo song) {
        // Keys match those cursorToList reads, so an entry written here reads back with the same
        // field values; a field added to one method needs the same key in the other.
        ContentValues cv = new ContentValues();
        cv.put(SongJsonKeysCopy.getCouponType(), song.type);
        cv.put(SongJsonKeysCopy.getSongSize(), song.songSize);
        cv.put(SongJsonKeysCopy.getPicUrl(), song.picurl);
        cv.put(SongJsonKeysCopy.getVFlag(), song.vflag);
        cv.put(SongJsonKeysCopy.getAid(), song.id);
        cv.put(SongJsonKeysCopy.getName(), song.name);
        cv.put(SongJsonKeysCopy.getArtist(), song.artist);
        cv.put(SongJsonKeysCopy.getPIndex(), song.pindex);
        cv.put(SongJsonKeysCopy.getOnlineSize(), song.onlineSize);
        cv.put(SongJsonKeysCopy.getDownSum(), song.downSum);
        cv.put(SongJsonKeysCopy.getIsPay(), song.is_pay);
        cv.put(SongJsonKeysCopy.getPrice(), song.price);
        cv.put(SongJsonKeysCopy.getArtistId(), song.artist_id);
        cv.put(SongJsonKeysCopy.getIsMv(), song.ismv);
        cv.put(SongJsonKeysCopy.getIsMusic(), song.ismusic);
        cv.put(SongJsonKeysCopy.getIsHd(), song.ishd);
        cv.put(SongJsonKeysCopy.getNickName(), song.nick_name);
        cv.put(SongJsonKeysCopy.getHeadImage(), song.head_image);
        cv.put(SongJsonKeysCopy.getMvName(), song.mvname);
        return cv;
    }

}
