/*
 * When Enter is released, reads a bind code from four input fields and shows an error toast unless
 * each field holds exactly one digit. Otherwise it hides the soft keyboard and passes the four
 * digits joined in order to EquipmentFragment.bindDeviceFor.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.equipment.EquipmentFragment;

public class PinKeyListener implements OnKeyListener {
	final EquipmentFragment fragment;
	
	public PinKeyListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		int action = event.getAction();

		if ((keyCode == KeyEvent.KEYCODE_ENTER) && (action == KeyEvent.ACTION_UP)) {
			String s1 = fragment.codeInput1.getText().toString();
			String s2 = fragment.codeInput2.getText().toString();
			String s3 = fragment.codeInput3.getText().toString();
			String s4 = fragment.codeInput4.getText().toString();

			// matches tests the whole string, so "" or "12" fail; e.g. 4, 0, 7, 1 gives the code
			// "4071".
			if (!s1.matches("[0-9]") || !s2.matches("[0-9]") || !s3.matches("[0-9]") || !s4.matches("[0-9]")) {
				Toast.makeText(fragment.getActivity(), R.string.bind_code_error, Toast.LENGTH_SHORT).show();
			} else {
				InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				// Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
				inputMethodManager.hideSoftInputFromWindow(fragment.codeInput4.getWindowToken(), 2);
				EquipmentFragment.bindDeviceFor(fragment,s1 + s2 + s3 + s4);
			}
		}
		// Returning false leaves the key event to the view's default handling, even after a bind
		// starts.
		return false;
	}
	
}
