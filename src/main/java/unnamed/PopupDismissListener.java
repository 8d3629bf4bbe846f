/*
 * When the popup closes, plays rotateUp on expandView, pairing with the rotateDown that
 * ShowPopupClickListener starts on the same view when it opens the popup.
 */
package unnamed;

import android.widget.PopupWindow;

import com.dradato.remote.ktv.KtvControlFragment;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
	final KtvControlFragment fragment;
	
	
	public PopupDismissListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}


	@Override
	public void onDismiss() {
		fragment.expandView.startAnimation(fragment.rotateUp);
	}
}
