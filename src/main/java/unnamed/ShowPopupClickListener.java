/*
 * Opens the play mode popup next to the clicked view. It inflates layout_ktv_control_pop into
 * fragment.controlView, starts rotateDown on expandView, wires the five buff_mode items to the
 * fragment's mode listeners and presses the item for the current playMode. It then shows a popup
 * as wide as the given layout, below or above the view depending on where it sits, and finally
 * attaches fragment.popupDismissListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dradato.remote.R;
import com.dradato.remote.ktv.KtvControlFragment;
import com.dradato.remote.view.PopupHelper;

public class ShowPopupClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	final LinearLayout layout;
	
	public ShowPopupClickListener(KtvControlFragment _fragment,
			LinearLayout _layout) {
		super();
		this.fragment = _fragment;
		this.layout = _layout;
	}

	@Override
	public void onClick(View v) {
		// A new view is inflated on every click, so its listeners and pressed state must be set
		// again each time.
		fragment.controlView = LayoutInflater.from(fragment)
				.inflate(R.layout.layout_ktv_control_pop, null);
		fragment.expandView.startAnimation(fragment.rotateDown);

		//  set focus view for current play mode
		int width = layout.getWidth();
		View item1 = fragment.controlView.findViewById(R.id.buff_mode_0);
		item1.setOnClickListener(fragment.modeClickListener0);
		View item2 = fragment.controlView.findViewById(R.id.buff_mode_1);
		item2.setOnClickListener(fragment.modeClickListener1);
		View item3 = fragment.controlView.findViewById(R.id.buff_mode_2);
		item3.setOnClickListener(fragment.modeClickListener2);		
		View item4 = fragment.controlView.findViewById(R.id.buff_mode_3);
		item4.setOnClickListener(fragment.modeClickListener3);
		View item5 = fragment.controlView.findViewById(R.id.buff_mode_4);
		item5.setOnClickListener(fragment.modeClickListener4);
		
		
		// playMode 0 to 4 maps to buff_mode_0 to buff_mode_4; any other value leaves no item
		// pressed.
		switch (fragment.playMode) {
		case 0:
			KtvControlFragment.pressViewFor(fragment, item1);
			break;
		case 1:
			KtvControlFragment.pressViewFor(fragment, item2);
			break;
		case 2:
			KtvControlFragment.pressViewFor(fragment, item3);
			break;
		case 3:
			KtvControlFragment.pressViewFor(fragment, item4);
			break;
		case 4:
			KtvControlFragment.pressViewFor(fragment, item5);
			break;
		default:
			break;
		}
		
		// The width comes from layout at click time, and getWidth() returns 0 if the layout has
		// not been measured yet.
		fragment.popup = PopupHelper.newBasicPopupWindow(fragment, width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		fragment.popup.setContentView(fragment.controlView);
		
		int screenHeight = fragment.getWindowManager().getDefaultDisplay()
				.getHeight();
		int[] xy = new int[2];
		v.getLocationOnScreen(xy);
		// Example: on a 1280-pixel-high screen, a view at y 500 is above 640, so the popup drops
		// below it, offset by paddingPx; at y 900 it is placed with showLikeQuickAction instead.
		if (xy[1] < screenHeight / 2.0) {
			fragment.popup.setAnimationStyle(R.style.PopupAnimation);
			fragment.popup.showAsDropDown(v, 0, fragment.paddingPx);
		} else {
			PopupHelper.showLikeQuickAction(fragment.popup, fragment.controlView,
					v, fragment.getWindowManager(), 0, 0);
		}
		
		// Set after the popup is shown, so dismissing it runs fragment.popupDismissListener.
		fragment.popup.setOnDismissListener(fragment.popupDismissListener);
	}
}
