/*
 * Owns a fixed pool of download processes and the database adaptor for stored tasks. The pool size
 * given to the constructor is passed on as the module's first extra argument. moduleReady uses it
 * to size the array, and onModuleReady then creates one process per slot with its index. getTasks
 * waits for initialisation before it queries.
 */
package oc.http;

import android.content.Context;

import java.util.ArrayList;

import oc.module.Module;

import unnamed.TempFileKey;

public class OCHttpDownloadManager extends Module {
    public static final String TAG = "OC HTTP Download Manager";

    DbAdaptor dbAdaptor;

    OCHttpDownloadProcess[] processes;

    public OCHttpDownloadManager(Context context, int taskCount) {
        super(context, TAG, false, taskCount);
    }

    @Override
    public void moduleReady(Context context, Object[] args) {
        // The array is created before the base ready handling runs, because onModuleReady fills
        // each slot.
        processes = new OCHttpDownloadProcess[(int)args[0]];
        super.moduleReady(context, args);
    }

    @Override
    protected void onModuleReady(Context context) {
        dbAdaptor = new DbAdaptor(context);
        for(int i = 0, length = processes.length; i < length; i++){
            processes[i] = new OCHttpDownloadProcess(this, i);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        for(int i = 0, length = processes.length; i < length; i++){
            // The pooled processes are destroyed only after the manager itself.
            processes[i].destroy();
        }
    }

    public ArrayList<TempFileKey> getTasks(int offset, int count){
        // dbAdaptor is only assigned in onModuleReady, so the query must wait until initialisation
        // finishes.
        waitForInit();
        return dbAdaptor.getTasks(offset, count);
    }
}
