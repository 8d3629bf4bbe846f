/*
 * Holds a request id that response listeners compare with currentRequestId to drop outdated
 * replies.
 */
package unnamed;

import com.dradato.remote.ktv.FragmentKTVAudioList;

public class CategoryRequest {
    public int requestId;
    final FragmentKTVAudioList list;

    public CategoryRequest(FragmentKTVAudioList list) {
        this.list = list;
    }
}
