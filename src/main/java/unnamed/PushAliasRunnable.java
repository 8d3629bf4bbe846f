/*
 * Registers the device with JPush under the given alias. Each run sets JPush debug mode from the
 * app's debug flag, initializes JPush with the fragment's activity, and then sets the alias with
 * no tags and a logging callback.
 */
package unnamed;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.fragment.LeftMenuFragment;

public class PushAliasRunnable implements Runnable {
    
    final LeftMenuFragment      fragment;
    final String                alias;
    
    public PushAliasRunnable(LeftMenuFragment       fragment, String                alias) {
        this.fragment = fragment;
        this.alias = alias;
    }
    @Override
    public void run() {
        if (DebugUtils.debug)
            Log.d(LeftMenuFragment.TAG, "startPushMessage run");
        if (DebugUtils.debug) {
            JPushInterface.setDebugMode(true); 
            Log.d(LeftMenuFragment.TAG, "startPushMessage isValidTagAndAlias : " + fragment.isValidName(alias));
        } else {
            JPushInterface.setDebugMode(false); 
        }
        // The fragment must still be attached to an activity, because both init and the alias call
        // use it as their context.
        JPushInterface.init(fragment.getActivity());    
        JPushInterface.setAliasAndTags(fragment.getActivity(), alias, null, new PushAliasCallback(this));
    }

}
