/*
 * Same end-of-animation step as the other panel listener: all four panels go GONE, then mode 1 to
 * 4 picks the list, code, device or input panel, and other values show none. Resetting loading
 * afterwards reopens the guard that ShowPanelThree and ShowPanelFour check, so no new slide starts
 * before this one has finished.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.dradato.remote.equipment.EquipmentFragment;

public class PanelSlideOutEndListener implements AnimationListener {
	final EquipmentFragment fragment;
	
	public PanelSlideOutEndListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
		fragment.listLayout.setVisibility(View.GONE);
		fragment.codeLayout.setVisibility(View.GONE);
		fragment.deviceLayout.setVisibility(View.GONE);
		fragment.inputLayout.setVisibility(View.GONE);
		
		switch (fragment.mode) {
		case 1:
			fragment.listLayout.setVisibility(View.VISIBLE);
			break;

		case 2:
			fragment.codeLayout.setVisibility(View.VISIBLE);
			break;

		case 3:
			fragment.deviceLayout.setVisibility(View.VISIBLE);
			break;

		case 4:
			fragment.inputLayout.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
		
		fragment.loading = false;

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
}
