/*
 * Callback passed along with the push alias registration. It takes no action on the result and
 * only logs the code, alias and tags when debugging.
 */
package unnamed;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.fragment.LeftMenuFragment;

import java.util.Set;

class PushAliasCallback implements TagAliasCallback {
    
    final PushAliasRunnable      fragment;
    
    PushAliasCallback(PushAliasRunnable       runnable) {
        this.fragment = runnable;
    }
    @Override
    public void gotResult(int i, String s, Set<String> strings) {
        if (DebugUtils.debug)
            Log.d(LeftMenuFragment.TAG, "startPushMessage set alias success i : " + i + " , s : " + s + " , strings : " + strings);
    }

}
