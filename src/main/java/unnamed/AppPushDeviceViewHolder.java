/*
 * Per-row cache for the device list adapter; it keeps the name label so recycled rows need no new
 * findViewById.
 */
package unnamed;

import android.widget.TextView;

import com.dradato.remote.game.AppPushFragment;

public class AppPushDeviceViewHolder {
    
    final AppPushFragment      fragment;
    TextView                      nameView;
    
    AppPushDeviceViewHolder(AppPushFragment       fragment) {
        this.fragment = fragment;
    }
}
