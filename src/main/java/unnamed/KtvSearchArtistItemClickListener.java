/*
 * Handles taps in the search fragment's category list. For either supported item type it appends a
 * SearchResultItem holding the item's id, name and vflag to fragment.searchResults, then calls
 * FragmentKTVSearch.resetAndLoad with those same values. Items of any other type are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearchArtistInfo;
import com.dradato.remote.ktv.FragmentKTVSearch;

public class KtvSearchArtistItemClickListener implements AdapterView.OnItemClickListener {
	final FragmentKTVSearch fragment;
	
	public KtvSearchArtistItemClickListener(FragmentKTVSearch _fragment) {
		super();
		this.fragment = _fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The item is read from categoryAdapter by position rather than from the parent
		// AdapterView, so pos must index that adapter.
		Object item = fragment.categoryAdapter.getItem(pos);
		if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {
			ResponseKtvTianlaiHdCategoryInfo info = (ResponseKtvTianlaiHdCategoryInfo) item;

			SearchResultItem result = new SearchResultItem(fragment);
			result.id = info.id;
			result.name = info.name;
			result.vflag = info.vflag;
			// Inserting at size() appends, so searchResults keeps entries in the order they were
			// tapped.
			fragment.searchResults.add(fragment.searchResults.size(), result);

			FragmentKTVSearch.resetAndLoad(fragment, info.id, info.name, result.vflag);
			
		} else if (item instanceof ResponseKtvTianlaiSearchArtistInfo) {
			ResponseKtvTianlaiSearchArtistInfo info = (ResponseKtvTianlaiSearchArtistInfo) item;
			
			SearchResultItem result = new SearchResultItem(fragment);
			result.id = info.id;
			result.name = info.name;
			// Artist entries always get vflag 1 here instead of a value read from the response.
			result.vflag = 1L;
			fragment.searchResults.add(fragment.searchResults.size(), result);
			
			FragmentKTVSearch.resetAndLoad(fragment, info.id, info.name, result.vflag);
		}
	}
}
