/*
 * Callback for selecting a left menu entry by group and child position.
 */
package com.dradato.remote.menu;

import com.dradato.remote.Utils.LeftMenus;

public interface RatvMenu {
    public void selectMenu(LeftMenus menus, int groupPosition, int childPosition);
}
