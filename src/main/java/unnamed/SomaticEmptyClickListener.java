/*
 * Accepts clicks and does nothing with them, so a click on the view it is set on has no effect.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.somatic.SomaticFragment;

public class SomaticEmptyClickListener implements View.OnClickListener {
    final SomaticFragment fragment;
    public SomaticEmptyClickListener(SomaticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {}
}
