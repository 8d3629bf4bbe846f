/*
 * Receives the push library's result after the boot receiver sets an alias and only logs it when
 * debug logging is on.
 */
package unnamed;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.pushmessage.BootStartReceiver;

import java.util.Set;

public class BootAliasCallback implements TagAliasCallback {

    final BootStartReceiver receiver;

    public BootAliasCallback(BootStartReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void gotResult(int i, String s, Set<String> strings) {
        // The result code, alias and tags are otherwise ignored, and nothing is retried.
        if (DebugUtils.debug) {
            Log.d(BootStartReceiver.TAG, "startPushMessage BootStartReceiver set alias success i : " + i + " , s : " + s + " , strings : " + strings);
        }
    }
}
