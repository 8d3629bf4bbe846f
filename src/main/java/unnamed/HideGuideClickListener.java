/*
 * Click handler that asks the shared GuideManager instance to hide the guide for the role center
 * fragment's activity.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.manager.GuideManager;
import com.dradato.remote.rolecenter.RoleCenterFragment;

public class HideGuideClickListener implements View.OnClickListener
{
    final RoleCenterFragment fragment;

    public HideGuideClickListener(RoleCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        GuideManager.getInstance().hiddenGuide(fragment.getActivity());
    }

}
