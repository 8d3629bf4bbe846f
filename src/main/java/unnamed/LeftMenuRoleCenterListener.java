/*
 * Opens the role center from the left menu. With no stored account it starts the account check
 * screen instead. Otherwise it stops sensor listening if that is active, and either shows the role
 * center or just toggles the menu, depending on menuCleared. When a role center exists and
 * fragmentIndex is 101, it shows the coupon one second later.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.fragment.LeftMenuFragment;
import com.dradato.remote.rolecenter.RoleCenterFragment;

public class LeftMenuRoleCenterListener implements View.OnClickListener {
    
    final LeftMenuFragment      fragment;
    
    public LeftMenuRoleCenterListener(LeftMenuFragment       fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        DradatoTableAccount table = fragment.database.getTable(DradatoTableAccount.class);
        // Zero rows in the account table leads to the account check screen; the table must exist,
        // or the size call fails.
        if (table.getTbAccounts().size() == 0) {
            Intent intent = new Intent(fragment.getActivity(), AccountCheck.class);
            fragment.startActivity(intent);
            // enter and exit animation resources
            fragment.getActivity().overridePendingTransition(R.anim.activity_open,
                    R.anim.no_anim);
        } else {
            if (LeftMenuFragment.isSensorActive(fragment)) {
                fragment.sensorConnection.getRatvSensor().unRegisterSensorListener();
            }
            
            // If the menu state is not cleared, a new RoleCenterFragment replaces the main
            // content, the menu closes, and clearMenuState(true) is recorded. If it is cleared,
            // the click only toggles the menu.
            if (!fragment.menuCleared) {
                fragment.roleCenterFragment = new RoleCenterFragment();
                ((MainActivity)fragment.getActivity()).setFragment(fragment.roleCenterFragment, RoleCenterFragment.TAG);
                if (((MainActivity)fragment.getActivity()).mSlideMenu.isOpen()) {
                    ((MainActivity)fragment.getActivity()).mSlideMenu.close(true);
                }
                fragment.clearMenuState(true);
            } else {
                if (((MainActivity)fragment.getActivity()).mSlideMenu.isOpen()) {
                    ((MainActivity)fragment.getActivity()).mSlideMenu.close(true);
                } else {
                    ((MainActivity)fragment.getActivity()).mSlideMenu.open(false, true);
                }
            }
            
            // roleCenterFragment may still hold one made by an earlier click, so the coupon can
            // also be scheduled on the toggle-only path.
            if (fragment.roleCenterFragment != null) {
                if (fragment.fragmentIndex == 101) {
                    // The runnable reads roleCenterFragment when it runs, 1000 ms later, not when
                    // it is posted.
                    fragment.handler.postDelayed(new RoleCenterCouponRunnable(this), 1000);
                }
            }
        }
    }

}
