/*
 * On click, calls selectMenu on MenuManager's ratv menu with LeftMenus.MENU_KTV, 1 and 0, then
 * finishes the control fragment; SelectKtvMenuTwoListener differs only in passing 2.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.ktv.KtvControlFragment;
import com.dradato.remote.menu.MenuManager;

public class SelectKtvMenuOneListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	
	public SelectKtvMenuOneListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		MenuManager.getInstance().getRatvMenu()
				.selectMenu(LeftMenus.MENU_KTV, 1, 0);
		fragment.finish();
	}
}
