/*
 * Slides the device panel in from the right while the code panel slides out left, setting mode 3
 * so the end listener keeps the device panel shown. The loading flag drops clicks while a
 * transition runs.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;

public class ShowPanelThreeClickListener implements android.view.View.OnClickListener {
	final EquipmentFragment fragment;
	
	public ShowPanelThreeClickListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.loading) {
			fragment.loading = true;
			fragment.mode = 3;
			fragment.deviceLayout.setVisibility(View.VISIBLE);
			fragment.deviceLayout.startAnimation(fragment.slideInRight);
			fragment.codeLayout.startAnimation(fragment.slideOutLeft);
		}
	}
	
}
