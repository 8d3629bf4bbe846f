/*
 * Thread that fetches a result for the given app key by calling a push library helper up to four
 * times, stopping at the first value the library's check accepts. A non-empty accepted result is
 * passed to the library with the context. Otherwise, two status codes are reported for the package
 * through ServiceInterface and a further library routine is called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.service.ServiceInterface;

public final class JPushRegisterThread extends Thread {
    final String appKey;
    final Context context;
    final String packageName;

    /**
     * str is the app key and str2 the package name used in the failure reports.
     */
    public JPushRegisterThread(String str, Context context, String str2) {
        this.appKey = str;
        this.context = context;
        this.packageName = str2;
    }

    @Override
    public final void run() {
        boolean success = false;
        String result = null;
        int attempt = 0;
        // Try the request up to four times
        while (attempt < 4) {
            attempt++;
            result = cn.jpush.android.util.n.a(this.appKey, 5, 8000L);
            // The loop ends early on the first accepted result; after four rejected tries, success
            // stays false and the failure branch runs.
            if (!cn.jpush.android.util.n.a(result)) {
                success = true;
                break;
            }
        }
        if (success && !TextUtils.isEmpty(result)) {
            cn.jpush.android.data.p.a(this.context, result);
        } else {
            ServiceInterface.a(this.packageName, 1021, cn.jpush.android.util.a.b(this.context, this.appKey), this.context);
            ServiceInterface.a(this.packageName, 996, this.context);
            cn.jpush.android.util.x.b();
        }
    }
}
