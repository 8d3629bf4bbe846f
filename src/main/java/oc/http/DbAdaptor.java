/*
 * Reads, saves and deletes download task records in the "tasks" table through a
 * DownloadTaskDbHelper. Every public method opens a database from the helper, does one operation
 * and then closes that database. When the database cannot be opened, reads return an empty list
 * and writes return false. Deletion matches a row by creation time and random id, taken from the
 * task's timestamp and suffix.
 */
package oc.http;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

import unnamed.DownloadTaskDbHelper;
import unnamed.TempFileKey;

public class DbAdaptor {

    /**
     * Column names of the task table; create_time and random_id together select a row in
     * deleteTask.
     */
    public static final String CL_CREATE_TIME = "create_time";
    public static final String CL_PATH = "path";
    public static final String CL_URL = "url";
    public static final String CL_COMPLETE = "complete";
    public static final String CL_RID = "random_id";


    Context context;

    DownloadTaskDbHelper dbHelper;

    public DbAdaptor(Context context) {
        this.context = context;

        if(dbHelper == null){
            dbHelper = new DownloadTaskDbHelper(context);
        }
    }

    /**
     * Returns null instead of throwing when the helper cannot open the database, so every caller
     * checks for null and skips its work.
     */
    SQLiteDatabase getDatabase(boolean write){
        if(write){
            try {
                return dbHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        }else{
            try {
                return dbHelper.getReadableDatabase();
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        }

        return null;
    }


    /**
     * Returns an empty list if the database cannot be opened; otherwise it returns the helper's
     * page of tasks for this offset and count.
     */
    public ArrayList<TempFileKey> getTasks(int offset, int count){
        ArrayList<TempFileKey> arr = new ArrayList<>();
        SQLiteDatabase db;
        synchronized ("tasks"){
            db = getDatabase(false);

            if(db != null){
                arr = dbHelper.loadTasks(db, offset, count);

                db.close();
            }
        }
        return arr;
    }

    /**
     * Saves through the helper's saveTask; the result is false if the database could not be opened
     * or if the helper reports failure.
     */
    public boolean updateTask(TempFileKey task){
        SQLiteDatabase db;
        boolean success = false;
        db = getDatabase(true);

        if(db != null){
            success = dbHelper.saveTask(db, task);

            db.close();
        }

        return success;
    }

    public boolean deleteTask(TempFileKey task){
        SQLiteDatabase db;
        boolean success = false;
        db = getDatabase(true);

        if(db != null){
            // Success means at least one row matched. A task that was already deleted matches 0
            // rows and gives false.
            success = db.delete("tasks", "create_time=? AND random_id=?", new String[] {
                    String.valueOf(task.getTimestamp()), String.valueOf(task.getSuffix()) }) > 0;

            db.close();
        }

        return success;
    }

}
