/*
 * Click handler that asks the collection fragment to delete its collected data, logging first when
 * debug logging is on; deleteCollectData is called with no arguments, so it decides which items
 * go.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVCollectionFragment;

public class CollectionDeleteClickListener implements View.OnClickListener
{
    final ICNTVCollectionFragment fragment;

    public CollectionDeleteClickListener(ICNTVCollectionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        if (DebugUtils.debug)
            Log.d(ICNTVCollectionFragment.TAG, " delete select favorite video !");
        fragment.deleteCollectData();
    }
}
