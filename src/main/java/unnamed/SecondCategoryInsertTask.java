/*
 * Runnable that saves a subcategory reply's entries into the KTV audio table under the owning
 * listener's categoryId. SecondCategoryResponseListener runs it on a separate thread.
 */
package unnamed;

import com.dradato.remote.ktv.database.KTVTableAudio;

import java.util.ArrayList;

class SecondCategoryInsertTask implements Runnable{

    final SecondCategoryResponseListener parent;
    final ArrayList list;

    SecondCategoryInsertTask(SecondCategoryResponseListener parent, ArrayList list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public void run() {
        parent.list.ktvDb.getTable(KTVTableAudio.class).insertCategoryInfo(list, parent.categoryId);
    }
}
