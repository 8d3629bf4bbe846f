/*
 * Behaves like ShowToastClickListener: each click shows a short account_to_be_implement toast from
 * the account info screen's activity and changes no state.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.rolecenter.AccountInfo;

public class ShowToastClickListenerSecond implements View.OnClickListener {

    final AccountInfo accountInfo;

    public ShowToastClickListenerSecond(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(accountInfo.getActivity(), R.string.account_to_be_implement,
                Toast.LENGTH_SHORT).show();
    }

}
