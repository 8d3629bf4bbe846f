/*
 * Plain record of a tapped search entry's id, name and vflag, appended to
 * FragmentKTVSearch.searchResults by KtvSearchArtistItemClickListener.
 */
package unnamed;

import com.dradato.remote.ktv.FragmentKTVSearch;

public class SearchResultItem {
	final FragmentKTVSearch fragment;
	long id;
	long vflag;
	String name;

	SearchResultItem(FragmentKTVSearch _fragment) {
		super();
		this.fragment = _fragment;
	}
}
