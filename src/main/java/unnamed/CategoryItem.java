/*
 * Entry of the audio list's category navigation stack, holding a category id, display name and
 * vflag.
 */
package unnamed;

import com.dradato.remote.ktv.FragmentKTVAudioList;

public class CategoryItem {

    final FragmentKTVAudioList list;

    public CategoryItem(FragmentKTVAudioList list) {
        this.list = list;
    }

    public long categoryId;
    public String categoryName;
    public long vflag;
}
