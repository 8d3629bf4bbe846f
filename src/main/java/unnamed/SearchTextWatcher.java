/*
 * Searches on every change of the search text. When the trimmed text is empty it instead bumps
 * search.searchSerial, so any pending response no longer matches its request id and is dropped; it
 * also clears the list and hides the progress frame without animation.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradato.remote.app.NetAppSearch;

public class SearchTextWatcher implements TextWatcher {
	
	final NetAppSearch search;
	
	public SearchTextWatcher(NetAppSearch search) {
		this.search = search;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(s != null){
			String key = s.toString().trim();
			if(key.equals("")){
				//如果清空了文字,使查询结果出现不了
				search.searchSerial++;
				if(search.adapter!=null)
					search.adapter.updateDatas(null);
				if(search.progressFrame != null)
					search.progressFrame.hiddenNoAnim();
			}else{
				search.search(key);
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {}

}
