/*
 * Opens CouponListActivity from the account info fragment's activity, with a custom slide
 * transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.rolecenter.AccountInfo;
import com.dradato.remote.rolecenter.CouponListActivity;

public class CouponListClickListener implements View.OnClickListener {

    final AccountInfo accountInfo;

    public CouponListClickListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(accountInfo.getActivity(), CouponListActivity.class);
        accountInfo.startActivity(intent);
        // Replaces the default transition. It must follow startActivity to apply to this launch.
        accountInfo.getActivity().overridePendingTransition(R.anim.in_from_right,
                R.anim.out_from_center);
    }
}
