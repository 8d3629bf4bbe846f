/*
 * Closes the GetPasswordFragment whenever the view this listener is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.GetPasswordFragment;

public class DismissClickListener implements View.OnClickListener {
    final GetPasswordFragment fragment;

    public DismissClickListener(GetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
