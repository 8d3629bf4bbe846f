/*
 * Turns a tap on a device row into a call to the fragment's download with that device's info.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGetInfo;
import com.dradato.remote.game.AppPushFragment;

public class AppPushItemClickListener implements AdapterView.OnItemClickListener {
    
    final AppPushFragment      fragment;
    
    public AppPushItemClickListener(AppPushFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ResponsePushDevicesGetInfo deviceInfo = fragment.adapter.getDeviceInfo(position);
        // The adapter returns null for an out-of-range position, and such a tap is ignored.
        if (deviceInfo != null) {
            fragment.download(deviceInfo);
        }
    }

}
