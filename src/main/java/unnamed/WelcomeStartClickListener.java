/*
 * Click handler on a welcome page that calls startComplete and then check, in that order, on the
 * activity held by the fragment.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.WelcomeFragment;

public class WelcomeStartClickListener implements View.OnClickListener {

    final WelcomeFragment fragment;

    public WelcomeStartClickListener(
        WelcomeFragment fragment
    ){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.startComplete();
        fragment.activity.check();
    }
}
