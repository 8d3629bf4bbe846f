package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.BigHeadFragment;

public class DismissClickListener4 implements View.OnClickListener {

    final BigHeadFragment fragment;

    public DismissClickListener4(BigHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
