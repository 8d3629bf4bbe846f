package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Overrides both a methods of its parent with empty bodies; the boolean one always returns false.
 */
public final class NoopPushReceiver extends cn.jpush.android.data.d {

    @Override
    protected final boolean a(Context context, JSONObject json) {
        return false;
    }

    @Override
    public final void a(Context context) {
    }

}
