/*
 * Listens for a QQ login result. onComplete casts the result to JSONObject, which throws
 * ClassCastException if it is anything else, and passes it to onJsonComplete. That method is empty
 * here so a subclass can override it; errors and cancel are ignored.
 */
package unnamed;

import com.dradato.remote.account.AccountCheck;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QqLoginListener implements IUiListener {
	final AccountCheck activity;
	
    QqLoginListener(AccountCheck activity) {
		this.activity = activity;
	}

    @Override
    public void onComplete(Object response) {
    	JSONObject jsonObject = (JSONObject) response;
    	onJsonComplete(jsonObject);
    }
   
    protected void onJsonComplete(JSONObject response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }
}
