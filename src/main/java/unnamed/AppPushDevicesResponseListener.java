/*
 * Receives the push device list. A ResponsePushDevicesGet result is stored on the fragment, handed
 * to its adapter, and decides whether the empty-state view shows. Other response types are
 * ignored, and errors are only logged when debugging.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGet;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.AppPushFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AppPushDevicesResponseListener implements DradatoServiceResultListener {
    
    final AppPushFragment      fragment;
    
    public AppPushDevicesResponseListener(AppPushFragment       fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug)
            Log.d(AppPushFragment.TAG, "get push device response : " + response);
        if (response instanceof ResponsePushDevicesGet) {
            ResponsePushDevicesGet devices = (ResponsePushDevicesGet) response;
            // From here the fragment field and the adapter hold the same list object.
            fragment.devices = devices.devicesGetInfos;
            fragment.adapter.setDevices(fragment.devices);
            // A null list and a list of size zero both count as empty, so either one shows the
            // empty view.
            if (null == fragment.devices || fragment.devices.size() <= 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug)
            Log.d(AppPushFragment.TAG, "get push device error : " + error);
    }

}
