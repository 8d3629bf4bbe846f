/*
 * Click handler that selects the role center entry in the app's side menu and then closes the
 * coupon request activity.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.menu.MenuManager;
import com.dradato.remote.rolecenter.CouponRequestActivity;

public class CouponRequestRoleCenterClickListener implements View.OnClickListener
{
    final CouponRequestActivity activity;

    public CouponRequestRoleCenterClickListener(CouponRequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The menu is switched before finish(), so the target screen is already selected when this
        // activity closes.
        MenuManager.getInstance().getRatvMenu().selectMenu(LeftMenus.MENU_ROLE_CENTER, 101,
                0);
        activity.finish();

    }

}
