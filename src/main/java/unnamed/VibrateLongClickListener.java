/*
 * On a long press, shows the stored view and vibrates with the fragment's pattern.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.BigHeadFragment;

public class VibrateLongClickListener implements View.OnLongClickListener {

    final BigHeadFragment fragment;
    final View view;

    public VibrateLongClickListener(BigHeadFragment fragment, View v) {
        this.fragment = fragment;
        this.view = v;
    }

    @Override
    public boolean onLongClick(View v) {
        view.setVisibility(View.VISIBLE);
        // A repeat index of -1 plays the pattern once. Returning true consumes the press, so no
        // click fires after it.
        fragment.vibrator.vibrate(fragment.vibratePattern, -1);
        return true;
    }
}
