/*
 * Runnable that writes a category reply's entries into the KTV audio table under the owning
 * listener's categoryId. CategoryResponseListener runs it on a separate thread.
 */
package unnamed;

import com.dradato.remote.ktv.database.KTVTableAudio;

import java.util.ArrayList;

class CategoryInsertTask implements Runnable {

    final CategoryResponseListener parent;
    final ArrayList list;

    CategoryInsertTask(CategoryResponseListener parent, ArrayList list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public void run() {
        parent.list.ktvDb.getTable(KTVTableAudio.class).insertCategoryInfo(list, parent.categoryId);
    }
}
