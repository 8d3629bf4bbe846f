/*
 * Dialog button handler that opens the AccountCheck activity from the search fragment, passing the
 * boolean extra has_option as true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.ktv.FragmentKTVSearch;

public class KtvSearchAccountCheckClickListener implements DialogInterface.OnClickListener {    
    final FragmentKTVSearch search;
    
    public KtvSearchAccountCheckClickListener(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Both dialog arguments are ignored, so any button wired to this listener opens the same
        // screen.
        Intent intent = new Intent(
                search.getActivity(),
                AccountCheck.class);
        intent.putExtra("has_option", true);
        search.startActivity(intent);
    }    
}
