/*
 * On any editor action from the search box, searches for its current text and hides the soft
 * keyboard, doing neither when the text is empty. It returns true either way, consuming the
 * action.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dradato.remote.app.NetAppSearch;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final NetAppSearch search;
	
	public SearchEditorActionListener(NetAppSearch search) {
		this.search = search;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		String key =  search.searchInput.getEditableText().toString();
		if(key != null && key.length() > 0){
			search.search(key);
			NetAppSearch.hideSoftInput(search.searchInput);
		}
		return true;
	}

}
