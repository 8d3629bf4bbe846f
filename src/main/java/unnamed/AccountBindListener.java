/*
 * Reports the outcome of an account bind request as a short toast on the fragment's activity,
 * logging the response or error text first when debug logging is on.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

/**
 * 提示账户绑定结果
 */
public class AccountBindListener implements DradatoServiceResultListener {
	/**
	 * Used only as the source of the context for the toast; the response content itself is logged
	 * but never inspected.
	 */
	final EquipmentFragment fragment;
	
	public AccountBindListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		if (DebugUtils.debug) {
			Log.d(EquipmentFragment.TAG, "account bind success : " + response);
		}
		Toast.makeText(fragment.getActivity(), R.string.account_bind_success, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void OnError(String error) {
		if (DebugUtils.debug) {
			Log.d(EquipmentFragment.TAG, "account bind error : " + error);
		}
		Toast.makeText(fragment.getActivity(), R.string.account_bind_error, Toast.LENGTH_SHORT).show();
	}
	
}
