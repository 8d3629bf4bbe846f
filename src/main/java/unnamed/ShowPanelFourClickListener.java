/*
 * Slides the input panel in from the right while the code panel slides out left, setting mode 4 so
 * the end listener keeps input shown. The loading flag drops clicks while a transition runs.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;

public class ShowPanelFourClickListener implements android.view.View.OnClickListener {
	final EquipmentFragment fragment;
	
	public ShowPanelFourClickListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.loading) {
			fragment.loading = true;
			fragment.mode = 4;
			fragment.inputLayout.setVisibility(View.VISIBLE);
			fragment.inputLayout.startAnimation(fragment.slideInRight);
			fragment.codeLayout.startAnimation(fragment.slideOutLeft);
		}
	}
	
}
