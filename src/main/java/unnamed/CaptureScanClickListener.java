/*
 * Click handler that launches the scanning CaptureActivity from the role center fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradato.remote.rolecenter.RoleCenterFragment;
import com.zxing.activity.CaptureActivity;

public class CaptureScanClickListener implements View.OnClickListener
{
    final RoleCenterFragment fragment;

    public CaptureScanClickListener(RoleCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(fragment.getActivity(), CaptureActivity.class);
        // The menu item click listener starts the same activity with the same request code 2, so
        // both paths return alike.
        fragment.startActivityForResult(i, 2);

    }

}
