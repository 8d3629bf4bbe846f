/*
 * Receives the login result for CategoryListActivity. A successful response is parsed into the
 * activity's responseRauiLogin, and then the app info for the stored appKey is loaded; an error is
 * only logged in debug builds.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.CategoryListActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class CategoryLoginListener implements DradatoServiceResultListener {

    final CategoryListActivity activity;
    final String appKey;

    public CategoryLoginListener(
        CategoryListActivity activity,
        String appKey
    ){
        this.activity = activity;
        this.appKey = appKey;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if (DebugUtils.debug) {
            Log.d(CategoryListActivity.TAG, "login response " + responseBase);
        }
        // Parsing happens first, so responseRauiLogin already holds this response when loadAppInfo
        // is called.
        activity.responseRauiLogin.fromJson(responseBase.toString());
        activity.loadAppInfo(appKey);
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d(CategoryListActivity.TAG, "login OnError " + s);
        }
    }
}
