/*
 * Carries out logout when the dialog button is pressed. It wipes stored account data, notifies
 * account listeners, moves the main screen to home, resets the head photo, closes the screen and
 * starts login. All of this goes through the object held in parent.info. The which argument is
 * ignored, so any button this listener is attached to runs the whole sequence.
 */
package unnamed;

import android.content.DialogInterface;

import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.menu.MenuManager;
import com.dradato.remote.menu.RatvMenu;
import com.dradato.remote.promotion.PromotionFragment;

class LogoutDialogListener implements DialogInterface.OnClickListener {

    final AccountLogoutDialogListener parent;

    LogoutDialogListener(AccountLogoutDialogListener l) {
        this.parent = l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only account and account auth tables are cleared; other tables in db.tables are left
        // untouched.
        for (BaseTable table : parent.info.db.tables) {
            if (table instanceof DradatoTableAccount) {
                ((DradatoTableAccount) table).clearTaAccount();
            }
            else if (table instanceof DradatoTableAccountAuth) {
                ((DradatoTableAccountAuth) table).clearTaAccountAuth();
            }
        }

        parent.info.accountListenerManager.logout();
        RatvMenu ratvMenu = MenuManager.getInstance().getRatvMenu();
        // Without a menu instance, a new PromotionFragment is set directly on MainActivity instead
        // of selecting the home menu.
        if (null != ratvMenu) {
            ratvMenu.selectMenu(LeftMenus.MENU_HOME, 0, 0);
        }else {
            PromotionFragment promotionFragment=new PromotionFragment();
            ((MainActivity) parent.info.getActivity()).setFragment(promotionFragment,PromotionFragment.TAG);
        }
        HeadPhotoChangeListenerManager.getInstance().headPhotoRemote();
        parent.info.dismiss();
        ((MainActivity) parent.info.getActivity()).startLogin();
    }
}
