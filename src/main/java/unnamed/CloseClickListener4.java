package unnamed;

import android.view.View;

import com.dradato.remote.icntv.ICNTVSearchActivity;

public class CloseClickListener4 implements View.OnClickListener {

    final ICNTVSearchActivity activity;

    public CloseClickListener4(ICNTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
