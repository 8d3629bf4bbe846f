/*
 * Dialog button handler that does nothing when clicked. The held search fragment is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.ktv.FragmentKTVSearch;

public class NoopDialogClickListener implements
        DialogInterface.OnClickListener {    
    final FragmentKTVSearch search;
    
    public NoopDialogClickListener(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
    }
}
