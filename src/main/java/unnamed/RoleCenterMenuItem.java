/*
 * Plain data for one role center menu row: the display title, an enabled flag and the type code
 * that picks the row's icon and its click action.
 */
package unnamed;

import com.dradato.remote.rolecenter.RoleCenterFragment;

public class RoleCenterMenuItem
{
    final RoleCenterFragment fragment;
    String title;
    boolean enabled;
    int type;

    public RoleCenterMenuItem(RoleCenterFragment fragment, boolean enabled, int type, String title)
    {
        this.fragment = fragment;
        this.enabled = enabled;
        this.title = title;
        this.type = type;
    }

}
