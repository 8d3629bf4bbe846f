/*
 * Handles a tap in the category list. The tapped entry is pushed onto the fragment's categoryStack
 * as a CategoryItem and then loaded through loadCategory. Category entries carry their own vflag,
 * while artist entries always use vflag 1. When the stack is empty, addRootCategory is called
 * first, so the root goes in below the tapped entry.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearchArtistInfo;
import com.dradato.remote.ktv.FragmentKTVAudioList;

public class AudioListItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentKTVAudioList list;

    public AudioListItemClickListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from categoryAdapter by position, so that adapter must back the list
        // view being tapped.
        Object obj = list.categoryAdapter.getItem(position);
        if (list.categoryStack.size() == 0) {
            FragmentKTVAudioList.addRootCategory(list);
        }
        // Any item that is neither a category nor an artist falls through both branches: nothing
        // is pushed and nothing is loaded.
        if (obj instanceof ResponseKtvTianlaiHdCategoryInfo) {
            ResponseKtvTianlaiHdCategoryInfo hdCategoryInfo = (ResponseKtvTianlaiHdCategoryInfo) obj;
            list.vflag = hdCategoryInfo.vflag;
            CategoryItem item = new CategoryItem(list);
            item.categoryId = hdCategoryInfo.id;
            item.categoryName = hdCategoryInfo.name ;
            item.vflag = hdCategoryInfo.vflag;
            // Adding at index size() appends, making the new entry the top of the navigation
            // stack.
            list.categoryStack.add(list.categoryStack.size(), item);

            FragmentKTVAudioList.loadCategory(list, hdCategoryInfo.id, hdCategoryInfo.name , list.vflag);
        } else if (obj instanceof ResponseKtvTianlaiSearchArtistInfo) {
            ResponseKtvTianlaiSearchArtistInfo hdCategoryInfo = (ResponseKtvTianlaiSearchArtistInfo) obj;
            // Artist entries have no vflag of their own, so 1 is set both on the fragment and on
            // the stack item.
            list.vflag = 1;
            CategoryItem item = new CategoryItem(list);
            item.categoryId = hdCategoryInfo.id;
            item.categoryName = hdCategoryInfo.name ;
            item.vflag = 1;
            list.categoryStack.add(list.categoryStack.size(), item);

            FragmentKTVAudioList.loadCategory(list, hdCategoryInfo.id, hdCategoryInfo.name , list.vflag);
        }
    }
}
