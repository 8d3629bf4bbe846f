/*
 * Opens CaptureActivity for a result, so the scan comes back to the fragment tagged with request
 * code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;
import com.zxing.activity.CaptureActivity;

/**
 * 捕捉二维码
 */
public class ScanClickListener implements android.view.View.OnClickListener {
	final EquipmentFragment fragment;
	
	public ScanClickListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
		fragment.startActivityForResult(intent, 1);
	}
	
}
