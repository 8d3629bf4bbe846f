/*
 * Runnable that saves a page of songs into the KTV audio table. It uses the fragment's
 * currentCategoryId as read when the task runs, not when it was created.
 */
package unnamed;

import com.dradato.remote.ktv.database.KTVTableAudio;

import java.util.ArrayList;

class SonglistInsertTask implements Runnable {

    final SonglistUpdateResultListener parent;
    final ArrayList list;

    SonglistInsertTask(SonglistUpdateResultListener parent, ArrayList list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public void run() {
        parent.list.ktvDb.getTable(KTVTableAudio.class).insertCategoryInfo(list, parent.list.currentCategoryId);
    }
}
