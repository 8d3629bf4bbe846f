/*
 * Closes the big head fragment when the attached view is clicked, and changes no other state.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.BigHeadFragment;

public class BigHeadDismissClickListener implements View.OnClickListener {

    final BigHeadFragment fragment;

    public BigHeadDismissClickListener(BigHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
