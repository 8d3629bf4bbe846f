/*
 * On each click, hides the view passed at construction, which need not be the view that was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.BigHeadFragment;

public class HideViewClickListener implements View.OnClickListener {

    final BigHeadFragment fragment;
    final View view;

    public HideViewClickListener(BigHeadFragment fragment, View v) {
        this.fragment = fragment;
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
