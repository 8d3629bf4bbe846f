/*
 * Logout job that clears the stored account rows and account auth rows in the matching tables of
 * the database. It then shows a short logged-out toast, notifies the account listener manager, and
 * starts a new login through the service connection.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.R;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.services.DradatoServiceConnection;

public class LogoutTask implements Runnable {

	final DradatoServiceConnection connection;
	final DradatoDb db;
	final Context context;

	public LogoutTask(DradatoServiceConnection connection, DradatoDb db, Context context) {
		this.connection = connection;
		this.db = db;
		this.context = context;
	}

	@Override
	public void run() {
		// Tables of any other type are skipped.
		for (BaseTable table : this.db.tables ) {
			if (table instanceof DradatoTableAccount) {
				((DradatoTableAccount) table).clearTaAccount();
			} else if (table instanceof DradatoTableAccountAuth) {
				((DradatoTableAccountAuth) table).clearTaAccountAuth();
			}
		}

		// Toast.makeText needs a thread with a looper, so this task has to run on such a thread,
		// for example the main thread.
		Toast.makeText(this.context, R.string.echo_login_out, Toast.LENGTH_SHORT).show();

		AccountListenerManager.getAccountListenerMangerInstance().logout();

		//重新登录并注册
		this.connection.startLogin(this.context);
	}

}
